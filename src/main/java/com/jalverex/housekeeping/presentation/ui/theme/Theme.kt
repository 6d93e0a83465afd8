/*
 * Wraps content in MaterialTheme with a colour scheme picked from two flags. The fixed light and
 * dark schemes are built once from the brand colours, and the device's dynamic colours are used
 * only when the caller asks for them.
 */
package com.jalverex.housekeeping.presentation.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

private val LightColors = lightColorScheme(primary = blue, secondary = campingOrange, tertiary = confirmGreen)
/**
 * Uses the same three brand roles as the light scheme and only adds white for onPrimary.
 */
private val DarkColors = darkColorScheme(primary = blue, secondary = campingOrange, tertiary = confirmGreen, onPrimary = Color.White)

@Composable
fun HKTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic colour needs API 31 (S) or later. When dynamicColor is false, which is the
        // default, or the device is older, the fixed schemes apply; for example, darkTheme true on
        // API 30 gives DarkColors.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        darkTheme -> DarkColors
        else -> LightColors
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
