/*
 * Holds an attachment id, an optional file and whether deletion is allowed.
 */
package com.jalverex.housekeeping.data.model.presentation

import java.io.File

data class Attachment(
    val id: String,
    val file: File?,
    val canDelete: Boolean
)
