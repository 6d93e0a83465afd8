/*
 * Sealed unchecked exception hierarchy with three singleton cases, allowing exhaustive `when`
 * matching.
 */
package com.jalverex.housekeeping.business.exceptions

sealed class QrCodeException : RuntimeException() {
    data object NoData: QrCodeException()
    data object ScanFailed: QrCodeException()
    data object WrongCode: QrCodeException()
}
