/*
 * Keeps attachment rows in the local database in step with the server and manages their image
 * files on disk. fetch pulls paginated attachment lists through ApiManager and stores or removes
 * rows. It then downloads the file for each row the DAO reports as needing one into the app files
 * directory and hands it to FileRepository to place under the parent's folder. remotePost uploads
 * unsynchronized rows one at a time as multipart form data. remoteDelete calls the server only for
 * rows that were already synchronized.
 */
package com.jalverex.housekeeping.business.repositories

import android.content.Context
import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.AttachmentEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.dto.delete.DeleteListDTO
import com.jalverex.housekeeping.data.network.dto.get.AttachmentDTO
import com.jalverex.housekeeping.data.network.dto.get.BaseResponseDTO
import com.jalverex.housekeeping.data.network.dto.get.GetListDTO
import com.jalverex.housekeeping.data.network.request.PaginatedRequest
import com.jalverex.housekeeping.data.utils.toPascalCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

@Singleton
class AttachmentRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager,
    private val fileRepository: FileRepository,
) : IRepository<AttachmentEntity>() {

    /**
     * Used as the ApiManager timestamp key, in log labels and as the argument to toEntity.
     */
    override val entityName: String = "attachment"

    /**
     * Replaces an anomaly's attachments. It reads that anomaly's current rows once, deletes them
     * with the inherited delete, then creates the given list. If the flow emits nothing, nothing
     * is deleted.
     */
    suspend fun save(anomalyId: String, attachments: List<AttachmentEntity>) {
        val toDelete = database.attachmentDao().getByAnomalyIds(listOf(anomalyId)).firstOrNull() ?: listOf()
        delete(toDelete)
        create(attachments)
    }

    /**
     * Downloads start only after remoteGet returns, so rows stored during this fetch are included
     * in the download query.
     */
    suspend fun fetch(onUpdate: (Float) -> Unit = {}) {
        remoteGet(onUpdate = onUpdate)
        downloadFiles()
    }

    private suspend fun downloadFiles() {
        val filesToDownload = database.attachmentDao().getAttachmentToDownload()
        // first() takes a single snapshot of the flow. Files are downloaded one after another.
        filesToDownload.first().forEach { current ->
            remoteDownloadFile(current)
        }
    }

    private suspend fun remoteDownloadFile(
        file: AttachmentEntity,
        onSuccess: suspend () -> Unit = {},
        onError: suspend (ex: Exception) -> Unit = { },
    ) {
        // Any failure (network, I/O or the path check) is logged and passed to onError.
        // downloadFiles passes no-op callbacks, so one failed file does not stop the remaining
        // downloads.
        try {
            val response = api.getAttachmentFile(file.id)
            // The row name gets a .jpg suffix, e.g. "photo1" becomes filesDir/photo1.jpg.
            val tempFile = resolveInFilesDir("${file.name}.jpg")
            response.body()?.byteStream()?.use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            }
            // The row's stored path is the moved file's location, not the temporary one.
            val finalFile = fileRepository.moveToAnomalyFolder(file.parentId, tempFile)
            database.attachmentDao().setFilePath(file.id, finalFile.absolutePath)
            onSuccess()
        } catch (ex: Exception) {
            ex.printStackTrace()
            loggerManager.logException(ex, "$entityName file error")
            onError(ex)
        }
    }

    /**
     * Both paths are made canonical, so ".." segments and symbolic links are resolved before
     * comparing. Requiring the base path plus a separator as prefix rejects the base itself and
     * siblings such as filesDir2. For example, "../x" resolves above filesDir and throws.
     */
    private fun resolveInFilesDir(fileName: String): File {
        val baseDir = context.filesDir.canonicalFile
        val target = File(baseDir, fileName).canonicalFile
        if (!target.path.startsWith(baseDir.path + File.separator)) {
            throw IllegalArgumentException("Attachment file name resolves outside files directory: $fileName")
        }
        return target
    }

    /**
     * Returns quietly when no row has this id. The file on disk is removed after the row is
     * deleted; a null filePath leaves nothing to remove.
     */
    suspend fun delete(attachmentId: String) {
        val entityToDelete = database.attachmentDao().getById(attachmentId).firstOrNull() ?: return
        delete(listOf(entityToDelete))
        entityToDelete.filePath?.let { File(it).delete() }
    }

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (ex: Exception) -> Unit,
        force: Boolean,
    ) {
        // ApiManager calls this with each page request.
        val task: suspend (PaginatedRequest) -> Response<BaseResponseDTO<GetListDTO<List<AttachmentDTO>>>> = { param ->
            api.getAnomaliesAttachment(param)
        }
        // Splits a page by the isDeleted flag, hands live and deleted rows to insertData keyed by
        // id, and returns whether the insert report holds any errors.
        val onFetch: suspend (List<AttachmentDTO>) -> Boolean = { list ->
            val toInsert = list.filter { !it.isDeleted }.map { it.toEntity(entityName) }
            val toDelete = list.filter { it.isDeleted }.map { it.toEntity(entityName) }
            val report = insertData(toInsert, toDelete, database.attachmentDao()) { it.id }
            loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", report)
            report.error.isNotEmpty()
        }
        apiManager.callPaginatedApi(
            force = force,
            apiName = entityName,
            doApiCall = task,
            storeData = onFetch,
            onSuccess = onSuccess,
            onError = onError,
            onUpdate = onUpdate,
        )
    }

    override suspend fun remotePost(
        entities: List<AttachmentEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (ex: Exception) -> Unit,
    ) {
        // When nothing is pending, it returns without calling onSuccess or onError.
        if (entities.all { it.isSynchronized }) return
        val entityToSync = entities.filter { !it.isSynchronized }
        // Each row is uploaded in its own call, with id and parentId as text/plain parts and the
        // file as the "file" part. filePath must be non-null, or the !! throws. onSuccess runs
        // once per uploaded row. An error log lists the ids of every pending row, not just the
        // failing one.
        entityToSync.forEach { currentEntity ->
            apiManager.callApi(
                doApiCall = {
                    val entityPart = currentEntity.id.toRequestBody("text/plain".toMediaType())
                    val parentPart = currentEntity.parentId.toRequestBody("text/plain".toMediaType())
                    val photoPart = MultipartBody.Part.createFormData(
                        "file",
                        currentEntity.name,
                        File(currentEntity.filePath!!).asRequestBody("image/jpeg".toMediaType())
                    )
                    api.postAnomaliesAttachment(entityPart, parentPart, photoPart)
                },
                onSuccess = {
                    val ids = listOf(currentEntity.id)
                    database.attachmentDao().setIsSynchronized(ids, true)
                    database.attachmentDao().setIsNew(ids, false)
                    onSuccess()
                },
                onError = { ex ->
                    loggerManager.logException(
                        ex,
                        "Post $entityName error",
                        listOf(KeyValue("ids", entityToSync.joinToString { it.id }))
                    )
                    onError(ex)
                },
            )
        }
    }

    /**
     * Intentionally does nothing for attachments.
     */
    override suspend fun remotePatch(
        entities: List<AttachmentEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (ex: Exception) -> Unit,
    ) {
    }

    override suspend fun remoteDelete(
        entities: List<AttachmentEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (ex: Exception) -> Unit,
    ) {
        // Set by any failed call. onSuccess then runs at most once, and only if no call failed,
        // while onError may run once per failure. With no synchronized rows, onSuccess is called
        // straight away.
        var failed = false
        entities.filter { it.isSynchronized }.forEach { currentEntity ->
            apiManager.callApi(
                doApiCall = {
                    api.deleteAnomalyAttachment(
                        DeleteListDTO(
                            listOf(currentEntity.id)
                        )
                    )
                },
                onSuccess = {},
                onError = { ex ->
                    loggerManager.logException(
                        ex,
                        "Delete $entityName error",
                        listOf(KeyValue("id", currentEntity.id))
                    )
                    failed = true
                    onError(ex)
                },
            )
        }
        if (!failed) onSuccess()
    }

    /**
     * Both create and edit go through the same insert.
     */
    override suspend fun localCreate(entities: List<AttachmentEntity>) {
        database.attachmentDao().insert(entities)
    }

    override suspend fun localEdit(entities: List<AttachmentEntity>) {
        database.attachmentDao().insert(entities)
    }

    /**
     * Rows the server never received are removed outright. Synchronized rows are only deleted
     * logically by id.
     */
    override suspend fun localDelete(entities: List<AttachmentEntity>) {
        database.attachmentDao().apply {
            delete(entities.filter { !it.isSynchronized })
            deleteLogicByIds(entities.filter { it.isSynchronized }.map { it.id })
        }
    }

    /**
     * Clears the stored sync timestamp for this entity name before deleting every attachment row.
     */
    override suspend fun localReset() {
        apiManager.resetTimestamp(entityName)
        database.attachmentDao().deleteAll()
    }
}
