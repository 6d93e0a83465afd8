package com.jalverex.housekeeping

import android.content.Intent
import android.graphics.Bitmap
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.provider.Settings
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import com.jalverex.housekeeping.presentation.HKActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer

/**
 * Starts the app as its host would here: the backend stand-in on 127.0.0.1, serving the backend
 * host the app's configuration names (the test JVM's hosts file and trust store point that host at
 * it: see pom.xml), the device's ANDROID_ID and Firebase, then the manifest's launcher activity.
 */
class AppHost(val backend: BackendServer = BackendServer()) {
    val app = RuntimeEnvironment.getApplication()

    fun launch(): ActivityScenario<HKActivity> {
        backend.start(tls = true)
        startFirebase()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // A new process: FileProvider keeps each authority's paths in a static cache, which would
        // still hold an earlier test's files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val launcher: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return ActivityScenario.launch(launcher)
    }

    /** Another client's change on the backend: a POST to [path] under api/v1/ with a JSON [body]. */
    fun postToBackend(path: String, body: String) {
        val base = backend.rows("settings").single { it["key"].asString == "App:BaseUrl" }["value"].asString
        (URL("${base}api/v1/$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer another-client")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            check(responseCode == 200) { "$path: $responseCode" }
        }
    }

    /**
     * Waits until Home lists the synced flows: signed in, and the first sync has stored every flow
     * table (the tags come last).
     */
    fun waitForHome(compose: ComposeTestRule) = compose.waitUntil(60_000) {
        compose.onAllNodesWithText("My flows").fetchSemanticsNodes().isNotEmpty() &&
            compose.onAllNodesWithText("No flows").fetchSemanticsNodes().isEmpty() &&
            SQLiteDatabase.openDatabase(app.getDatabasePath("HKDatabase.sqlite").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT 1 FROM ApiTimestamp WHERE api = ?", arrayOf("tag")).use { it.moveToFirst() }
            }
    }

    /** Draws the activity's window into a PNG (captureToImage times out under Robolectric). */
    fun screenshot(scenario: ActivityScenario<HKActivity>, file: File) {
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
