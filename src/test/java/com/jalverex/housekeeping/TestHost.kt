package com.jalverex.housekeeping

import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * The host's part that Robolectric leaves out: Android creates the manifest's content providers
 * when the process starts; Robolectric creates them only on first use. This one initialises
 * Firebase (Crashlytics, Messaging) from the app's resources.
 */
fun startFirebase() {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.jalverex.housekeeping.firebaseinitprovider")
}
