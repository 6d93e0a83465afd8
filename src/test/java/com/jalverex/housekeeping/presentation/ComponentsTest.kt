/*
 * Checks the shared Compose components on their own. Each test sets the content once through the
 * compose rule. It then finds nodes by text from the app's string resources, or by content
 * description, clicks them, and asserts on values captured by the lambdas. The dialog tests count
 * confirm and dismiss separately, to show that each button fires only its own callback. The
 * counter tests read the bounds from whether the add and remove buttons are enabled.
 */
package com.jalverex.housekeeping.presentation

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.ui.components.ConfirmDialog
import com.jalverex.housekeeping.presentation.ui.components.HKCounter
import com.jalverex.housekeeping.presentation.ui.components.HKSpinner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the shared components that the screens' jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Texts are looked up from resources, so the assertions follow the current strings instead of
     * hard-coded words.
     */
    private fun string(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    @Test
    fun `confirm dialog without texts asks the generic question and Continue confirms`() {
        var confirmed = 0
        var dismissed = 0
        compose.setContent { ConfirmDialog(onConfirm = { confirmed++ }, onDismiss = { dismissed++ }) }
        compose.onNodeWithText(string(R.string.dialog_confirm_title)).assertExists()
        compose.onNodeWithText(string(R.string.dialog_confirm_text)).assertExists()
        compose.onNodeWithText(string(R.string.continue_label)).performClick()
        // Both counts are compared at once: one confirm and no dismiss.
        assertEquals(1 to 0, confirmed to dismissed)
    }

    @Test
    fun `confirm dialog shows the given texts and Cancel dismisses`() {
        var confirmed = 0
        var dismissed = 0
        compose.setContent {
            ConfirmDialog(title = "Camera", text = "Allow the camera", onConfirm = { confirmed++ }, onDismiss = { dismissed++ })
        }
        compose.onNodeWithText("Camera").assertExists()
        compose.onNodeWithText("Allow the camera").assertExists()
        compose.onNodeWithText(string(R.string.cancel)).performClick()
        assertEquals(0 to 1, confirmed to dismissed)
    }

    @Test
    fun `counter moves by one and stops at 0 and at its maximum`() {
        compose.setContent {
            // The test keeps the state and feeds it back through onValueChange, so the displayed
            // number follows each click.
            var value by remember { mutableIntStateOf(1) }
            HKCounter(currentValue = value, maxValue = 2, onValueChange = { value = it })
        }
        // Going from 1 to 2 reaches maxValue, so add becomes disabled. The two removes below go 2
        // → 1 → 0, which disables remove and enables add again.
        compose.onNodeWithContentDescription("add").performClick()
        compose.onNodeWithText("2").assertExists()
        compose.onNodeWithContentDescription("add").assertIsNotEnabled()
        compose.onNodeWithContentDescription("remove").performClick().performClick()
        compose.onNodeWithText("0").assertExists()
        compose.onNodeWithContentDescription("remove").assertIsNotEnabled()
        compose.onNodeWithContentDescription("add").assertIsEnabled()
    }

    @Test
    fun `counter with a minimum and no maximum stops only at the minimum`() {
        // With no maxValue given, a value equal to minValue disables only remove; add stays
        // enabled because there is no upper bound.
        compose.setContent { HKCounter(minValue = 3, currentValue = 3) }
        compose.onNodeWithContentDescription("remove").assertIsNotEnabled()
        compose.onNodeWithContentDescription("add").assertIsEnabled()
    }

    @Test
    fun `spinner asks for a choice and reports the picked item`() {
        var picked: String? = null
        compose.setContent { HKSpinner(items = listOf("Broken lamp", "Stain"), onItemSelected = { picked = it }) }
        // Until opened, the spinner shows the select-option placeholder; clicking it opens the
        // item list.
        compose.onNodeWithText(string(R.string.select_option)).performClick()
        compose.onNodeWithText("Stain").performClick()
        assertEquals("Stain", picked)
        // Picking an item closes the list, so the other item leaves the tree.
        compose.onNodeWithText("Broken lamp").assertDoesNotExist()
    }
}
