/*
 * Generic list response holding the payload, total count and request time.
 */
package com.jalverex.housekeeping.data.network.dto.get

import java.util.Date

data class GetListDTO<DATA> (
    val data: DATA,
    val total: Int,
    val requestedAt: Date
)
