/*
 * Renders an outlined text input with an optional password-visibility toggle and an animated error
 * message below it. The caller owns the text: each edit goes out through onValueChange and only
 * appears once the caller passes the new value back in. The only state held here is the visibility
 * flag, which is remembered across recompositions. A non-null errorString both puts the field into
 * its error colours and reveals the message under it. The previews show the plain, multiline,
 * error and password states inside HKTheme.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme

/**
 * multiLine turns off single-line mode and asks for at least 3 visible lines. isPassword chooses
 * the keyboard type, the masking and whether the toggle icon appears.
 */
@Composable
fun HKEditText(
    modifier: Modifier = Modifier,
    value: String = "",
    errorString: String? = null,
    isPassword: Boolean = false,
    isEnabled: Boolean = true,
    onValueChange: (String) -> Unit = {},
    multiLine: Boolean = false
) {
    // Starts false, so a password field is masked when it first appears. The flag is kept even
    // when isPassword is false, but nothing reads it in that case.
    var isPasswordVisible by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
            label = null,
            placeholder = null,
            leadingIcon = null,
            trailingIcon = {
                if (isPassword) {
                    // Flipping the flag causes a recomposition that swaps the icon to
                    // visibility-off and drops the mask from visualTransformation.
                    IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
                        Icon(
                            painter = painterResource(id = if (isPasswordVisible) R.drawable.ic_visibility_off else R.drawable.ic_visibility),
                            contentDescription = "Toggle visibility"
                        )
                    }
                }
            },
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = errorString != null,
            visualTransformation = if (isPassword && !isPasswordVisible) {
                // Used only when isPassword is set and the user has not toggled visibility on. It
                // masks the display only, and onValueChange still receives the plain text.
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = KeyboardOptions(keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Unspecified),
            singleLine = !multiLine,
            minLines = if (multiLine) 3 else 1,
            interactionSource = null,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors().copy(
                errorTextColor = MaterialTheme.colorScheme.error,
                errorContainerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.2f)
            )
        )

        // The field's isError and this message are driven by the same null check, so they stay in
        // step. While the exit animation runs, the content can recompose with a null error, and
        // orEmpty turns that into an empty string.
        AnimatedVisibility(visible = errorString != null) {
            Text(
                text = errorString.orEmpty(),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.error)
            )
        }
    }
}

/**
 * Each preview passes a fixed value and keeps the default no-op onValueChange, so typing in an
 * interactive preview changes nothing on screen.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    HKTheme {
        HKEditText(
            value = "Some hint"
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewMultiline() {
    HKTheme {
        HKEditText(
            modifier = Modifier,
            value = "Some hint",
            multiLine = true
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewError() {
    HKTheme {
        HKEditText(
            value = "Some hint",
            errorString = "Error"
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPassword() {
    HKTheme {
        // The text shows as masked here because isPasswordVisible starts out false.
        HKEditText(
            value = "Some hint",
            isPassword = true
        )
    }
}
