package com.jalverex.housekeeping.business.flows

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationService
import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationService_MembersInjector
import com.jalverex.housekeeping.di.NetworkModule
import com.jalverex.housekeeping.startFirebase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 16: the messaging service stores a new token; a push shows a notification and refreshes the flows. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val graph = FlowGraph(syncFlows = false)

    @After
    fun close() = graph.close()

    @Test
    fun `a new token is stored, a push is shown and the flows are fetched`() {
        startFirebase()
        // The service's fields as its members injector sets them from the graph.
        val service = Robolectric.setupService(FirebaseNotificationService::class.java)
        val manager = NetworkModule().provideFirebaseNotificationManager(graph.app.context, graph.flowRepository).init()
        FirebaseNotificationService_MembersInjector.injectFirebaseDataManager(service, manager)
        FirebaseNotificationService_MembersInjector.injectFirebaseDataStore(service, graph.app.firebaseDataStore)

        service.onNewToken("token-2")
        assertEquals("token-2", runBlocking { graph.app.firebaseDataStore.getFirebaseToken() })

        assertEquals(0, graph.app.count("Flows"))
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(
            "title" to """{"default":"New flow","translations":{"en":"New flow","it":"Nuovo flusso"}}""",
            "body" to """{"default":"Room 103 is free","translations":{"en":"Room 103 is free"}}""",
        )).build())

        val notification = shadowOf(graph.app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("New flow", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Room 103 is free", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(graph.app.backend.rows("flows").size, graph.app.count("Flows"))
    }
}
