/*
 * Drives the Settings screen end to end under Robolectric against the backend that AppHost holds,
 * and checks both what the UI shows and what lands in the app's Room database and shared
 * preferences. Each test launches the app through the host, waits for Home and opens Settings by
 * its "settings" content description. It then acts on Compose semantics nodes and polls with
 * until, because work finishes on the main looper and on backend threads. db opens its own
 * database handle for each check, and the backend is stopped after every test.
 */
package com.jalverex.housekeeping.presentation.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import androidx.test.espresso.Espresso.pressBack
import com.jalverex.housekeeping.AppHost
import com.jalverex.housekeeping.data.database.HKDatabase
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Settings, opened from Home's header, against the backend stand-in. The device speaks Italian. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "it")
class SettingsTest {
    /**
     * An empty rule sets no content, so nodes exist only once host.launch has started the
     * activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new instance for each test, so each test gets its own host and backend.
     */
    private val host = AppHost()

    @After
    fun stop() = host.backend.stop()

    /**
     * Opens a separate Room handle on the app's database file; allowMainThreadQueries is needed
     * because the test runs on the main looper. runBlocking runs the suspend DAO calls inline, and
     * finally closes the handle even when block throws.
     */
    private fun <T> db(block: suspend HKDatabase.() -> T): T =
        Room.databaseBuilder(host.app, HKDatabase::class.java, "HKDatabase.sqlite").allowMainThreadQueries().build()
            .run { try { runBlocking { block() } } finally { close() } }

    /**
     * COUNT(*) always yields one row, but the cursor starts before it, so moveToFirst must come
     * before getInt.
     */
    private fun count(table: String) = db { query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) } }

    /** Waits for a condition, letting the main looper run meanwhile (the test runs on it). */
    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000) { compose.waitForIdle(); condition() }

    /**
     * Scrolls the list until the button is composed, clicks the last node with that text because
     * more than one may carry it, then accepts the confirmation with Continue.
     */
    private fun confirm(button: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(button))
        compose.onAllNodesWithText(button).onLast().performClick()
        compose.onNodeWithText("Continue").performClick()
    }

    @Test
    fun `language, app info, notifications, logs and resets`() {
        val scenario = host.launch()
        host.waitForHome(compose)
        compose.onNodeWithText("Camera 101", substring = true).assertExists()
        // Granted before opening Settings, so the notification row reads as enabled in the check
        // below.
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        compose.onNodeWithContentDescription("settings").performClick()
        // The current language appearing marks the settings screen as loaded.
        until { compose.onAllNodesWithText("Italiano").fetchSemanticsNodes().isNotEmpty() }
        listOf("Version: 0.0.31", "Environment: QA", "Enabled").forEach { compose.onNodeWithText(it).assertExists() }

        // Language: stored for the user and in the preferences; Home's texts follow it.
        compose.onNodeWithText("Italiano").performClick()
        // Lets the language picker open before English is chosen.
        compose.waitForIdle()
        compose.onNodeWithText("English").performClick()
        // The preference may be written after the click returns, so it is polled rather than read
        // once.
        until { host.app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("language_code", null) == "en" }
        assertEquals("en", db { userDao().getFirst().first()?.language })
        pressBack()
        // The same Home label now shows in English, which proves the texts followed the new
        // language.
        until { compose.onAllNodesWithText("Room 101", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("settings").performClick()

        // Send logs: the database zip offered through an e-mail chooser; a failure shows its message.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Send logs"))
        compose.onNodeWithText("Send logs").performClick()
        var chooser: Intent? = null
        // nextStartedActivity pops the started-activity queue and gives null until the app has
        // started one. onActivity runs on the main thread, so the intent is captured through a
        // local var.
        until { scenario.onActivity { chooser = shadowOf(it).nextStartedActivity }; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // Unwraps chooser, inner send intent, then its EXTRA_STREAM uri; each !! fails the test if
        // a layer is missing.
        val uri = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.jalverex.housekeeping.fileprovider", uri.authority)
        val zip = ZipFile(File(host.app.filesDir, "temp/${uri.lastPathSegment}"))
        assertTrue(zip.use { z -> z.entries().toList().any { it.name == "HKDatabase.sqlite" } })
        // A plain file where the temp folder should be makes the next export fail, so the error
        // toast can be checked.
        File(host.app.filesDir, "temp").apply { deleteRecursively(); writeText("not a folder") }
        compose.onNodeWithText("Send logs").performClick()
        until { ShadowToast.getTextOfLatestToast() == "Something went wrong" }

        // Reset flows: the flow tables are cleared (the flows' endpoints failing), then fetched again.
        val flows = count("Flows")
        // Every request whose path starts with flows/ now answers 500, so the reset's refetch
        // fails and the table stays empty.
        host.backend.failPathPrefix = "flows/"
        confirm("Reset flows")
        // Waiting for all dialogs to close keeps the next confirm from hitting a leftover dialog.
        until { count("Flows") == 0 && compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        host.backend.failPathPrefix = null
        confirm("Reset flows")
        // With failures off, the refetch restores the count taken before the first reset.
        until { count("Flows") == flows && compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }

        // Reset database: back to Splash, which syncs again and goes Home.
        confirm("Reset database")
        // Neither Settings' Language label nor Home's settings button being shown means the app
        // has left both screens.
        until {
            compose.onAllNodesWithText("Language").fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodesWithContentDescription("settings").fetchSemanticsNodes().isEmpty()
        }
        host.waitForHome(compose)
        scenario.close()
    }

    @Test
    fun `developer settings are edited, saved and reset`() {
        // Marco: a Developer.
        System.setProperty("auth.profile", "src/test/resources/sign-in/marco.json")
        // The property points sign-in at another profile file. finally clears it once Home is up,
        // so later sign-ins read the default.
        val scenario = try {
            host.launch().also { host.waitForHome(compose) }
        } finally {
            System.clearProperty("auth.profile")
        }
        compose.onNodeWithContentDescription("settings").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Save"))
        // onNode needs exactly one match: the single editable field holding "true", the setting
        // read below.
        compose.onNode(hasSetTextAction() and hasText("true")).performTextReplacement("false")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        until { ShadowToast.getTextOfLatestToast() == "Settings saved" }
        assertEquals("false", db { settingDao().get("App:Flows:CanAutoAssign").first()?.value })

        // Reset: the local settings are dropped and fetched again from the backend.
        compose.onAllNodesWithText("Reset database").onLast().performClick()
        // Counts toasts since the test began, so two means the reset has shown its own after the
        // save's.
        until { ShadowToast.shownToastCount() == 2 }
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast())
        // The refetch brings back the backend's value, which undoes the local edit.
        until { db { settingDao().get("App:Flows:CanAutoAssign").first()?.value } == "true" }
        scenario.close()
    }
}
