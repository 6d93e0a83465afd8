/*
 * Exercises ApiManager.callPaginatedApi on the anomaly endpoint, plus attachment upload. The sync
 * helper logs progress values, page id lists and outcome strings into one events list. Each test
 * then compares that list against the server's rows and checks when the "anomaly" timestamp moves.
 * BackendServer.failPathPrefix makes matching requests fail.
 */
package com.jalverex.housekeeping.business

import android.app.Application
import com.jalverex.housekeeping.data.database.entities.AttachmentEntity
import com.jalverex.housekeeping.data.network.dto.get.AnomalyDTO
import com.jalverex.housekeeping.startFirebase
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the incremental sync of ApiManager.callPaginatedApi rests on, and uploads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncRulesTest {
    private val graph = AppGraph()
    /**
     * Mixes Float progress values, List<String> pages and the strings "success" and "error", in
     * the order they arrive.
     */
    private val events = mutableListOf<Any>()

    /**
     * Runs after the graph field, which is built when the instance is created.
     */
    @Before
    fun firebase() = startFirebase()

    @After
    fun close() = graph.close()

    /** Syncs the anomalies with [pageSize] rows a page, recording pages, progress, success and errors. */
    private suspend fun sync(force: Boolean = false, pageSize: Int = 100) = graph.apiManager.callPaginatedApi(
        force = force,
        apiName = "anomaly",
        pageSize = pageSize,
        doApiCall = { graph.api.getAnomalies(it) },
        storeData = { page: List<AnomalyDTO> -> events.add(page.map { it.id }); false },
        onSuccess = { events += "success" },
        onError = { events += "error" },
        onUpdate = { events += it },
    )

    @Test
    fun `pages follow the total, then the cooldown holds and the next sync asks only for changes`() = runBlocking {
        val ids = graph.backend.rows("anomalies").map { it["id"].asString }
        sync(pageSize = 2)
        // With 5 server rows and pages of 2, progress goes 0, 2/5=0.4, 4/5=0.8 and then 1, before
        // the pages of 2, 2 and 1 ids. 1f is reported twice before success.
        assertEquals(listOf(0f, ids.take(2), 0.4f, ids.slice(2..3), 0.8f, ids.drop(4), 1f, 1f, "success"), events)
        assertTrue(graph.apiTimestampRepository.getApiTimestamp("anomaly").time > 0)

        // Within the cooldown nothing is asked: a failing server goes unnoticed.
        events.clear()
        graph.backend.failPathPrefix = "anomalies"
        // No request is sent within the cooldown, so the failing path is never hit.
        sync()
        assertEquals(listOf<Any>("success"), events)

        // Past the last success only the rows changed since are returned.
        graph.backend.failPathPrefix = null
        // Keeps the deletion's change time strictly after the stored timestamp.
        Thread.sleep(5)
        graph.api.deleteAnomaly("an-3")
        events.clear()
        sync(force = true)
        // Only the changed row comes back, in one page, so progress jumps from 0 to 1.
        assertEquals(listOf(0f, listOf("an-3"), 1f, 1f, "success"), events)
    }

    @Test
    fun `a server deletion reaches the database as a soft-deleted row`() = runBlocking {
        // Anomalies refer to their asset and type.
        graph.assetTypeRepository.remoteGet()
        // Assets follow asset types, and anomalies follow both assets and anomaly types.
        graph.assetRepository.remoteGet()
        graph.anomalyTypeRepository.remoteGet()
        graph.anomalyRepository.remoteGet()
        val stored = graph.count("Anomalies")
        assertFalse(graph.database.anomalyDao().getById("an-1").first() == null)

        Thread.sleep(5)
        graph.api.deleteAnomaly("an-1")
        // force is needed because the sync a few lines above started the cooldown.
        graph.anomalyRepository.remoteGet(force = true)

        // The row stays, soft-deleted: reads leave it out.
        assertNull(graph.database.anomalyDao().getById("an-1").first())
        assertEquals(stored, graph.count("Anomalies"))
    }

    @Test
    fun `an error page or a failed store reports the error and keeps the old timestamp`() = runBlocking {
        graph.backend.failPathPrefix = "anomalies"
        sync()
        // The failed first page stops the sync after its 0 progress, and the timestamp stays at
        // Date(0), never synced.
        assertEquals(listOf(0f, "error"), events)
        assertEquals(Date(0), graph.apiTimestampRepository.getApiTimestamp("anomaly"))

        events.clear()
        graph.backend.failPathPrefix = null
        // Only storeData and onError are given; the rest use callPaginatedApi's defaults.
        graph.apiManager.callPaginatedApi(
            apiName = "anomaly",
            doApiCall = { graph.api.getAnomalies(it) },
            storeData = { true },
            onError = { events += "error" },
        )
        assertEquals(listOf<Any>("error"), events)
        assertEquals(Date(0), graph.apiTimestampRepository.getApiTimestamp("anomaly"))
    }

    @Test
    fun `each uploaded photo is marked synced on its own`() = runBlocking {
        // ph-1 points at this 3-byte file, and ph-2 at a path with no file, so only ph-1's upload
        // can succeed.
        val photo = File(graph.context.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        fun attachment(id: String, path: String) =
            AttachmentEntity(id, "an-2", id, "jpg", "image/jpeg", false, path, "Anomaly", isNew = true, isSynchronized = false)

        graph.attachmentRepository.save("an-2", listOf(attachment("ph-1", photo.path), attachment("ph-2", "/missing.jpg")))

        assertTrue(graph.database.attachmentDao().getById("ph-1").first()!!.isSynchronized)
        assertFalse(graph.database.attachmentDao().getById("ph-2").first()!!.isSynchronized)
        assertArrayEquals(byteArrayOf(1, 2, 3), graph.backend.attachmentBytes("ph-1"))
        assertNull(graph.backend.attachmentBytes("ph-2"))
    }
}
