/*
 * Describes how an activity type is shown: a translated title, an icon given either as a file or
 * as a drawable resource, and a color. The companion gives a mock instance and three fixed types,
 * each using a drawable icon and no file.
 */
package com.jalverex.housekeeping.data.model.presentation

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import com.jalverex.housekeeping.presentation.ui.theme.operationAnomaly
import com.jalverex.housekeeping.presentation.ui.theme.operationConsumableAnomaly
import java.io.File

data class ActivityType(
    val title: TranslatedStringDTO,
    val iconFile: File? = null,
    @DrawableRes val iconResource: Int? = null,
    val color: Color,
) {
    companion object {

        /**
         * Builds a new instance on each call and sets no icon, so both iconFile and iconResource
         * are null.
         */
        fun getMockedObj() =
            ActivityType(
                title = TranslatedStringDTO("default", mapOf("it" to "Lavaggio")),
                iconFile = null,
                color = Color.Cyan
            )

        /**
         * These fixed instances are created once with the companion and shared; as a data class,
         * equality compares every field, not identity.
         */
        val ANOMALY = ActivityType(
            TranslatedStringDTO("Risoluzione anomalie", mapOf("it" to "Risoluzione anomalie")),
            null,
            R.drawable.ic_anomaly,
            operationAnomaly
        )

        val CONSUMABLE_ANOMALY = ActivityType(
            TranslatedStringDTO("Ripristino inventario", mapOf("it" to "Ripristino inventario")),
            null,
            R.drawable.ic_inventory_anomaly,
            operationConsumableAnomaly
        )

        val UNKNOWN = ActivityType(
            TranslatedStringDTO("Sconosciuto", mapOf("it" to "Sconosciuto")),
            null,
            R.drawable.ic_unknown,
            Color.Black
        )
    }
}
