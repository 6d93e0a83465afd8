package com.jalverex.housekeeping.presentation.screen.anomaly_crud

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Attachment
import com.jalverex.housekeeping.presentation.screen.anomaly_crud.components.PhotoItem
import java.io.File

/**
 * Message under the type spinner when the anomaly is saved without a type.
 */
@Composable
fun AnomalyCrudTypeErrorContent() {
    Text(
        text = stringResource(R.string.anomaly_crud_type_error),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * 8dp spacer opening the photo row; with the row's 8dp spacing the first photo sits 16dp in, like
 * the labels.
 */
@Composable
fun AnomalyCrudPhotosHeader() {
    Spacer(modifier = Modifier.width(8.dp))
}

/**
 * A photo of the anomaly: a tap shows it enlarged, Delete (when the attachment allows it) removes
 * it.
 */
@Composable
fun AnomalyCrudPhotoItem(
    file: Attachment,
    onBusinessEvent: (AnomalyCrudEvent.BusinessEvent) -> Unit,
    onShowPhoto: (File) -> Unit
) {
    PhotoItem(
        file = file.file,
        canDelete = file.canDelete,
        onClick = { file.file?.let(onShowPhoto) },
        onDelete = { onBusinessEvent(AnomalyCrudEvent.BusinessEvent.DeletePhoto(file)) }
    )
}
