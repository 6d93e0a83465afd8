/*
 * Drives FirebaseNotificationService directly through Robolectric. The token callback runs before
 * launch and has to reach the device row that the sign-in posts. A message with JSON title and
 * body is then delivered by hand. The test checks the shown notification's translated texts and
 * its target activity, then that Home picked up the newly assigned flow. No scenario is kept here,
 * so stop shuts down only the backend.
 */
package com.jalverex.housekeeping.presentation.settings

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import com.google.firebase.messaging.RemoteMessage
import com.jalverex.housekeeping.AppHost
import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationService
import com.jalverex.housekeeping.presentation.HKActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The messaging service stores a new token; a push shows a notification and refreshes the flows. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val host = AppHost()

    @After
    fun stop() = host.backend.stop()

    @Test
    fun `a new token is posted at sign-in, a push is shown and refreshes the flows`() {
        // The token arrives before the sign-in; the sign-in's device post sends it.
        val service = Robolectric.setupService(FirebaseNotificationService::class.java)
        service.onNewToken("token-2")
        host.launch()
        host.waitForHome(compose)
        // single also proves that the sign-in created exactly one device row.
        assertEquals("token-2", host.backend.rows("devices").single()["token"].asString)

        // Another client assigns the free Suite 103 to Anna, then the push comes (Anna reads Italian).
        host.postToBackend("flows/users", """{"parameters":{"conflict_handling":"Throw"},"entities":[{"requested_id":"fu-103-anna","flow_id":"flow-103","user_id":"user-anna","index":0,"is_principal":true}]}""")
        // commit writes synchronously, so the language is set before the message is handled.
        host.app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("language_code", "it").commit()
        // The title has an it translation but the body does not, so the body falls back to a text
        // that reads the same in default and en.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(
            "title" to """{"default":"New flow","translations":{"en":"New flow","it":"Nuovo flusso"}}""",
            "body" to """{"default":"Suite 103 is yours","translations":{"en":"Suite 103 is yours"}}""",
        )).build())

        val notification = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Nuovo flusso", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Suite 103 is yours", notification.extras.getString(Notification.EXTRA_TEXT))
        // The notification's PendingIntent names HKActivity, so tapping it opens the app.
        assertEquals(HKActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // Home lists Suite 103 among her flows: no free flow is left.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Suite 103", substring = true))
        compose.waitUntil { compose.onAllNodesWithText("Free flows").fetchSemanticsNodes().isEmpty() }
    }
}
