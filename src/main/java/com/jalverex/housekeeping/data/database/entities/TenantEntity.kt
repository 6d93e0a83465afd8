/*
 * Database row holding a tenant's id, names and two logo variants, white and black.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity

data class TenantEntity(
    val id: String,
    val displayName: String,
    val logoWhite: String,
    val logoBlack: String,
    val name: String,
) : BaseDatabaseEntity()
