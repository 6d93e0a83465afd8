/*
 * Renders one anomaly as a card with its translated type title, a divider, an optional translated
 * description, a horizontally scrolling strip of photos, and three status toggle buttons. The
 * display language is read from the hosting activity, so the composable must be composed inside an
 * HKActivity. The buttons do not hold any selection state of their own. Each one reports its
 * status through onStatusChange and shows as on only when anomaly.status equals that status, so
 * the highlight moves only after the caller passes back an Anomaly with the new status.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.model.presentation.Anomaly.AnomalyStatus
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKPreview
import com.jalverex.housekeeping.presentation.ui.components.HKToggableButton
import com.jalverex.housekeeping.presentation.ui.theme.CampingOrange
import com.jalverex.housekeeping.presentation.ui.theme.ConfirmGreen
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.utils.horizontalFade

/**
 * onStatusChange defaults to a no-op, so a caller that omits it gets buttons that respond to taps
 * but never change what is shown.
 */
@Composable
fun AnomalyItem(
    modifier: Modifier = Modifier,
    anomaly: Anomaly,
    onStatusChange: (AnomalyStatus) -> Unit = {},
) {
    // The cast fails unless the current activity is an HKActivity. Any host for this composable,
    // previews included, therefore has to supply one.
    val language = (LocalActivity.current as HKActivity).savedLanguage
    HKCard(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        content = {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {

                // The title is always shown, using the type's title translated into savedLanguage.
                Text(
                    text = anomaly.type.title.getTranslation(language),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.labelLarge,
                )

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )

                // The description shows only when it is non-null and its translation is not blank.
                // A null description, or one that translates to "" or "  ", drops the whole Text
                // along with its 16.dp spacing slot.
                if (anomaly.description?.getTranslation(language).isNullOrBlank().not()) {
                    // The translation is looked up a second time here. The ?: "" fallback only
                    // satisfies the nullable type, because the check above has already ruled out
                    // null.
                    Text(
                        text = anomaly.description?.getTranslation(language) ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                // The Column's spacedBy(16.dp) also spaces this row, even when the row holds no
                // photos.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalFade(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Spacer items bracket the photos, so the row always has at least these two
                    // items. With spacedBy(8.dp), each spacer is also separated from the first and
                    // last photo by 8.dp.
                    item {
                        AnomalySpacer()
                    }

                    // Photos are composed lazily, one AnomalyItemPhoto per entry and in list
                    // order, so only the visible ones are built while scrolling.
                    items(
                        items = anomaly.photos,
                        itemContent = { photo ->
                            AnomalyItemPhoto(
                                photo = photo,
                            )
                        },
                    )

                    item {
                        AnomalySpacer()
                    }
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {

                    // Setting IntrinsicSize.Min makes the row as tall as its tallest child's
                    // minimum height. Together with fillMaxHeight on both buttons, this gives the
                    // two buttons equal height when one label wraps onto more lines than the
                    // other.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) on both buttons splits the row's width, minus the 8.dp gap,
                        // into two equal halves.
                        HKToggableButton(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            text = stringResource(R.string.activity_detail_status_unsolved),
                            icon = painterResource(R.drawable.ic_cancel),
                            color = MaterialTheme.colorScheme.error,
                            isOn = anomaly.status == AnomalyStatus.NOT_SOLVED,
                            onClick = {
                                onStatusChange(AnomalyStatus.NOT_SOLVED)
                            },
                        )

                        HKToggableButton(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            text = stringResource(R.string.activity_detail_status_solved),
                            icon = painterResource(R.drawable.ic_check_circle),
                            color = ConfirmGreen,
                            isOn = anomaly.status == AnomalyStatus.SOLVED,
                            onClick = {
                                onStatusChange(AnomalyStatus.SOLVED)
                            },
                        )
                    }

                    // The in-progress button sits on its own full-width line below the solved and
                    // unsolved pair, 8.dp beneath them.
                    HKToggableButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text = stringResource(R.string.activity_detail_status_in_progress),
                        icon = painterResource(R.drawable.ic_pending),
                        color = CampingOrange,
                        isOn = anomaly.status == AnomalyStatus.IN_PROGRESS,
                        onClick = {
                            onStatusChange(AnomalyStatus.IN_PROGRESS)
                        },
                    )
                }
            }
        },
    )
}

/**
 * Preview of an unsolved anomaly whose description has a default text and a "tr" translation. No
 * onStatusChange is passed, so taps change nothing.
 */
@HKPreview
@Composable
private fun Preview() {
    HKTheme {
        AnomalyItem(
            anomaly = Anomaly(
                id = "1",
                type = Anomaly.AnomalyType.mockedList.first(),
                description = TranslatedStringDTO(
                    default = "This is a longer description for the anomaly, explaining the issue in detail in English.",
                    translations = mapOf("tr" to "Sorunu ayrıntılı olarak açıklayan, anonim sorun için daha uzun bir açıklama."),
                ),
                status = AnomalyStatus.NOT_SOLVED,
            ),
        )
    }
}
