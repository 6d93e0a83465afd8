/*
 * Renders a card that greets the user by name, with a logout button beside the greeting. The
 * enableLogout flag sets both the button's colour and what a tap does. When it is true, a tap
 * calls onLogout. When it is false, a tap shows a short error toast instead. Two previews show the
 * card in each state inside the app theme.
 */
package com.jalverex.housekeeping.presentation.screen.home.components

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.ui.components.HKButton
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

@Composable
fun WelcomeCard(
    modifier: Modifier = Modifier,
    name: String,
    enableLogout: Boolean,
    onLogout: () -> Unit = {}
) {
    // The context is read during composition because the click lambda needs it for the toast and
    // cannot read a composition local itself.
    val context = LocalContext.current
    HKCard(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the row width the button leaves, so the button
            // sits at the row's end.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement  = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.welcome_label),
                    style = MaterialTheme
                        .typography
                        .titleMedium
                        .copy(
                            fontWeight = FontWeight.Normal
                        ),
                )
                Text(
                    text = name,
                    style = MaterialTheme.typography.headlineMedium
                )

            }
            // The button stays clickable even when logout is disabled. Only its colour marks the
            // state, so taps still reach the toast branch below.
            HKButton(
                text = stringResource(id = R.string.logout_label),
                icon = painterResource(id = R.drawable.ic_logout),
                color = if (enableLogout) {
                    MaterialTheme.colorScheme.error
                } else {
                    ButtonDefaults.buttonColors().disabledContentColor
                },
                onClick = remember(enableLogout, onLogout, context) {
                    {
                        if (enableLogout) {
                            onLogout()
                        } else {
                            Toast
                                .makeText(context,R.string.logout_error_message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            )
        }
        // Adds 16dp of space below the row, inside the card.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
private fun PreviewEnabled() {
    HKTheme {
        // onLogout keeps its empty default here, so tapping the enabled button in this preview
        // does nothing.
        WelcomeCard(
            name = "Preview",
            enableLogout = true
        )
    }
}

@Preview
@Composable
private fun PreviewDisabled() {
    HKTheme {
        WelcomeCard(
            name = "Preview",
            enableLogout = false
        )
    }
}
