/*
 * Brand colours as top-level values; HKColor gives three of them out again as interactive
 * defaults, two by pointing at blue and campingOrange.
 */
package com.jalverex.housekeeping.presentation.ui.theme

import androidx.compose.ui.graphics.Color

val blue = Color(0xFF1565C0)
val jordan = Color(0xFF0D2B4E)
val campingOrange = Color(0xFFE65100)
val confirmGreen = Color(0xFF2E7D32)
val disabledGray = Color(0xFF9E9E9E)
val operationAnomaly = Color(0xFFC62828)
val operationConsumableAnomaly = Color(0xFF6A1B9A)

object HKColor {
    val interactiveYellowDefault = Color(0xFFF9A825)
    val interactiveBlueDefault = blue
    val interactiveOrangeDefault = campingOrange
}
