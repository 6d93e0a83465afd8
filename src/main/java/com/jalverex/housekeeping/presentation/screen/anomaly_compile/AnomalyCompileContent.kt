/*
 * Shows one anomaly for review and lets the user set its status. The composable reads
 * `state.anomaly`. When it is null, only the header is drawn. When it is present, a faded,
 * scrolling card shows the translated type title, the optional description and the photos, and
 * three toggle buttons below it report a status choice through `onBusinessEvent`. Tapping a photo
 * stores its file in local `photoToShow` state, which opens a `PhotoDialog`. The status buttons
 * only send events: their on/off look changes when the caller supplies a new `state`.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_compile

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKHeader
import com.jalverex.housekeeping.presentation.ui.components.HKLabel
import com.jalverex.housekeeping.presentation.ui.components.HKToggableButton
import com.jalverex.housekeeping.presentation.ui.components.PhotoDialog
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.campingOrange
import com.jalverex.housekeeping.presentation.ui.theme.confirmGreen
import com.jalverex.housekeeping.presentation.ui.utils.verticalFade

import java.io.File

/**
 * Requires the hosting activity to be an `HKActivity`, since its `savedLanguage` is read with a
 * hard cast. All callbacks default to no-ops, so the composable can run with a default state, as
 * the preview does.
 */
@Composable
fun AnomalyCompileContent(
    modifier: Modifier = Modifier,
    state: AnomalyCompileState = AnomalyCompileState(),
    onEvent: (AnomalyCompileEvent.UIEvent) -> Unit = {},
    onBusinessEvent: (AnomalyCompileEvent.BusinessEvent) -> Unit = {}
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // This language is the argument to every `getTranslation` call below, for both the type title
    // and the description.
    val language = (activity as HKActivity).savedLanguage
    // Holds the file of the tapped photo. Null means no dialog is shown. `remember` keeps it
    // across recompositions only, not across activity recreation.
    var photoToShow by remember { mutableStateOf<File?>(null) }
    // The dialog's dismiss callback resets `photoToShow` to null, which removes the dialog on the
    // next recomposition.
    photoToShow?.let { PhotoDialog(it) { photoToShow = null } }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        HKHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )

        // Everything after the header depends on a non-null anomaly. The scroll column's
        // `weight(1f)` gives it only the height left over after the header and the status buttons,
        // so the buttons stay at the bottom while the card scrolls.
        state.anomaly?.let { anomaly ->
            Column (modifier = Modifier
                .verticalFade()
                .weight(1f)
                .verticalScroll(rememberScrollState())
            ) {
                // Title label, padded to line up with the card's 16dp side margins.
                HKLabel(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.anomaly_compile_title)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The card's inner column spaces its children 8dp apart and adds 16dp of vertical
                // padding. The spacer after that column gives extra room at the bottom of the
                // card.
                HKCard(modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(), content = {
                    Column (
                        Modifier
                            .padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = anomaly.type.title.getTranslation(language),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            style = MaterialTheme.typography.labelLarge
                        )
                        // The description is optional. When it is null, nothing is drawn and the
                        // photos follow the title directly.
                        anomaly.description?.let {
                            Text(
                                text = it.getTranslation(language),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        // Each photo gets a full-width, cropped image. Coil loads it from the
                        // file's absolute path. Tapping it sets `photoToShow` to `it.file`; if
                        // that file is null, no dialog opens.
                        anomaly.photos.forEach {
                            AsyncImage(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(
                                        MaterialTheme.colorScheme.surfaceVariant,
                                        RoundedCornerShape(8.dp)
                                    )
                                    .clickable { photoToShow = it.file }
                                ,
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(it.file?.absolutePath)
                                    .build(),
                                contentDescription = "photo",
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                })
                // Spacer at the end of the scroll area, so the card's bottom edge can scroll clear
                // of the fade.
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Gap between the scrolling area and the fixed status controls.
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // `IntrinsicSize.Min` together with each button's `fillMaxHeight` makes both
                // buttons as tall as the taller one. For example, if one label wraps to two lines,
                // both buttons get the two-line height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // `isOn` is true only when the anomaly's status is `NOT_SOLVED`. Across the
                    // three buttons, at most one is on; if the status is some other value, none
                    // are.
                    HKToggableButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        text = stringResource(R.string.activity_detail_status_unsolved),
                        icon = painterResource(R.drawable.ic_cancel),
                        color = MaterialTheme.colorScheme.error,
                        isOn = anomaly.status == Anomaly.AnomalyStatus.NOT_SOLVED,
                        onClick = {
                            onBusinessEvent(
                                AnomalyCompileEvent.BusinessEvent.OnAnomalyStatusChange(
                                    Anomaly.AnomalyStatus.NOT_SOLVED
                                )
                            )
                        }
                    )
                    // Same pattern for `SOLVED`. The click sends the status change upward and does
                    // not change the button's appearance itself.
                    HKToggableButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        text = stringResource(R.string.activity_detail_status_solved),
                        icon = painterResource(R.drawable.ic_check_circle),
                        color = confirmGreen,
                        isOn = anomaly.status == Anomaly.AnomalyStatus.SOLVED,
                        onClick = {
                            onBusinessEvent(
                                AnomalyCompileEvent.BusinessEvent.OnAnomalyStatusChange(
                                    Anomaly.AnomalyStatus.SOLVED
                                )
                            )
                        }
                    )
                }
                // `IN_PROGRESS` sits outside the row at full width, beneath the two half-width
                // buttons.
                HKToggableButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.activity_detail_status_in_progress),
                    icon = painterResource(R.drawable.ic_pending),
                    color = campingOrange,
                    isOn = anomaly.status == Anomaly.AnomalyStatus.IN_PROGRESS,
                    onClick = {
                        onBusinessEvent(
                            AnomalyCompileEvent.BusinessEvent.OnAnomalyStatusChange(
                                Anomaly.AnomalyStatus.IN_PROGRESS
                            )
                        )
                    }
                )
            }
        }

    }

}

/**
 * Preview of the default state with no-op callbacks, wrapped in the app theme.
 */
@Preview
@Composable
private fun Preview() {
    HKTheme {
        // With a default state, what appears depends on whether `AnomalyCompileState()` carries an
        // anomaly. Without one, only the header renders.
        AnomalyCompileContent()
    }
}
