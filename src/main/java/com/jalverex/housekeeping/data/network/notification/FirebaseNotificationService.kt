/*
 * Handles Firebase Cloud Messaging callbacks in a Hilt-injected service. A new registration token
 * is saved to FirebaseDataStore, and each incoming message is logged and handed to
 * FirebaseNotificationManager.
 */
package com.jalverex.housekeeping.data.network.notification

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {
    @Inject
    lateinit var firebaseDataManager: FirebaseNotificationManager

    @Inject
    lateinit var firebaseDataStore: FirebaseDataStore

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(TAG, "new token received")

        // Blocks the callback thread, so the token is stored before onNewToken returns.
        runBlocking {
            firebaseDataStore.saveFirebaseToken(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.i(TAG, "new message received:\n \t${message.data["title"]}\n\t${message.data["body"]}")

        // Showing the notification and the forced refresh both run on this callback's thread.
        firebaseDataManager.notifyUser(message)
    }

    companion object {
        private const val TAG = "FIREBASE"
    }
}
