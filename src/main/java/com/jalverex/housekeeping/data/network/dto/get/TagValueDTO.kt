/*
 * Pairs a quantity with a translated description and has no entity mapping.
 */
package com.jalverex.housekeeping.data.network.dto.get

data class TagValueDTO (
    val quantity: Int,
    val description: TranslatedStringDTO
)
