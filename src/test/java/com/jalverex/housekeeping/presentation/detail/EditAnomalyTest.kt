package com.jalverex.housekeeping.presentation.detail

import androidx.compose.ui.test.hasSetTextAction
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

/** An anomaly reported on the unit, opened from Flow detail's reported anomalies to be edited, then deleted. */
@RunWith(RobolectricTestRunner::class)
class EditAnomalyTest {
    @get:Rule
    val compose = createEmptyComposeRule()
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
        app.waitUntil { app.host.backend.rows("anomalies").single { it["id"].asString == "an-3" }["description"].toString().contains("at night") }
        app.waitUntil { !app.has("Delete") }
        assertEquals(1, compose.onAllNodesWithText("Ceiling light flickers at night").fetchSemanticsNodes().size)
        assertEquals(1, app.host.backend.rows("flows/anomalies/sources").count { it["anomaly_id"].asString == "an-3" })

        app.click("Ceiling light flickers at night")
        app.waitFor("Delete")
        // The last "Delete" is the anomaly's button (its photo has one too).
        compose.onAllNodesWithText("Delete").onLast().performClick()
        compose.onNodeWithText("Continue").performClick()
        app.waitUntil { !app.has("Delete") }
        assertTrue(app.has("Complete") && !app.has("Ceiling light"))
    }
}
