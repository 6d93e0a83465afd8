package com.jalverex.housekeeping.presentation.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reporting an anomaly from Flow detail: type required, note, photos from the camera, save and upload. */
@RunWith(RobolectricTestRunner::class)
class ReportAnomalyTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var app: DetailSession

    @After
    fun stop() = app.stop()

    /** The camera app's part: writes [image] to the file the TakePicture intent names and answers OK. */
    private fun takePhoto(image: ByteArray) {
        app.tap(app.bareButton)
        compose.waitForIdle()
        app.scenario.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
            @Suppress("DEPRECATION")
            val uri = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // The FileProvider maps filesDir to /files/ (xml/file_paths).
            File(activity.filesDir, uri.path!!.removePrefix("/files/")).writeBytes(image)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        }
        app.waitFor("Delete")
    }

    @Test
    fun `a reported anomaly needs a type and is saved and uploaded with its note and photo`() {
        app = DetailSession(compose).start()
        shadowOf(app.host.app).grantPermissions(Manifest.permission.CAMERA)
        val image = app.host.backend.attachmentBytes("att-1")!!
        app.openFlow("Room 101")
        app.waitFor("Baby cot")
        app.tap(hasText("Anomaly"))
        app.waitFor("Report an anomaly")

        app.click("Save")
        app.waitFor("Choose a type")
        app.click("Select")
        compose.onNodeWithText("Water leak").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Shower drain leaking")

        // A first photo, opened in the zoom dialog, then deleted; a second one is kept.
        takePhoto(image)
        app.tap(hasContentDescription("photo"))
        app.waitFor("Close")
        compose.onNodeWithText("Close").performClick()
        app.click("Delete")
        app.waitUntil { !app.has("Delete") }
        takePhoto(image)
        app.click("Save")

        // Back on Flow detail, which lists the new anomaly among the reported ones.
        app.waitUntil { !app.has("Report an anomaly") }
        assertTrue(app.has("Shower drain leaking"))
        val anomaly = app.host.backend.rows("anomalies").single { it["description"].toString().contains("Shower drain leaking") }
        val id = anomaly["id"].asString
        assertEquals("aty-leak", anomaly["type_id"].asString)
        assertEquals("asset-room-101", anomaly["asset_id"].asString)
        app.waitUntil { app.host.backend.rows("flows/anomalies/sources").any { it["anomaly_id"].asString == id } }
        assertEquals("flow-101", app.host.backend.rows("flows/anomalies/sources").single { it["anomaly_id"].asString == id }["flow_id"].asString)
        app.waitUntil { app.host.backend.rows("anomalies/attachments").any { it["parent_id"].asString == id } }
        val photo = app.host.backend.rows("anomalies/attachments").single { it["parent_id"].asString == id }
        // The app re-encodes the photo before the upload: a JPEG again.
        val bytes = app.host.backend.attachmentBytes(photo["id"].asString)!!
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), bytes.take(2))
    }
}
