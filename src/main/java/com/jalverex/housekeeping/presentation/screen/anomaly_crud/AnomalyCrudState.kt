/*
 * Holds the anomaly form as one immutable value: ids, the type choices, photos, the chosen type,
 * the description, and flags for a type error and loading.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_crud

import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.model.presentation.Attachment

/**
 * Every field has a default, so AnomalyCrudState() stands for a new, empty form with no type
 * chosen.
 */
data class AnomalyCrudState(
    val isNew: Boolean = true,
    val anomalyId: String? = null,
    val flowId: String? = null,
    val assetId: String? = null,
    val types: List<Anomaly.AnomalyType> = listOf(),
    val photos: List<Attachment> = listOf(),
    val selectedType: Anomaly.AnomalyType? = null,
    val description: String = "",
    val typeError: Boolean = false,
    val isLoading: Boolean = false,
)
