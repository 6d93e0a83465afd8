package com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly_source

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.jalverex.housekeeping.data.model.presentation.Attachment

/**
 * One photo of an anomaly source, cropped to an 80dp square with rounded corners.
 */
@Composable
fun AnomalySourcePhotoItem(photo: Attachment) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(photo.file?.absolutePath)
            .build(),
        contentDescription = "photo",
        modifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop
    )
}
