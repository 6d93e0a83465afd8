/*
 * Runs Home from the app's start against a BackendServer. Each test builds an AppHost, optionally
 * over an edited copy of the backend data, and launches it through home. The test then drives the
 * UI and checks the backend's rows, the toasts or the local database. Wait conditions idle the
 * main looper so that posted and delayed work, such as polls and toasts, gets run. System
 * properties feed a sign-in profile or scanner text to the app and are cleared in finally blocks
 * so they do not carry into later tests.
 */
package com.jalverex.housekeeping.presentation.home

import android.Manifest
import android.app.NotificationManager
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import com.jalverex.housekeeping.AppHost
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.presentation.HKActivity
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Home from the app's start (signed in as Anna, see stubs/backend/data.json). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Replaced by home when a test passes its own host, so stop shuts down that host's server.
     */
    private var host = AppHost()
    private lateinit var scenario: ActivityScenario<HKActivity>
    /**
     * Matches an indeterminate progress indicator inside a dialog, which is the loading shown
     * while a Sync runs.
     */
    private val loading = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate) and hasAnyAncestor(isDialog())

    private fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    private fun shown(text: String) = shown(hasText(text, substring = true))
    private fun warningShown() = shown(hasContentDescription("warning"))
    /**
     * Toasts are posted to the main looper, so each poll idles it before reading the latest
     * toast's text.
     */
    private fun toast(text: String) = compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); ShadowToast.getTextOfLatestToast() == text }

    /** Launches the app and waits until Home lists the flows with every part synced (the schedules come last). */
    private fun home(host: AppHost = AppHost()) {
        this.host = host
        scenario = host.launch()
        host.waitForHome(compose)
        compose.waitUntil(20_000) { shown("Expected at") }
    }

    @After
    fun stop() {
        scenario.close()
        host.backend.stop()
    }

    /** A copy of the backend stand-in's data with the given replacements. */
    private fun data(vararg edits: Pair<String, String>) = File.createTempFile("data", ".json").apply {
        deleteOnExit()
        // Each edit replaces every occurrence of its old text in the result of the previous edit;
        // check fails with the old text as its message when nothing matched. For example,
        // MustScanQrCode false becomes true.
        writeText(edits.fold(File("stubs/backend/data.json").readText()) { text, (old, new) ->
            text.replace(old, new).also { check(it != text) { old } }
        })
    }

    @Test
    fun `lists follow roles and settings, and notifications off ask for the permission`() {
        // Each old text has to match data.json exactly, spacing included, or data throws.
        val host = AppHost(BackendServer(data(
            "\"App:Flows:CanAutoAssign\", \"value\": \"true\"" to "\"App:Flows:CanAutoAssign\", \"value\": \"false\"",
            "\"App:Flows:EnableOnlyFirst\", \"value\": \"false\"" to "\"App:Flows:EnableOnlyFirst\", \"value\": \"true\"",
            // A maintenance flow assigned to Anna, whose role sees only cleaning flows.
            "\"flow_id\": \"flow-201\", \"user_id\": \"user-marco\"" to "\"flow_id\": \"flow-201\", \"user_id\": \"user-anna\"",
        )))
        // Notifications are switched off before launch so that Home shows its Notifications
        // prompt.
        shadowOf(host.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        home(host)
        compose.waitUntil { shown("Notifications") }

        assertTrue(shown("Anna") && shown(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))))
        // With EnableOnlyFirst on, Room 101's card is enabled and Room 102's is not.
        compose.onNodeWithText("Room 101", substring = true).assertIsEnabled()
        compose.onNodeWithText("Room 102", substring = true).assertIsNotEnabled()
        // MNT-201 stays hidden despite the user's assignment to it, and neither the free section
        // nor Suite 103 shows under the edited settings.
        assertFalse(shown("MNT-201") || shown("Free flows") || shown("Suite 103"))

        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        scenario.onActivity {
            // Continue on the prompt has to lead to exactly one permission request, for
            // POST_NOTIFICATIONS.
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(it).lastRequestedPermission.requestedPermissions.toList())
        }
    }

    @Test
    fun `polling, the warning dialog's Sync (showing loading) and a pull refresh the flows`() {
        home()

        // No user action: the next poll (QA: every 60 s) meets the failing backend.
        host.backend.failPathPrefix = "flows/"
        // Each poll advances the looper 61 s, past one polling interval, so the failing fetch runs
        // without a real wait.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS); warningShown() }
        compose.onNodeWithContentDescription("warning").performClick()
        compose.onNodeWithText("The last download failed.").assertExists()

        host.backend.failPathPrefix = null
        compose.onNodeWithText("Sync").performClick()
        var sawLoading = false
        // The loading dialog may show only briefly, so every poll records whether it has been seen
        // before the warning clears.
        compose.waitUntil(10_000) { sawLoading = sawLoading || shown(loading); !warningShown() }
        assertTrue(sawLoading)

        // Pull: another client assigned the free Suite 103 to Anna; the pull brings it to her flows.
        host.postToBackend("flows/users", """{"parameters":{"conflict_handling":"Throw"},"entities":[{"requested_id":"fu-103-anna","flow_id":"flow-103","user_id":"user-anna","index":2,"is_principal":true}]}""")
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        compose.waitUntil(10_000) { !shown("Free flows") }
    }

    @Test
    fun `a free flow taken over moves to my flows, and starting it opens its detail`() {
        home()
        val list = compose.onNode(hasScrollAction())

        list.performScrollToNode(hasText("Suite 103", substring = true))
        compose.onNodeWithText("Suite 103", substring = true).performClick()
        compose.onNodeWithText("Take over Full cleaning Suite 103?").assertExists()
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(10_000) { !shown("Free flows") }
        // The screen changes first, while the backend row appears only once the upload has run, so
        // this wait idles the looper.
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            host.backend.rows("flows/users").any {
                it["flow_id"].asString == "flow-103" && it["user_id"].asString == "user-anna" && !it["is_deleted"].asBoolean
            }
        }

        list.performScrollToNode(hasText("Suite 103", substring = true))
        compose.onNodeWithText("Suite 103", substring = true).performClick()
        compose.onNodeWithText("Start Full cleaning Suite 103?").assertExists()
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(10_000) { shown("Complete") }
        // Starting the flow posts a flows/engage row for flow-103, which shows that the start
        // reached the backend.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); host.backend.rows("flows/engage").any { it["flow_id"].asString == "flow-103" } }
    }

    @Test
    fun `with the QR setting a flow starts only on its unit's code`() {
        home(AppHost(BackendServer(data(
            "\"App:Flows:MustScanQrCode\", \"value\": \"false\"" to "\"App:Flows:MustScanQrCode\", \"value\": \"true\"",
        ))))
        val room101 = compose.onNodeWithText("Room 101", substring = true)
        // try/finally clears scanner.text even if a wait fails.
        try {
            // With no scanner.text the scan fails, another unit's code is refused, and only Room
            // 101's own code starts the flow.
            room101.performClick()
            toast("The scan failed")
            System.setProperty("scanner.text", "asset-room-102")
            room101.performClick()
            toast("Wrong code for this unit")
            System.setProperty("scanner.text", "asset-room-101")
            room101.performClick()
            compose.waitUntil(10_000) { shown("Complete") }
        } finally {
            System.clearProperty("scanner.text")
        }
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); host.backend.rows("flows/engage").any { it["flow_id"].asString == "flow-101" } }
    }

    @Test
    fun `logout waits for the flow in progress, then deletes the device, resets and returns to Splash, where signing in again lists the flows`() {
        home()
        compose.onNodeWithText("Log out").performClick()
        // Room 102 is in progress, so the logout is refused with a toast.
        toast("Complete or sync your flows before logging out")

        // Completed while the backend refuses it: the warning lists the unsynced flow until a sync.
        host.backend.failPathPrefix = "flows/flow-102/execute"
        compose.onNodeWithText("Room 102", substring = true).performClick()
        compose.waitUntil(10_000) { shown("Complete") }
        compose.onNodeWithText("Complete").performClick()
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(10_000) { warningShown() }
        compose.onNodeWithContentDescription("warning").performClick()
        compose.onNodeWithText("These flows are not synced yet:\n• Room refresh Room 102").assertExists()
        host.backend.failPathPrefix = null
        compose.onNodeWithText("Sync").performClick()
        compose.waitUntil(10_000) { !warningShown() }
        assertEquals("Closed", host.backend.rows("flows").single { it["id"].asString == "flow-102" }["status"].asString)

        // A profile file that does not exist makes the sign-in after logout fail, which keeps
        // Splash on screen for the checks below.
        System.setProperty("auth.profile", "missing-profile.json")
        try {
            compose.onNodeWithText("Log out").performClick()
            compose.onNodeWithText("Continue").performClick()
            // Back on Splash, signed out: the next sign-in is tried (and fails without a profile).
            compose.waitUntil(20_000) { shown("Sign-in failed") }
        } finally {
            System.clearProperty("auth.profile")
        }
        // Logout marks the single device row deleted instead of removing it.
        assertTrue(host.backend.rows("devices").single()["is_deleted"].asBoolean)
        // Opens the app's database by its file name to check the reset: no user and no flows are
        // left. It is closed afterwards.
        Room.databaseBuilder(host.app, HKDatabase::class.java, "HKDatabase.sqlite").build().apply {
            runBlocking {
                assertEquals(null, userDao().getFirst().first())
                assertTrue(flowDao().getAll().first().isEmpty())
            }
            close()
        }

        // Signing in again syncs everything anew: Home lists the flows again.
        compose.onNodeWithText("Sign in").performClick()
        host.waitForHome(compose)
        compose.waitUntil(20_000) { shown("Room 101") }
    }
}
