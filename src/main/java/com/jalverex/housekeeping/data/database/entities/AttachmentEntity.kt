/*
 * Database row for an attachment, holding its parent link, file metadata and sync flags, and
 * converting itself to the presentation Attachment model.
 */
package com.jalverex.housekeeping.data.database.entities

import com.jalverex.housekeeping.data.database.utils.BaseDatabaseEntity
import com.jalverex.housekeeping.data.model.presentation.Attachment
import java.io.File

data class AttachmentEntity constructor(
    val id: String,
    val parentId: String,
    val name: String,
    val extension: String,
    val mime: String,
    val isDeleted: Boolean,
    val filePath: String?,
    val parentType: String,
    val isNew: Boolean,
    val isSynchronized: Boolean,
) : BaseDatabaseEntity() {

    /**
     * A null filePath gives a null File, and the third argument is always true.
     */
    fun toAttachment(): Attachment = Attachment(
        id,
        filePath?.let { File(it) },
        true
    )
}
