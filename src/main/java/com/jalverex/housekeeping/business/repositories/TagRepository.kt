/*
 * Keeps tags in the local database in step with the server and serves them to the UI. remoteGet
 * pulls tag pages through ApiManager, splits each page into live and deleted rows and passes both
 * to insertData, then logs the result. The local methods write straight to the tag DAO, and
 * localReset clears the stored sync timestamp before deleting every row. Key links a server tag
 * key to an icon, a title and a formatter for the tag's raw value.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.TagEntity
import com.jalverex.housekeeping.data.model.presentation.Tag
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.GsonUTCDateAdapter
import com.jalverex.housekeeping.data.network.dto.get.TagDTO
import com.jalverex.housekeeping.data.network.dto.get.TagValueDTO
import com.jalverex.housekeeping.data.utils.toPascalCase
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class TagRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager,
) : IRepository<TagEntity>() {

    /**
     * Each constant holds the server key string, an optional drawable, a title string resource and
     * a lambda that turns a stored value into display text for a given language.
     */
    enum class Key(
        val key: String,
        val iconRes: Int?,
        val titleRes: Int,
        val toString: (value: String, language: String) -> String
    ) {
        GUESTS("Guests", R.drawable.ic_groups, R.string.tag_guests, { value, language ->
            val gson: Gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
                .create()

            try {
                // The value is read as a JSON array of TagValueDTO with upper camel case field
                // names. Two entries with quantities 2 and 1 become two lines, "\t2x
                // <description>" and "\t1x <description>", joined by a newline.
                val tagValue: Array<TagValueDTO> = gson.fromJson(value, Array<TagValueDTO>::class.java)
                tagValue.joinToString("\n") { "\t${it.quantity}x ${it.description.getTranslation(language)}" }
            } catch (e: Exception) {
                e.printStackTrace()
                value
            }
        }),
        SERVICES("Services", R.drawable.ic_concierge, R.string.tag_services, { value, language ->
            val gson: Gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
                .create()

            try {
                // Renders the value exactly as GUESTS does, with the same fallback on failure.
                val tagValue: Array<TagValueDTO> = gson.fromJson(value, Array<TagValueDTO>::class.java)
                tagValue.joinToString("\n") { "\t${it.quantity}x ${it.description.getTranslation(language)}" }
            } catch (e: Exception) {
                e.printStackTrace()
                value
            }
        }),
        ;
    }

    override val entityName: String = "tag"

    override suspend fun remoteGet(
        onUpdate: suspend (Float) -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        force: Boolean,
    ) {
        // Each page of TagDTOs is split by isDeleted, and both lists go to insertData with id as
        // the key. The lambda returns true only when insertResult carries errors.
        apiManager.callPaginatedApi(
            force = force,
            apiName = entityName,
            doApiCall = api::getTags,
            storeData = { tags: List<TagDTO> ->
                val entityList: List<TagEntity> = tags
                    .filter { !it.isDeleted }
                    .map(TagDTO::toEntity)
                val entityDeletedList: List<TagEntity> = tags
                    .filter { it.isDeleted }
                    .map(TagDTO::toEntity)
                val dao = database.tagDao()
                val insertResult: InsertResult = insertData(entityList, entityDeletedList, dao) { it.id }
                loggerManager.logInsertResult("${entityName.toPascalCase()} fetch", insertResult)

                return@callPaginatedApi insertResult.error.isNotEmpty()
            },
            onSuccess = onSuccess,
            onError = onError,
            onUpdate = onUpdate,
        )
    }

    override suspend fun remotePost(
        entities: List<TagEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {}

    override suspend fun remotePatch(
        entities: List<TagEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {}

    override suspend fun remoteDelete(
        entities: List<TagEntity>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {}

    /**
     * Creates go straight to the DAO's insert with the whole list.
     */
    override suspend fun localCreate(entities: List<TagEntity>) {
        database.tagDao()
            .insert(entities)
    }

    /**
     * Edits use the same DAO insert call as creates.
     */
    override suspend fun localEdit(entities: List<TagEntity>) {
        database.tagDao()
            .insert(entities)
    }

    override suspend fun localDelete(entities: List<TagEntity>) {
        // Removes only the given entities, unlike localReset, which clears the table.
        database.tagDao()
            .delete(entities)
    }

    override suspend fun localReset() {
        // The timestamp for "tag" is reset together with the table, so both are cleared in one
        // call.
        apiManager.resetTimestamp(entityName)
        database.tagDao()
            .deleteAll()
    }

    /**
     * Returns a Flow that follows the DAO query for the parent id and maps each emitted entity
     * list to presentation Tags.
     */
    fun getByParentId(parentId: String): Flow<List<Tag>> {
        return database.tagDao()
            .getByParentId(parentId)
            .map { parents -> parents.map(TagEntity::toTag) }
    }
}
