package com.jalverex.housekeeping.data.utils

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * Converte un oggetto Date in LocalDateTime usando il fuso orario locale dell'utente.
 */
fun Date.toLocalDateTime(): LocalDateTime {
    // 1. Converte la data in un Instant (un punto preciso sull'asse temporale)
    val instant = this.toInstant()

    // 2. Recupera il fuso orario corrente del telefono (es. "Europe/Rome" o "UTC")
    val zoneId = ZoneId.systemDefault()

    // 3. Converte l'Instant in un oggetto LocalDateTime usando il fuso orario specificato
    val zonedDateTime = instant.atZone(zoneId)
    // The result depends on the device's time zone, and the offset is dropped, so the same Date
    // can give different LocalDateTime values on different devices.
    return zonedDateTime.toLocalDateTime()
}
