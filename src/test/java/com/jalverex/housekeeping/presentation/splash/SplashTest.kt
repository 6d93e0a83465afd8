/*
 * Starts the app cold with a sign-in profile path that names no file, so the first sign-in fails.
 * A retry with the default profile must then sync and reach Home. Sync texts are sampled inside
 * waitUntil because they can disappear before Home shows.
 */
package com.jalverex.housekeeping.presentation.splash

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalverex.housekeeping.AppHost
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Splash from the app's start: sign-in through the sign-in stand-in, the first sync, then Home. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A substring match counts labels inside longer texts, such as a percentage.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `a failed sign-in offers a retry, which syncs with its progress and opens Home`() {
        val host = AppHost()
        // Set before launch so the first sign-in reads a file that does not exist.
        System.setProperty("auth.profile", "missing-profile.json")
        host.launch().use {
            try {
                compose.waitUntil(20_000) { shown("Sign-in failed") }
            } finally {
                // Cleared so the retry falls back to the default profile.
                System.clearProperty("auth.profile")
            }

            compose.onNodeWithText("Sign in").performClick()
            var label = false
            var percent = false
            // label and percent latch true once seen, since sync texts vanish when Home appears.
            // The wait ends when the signed-in user's name shows.
            compose.waitUntil(30_000) {
                label = label || shown("Syncing")
                percent = percent || shown("%")
                shown("Anna")
            }
            assertTrue(label && percent)
            // The signed-in tenant's logo, stored by the sign-in
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("tenant logo").fetchSemanticsNodes().isNotEmpty() }
        }
        // use has already closed the scenario, so the backend stops after the activity.
        host.backend.stop()
    }
}
