/*
 * Manages attachment rows: lookups, sync and new flags, a soft delete, and tracking of local file
 * paths. A null filePath marks an attachment still waiting for download.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.jalverex.housekeeping.data.database.entities.AttachmentEntity
import com.jalverex.housekeeping.data.database.utils.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class AttachmentDao : BaseDao<AttachmentEntity>() {

    @Query("SELECT * FROM attachments")
    abstract fun getAll(): Flow<List<AttachmentEntity>>

    @Query("SELECT * FROM attachments WHERE id = :id")
    abstract fun getById(id: String): Flow<AttachmentEntity?>

    /**
     * Matches parentId against the given ids without checking parentType.
     */
    @Query("SELECT * FROM attachments WHERE parentId IN (:anomalyIds)")
    abstract fun getByAnomalyIds(anomalyIds: List<String>): Flow<List<AttachmentEntity>>

    /**
     * Soft delete: keeps the rows but sets isDeleted and clears isSynchronized, so the removal
     * stays pending sync.
     */
    @Query("UPDATE attachments SET isDeleted = 1, isSynchronized = 0 WHERE id IN (:ids)")
    abstract suspend fun setDeleted(ids: List<String>)

    @Query("UPDATE attachments SET filePath = :filePath WHERE id = :id")
    abstract suspend fun setFilePath(id: String, filePath: String)

    @Query("UPDATE attachments SET isSynchronized = :isSynchronized WHERE id in (:ids)")
    abstract suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean)

    @Query("UPDATE attachments SET isNew = :isNew WHERE id in (:ids)")
    abstract suspend fun setIsNew(ids: List<String>, isNew: Boolean)

    /**
     * Clearing filePath for every attachment of these parents puts them back into the result of
     * getAttachmentToDownload.
     */
    @Query("UPDATE attachments SET filePath = null WHERE parentId in (:parentIds)")
    abstract suspend fun resetFilePath(parentIds: List<String>)

    @Query("SELECT * FROM attachments WHERE filePath IS NULL")
    abstract fun getAttachmentToDownload(): Flow<List<AttachmentEntity>>

    @Query("DELETE FROM attachments")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM attachments WHERE id IN (:ids)")
    abstract suspend fun deleteLogicByIds(ids: List<String>)

    /**
     * parentType defaults to "Anomaly", so a call with only an id removes that anomaly's
     * attachments outright.
     */
    @Query("DELETE FROM attachments WHERE parentId = :parentId AND parentType = :parentType")
    abstract suspend fun deleteByAnomalyId(parentId: String, parentType: String = "Anomaly")
}
