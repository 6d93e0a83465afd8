/*
 * Holds one 24-by-24 vector icon under HKIcon.Flow.Step.Interactive. The icon is a square inset 4
 * units from each edge and filled with the top-level blue, so it follows any change to that
 * colour.
 */
package com.jalverex.housekeeping.presentation.ui.theme

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object HKIcon {
    object Flow {
        object Step {
            object Interactive {
                /** A plain placeholder: one filled square. */
                val Flow: ImageVector = ImageVector.Builder("Flow", 24.dp, 24.dp, 24f, 24f)
                    .path(fill = SolidColor(blue)) { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
                    .build()
            }
        }
    }
}
