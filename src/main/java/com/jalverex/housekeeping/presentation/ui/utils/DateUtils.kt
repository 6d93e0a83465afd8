package com.jalverex.housekeeping.presentation.ui.utils

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Formats with the given pattern, by default day/month/year and the time, e.g. "01/01/2024 09:30".
 */
fun LocalDateTime.format(pattern: String = "dd/MM/yyyy HH:mm"): String =
    format(DateTimeFormatter.ofPattern(pattern))

/**
 * Formats as day/month/year, e.g. "01/01/2024".
 */
fun LocalDate.format(): String = format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

/**
 * Formats the date in the device's time zone with the given pattern, e.g. "yyyyMMdd_HHmm".
 */
fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
