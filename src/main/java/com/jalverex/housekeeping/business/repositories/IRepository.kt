/*
 * Generic repository base that pairs local storage with remote sync for one entity type.
 * Subclasses supply the local and remote operations, and create, edit and delete run the local
 * step and then the matching remote one. insertData writes entities through a BaseDao in one
 * batch, falls back to per-entity writes when the batch throws, and reports the affected ids in an
 * InsertResult.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.utils.BaseDao
import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity

/**
 * ENTITY is bound to BaseDatabaseEntity so the shared DAO helpers below work for every entity
 * type.
 */
abstract class IRepository <ENTITY : BaseDatabaseEntity> {
    abstract val entityName: String

    /** local actions  */
    internal abstract suspend fun localCreate(entities: List<ENTITY>);
    internal abstract suspend fun localEdit(entities: List<ENTITY>);
    internal abstract suspend fun localDelete(entities: List<ENTITY>);
    internal abstract suspend fun localReset();

    /** remote actions  */
    internal abstract suspend fun remoteGet(
        onUpdate: suspend (progress: Float) -> Unit = {},
        onSuccess: suspend () -> Unit = {},
        onError: suspend (Exception) -> Unit = {},
        force: Boolean = false
    )

    /** remote actions  */
    internal abstract suspend fun remotePost(
        entities: List<ENTITY>,
        onSuccess: suspend () -> Unit = {},
        onError: suspend (Exception) -> Unit = {}
    )

    /** remote actions  */
    internal abstract suspend fun remotePatch(
        entities: List<ENTITY>,
        onSuccess: suspend () -> Unit = {},
        onError: suspend (Exception) -> Unit = {}
    )

    /** remote actions  */
    internal abstract suspend fun remoteDelete(
        entities: List<ENTITY>,
        onSuccess: suspend () -> Unit = {},
        onError: suspend (Exception) -> Unit = {}
    )


    /**
     * Holds ids grouped by outcome: inserted, failed and deleted; only insertOneByOne can fill
     * error, and insertAll always returns it empty.
     */
    data class InsertResult(
        val insert: List<String>,
        val error: List<String>,
        val delete: List<String>
    )

    /**
     * Tente d'appliquer les insertions et suppressions d'un coup. En cas d'echec, les elements sont inseres et supprime un par un
     */
    suspend fun insertData(
        entitiesToInsert: List<ENTITY> = listOf(),
        entitiesToDelete: List<ENTITY> = listOf(),
        dao: BaseDao<ENTITY>,
        getId: (ENTITY) -> String
    ): InsertResult {
        // The bulk path runs first; any exception from it sends the same lists to the one-by-one
        // path.
        return try {
            insertAll(
                entitiesToInsert + entitiesToDelete,
                listOf(),
                dao,
                getId
            )
        } catch (e: Exception) {
            insertOneByOne(
                entitiesToInsert + entitiesToDelete,
                listOf(),
                dao,
                getId
            )
        }
    }

    private suspend fun insertOneByOne(
        entitiesToInsert: List<ENTITY>,
        entitiesToDelete: List<ENTITY>,
        dao: BaseDao<ENTITY>,
        getId: (ENTITY) -> String
    ): InsertResult {
        val entityIdInsert = mutableListOf<String>()
        val entityIdErrors = mutableListOf<String>()

        // Each entity gets its own try, so one failure is recorded by id and the loop continues;
        // three entities where the second throws give insert [id1, id3] and error [id2].
        entitiesToInsert.forEach {
            try {
                dao.insert(it)
                entityIdInsert.add(getId(it))
            } catch (e: Exception) {
                e.printStackTrace()
                entityIdErrors.add(getId(it))
            }
        }
        // Delete after insert
        dao.delete(entitiesToDelete)
        // Every entity passed in is reported as deleted; if dao.delete throws, the exception
        // reaches the caller instead of a result.
        val entityIdDelete = entitiesToDelete.map { getId(it) }

        return InsertResult(entityIdInsert, entityIdErrors, entityIdDelete)
    }

    private suspend fun insertAll(
        entitiesToInsert: List<ENTITY>,
        entitiesToDelete: List<ENTITY>,
        dao: BaseDao<ENTITY>,
        getId: (ENTITY) -> String
    ): InsertResult {
        // Here deletes run before inserts, the reverse of insertOneByOne.
        dao.delete(entitiesToDelete)
        dao.insert(entitiesToInsert)


        // Ids come from the input list, not from the DAO, so all of them count as inserted once
        // both calls return.
        val entityIdInsert = entitiesToInsert.map { getId(it) }
        val entityIdErrors = listOf<String>()
        val entityIdDelete = entitiesToDelete.map { getId(it) }

        return InsertResult(
            entityIdInsert,
            entityIdErrors,
            entityIdDelete
        )
    }

    /**
     * If localCreate throws, remotePost is skipped; remotePost gets the default no-op callbacks,
     * so the caller sees no remote success or error signal.
     */
    suspend fun create(entities: List<ENTITY>){
        localCreate(entities)
        remotePost(entities)
    }

    /**
     * Same order and callbacks as create: localEdit, then remotePatch.
     */
    suspend fun edit(entities: List<ENTITY>){
        localEdit(entities)
        remotePatch(entities)
    }

    /**
     * Same order and callbacks as create: localDelete, then remoteDelete.
     */
    suspend fun delete(entities: List<ENTITY>){
        localDelete(entities)
        remoteDelete(entities)
    }
}
