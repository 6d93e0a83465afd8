package com.jalverex.housekeeping.data.database.utils

/**
 * Base DAO for all [Dao]s for databases.
 * Declares the most frequently used operations for all entities.
 * All the methods must be suspending for Kotlin coroutines.
 */
abstract class BaseDao<ENTITY : BaseDatabaseEntity> {

    /** Insert a new element in the table of the database. */
    abstract suspend fun insert(entity: ENTITY)

    /** Insert a list of new elements in the table of the database. */
    abstract suspend fun insert(entities: List<ENTITY>)

    /** Update current element in the table of the database, if present. */
    abstract suspend fun update(entity: ENTITY)

    /** Update current elements in the table of the database, if present. */
    abstract suspend fun update(entities: List<ENTITY>)

    /** Insert current element in the table of the database, if not present. */
    abstract suspend fun insertOrIgnore(entity: ENTITY)

    /** Insert current elements in the table of the database, if not present. */
    abstract suspend fun insertOrIgnore(entities: List<ENTITY>)

    /** Delete current element in the table of the database. */
    abstract suspend fun delete(entity: ENTITY)

    /** Delete current elements in the table of the database. */
    abstract suspend fun delete(entities: List<ENTITY>)
}
