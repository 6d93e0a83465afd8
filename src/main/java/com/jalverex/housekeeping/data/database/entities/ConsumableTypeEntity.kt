/*
 * Database row for a consumable type: a code plus a description stored as the network layer's
 * translated-string DTO.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

data class ConsumableTypeEntity constructor(
    val id: String,
    val isDeleted: Boolean,

    val code: String,

    val description: TranslatedStringDTO,
) : BaseDatabaseEntity()
