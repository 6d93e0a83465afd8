/*
 * Completes two flows from Flow detail with the default fixture session. Room 102 is completed
 * after a local inventory edit, and Room 101 after the backend is set to fail its requests.
 * complete() confirms the dialog and waits for the home screen. The test then polls backend rows
 * for flow status, the engage end, operation success, and the consumable count with its sources.
 * Last, it opens the unsynced list to find the refused flow.
 */
package com.jalverex.housekeeping.presentation.detail

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Completing flows from Flow detail: uploaded with what they changed, or kept unsynced when the backend fails. */
@RunWith(RobolectricTestRunner::class)
class CompleteFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var app: DetailSession

    @After
    fun stop() = app.stop()

    /**
     * single fails if the backend holds no row with the id, or more than one.
     */
    private fun row(table: String, id: String) = app.host.backend.rows(table).single { it["id"].asString == id }

    private fun complete() {
        app.click("Complete")
        compose.onNodeWithText("Continue").performClick()
        // "Welcome" marks the return to the home screen after the confirmation.
        app.waitFor("Welcome")
    }

    @Test
    fun `a completed flow is executed and uploaded with its changes, a refused one stays unsynced`() {
        app = DetailSession(compose).start()
        app.openFlow("Room 102")
        app.waitFor("Towel")
        // A count kept on the device until the completion: one water bottle missing.
        app.tap(hasText("Inventory") and hasClickAction())
        // Typing part of the name filters the inventory list. The wait for the coffee capsule to
        // disappear makes sure only one remove button is left for the click.
        compose.onNode(hasSetTextAction()).performTextInput("wat")
        app.waitUntil { !app.has("Coffee capsule") }
        compose.onNodeWithContentDescription("remove").performClick()
        app.click("Save")
        app.waitFor("Complete")
        // The towels counted earlier in this flow are still listed once.
        assertEquals(1, compose.onAllNodesWithText("Towel").fetchSemanticsNodes().size)
        // Before completion the backend has no water count, because Save kept it on the device.
        assertTrue(app.host.backend.rows("consumables/anomalies").none { it["consumable_id"].asString == "cons-room-water" && it["asset_id"].asString == "asset-room-102" })

        complete()
        app.waitUntil { row("flows", "flow-102")["status"].asString == "Closed" }
        // Waits until two consumable anomaly sources for this flow reach the backend; one of them
        // is the water count checked below.
        app.waitUntil { app.host.backend.rows("flows/consumables/anomalies/sources").count { it["flow_id"].asString == "flow-102" } == 2 }
        assertFalse(row("flows/engage", "fe-102")["end"].isJsonNull)
        assertTrue(row("operations", "op-102-1")["is_success"].asBoolean)
        val count = app.host.backend.rows("consumables/anomalies").single { it["consumable_id"].asString == "cons-room-water" && it["asset_id"].asString == "asset-room-102" }
        // Quantity 1 is the single bottle removed on the counter.
        assertEquals(1, count["quantity"].asInt)
        assertTrue(app.host.backend.rows("flows/consumables/anomalies/sources").any { it["consumable_anomaly_id"] == count["id"] })
        // The completed flow is no longer listed on the home screen.
        assertFalse(app.has("Room 102"))

        // The backend refuses the execution of Room 101: it stays in the unsynced list.
        app.openFlow("Room 101")
        // Set after the flow is opened, so loading the detail screen succeeds and only the later
        // requests under this prefix fail.
        app.host.backend.failPathPrefix = "flows/flow-101"
        complete()
        // The backend still shows InProgress, so the execution was not applied there.
        assertEquals("InProgress", row("flows", "flow-101")["status"].asString)
        compose.onNodeWithContentDescription("warning").performClick()
        app.waitFor("These flows are not synced yet")
        assertTrue(app.has("Room 101"))
    }
}
