package com.jalverex.housekeeping.business.flows

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalverex.housekeeping.business.exceptions.QrCodeException
import com.jalverex.housekeeping.business.repositories.CameraRepository
import com.jalverex.housekeeping.data.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The QR check that starts a flow: the scanned text must be the flow's asset id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCheckTest {
    private val camera = CameraRepository(ApplicationProvider.getApplicationContext())

    // The scan listeners run on the main looper, as in the app.
    private fun check(scanned: String?): Resource<Unit> {
        if (scanned != null) System.setProperty("scanner.text", scanned) else System.clearProperty("scanner.text")
        var result: Resource<Unit>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = camera.checkQRCode("asset-101") }
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun `right code passes, wrong code and failed scan give their errors`() {
        // The module request goes to Play services, absent here: it must not crash, only log.
        camera.installGmsBarcodeScanning()
        assertTrue(check("asset-101") is Resource.Success)
        assertEquals(QrCodeException.WrongCode, (check("asset-102") as Resource.Error).e)
        assertEquals(QrCodeException.ScanFailed, (check(null) as Resource.Error).e)
    }
}
