/*
 * Flow type with a code and a description kept as the translated string DTO type from the network
 * layer.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

data class FlowTypeEntity(
    val id: String,
    val isDeleted: Boolean,
    //Other fields
    val code: String,
    val description: TranslatedStringDTO,
) : BaseDatabaseEntity()
