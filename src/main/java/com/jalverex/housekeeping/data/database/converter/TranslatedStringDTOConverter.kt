/*
 * Stores TranslatedStringDTO columns as JSON text through one Gson instance per converter.
 */
package com.jalverex.housekeeping.data.database.converter

import androidx.room.TypeConverter
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TranslatedStringDTOConverter {
    private  val gson = Gson()

    @TypeConverter
    fun fromString(value: String?): TranslatedStringDTO? {
        value ?: return null
        val type = object : TypeToken<TranslatedStringDTO>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun toString(value: TranslatedStringDTO?): String? {
        // When given a null DTO, Gson writes the text "null", which fromString later parses back
        // to null, so the column holds that text and not SQL NULL.
        return gson.toJson(value)
    }
}
