/*
 * Runs the app through a DetailSession started with a second fixture account, opens one flow and
 * waits for its texts. The test then taps status toggles and polls the session backend's stored
 * rows until each change arrives. For every tap it checks both the anomaly row and its
 * flow-anomaly link. At the end it reads the app's own SQLite file after a pull refresh. The steps
 * depend on their order: the filter part needs the leak already solved, and the refresh part needs
 * In progress to have cleared the completion.
 */
package com.jalverex.housekeeping.presentation.detail

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.espresso.Espresso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Marco's anomaly flow: its anomaly list with the filter, and the status toggles on Flow detail and on the anomaly screen, kept through a refresh. */
@RunWith(RobolectricTestRunner::class)
class AnomalyStatusTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var app: DetailSession

    @After
    fun stop() = app.stop()

    /**
     * Each lookup needs exactly one backend row with the id, so single fails if the row is missing
     * or duplicated.
     */
    private fun flowAnomaly(id: String) = app.host.backend.rows("flows/anomalies").single { it["id"].asString == id }
    private fun anomaly(id: String) = app.host.backend.rows("anomalies").single { it["id"].asString == id }
    /**
     * Counts the matching nodes without asserting, so it can be polled inside waitUntil.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun `a status set on Flow detail or on the anomaly screen is stored and sent, and the filter follows it, and In progress survives a refresh`() {
        app = DetailSession(compose, DetailSession.MARCO).start()
        app.openFlow("MNT-201")
        app.waitFor("Dripping tap in the bathroom")

        // Flow detail: the leak (an-1) solved.
        app.tap(hasText("Solved") and hasAnyAncestor(hasText("Water leak", substring = true)))
        // Waits until the anomaly is closed, then checks that the flow-anomaly link records
        // success and a completion time.
        app.waitUntil { anomaly("an-1")["is_closed"].asBoolean }
        assertTrue(flowAnomaly("fan-201-1")["is_success"].asBoolean)
        assertFalse(flowAnomaly("fan-201-1")["completed_at"].isJsonNull)

        // The filter: completed keeps the leak only; the lamp (an-2) stays in the reported anomalies above.
        app.openFilter("Anomalies")
        // The filter toggles are picked by position, and only the counts checked after each one
        // tell them apart. Reordering the filter options therefore changes what this test checks.
        compose.onAllNodes(isToggleable())[1].performClick()
        app.waitUntil { count("Bedside lamp does not turn on") == 1 }
        assertEquals(1, count("Dripping tap in the bathroom"))
        compose.onAllNodes(isToggleable())[2].performClick()
        app.waitUntil { count("Dripping tap in the bathroom") == 0 }
        assertEquals(2, count("Bedside lamp does not turn on"))
        Espresso.pressBack()

        // The anomaly screen: the lamp not solved, then solved.
        compose.onAllNodesWithText("Bedside lamp does not turn on").onLast().performScrollTo().performClick()
        // The anomaly screen has loaded once its title appears exactly once.
        app.waitUntil { count("Anomaly") == 1 }
        app.click("Unsolved")
        // Unsolved still sets a completion time, but leaves is_success false.
        app.waitUntil { !flowAnomaly("fan-201-2")["completed_at"].isJsonNull }
        assertFalse(flowAnomaly("fan-201-2")["is_success"].asBoolean)
        app.click("Solved")
        app.waitUntil { anomaly("an-2")["is_closed"].asBoolean }
        assertTrue(flowAnomaly("fan-201-2")["is_success"].asBoolean)

        // In progress again: the backend drops its completion too, so a pull refresh on Home keeps it.
        app.click("In progress")
        app.waitUntil { flowAnomaly("fan-201-2")["completed_at"].isJsonNull }
        Espresso.pressBack()
        Espresso.pressBack()
        app.waitFor("My flows")
        // The last sync time is captured before the swipe, so the wait below can tell when a new
        // flowAnomaly sync has finished.
        val fetched = local("SELECT lastSuccess FROM ApiTimestamp WHERE api = ?", "flowAnomaly")
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        app.waitUntil { local("SELECT lastSuccess FROM ApiTimestamp WHERE api = ?", "flowAnomaly") != fetched }
        // A null completedAt after the refresh shows that the pulled server row did not restore
        // the old completion.
        assertNull(local("SELECT completedAt FROM FlowsAnomalies WHERE id = ?", "fan-201-2"))
    }

    /**
     * Opens the app's database file read-only on each call and returns the first column of the
     * first row as text. A query with no rows fails here rather than returning null.
     */
    private fun local(sql: String, id: String) =
        SQLiteDatabase.openDatabase(app.host.app.getDatabasePath("HKDatabase.sqlite").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, arrayOf(id)).use { it.moveToFirst(); it.getString(0) }
        }
}
