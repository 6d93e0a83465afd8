/*
 * Checks what Flow detail shows for the in-progress Room 102 flow opened from Home. The info
 * card's texts are matched by substring, then the anomalies and consumables further down are
 * scrolled to.
 */
package com.jalverex.housekeeping.presentation.detail

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Flow detail from Home: the info card, the anomaly sources and the consumable sources of a flow. */
@RunWith(RobolectricTestRunner::class)
class FlowDetailTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var app: DetailSession

    @After
    fun stop() = app.stop()

    @Test
    fun `an in-progress flow shows its info card and the anomalies reported on its unit`() {
        app = DetailSession(compose).start()
        app.openFlow("Room 102")
        app.waitFor("Adults")

        // The start time is rendered in the device's zone, so the expected HH:mm is derived the
        // same way instead of being fixed; at UTC+2 the 08:15Z start reads 10:15.
        val start = Instant.parse("2025-06-02T08:15:00Z").atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
        listOf("Room 102", "Room refresh", start, "Guests", "2x Adults").forEach {
            compose.onNodeWithText(it, substring = true).assertIsDisplayed()
        }
        compose.onNodeWithText("Reported anomalies").performScrollTo()
        compose.onNodeWithText("Flickering ceiling light").performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Towel").performScrollTo().assertIsDisplayed()
    }
}
