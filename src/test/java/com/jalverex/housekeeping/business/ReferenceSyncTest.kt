/*
 * Drives the reference-data sync in the Splash order against a fresh AppGraph. It records each
 * repository's progress callbacks, then checks the progress values, the stored row counts against
 * the server's rows, soft deletion, a forced refetch and the files written locally.
 */
package com.jalverex.housekeeping.business

import android.app.Application
import com.jalverex.housekeeping.business.repositories.SettingRepository
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first sync of the reference data, as the Splash screen runs it, with its progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferenceSyncTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and database.
     */
    private val graph = AppGraph()

    @After
    fun close() = graph.close()

    @Test
    fun `reference data syncs in the splash order into the database with its progress`() = runBlocking {
        val progress = mutableListOf<Pair<String, Float>>()
        // Returns a callback that tags every progress value with the step's name, so one list
        // keeps the global order.
        fun step(name: String): suspend (Float) -> Unit = { progress += name to it }
        with(graph) {
            settingRepository.remoteGet(step("settings"))
            flowTypeRepository.remoteGet(step("flowTypes"))
            roleFlowTypeRepository.remoteGet(step("roleFlowTypes"))
            operationTypeRepository.remoteGet(step("operationTypes"))
            consumableTypeRepository.remoteGet(step("consumableTypes"))
            assetTypeRepository.remoteGet(step("assetTypes"))
            assetTypeOperationTypeRepository.remoteGet(step("assetTypeOperationTypes"))
            anomalyTypeRepository.remoteGet(step("anomalyTypes"))
            assetRepository.remoteGet(step("assets"))
            consumableRepository.remoteGet(step("consumables"))
            anomalyRepository.remoteGet(step("anomalies"))
            consumableAnomalyRepository.remoteGet(step("consumableAnomalies"))
            attachmentRepository.fetch { progress += "attachments" to it }
        }

        // Every step reports 0 first and 1 last, in the splash order.
        val steps = progress.map { it.first }.distinct()
        // 13 steps: twelve repository syncs plus the attachment fetch.
        assertEquals(13, steps.size)
        assertEquals("settings", steps.first())
        assertEquals("attachments", steps.last())
        steps.forEach { step ->
            val values = progress.filter { it.first == step }.map { it.second }
            // The step name is the assertion message, so a failure names the step.
            assertEquals(step, 0f, values.first())
            assertEquals(step, 1f, values.last())
        }

        // Every server row is stored, deleted ones kept as soft-deleted (reads leave them out).
        mapOf(
            "FlowsTypes" to "flows/types", "RolesFlowsTypes" to "role/flows/types",
            "OperationsTypes" to "operations/types", "ConsumablesTypes" to "consumables/types",
            "AssetsTypes" to "assets/types", "AssetsTypesOperationsTypes" to "assets/types/operations/types",
            "AnomaliesTypes" to "anomalies/types", "Assets" to "assets", "Consumables" to "consumables",
            "Anomalies" to "anomalies", "ConsumablesAnomalies" to "consumables/anomalies",
            "Attachments" to "anomalies/attachments",
        ).forEach { (table, endpoint) -> assertEquals(table, graph.backend.rows(endpoint).size, graph.count(table)) }
        // Comes from the settings synced first.
        assertEquals(
            "activity-execution",
            graph.settingRepository.get(SettingRepository.Key.FLOW_EXECUTE_ACTIVITY_ID).first()?.value
        )
        // The server returns an-5 as deleted; the row is stored but getById leaves it out.
        assertNull(graph.database.anomalyDao().getById("an-5").first())

        // Within the cooldown a forced fetch still runs, and signals its success.
        var refetched = false
        // force bypasses the cooldown started by the sync a few lines above.
        graph.operationTypeRepository.remoteGet(force = true, onSuccess = { refetched = true })
        assertTrue(refetched)

        // Operation type icons and attachment files are written locally.
        val icon = graph.database.operationTypeDao().getAll().first().first { it.id == "ot-full-clean" }.icon!!
        // The icon field holds a local file path, and that file holds SVG text.
        assertTrue(File(icon).readText().startsWith("<svg"))
        graph.backend.rows("anomalies/attachments").forEach { row ->
            val id = row["id"].asString
            val file = File(graph.database.attachmentDao().getById(id).first()!!.filePath!!)
            // Every attachment's local file must match the server's bytes exactly.
            assertArrayEquals(graph.backend.attachmentBytes(id), file.readBytes())
        }
    }
}
