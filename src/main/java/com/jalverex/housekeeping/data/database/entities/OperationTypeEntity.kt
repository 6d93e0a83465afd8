/*
 * Room row for an operation type, holding a code, a translated description and an optional colour
 * and icon. toActivityType maps the row to the presentation ActivityType.
 */
package com.jalverex.housekeeping.data.database.entities

import androidx.compose.ui.graphics.Color
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.model.presentation.ActivityType
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import com.jalverex.housekeeping.data.utils.toColor
import java.io.File

@Entity
data class OperationTypeEntity(
    @PrimaryKey
    val id: String,
    val isDeleted: Boolean,
    val code: String,
    val description: TranslatedStringDTO,
    val color: String?,
    val icon: String?
) : BaseDatabaseEntity() {
    /**
     * The icon string becomes a File path and the colour string is parsed with toColor, with a
     * null colour falling back to black. code and isDeleted are not carried over.
     */
    fun toActivityType(): ActivityType = ActivityType(
        description,
        icon?.let { File(it) },
        color = color?.toColor() ?: Color.Black)
}
