// Staging stand-in, not part of the app. The real presentation/HKActivity.kt is written with the
// presentation layer; data/network/notification/FirebaseNotificationManager (and so
// di/NetworkModule) names it. This copy holds only the class, so that the network layer and its
// tests build. It is staged only by the default build (the `all` profile stages the real sources):
// drop it once the real HKActivity is staged.
package com.jalverex.housekeeping.presentation

import androidx.activity.ComponentActivity

class HKActivity : ComponentActivity()
