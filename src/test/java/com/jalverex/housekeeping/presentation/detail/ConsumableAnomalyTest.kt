/*
 * Uses the second fixture account's restock flow to set all three statuses on consumable anomaly
 * cards. After each step it checks the backend's consumable anomaly row and its flow link. A card
 * is found by its item name together with its restored/missing text. Toggles are found inside the
 * card whose text contains the item name. The filter step depends on the earlier taps having left
 * one anomaly fully restored and one partly restored.
 */
package com.jalverex.housekeeping.presentation.detail

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Marco's restock flow: consumable anomalies solved, partly solved through the counter dialog, unsolved, and their filter. */
@RunWith(RobolectricTestRunner::class)
class ConsumableAnomalyTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var app: DetailSession

    @After
    fun stop() = app.stop()

    private fun anomaly(id: String) = app.host.backend.rows("consumables/anomalies").single { it["id"].asString == id }
    private fun flowAnomaly(id: String) = app.host.backend.rows("flows/consumables/anomalies").single { it["id"].asString == id }
    /** Whether the card of [item] shows [progress] (restored/missing). */
    private fun shows(item: String, progress: String) = compose.onAllNodes(hasText(item) and hasText(progress)).fetchSemanticsNodes().isNotEmpty()
    /**
     * The toggle label is matched only under an ancestor that holds the item text, so the same
     * label on other cards is not hit.
     */
    private fun toggle(label: String, item: String) = app.tap(hasText(label) and hasAnyAncestor(hasText(item, substring = true)))

    @Test
    fun `consumable anomalies are solved, partly solved and unsolved, and the filter follows them`() {
        app = DetailSession(compose, DetailSession.MARCO).start()
        app.openFlow("RST-202")
        // 0/3 means nothing restored out of three missing; the wait also makes sure the flow
        // detail has loaded.
        app.waitUntil { shows("Water bottle", "0/3") }

        toggle("Solved", "Water bottle")
        // Solved sets restored to the full missing count, 3, and closes the anomaly.
        app.waitUntil { anomaly("ca-1")["restored"].asInt == 3 }
        assertTrue(anomaly("ca-1")["is_closed"].asBoolean)
        assertTrue(flowAnomaly("fca-202-1")["is_success"].asBoolean)

        // Partly: the counter starts from the 1 restored, two more make 3 of the 4 missing.
        toggle("Partial", "Coffee capsule")
        app.waitFor("Continue")
        repeat(2) { compose.onNodeWithContentDescription("add").performClick() }
        compose.onNodeWithText("Continue").performClick()
        // 3 restored out of 4 missing leaves the anomaly open.
        app.waitUntil { anomaly("ca-2")["restored"].asInt == 3 }
        assertFalse(anomaly("ca-2")["is_closed"].asBoolean)
        assertTrue(shows("Coffee capsule", "3/4"))

        // The filter: completed keeps the water, not completed the coffee.
        app.openFilter("Consumable anomalies")
        // The toggles are picked by position, as on the other filter. After index 1 only the fully
        // restored water card (3/3) remains, and after index 2 it is gone too.
        compose.onAllNodes(isToggleable())[1].performClick()
        app.waitUntil { !shows("Coffee capsule", "3/4") }
        assertTrue(shows("Water bottle", "3/3"))
        compose.onAllNodes(isToggleable())[2].performClick()
        app.waitUntil { !shows("Water bottle", "3/3") }
        Espresso.pressBack()

        toggle("Unsolved", "Coffee capsule")
        // Unsolved resets restored to 0 and marks the flow link as unsuccessful.
        app.waitUntil { anomaly("ca-2")["restored"].asInt == 0 }
        assertEquals(false, flowAnomaly("fca-202-2")["is_success"].asBoolean)
    }
}
