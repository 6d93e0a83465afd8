/*
 * Database row for a user; roles is kept as one String rather than a list.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity

data class UserEntity(
    val id: String,
    val name: String,
    val surname: String,
    val email: String,
    val language: String,
    val roles: String,
) : BaseDatabaseEntity()
