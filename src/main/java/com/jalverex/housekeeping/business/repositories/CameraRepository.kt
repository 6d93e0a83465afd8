/*
 * Drives the Google Play services code scanner to confirm that a scanned QR code matches a given
 * unit id. `installGmsBarcodeScanning` requests the scanner module and only logs the outcome.
 * `checkQRCode` awaits `getQRCode`, which wraps the scanner's Task callbacks in a coroutine, and
 * maps the outcome onto `QrCodeException` errors.
 */
package com.jalverex.housekeeping.business.repositories

import android.content.Context
import android.util.Log
import com.jalverex.housekeeping.business.exceptions.QrCodeException
import com.jalverex.housekeeping.data.model.Resource
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class CameraRepository @Inject constructor(private val context: Context) {

    /**
     * The install request is fire-and-forget: nothing waits for it, and its result only reaches
     * the log.
     */
    fun installGmsBarcodeScanning() {
        val moduleInstall = ModuleInstall.getClient(context)
        val moduleInstallRequest =
            ModuleInstallRequest.newBuilder().addApi(GmsBarcodeScanning.getClient(context)).build()

        moduleInstall.installModules(moduleInstallRequest)
            .addOnSuccessListener { response ->

                if (response.areModulesAlreadyInstalled()) {
                    Log.v("GmsBarcodeScanning", "module already installed")
                } else {
                    Log.e("GmsBarcodeScanning", "module not installed")
                }
            }
            .addOnFailureListener {
                Log.e("GmsBarcodeScanning", "module not installed", it)
            }
    }

    /**
     * Any error from the scan, including a missing value or the raw exception, is collapsed into
     * `ScanFailed`. For example, with `unitId` "A12", a scan reading "A12" gives `Success`, "B7"
     * gives `WrongCode` and a null payload gives `NoData`.
     */
    suspend fun checkQRCode(unitId: String): Resource<Unit> {
        val response = getQRCode()
        return when (response) {
            is Resource.Error -> Resource.Error(QrCodeException.ScanFailed)
            is Resource.Success -> {
                val value = response.data
                if (value != null) {
                    Log.v("QR Scan", value)
                    if (value == unitId) {
                        Resource.Success(Unit)
                    } else {
                        Resource.Error(QrCodeException.WrongCode)
                    }
                } else {
                    Resource.Error(QrCodeException.NoData)
                }
            }
        }
    }

    /**
     * `suspendCoroutine` suspends until one of the success, failure or cancel listeners resumes it
     * with a `Resource`. A user cancelling the scan becomes `ScanFailed`.
     */
    private suspend fun getQRCode(): Resource<String> = suspendCoroutine { continuation ->
        val options = GmsBarcodeScannerOptions.Builder().enableAutoZoom().build()

        val client = GmsBarcodeScanning.getClient(
            context,
            options
        )
        client.startScan()
            .addOnSuccessListener {
                val result = it.displayValue

                // A barcode without a display value is reported as `NoData`.
                if (result != null) {
                    continuation.resume(Resource.Success(result))
                } else {
                    continuation.resume(Resource.Error(QrCodeException.NoData))
                }
            }
            .addOnFailureListener {
                it.printStackTrace()
                // The scanner's own exception is passed on unchanged as the error.
                continuation.resume(Resource.Error(it))
            }
            .addOnCanceledListener {
                continuation.resume(Resource.Error(QrCodeException.ScanFailed))
            }
    }
}
