/*
 * Defines the anomaly filter choices, each paired with the string resource shown as its label in
 * the filter dialog.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly

import androidx.annotation.StringRes
import com.jalverex.housekeeping.R

enum class AnomalyFilterType(@StringRes val textRes: Int) {
    ALL(R.string.anomaly_filter_all),
    COMPLETED(R.string.anomaly_filter_completed),
    UNCOMPLETED(R.string.anomaly_filter_uncompleted)
}
