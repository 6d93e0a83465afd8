// Stand-in for ML Kit's Barcode (the code scanner is not in this build, see GmsBarcodeScanning):
// only the decoded text the app reads.
package com.google.mlkit.vision.barcode.common

class Barcode(val displayValue: String?)
