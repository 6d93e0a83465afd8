package com.jalverex.housekeeping.data.database.utils

/**
 * Base class for all entities in database.
 * Entities might not have any property defined in this class, since this class
 * is only used to create a generic interface to work with entities.
 */
open class BaseDatabaseEntity
