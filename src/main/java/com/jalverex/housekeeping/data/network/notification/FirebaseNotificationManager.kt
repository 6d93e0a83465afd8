/*
 * Turns a push message into a system notification and then forces a refresh of the flows. The data
 * map's "title" and "body" entries are parsed as JSON into TranslatedStringDTO, and the text for
 * the language stored in the app settings is shown. init must run first, because it creates the
 * channel and the single builder that every notification is built from. Until then, notifyUser
 * shows nothing but still refreshes.
 */
package com.jalverex.housekeeping.data.network.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.business.repositories.FlowRepository
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import com.jalverex.housekeeping.presentation.HKActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking

class FirebaseNotificationManager(
    private val context: Context,
    private val flowRepository: FlowRepository
) {

    private var notificationManager: NotificationManager? = null
    private var builder: NotificationCompat.Builder? = null
    private var notificationChannel: NotificationChannel? = null


    fun init(): FirebaseNotificationManager {
        initNotificationManager()
        return this
    }

    fun notifyUser(message: RemoteMessage) {
        val title = message.data["title"]
        val body = message.data["body"]

        val type = object : TypeToken<TranslatedStringDTO>() {}.type

        // Title and body share one type token, so both entries must be JSON of the
        // TranslatedStringDTO shape.
        val titleDto = Gson().fromJson<TranslatedStringDTO>(title, type)
        val bodyDto = Gson().fromJson<TranslatedStringDTO>(body, type)

        val sp: SharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // The device language is used when no language_code is stored; "it" applies only if the
        // stored value reads back as null.
        val locale = sp.getString("language_code", Locale.getDefault().language) ?: "it"

        // The id is the current epoch milliseconds cut to 32 bits, so pushes at different moments
        // usually get distinct ids and stack instead of replacing each other.
        notificationManager?.notify(
            Date().time.toInt(), createNotification(
                titleDto.getTranslation(locale),
                bodyDto.getTranslation(locale)
            )
        )
        // Refresh the flows from the server after a push arrives
        runBlocking { flowRepository.remoteGet(force = true) }
    }

    private fun initNotificationManager() {
        // The app name serves as the channel id, and the builder is bound to that same id.
        val channelId: String =
            context.getString(R.string.app_name)
        val channelName: String = context.getString(R.string.notification_channel_name, channelId)
        notificationChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = description
        }

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        builder = NotificationCompat.Builder(context, channelId)
        notificationManager!!.createNotificationChannel(notificationChannel!!)
    }

    private fun createNotification(title: String, content: String): Notification {
        // Every call changes the same shared builder; each field is set again here, so nothing
        // from the previous message carries over.
        builder!!.run {
            setSmallIcon(R.drawable.ic_stat_name)
            setContentTitle(title)
            setContentText(content)
            setAutoCancel(true)
            setColor(Color.WHITE)
            priority = NotificationCompat.PRIORITY_DEFAULT

            val intent = Intent(context, HKActivity::class.java)
            // NEW_TASK allows the start from a non-activity context; CLEAR_TOP reuses a running
            // HKActivity and drops the activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            setContentIntent(
                PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE)
            )

            return build()
        }
    }
}
