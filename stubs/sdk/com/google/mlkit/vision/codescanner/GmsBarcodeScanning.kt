// Stand-in for the Play-services code scanner (play-services-code-scanner), which needs Google Play
// services and a camera at run time and so is not in this build. Only the members the app calls.
// The "scanned" text is the one a tester gives in the Java system property `scanner.text`; with
// none given, the scan is cancelled, as when the user backs out of the scanner.
package com.google.mlkit.vision.codescanner

import android.content.Context
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.barcode.common.Barcode

/** Scanner options; auto zoom changes nothing here. */
class GmsBarcodeScannerOptions private constructor() {
    class Builder {
        fun enableAutoZoom() = this
        fun build() = GmsBarcodeScannerOptions()
    }
}

/** A scanner client; also the optional module that ModuleInstall is asked to install. */
class GmsBarcodeScanner internal constructor() : OptionalModuleApi {

    override fun getOptionalFeatures(): Array<Feature> = arrayOf(Feature(FEATURE_NAME, 1L))

    /** Completes at once with the tester's text, or is cancelled when there is none. */
    fun startScan(): Task<Barcode> {
        val cancellation = CancellationTokenSource()
        val source = TaskCompletionSource<Barcode>(cancellation.token)
        val text = System.getProperty(TEXT_PROPERTY)
        if (text != null) source.setResult(Barcode(text)) else cancellation.cancel()
        return source.task
    }

    companion object {
        const val TEXT_PROPERTY = "scanner.text"
        private const val FEATURE_NAME = "code_scanner"
    }
}

object GmsBarcodeScanning {
    @JvmStatic
    fun getClient(context: Context) = GmsBarcodeScanner()

    @JvmStatic
    fun getClient(context: Context, options: GmsBarcodeScannerOptions) = GmsBarcodeScanner()
}
