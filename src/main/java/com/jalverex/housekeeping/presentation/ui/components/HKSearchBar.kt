/*
 * Shows a full-width, one-line outlined search input with a search icon and 8dp rounded corners.
 * Text typed in it appears only once the caller passes the new string back as text.
 */
package com.jalverex.housekeeping.presentation.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalverex.housekeeping.R

/**
 * Stateless single-line search field: it shows only the `text` passed in, and reports each edit
 * through `onTextChanged`.
 */
@Composable
fun HKSearchBar(
    modifier: Modifier = Modifier,
    text: String = "",
    onTextChanged: (String) -> Unit = {},
) {
    // fillMaxWidth is chained after the caller's modifier, so a width the caller sets earlier in
    // the chain still limits the field.
    OutlinedTextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.bodyMedium,
        leadingIcon = { Icon(painter = painterResource(R.drawable.ic_search), contentDescription = "search") },
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
    )
}
