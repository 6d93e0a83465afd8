package com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly_source

import androidx.compose.runtime.Composable
import com.jalverex.housekeeping.data.model.presentation.Attachment
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly.AnomalyItemPhoto

/**
 * One photo of an anomaly source, drawn as an anomaly's photo.
 */
@Composable
fun AnomalySourcePhotoItem(photo: Attachment) = AnomalyItemPhoto(photo)
