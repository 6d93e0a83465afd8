/*
 * Runs the inventory of Room 102's flow in the order its controls depend on: reset, search, lower
 * one counter, mark fixed, save. Each step waits for the screen it leads to. The final asserts
 * read Flow detail, where the saved missing item shows its count and Fixed mark.
 */
package com.jalverex.housekeeping.presentation.detail

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inventory of the flow's unit from Flow detail: reset, search, count, fixed, save. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var app: DetailSession

    @After
    fun stop() = app.stop()

    @Test
    fun `the inventory resets the flow's counts, counts missing items, marks them fixed and saves`() {
        app = DetailSession(compose).start()
        app.openFlow("Room 102")
        app.waitFor("Towel")
        // hasClickAction makes the tap hit the Inventory button and not some other node carrying
        // that text.
        app.tap(hasText("Inventory") and hasClickAction())
        app.waitFor("Water bottle")

        // Two towels are missing from an earlier count of this flow: reset clears them.
        compose.onNodeWithText("Reset").assertIsEnabled().performClick()
        // Reset disables itself once there is nothing left to reset, so the absence of an enabled
        // Reset node marks the clearing as done.
        app.waitUntil { compose.onAllNodes(hasText("Reset") and isEnabled()).fetchSemanticsNodes().isEmpty() }

        compose.onNode(hasSetTextAction()).performTextInput("wat")
        app.waitUntil { !app.has("Coffee capsule") && !app.has("Towel") }
        // The counter shows the 4 present, its total: two taps record two missing.
        compose.onNodeWithContentDescription("add").assertIsNotEnabled()
        repeat(2) { compose.onNodeWithContentDescription("remove").performClick() }
        app.waitUntil { compose.onAllNodes(hasText("2")).fetchSemanticsNodes().isNotEmpty() }
        // After the search only Water bottle's row is left, so the one bare clickable is its fixed
        // icon.
        compose.onNode(app.bareButton).performClick()
        app.click("Save")

        app.waitFor("Complete")
        app.waitFor("Fixed")
        // Count, name and Fixed are merged into one node, so the saved line shows 2x for the two
        // taps along with the fixed mark.
        assertEquals(1, compose.onAllNodes(hasText("2x") and hasText("Water bottle") and hasText("Fixed")).fetchSemanticsNodes().size)
        // Towel is gone because the reset cleared its earlier missing count.
        assertFalse(app.has("Towel"))
    }
}
