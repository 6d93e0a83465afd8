package com.jalverex.housekeeping.presentation.ui.theme

// The same colours under the capitalised names some screens use (another file, so that the JVM
// getters of both spellings do not clash).
val Blue = blue
val CampingOrange = campingOrange
val ConfirmGreen = confirmGreen
