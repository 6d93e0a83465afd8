package com.jalverex.housekeeping.data.utils

import androidx.compose.ui.graphics.Color

/**
 * Converte una stringa esadecimale (es. "#RRGGBB" o "RRGGBB") in un oggetto [Color].
 * Se la stringa non è valida, restituisce Color.Black come fallback.
 */
fun String.toColor(): Color {
    // Only one leading "#" is removed, so "##RRGGBB" keeps 7 characters and returns Black.
    val hex = if (this.startsWith("#")) this.removePrefix("#") else this

    // Verifica che la stringa sia lunga 6 caratteri (RRGGBB)
    if (hex.length != 6) {
        println("Formato colore esadecimale non valido: $this")
        return Color.Black
    }

    // toInt(16) throws NumberFormatException, a subclass of IllegalArgumentException, so "GG0000"
    // also returns Black.
    return try {
        // Converte la stringa esadecimale in coppie di valori interi (da 0 a 255)
        val r = hex.substring(0, 2).toInt(16)
        val g = hex.substring(2, 4).toInt(16)
        // For example, "#FF8000" gives r=255, g=128, b=0.
        val b = hex.substring(4, 6).toInt(16)

        // Restituisce un oggetto Color con i valori RGB standard
        Color(r, g, b)
    } catch (e: IllegalArgumentException) {
        println("Formato colore esadecimale non valido: $this")
        Color.Black
    }
}
