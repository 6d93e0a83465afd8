/*
 * Draws the app's top bar as one full-width row: an optional tenant logo taken from the hosting
 * activity, the app's own logo, a pill-shaped label for the build's environment, then any content
 * the caller supplies. Items are centred vertically and always appear in that fixed order.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.jalverex.housekeeping.BuildConfig
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.blue

@Composable
fun HKHeader(
    modifier: Modifier = Modifier,
    extraContent: @Composable RowScope.() -> Unit = {}
) {
    // The tenant logo is read from the current activity cast to HKActivity; when its tenantLogo is
    // null no image is added and the app logo becomes the first item. The 16dp spacing sits
    // between every pair of children, so the label's own 16dp start padding adds to that gap
    // rather than replacing it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        (LocalActivity.current as HKActivity).tenantLogo?.let { logo ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(logo)
                    .build(),
                contentDescription = "tenant logo",
                modifier = Modifier
                    .height(32.dp),
                contentScale = ContentScale.Inside
            )
        }

        // The app logo is fixed at 24dp high, smaller than the 32dp given to the tenant logo, and
        // is drawn with its own colours.
        Image(
            painter = painterResource(R.drawable.hk_s_black),
            contentDescription = "app logo",
            modifier = Modifier
                .height(24.dp)
        )

        // The first padding lies outside the blue background and the second inside it, so the pill
        // begins 32dp after the app logo (16dp spacing plus 16dp padding) and keeps 8dp between
        // its edge and the text. Only ENV_STG and ENV_QA map to a label; any other value gives
        // empty text.
        Text(
            // Environment label of the build
            text = when (BuildConfig.ENVIRONMENT) {
                "ENV_STG" -> stringResource(R.string.environment_stg)
                "ENV_QA" -> stringResource(R.string.environment_qa)
                else -> ""
            },
            modifier = Modifier
                .padding(start = 16.dp)
                .background(color = blue, shape = RoundedCornerShape(50))
                .padding(8.dp),
            style = MaterialTheme.typography.labelLarge.copy(color = Color.White)
        )
        // Caller content goes last and runs in RowScope, so it can use row-only modifiers such as
        // weight.
        extraContent()
    }
}

/**
 * The preview renders the header inside the app theme with no extra content.
 */
@HKPreview
@Composable
private fun Preview() {
    HKTheme {
        HKHeader()
    }
}
