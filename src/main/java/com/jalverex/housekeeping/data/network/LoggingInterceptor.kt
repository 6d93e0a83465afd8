/*
 * Intercepts OkHttp calls to build text logs of each request and response, print them to Logcat in
 * debug builds, and store them through LoggerManager. intercept builds URL, header and body
 * sections for each side, then joins only the sections that the configured LogLevel allows. Bodies
 * are read from copies, a separate buffer for requests and clones of the buffered source for
 * responses, so the real call and its caller still get the full body. Authorization headers and
 * the bodies of URLs containing /oauth/ are masked, and bodies that are binary or use an unknown
 * encoding are logged as NOT AVAILABLE.
 */
package com.jalverex.housekeeping.data.network

import android.util.Log
import com.jalverex.housekeeping.BuildConfig
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

@Singleton
class LoggingInterceptor @Inject constructor(
    private val loggerManager: LoggerManager
) : Interceptor {

    /** Possible http verbose level.  */
    enum class LogLevel(val level: Int) {
        /**
         * Levels are cumulative by number: for example, HEADERS(2) logs the URL and headers but
         * not the body.
         */
        NONE(0), URL(1), HEADERS(2), BODY(3);
    }

    /**
     * This is read once, when the singleton is created, so later changes to the configuration do
     * not affect it.
     */
    private val logLevel = EnvironmentConfiguration.environmentConfiguration.log.httpLogLevel

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Log request
        val request = chain.request()
        val requestBody = request.body
        val requestLogUrl = getRequestUrlLog(request)
        // A request without a body gets empty header and body sections, even at the HEADERS or
        // BODY level.
        val requestLogHeaders = requestBody?.let { getRequestHeaderLog(request, it) } ?: ""
        val requestLogBody = requestBody?.let { getRequestBodyLog(request, it) } ?: ""

        // Log to Logcat
        var requestLog = ""
        // All sections are built above whatever the level is, and only here are they filtered. At
        // NONE, requestLog stays empty, and that empty string is what gets stored.
        if (logLevel.level > LogLevel.NONE.level) {
            if (logLevel.level >= LogLevel.URL.level) {
                requestLog += requestLogUrl
            }
            if (logLevel.level >= LogLevel.HEADERS.level) {
                requestLog += requestLogHeaders
            }
            if (logLevel.level >= LogLevel.BODY.level) {
                requestLog += requestLogBody
            }
            if (BuildConfig.DEBUG) {
                Log.v("ApiLog", requestLog)
            }
        }

        val startNs = System.nanoTime()
        val response: Response
        try {
            // Proceed request
            response = chain.proceed(request)
        } catch (e: Exception) {
            // Failed calls are rethrown, and nothing is stored in the database for them.
            if (logLevel.level > LogLevel.NONE.level && BuildConfig.DEBUG) {
                Log.i("LoggingInterceptor", "<-- HTTP FAILED: $e")
            }
            throw e
        }

        // This identifies the stored entry: for example, a 404 gives "404 " followed by the
        // request URL.
        val responseLogId = "${response.code} ${request.url}"

        // Log response
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        val responseBody: ResponseBody = response.body!!
        val contentLength: Long = responseBody.contentLength()
        // Any 4xx or 5xx code counts as an error: 404 gives true, and 302 gives false.
        val hasError = response.code in 400..599
        val responseLogUrl = getResponseUrlLog(response, tookMs)
        val responseLogHeaders = getResponseHeaderLog(response)
        val responseLogBody = getResponseBodyLog(
            response,
            responseBody,
            contentLength,
            request.url.toString()
        )

        // Log to Logcat
        var responseLog = ""
        if (logLevel.level > LogLevel.NONE.level) {
            if (logLevel.level >= LogLevel.URL.level) {
                responseLog += responseLogUrl
            }
            if (logLevel.level >= LogLevel.HEADERS.level) {
                responseLog += responseLogHeaders
            }
            if (logLevel.level >= LogLevel.BODY.level) {
                responseLog += responseLogBody
            }
            if (BuildConfig.DEBUG) {
                if (hasError) {
                    Log.e("ApiLog", responseLog)
                    if (logLevel.level < LogLevel.BODY.level) {
                        Log.e("ApiLog", "SEE DATABASE LOGS FOR MORE DETAILS")
                    }
                } else {
                    Log.v("ApiLog", responseLog)
                }
            }
        }

        // Store in database
        runBlocking {
            // The entry is stored unless logOnlyErrors is set and the response succeeded. For
            // example, with logOnlyErrors on, a 200 is skipped and a 500 is stored. runBlocking
            // makes the calling thread wait for logApi to finish before the response is returned.
            if (!(EnvironmentConfiguration.environmentConfiguration.log.logOnlyErrors && hasError == false)) {
                loggerManager.logApi(responseLogId, requestLog, responseLog)
            }
        }

        return response
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // The sample is capped at 64 bytes, and copyTo leaves the original buffer unread.
            val byteCount: Long = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            // At most 16 code points are checked. Tabs and newlines pass, but any other control
            // character, such as NUL, marks the body as binary.
            repeat(16) {
                if (prefix.exhausted()) {
                    return true
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            // Truncated UTF-8 sequence.
            return false
        }
    }

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        // No Content-Encoding header means a plain body. Only identity and gzip count as known, so
        // a value such as br returns true.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    private fun getRequestUrlLog(request: Request): String {
        return "--> ${request.method} ${request.url}\n"
    }

    private fun getRequestHeaderLog(request: Request, requestBody: RequestBody): String {
        val headers: Headers = request.headers
        var requestLog = "HEADERS:\n"
        requestBody.let {
            val contentType = it.contentType()
            // Content-Type and Content-Length are taken from the body only when they are not
            // already explicit headers, so they are not listed twice. A length of -1 means it is
            // unknown.
            if (contentType != null && headers["Content-Type"] == null) {
                requestLog += "\tContent-Type: $contentType \n"
            }
            if (it.contentLength() != -1L && headers["Content-Length"] == null) {
                val contentLength = it.contentLength()
                requestLog += "\tContent-Length: $contentLength\n"
            }
        }
        for (entry in headers) {
            requestLog += if (entry.first == "Authorization") {
                "\t${entry.first}: ▇▇▇▇▇[REDACTED]▇▇▇▇▇\n"
            } else {
                "\t${entry.first}: ${entry.second} \n"
            }
        }
        return requestLog
    }

    private fun getRequestBodyLog(request: Request, requestBody: RequestBody): String {
        var requestLog = "BODY:\n"
        // Duplex and one-shot bodies can be written only once, so writing one here would use it up
        // before proceed sends it.
        if (requestBody != null && !bodyHasUnknownEncoding(request.headers) && !requestBody.isDuplex() && !requestBody.isOneShot()) {
            val bodyBuffer = Buffer()
            requestBody.writeTo(bodyBuffer)

            var charset: Charset = StandardCharsets.UTF_8
            val contentType = requestBody.contentType()
            if (contentType != null) {
                // The charset parameter of Content-Type is used if it is present, and UTF-8
                // otherwise.
                charset = contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            }

            if (isProbablyUtf8(bodyBuffer)) {
                // The /oauth/ check runs first, so a URL matching both substrings is logged as
                // REDACTED.
                if (request.url.toString().contains("/oauth/")) {
                    requestLog += "\t▇▇▇▇▇[REDACTED]▇▇▇▇▇\n"
                } else if (request.url.toString().contains("/anomalies/attachments")) {
                    // Attachment request bodies are not logged
                    requestLog += "\tNOT AVAILABLE\n"
                } else {
                    requestLog += "\t${bodyBuffer.readString(charset)}\n"
                }
            } else {
                requestLog += "\tNOT AVAILABLE\n"
            }
        } else {
            requestLog += "\tNOT AVAILABLE\n"
        }
        return requestLog
    }

    private fun getResponseUrlLog(response: Response, tookMs: Long): String {
        // This produces, for example, "<-- 200 OK", the URL, and "(35ms)". The extra space and the
        // message are left out when the message is empty.
        return "<-- ${response.code}${if (response.message.isEmpty()) "" else " " + response.message} ${response.request.url} (${tookMs}ms)\n"
    }

    private fun getResponseHeaderLog(response: Response): String {
        val headers = response.headers
        var responseLog = "HEADERS:\n"
        for (entry in headers) {
            responseLog += "\t${entry.first}: ${entry.second}\n"
        }
        return responseLog
    }

    private fun getResponseBodyLog(
        response: Response,
        responseBody: ResponseBody,
        contentLength: Long,
        requestUrl: String
    ): String {
        var responseLog = "BODY:\n"
        // promisesBody is false for responses that carry no body, such as HEAD requests or 204 and
        // 304 codes.
        if (!response.promisesBody() || bodyHasUnknownEncoding(response.headers)) {
            responseLog += "\tNOT AVAILABLE\n"
        } else {
            val source = responseBody.source()
            // This loads the whole body into the source's buffer without consuming it, so the
            // caller can still read it afterwards.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer

            if (response.headers["Content-Encoding"].equals("gzip", ignoreCase = true)) {
                // A clone of the compressed bytes is decompressed into a new buffer, which leaves
                // the source buffer compressed for the caller.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }

            var charset: Charset = StandardCharsets.UTF_8

            val contentType = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            }

            if (!isProbablyUtf8(buffer)) {
                responseLog += "\tNOT AVAILABLE\n"
                return responseLog
            }

            // contentLength comes from the original, possibly compressed, body. A value of 0 adds
            // no body line, while -1 (unknown length) still logs the body.
            if (contentLength != 0L) {
                if (requestUrl.contains("/oauth/")) {
                    responseLog += "\t▇▇▇▇▇[REDACTED]▇▇▇▇▇\n"
                } else {
                    // The buffer is read through a clone, so the source buffer stays full.
                    responseLog += "\t${buffer.clone().readString(charset)}\n"
                }
            }
        }
        return responseLog
    }
}
