/*
 * Checks the JSON mapping between network DTOs and Room entities. Request DTOs are serialized with
 * toJsonString and compared as exact text. Server JSON is parsed with a Gson that uses snake_case
 * names and a UTC date adapter, then converted with toEntity, and the entity fields are asserted.
 * A renamed field or a changed date format therefore makes a test fail.
 */
package com.jalverex.housekeeping.data

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jalverex.housekeeping.data.database.entities.FlowEntity
import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity
import com.jalverex.housekeeping.data.model.toJsonString
import com.jalverex.housekeeping.data.network.GsonUTCDateAdapter
import com.jalverex.housekeeping.data.network.dto.get.CurrentActivityDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowEngageDTO
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DtoMappingTest {
    /**
     * Snake-case naming maps keys such as completed_at onto Kotlin fields, and the adapter parses
     * the timestamp that ends in Z. Only the FlowAnomalyDTO parse below uses this instance.
     */
    private val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
        .create()

    @Test
    fun `request bodies are snake case with UTC dates and the requested id`() {
        // The isNew and isSynchronized flags and the null end never reach the expected JSON.
        // Date(0) is the epoch, so start must be the epoch in UTC with milliseconds. The entity id
        // is sent as requested_id.
        val engage = FlowEngageEntity("e1", false, "f1", "u1", Date(0), null, isNew = true, isSynchronized = false)
        val json = PostFlowEngageDTO.fromEntities(listOf(engage)).toJsonString()
        // The whole string is compared, so key order and the parameters wrapper with
        // conflict_handling are checked too.
        assertEquals(
            """{"parameters":{"conflict_handling":"Throw"},"entities":[{"flow_id":"f1","user_id":"u1","start":"1970-01-01T00:00:00.000Z","requested_id":"e1"}]}""",
            json
        )
    }

    @Test
    fun `flows map their status and server rows arrive synchronized`() {
        // toEntity receives "exec" as the execution activity type, and a flow's status depends on
        // whether its current activity has that type.
        val execution = CurrentActivityDTO(CurrentActivityDTO.CurrentActivityTypeDTO("exec"))
        fun flow(status: String, activity: CurrentActivityDTO?, deleted: Boolean = false) =
            FlowDTO("f", deleted, "C1", activity, status, "t").toEntity("exec")
        // Open with the exec activity gives EXECUTION, and Open with no activity gives
        // CONFIGURATION. Canceled gives CLOSED even during execution, and so does the deleted flag
        // on an open flow.
        assertEquals(FlowEntity.Status.EXECUTION, flow("Open", execution).status)
        assertEquals(FlowEntity.Status.CONFIGURATION, flow("Open", null).status)
        assertEquals(FlowEntity.Status.CLOSED, flow("Canceled", execution).status)
        assertEquals(FlowEntity.Status.CLOSED, flow("Open", execution, deleted = true).status)
        assertEquals("t", flow("Open", null).typeId)

        val anomaly = gson.fromJson(
            """{"flow_id":"f","anomaly_id":"a","is_success":true,"completed_at":"2024-05-01T10:00:00.000Z","id":"fa","is_deleted":false}""",
            FlowAnomalyDTO::class.java
        ).toEntity()
        assertTrue(anomaly.isSynchronized)
        assertFalse(anomaly.isNew)
        // This is the completed_at string in epoch milliseconds, so a match shows that the Z
        // suffix was read as UTC and not as local time.
        assertEquals(1714557600000L, anomaly.completedAt!!.time)
    }
}
