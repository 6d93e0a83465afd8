// Staging stand-in, not part of the app. The real presentation/ui/utils/DateUtils.kt is written
// with the presentation layer; business/repositories/FileRepository calls its format. This copy
// holds only that function, so that the repositories and their tests build. It is staged only by
// the default build (the `all` profile stages the real sources): drop it once the real file is
// staged.
package com.jalverex.housekeeping.presentation.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
