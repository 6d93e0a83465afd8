/*
 * Draws the splash screen from a SplashState: an optional tenant logo taken from the hosting
 * activity, the app logo, a sync progress bar with its label and percentage, and a login error
 * with a retry button. The screen holds no state of its own, so what it shows changes only when
 * the caller passes a new state. The retry button is its only action, and it reports through
 * onEvent.
 */
package com.jalverex.housekeeping.presentation.screen.splash

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.HKButton
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun SplashContent(
    modifier: Modifier = Modifier,
    state: SplashState = SplashState(),
    onNavigationEvent: (SplashEvent.NavigationEvent) -> Unit = {},
    onEvent: (SplashEvent.UIEvent) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        (LocalActivity.current as HKActivity).tenantLogo?.let {
            // The current activity is cast to HKActivity, so this must be hosted by one. When
            // tenantLogo is null, no image is added and the spaced column simply holds one item
            // less.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(it)
                    .build(),
                contentDescription = "tenant logo",
                modifier = Modifier.width(150.dp),
                contentScale = ContentScale.Inside
            )
        }

        Image(
            painter = painterResource(id = R.drawable.hk_b_black),
            contentDescription = "app logo",
            modifier = Modifier.width(180.dp)
        )

        // A null syncState means no progress is known yet, so the bar animates without a value.
        if (state.syncState == null) {
            LinearProgressIndicator(
                modifier = Modifier.height(8.dp),
                gapSize = (-16).dp
            )
        } else {
            // The second value is read as a fraction from 0 to 1, so 0.5f fills half the bar. The
            // empty drawStopIndicator lambda draws no end marker.
            LinearProgressIndicator(
                progress = { state.syncState.second.toFloat() },
                modifier = Modifier.height(8.dp),
                gapSize = (-16).dp,
                drawStopIndicator = {}
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first value is a string resource id. When syncState is null, both texts are
            // empty strings but still stay in the column.
            Text(
                text = state.syncState?.let { stringResource(it.first) } ?: "",
                style = MaterialTheme.typography.bodyMedium
            )
            // The fraction is scaled and then truncated by toInt, so 0.5f shows "50%" and 0.999f
            // shows "99%".
            Text(
                text = state.syncState?.let { "${(it.second * 100).toInt()}%" } ?: "",
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The error text and the retry button appear only while loginError is true.
        if (state.loginError) {
            Text(
                text = stringResource(R.string.login_error),
                style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.error)
            )
            HKButton(
                text = stringResource(R.string.login_button),
                onClick = { onEvent(SplashEvent.UIEvent.Login) }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    HKTheme {
        // The preview shows the general sync label halfway through, which displays "50%".
        SplashContent(
            modifier = Modifier
                .fillMaxSize(),
            state = SplashState(syncState = R.string.sync_general to 0.5f)
        )
    }
}
