package com.jalverex.housekeeping.business

import com.jalverex.housekeeping.business.repositories.ApiTimestampRepository
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.network.dto.get.BaseResponseDTO
import com.jalverex.housekeeping.data.network.dto.get.GetListDTO
import com.jalverex.housekeeping.data.network.request.PaginatedRequest
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.crashlytics
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.Response

/**
 * Wraps API calls so that failures go to Crashlytics and to the caller's onError, and tracks one
 * last-call timestamp per apiName.
 */
@Singleton
class ApiManager @Inject constructor(
    private val apiTimestampRepository: ApiTimestampRepository,
) {

    /**
     * Calls paginated APIs, automatically calculates the date range for the query based on the last call
     *
     * This request does not use user info
     *
     * @param force will bypass the date range check
     * @param apiName the key to store the api timestamp
     * @param cooldownMinutes minimum amount of time, in seconds, before the api can be called again
     * @param pageSize size of pages to call. The larger the number, the less api calls and the more data processed per call
     * @param doApiCall the api call to invoke. The default provided param should be used
     * @param storeData the operation to store data
     * @param onSuccess an event that will be fired in these conditions:
     *                     - Within the cooldown
     *                     - [doApiCall] was successful
     *
     * @param onError an event that will be fired when
     *                     - [doApiCall] throws an exception
     *                     - [doApiCall] returns an unsuccessful response
     *                     - [storeData] returns true
     *
     * @param onUpdate an event fired after processing every page; use this to update the progress bar
     */
    suspend fun <DTO, RESPONSE : Response<BaseResponseDTO<GetListDTO<List<DTO>>>>> callPaginatedApi(
        force: Boolean = false,
        apiName: String,
        cooldownMinutes: Int = EnvironmentConfiguration.environmentConfiguration.backend.apiCooldownSeconds,
        pageSize: Int = EnvironmentConfiguration.environmentConfiguration.backend.defaultPageSize,
        doApiCall: suspend (PaginatedRequest) -> RESPONSE,
        storeData: suspend (List<DTO>) -> Boolean,
        onSuccess: suspend () -> Unit = { },
        onError: suspend (Exception) -> Unit,
        onUpdate: suspend (total: Float) -> Unit = { },
    ) {

        val lastCall = apiTimestampRepository.getApiTimestamp(apiName)
        // Taken once, so every page shares the same upper bound. It is also stored as the next
        // lower bound, so the next window starts where this one ends.
        val callDate = Date()

        var index = 0
        // Starts at the maximum so the loop runs at least once; the first response replaces it
        // with the server's total.
        var total = Int.MAX_VALUE
        var offset = 0

        var storeError = false

        // The cooldown value is read as seconds: 300 gives 300000 ms, and the elapsed time must be
        // strictly greater.
        if (force || (callDate.time - lastCall.time) > cooldownMinutes.toDuration(DurationUnit.SECONDS).inWholeMilliseconds) {

            onUpdate(0f)

            while (offset < total) {

                try {

                    // Post-increment, so the first page requested is 0.
                    val data = doApiCall(
                        PaginatedRequest(
                            ranges = listOf(
                                PaginatedRequest.RangeRequest(
                                    lastCall,
                                    callDate
                                )
                            ),
                            pagination = PaginatedRequest.PageRequest(index++, pageSize),
                            deletedHandling = "Include"
                        )
                    )

                    // The total is re-read from every page, so the loop follows the latest count
                    // the server reports.
                    total = data.body()!!.content.total

                    if (data.isSuccessful && data.body()!!.success) {

                        // Once a page has set the flag, the remaining pages are not stored
                        if (!storeError) storeError = storeData(data.body()!!.content.data)

                        else storeError = true

                    } else {

                        val exception = RuntimeException("Api call failed")

                        val reason = CustomKeysAndValues.Builder()
                            .putString("code", data.code().toString())
                            .putString("message", data.message())
                            .putString("body", data.body().toString())
                            .build()

                        Firebase.crashlytics.recordException(exception, reason)

                        // Returning here skips storing the timestamp, so the next call asks for
                        // the same date window again.
                        return onError(exception)
                    }

                    // Offset advances by the rows actually returned, not by pageSize, so a short
                    // last page ends the loop.
                    offset += data.body()!!.content.data.size

                    // Progress is a fraction, e.g. offset 50 of total 200 gives 0.25.
                    onUpdate(offset.toFloat() / total)

                } catch (exception: Exception) {

                    Firebase.crashlytics.recordException(exception)

                    return onError(exception)

                }

            }

            onUpdate(1f)

        } else return onSuccess() // Within cooldown, aka frontend only success

        // A store failure is reported only after every page has been fetched, and the timestamp is
        // not advanced.
        if (storeError) {

            val exception = RuntimeException("Store failed")

            Firebase.crashlytics.recordException(exception)

            return onError(exception)

        }

        // Only store timestamp when we are successful
        apiTimestampRepository.setApiTimestamp(apiName, callDate)

        onSuccess()

    }

    /**
     * Calls apis without any date restrictions.
     *
     * This request does not use user info
     */
    suspend fun <RESPONSE> callApi(
        doApiCall: suspend () -> Response<BaseResponseDTO<RESPONSE>>,
        onSuccess: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {

        try {

            val data = doApiCall()

            // Only the HTTP status is checked here; the body's success flag is not.
            if (data.isSuccessful) return onSuccess()

            val exception = RuntimeException("Api call failed")

            val reason = CustomKeysAndValues.Builder()
                .putString("code", data.code().toString())
                .putString("message", data.message())
                .putString("body", data.body().toString())
                .build()

            Firebase.crashlytics.recordException(exception, reason)


            return onError(exception)

        } catch (exception: Exception) {

            exception.printStackTrace()

            Firebase.crashlytics.recordException(exception)

            return onError(exception)

        }

    }

    /**
     * Resets the stored timestamp of the given api
     *
     * @param apiName the key to store the api timestamp
     */
    suspend fun resetTimestamp(
        apiName: String,
    ) {

        apiTimestampRepository.resetApiTimestamp(apiName)

    }

}
