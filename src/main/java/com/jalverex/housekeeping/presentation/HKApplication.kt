/*
 * Process entry point: Hilt builds its component and injects the notification manager, which
 * onCreate then initialises once per process before any activity starts.
 */
package com.jalverex.housekeeping.presentation

import android.app.Application
import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class HKApplication : Hilt_HKApplication() {

    @Inject
    lateinit var firebaseNotificationManager: FirebaseNotificationManager

    override fun onCreate() {
        // Hilt injects the fields in super.onCreate().
        super.onCreate()
        firebaseNotificationManager.init()
    }
}
