/*
 * Edits one anomaly, then deletes its photo and the anomaly, checking the screen and the backend's
 * rows after each step. DetailSession launches the app and opens the flow. The single text field
 * is cleared and retyped, and the save is confirmed on the backend. Backend writes land
 * asynchronously, so each backend check runs inside waitUntil, which keeps the main thread working
 * until the row changes. The photo is deleted first, because the anomaly's Delete is then found as
 * the last one on screen.
 */
package com.jalverex.housekeeping.presentation.detail

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An anomaly reported on the unit, opened from Flow detail's reported anomalies to be edited, then its photo and itself deleted. */
@RunWith(RobolectricTestRunner::class)
class EditAnomalyTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Assigned by the test itself, because start launches the app and has to run inside the test.
     */
    private lateinit var app: DetailSession

    @After
    fun stop() = app.stop()

    @Test
    fun `a reported anomaly opens to be edited, keeping its one link to the flow, and deleted`() {
        app = DetailSession(compose).start()
        app.openFlow("Room 102")
        app.waitFor("Flickering ceiling light")
        app.click("Flickering ceiling light")
        app.waitFor("Delete")
        assertTrue(app.has("Broken light"))

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Ceiling light flickers at night")
        app.click("Save")
        // The backend row holds the new text only once the save has been uploaded, so the wait
        // polls the row, not the screen; single also fails the test if an-3 appears twice.
        app.waitUntil { app.host.backend.rows("anomalies").single { it["id"].asString == "an-3" }["description"].toString().contains("at night") }
        app.waitUntil { !app.has("Delete") }
        assertEquals(1, compose.onAllNodesWithText("Ceiling light flickers at night").fetchSemanticsNodes().size)
        // Exactly one source row still links an-3 to a flow, so saving the edit added no second
        // link.
        assertEquals(1, app.host.backend.rows("flows/anomalies/sources").count { it["anomaly_id"].asString == "an-3" })

        // Its photo deleted, then the anomaly: both are marked deleted on the backend too.
        app.click("Ceiling light flickers at night")
        app.waitFor("Delete")
        // The photo's Delete is told apart by its photo sibling.
        app.tap(hasText("Delete") and hasAnySibling(hasContentDescription("photo")))
        app.waitUntil { deleted("anomalies/attachments", "att-2") }
        // The last "Delete" is the anomaly's button (its photo's may still show).
        compose.onAllNodesWithText("Delete").onLast().performClick()
        compose.onNodeWithText("Continue").performClick()
        app.waitUntil { !app.has("Delete") }
        assertTrue(app.has("Complete") && !app.has("Ceiling light"))
        app.waitUntil { deleted("anomalies", "an-3") }
    }

    /**
     * Reads is_deleted of the one row with this id; single throws when no row or several rows
     * match, and an exception ends the wait.
     */
    private fun deleted(table: String, id: String) = app.host.backend.rows(table).single { it["id"].asString == id }["is_deleted"].asBoolean
}
