/*
 * Shows PhotoItem in two Android Studio previews on a Surface, each 200 dp tall: one uses its
 * default arguments and one sets canDelete to false.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_crud.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    showSystemUi = false,
    showBackground = true,
    apiLevel = 33,
    heightDp = 200
)
@Composable
private fun PhotoItemPreview() {
    // Surface supplies the Material background and content colour that the item would get inside a
    // screen.
    Surface {
        // Called with no arguments, so every parameter takes its default value.
        PhotoItem()
    }
}

@Preview(
    showSystemUi = false,
    showBackground = true,
    apiLevel = 33,
    heightDp = 200
)
@Composable
private fun PhotoItemDisabledPreview() {
    Surface {
        // Same setup as above; only canDelete differs.
        PhotoItem(
            canDelete = false
        )
    }
}
