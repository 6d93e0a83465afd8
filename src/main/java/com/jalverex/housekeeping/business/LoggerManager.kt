/*
 * Builds Log entries from a level, a message and key-value extra data, and hands each one to
 * LogRepository to store. The level methods differ only in the level they set and which optional
 * fields they fill. logInsertResult and logApi first turn structured input into KeyValue pairs.
 * Because of @Singleton, callers that inject it share one instance.
 */
package com.jalverex.housekeeping.business

import com.jalverex.housekeeping.business.repositories.IRepository
import com.jalverex.housekeeping.business.repositories.LogRepository
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.model.presentation.Log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoggerManager @Inject constructor(
	private val logRepository: LogRepository,
) {
	suspend fun removeOldLogs() {
		logRepository.removeOldLogs()
	}

	suspend fun logInfo(
		message: String,
		extraData: List<KeyValue> = emptyList()
	) {
		logRepository.add(
			Log(
				level = Log.Level.INFO,
				message = message,
				extraData = extraData,
			)
		)
	}

	suspend fun logVerbose(
		message: String,
		extraData: List<KeyValue> = emptyList()
	) {
		logRepository.add(
			Log(
				level = Log.Level.VERBOSE,
				message = message,
				extraData = extraData,
			)
		)
	}

	suspend fun logError(
		message: String,
		extraData: List<KeyValue> = emptyList(),
	) {
		logRepository.add(
			Log(
				level = Log.Level.ERROR,
				message = message,
				extraData = extraData,
			)
		)
	}

	/**
	 * Always writes one VERBOSE entry for saved and deleted items, then writes a separate ERROR
	 * entry only if errors exist. Fewer than 10 items are joined and quoted, so items a and b give
	 * 'a, b'. Ten or more collapse to a count such as '12 entities'.
	 */
	suspend fun logInsertResult(
		message: String,
		insertResult: IRepository.InsertResult
	) {
		logVerbose(
			message = message,
			extraData = listOf(
				KeyValue(
					key = "Saved",
					value = when {
						insertResult.insert.isEmpty() -> "-"
						insertResult.insert.size < 10 -> insertResult.insert.joinToString(
							prefix = "'",
							postfix = "'"
						)

						else -> "${insertResult.insert.size} entities"
					}
				),
				KeyValue(
					key = "Deleted",
					value = when {
						insertResult.delete.isEmpty() -> "-"
						insertResult.delete.size < 10 -> insertResult.delete.joinToString(
							prefix = "'",
							postfix = "'"
						)

						else -> "${insertResult.delete.size} entities"
					}
				),
			)
		)

		if (insertResult.error.isEmpty())
			return

		logError(
			message = message,
			extraData = listOf(
				KeyValue(
					key = "Error",
					value = when {
						// Errors collapse to a count only from 100 items up. An empty list never
						// reaches this point because of the early return above.
						insertResult.error.size < 100 -> insertResult.error.joinToString(
							prefix = "'",
							postfix = "'"
						)

						else -> "${insertResult.error.size} entities"
					}
				)
			)
		)
	}

	suspend fun logWarning(
		message: String,
		exception: Throwable? = null,
		extraData: List<KeyValue> = emptyList()
	) {
		logRepository.add(
			Log(
				level = Log.Level.WARNING,
				message = message,
				exception = exception,
				extraData = extraData,
			)
		)
	}

	suspend fun logException(
		exception: Throwable,
		message: String? = null,
		extraData: List<KeyValue> = emptyList(),
	) {
		// Falls back from the given message to the exception's own message, then to a fixed
		// placeholder, so the stored message is never null.
		val msg = message ?: exception.message ?: "NO MESSAGE"

		logRepository.add(
			Log(
				level = Log.Level.ERROR,
				message = msg,
				exception = exception,
				extraData = extraData,
			)
		)
	}

	suspend fun logApi(
		message: String,
		request: String? = null,
		response: String? = null,
	) {
		// Both the Request and Response keys are always present, and a missing value is stored as
		// '-'.
		logRepository.add(
			Log(
				level = Log.Level.API,
				message = message,
				extraData = listOf(
					KeyValue(
						key = "Request",
						value = request ?: "-"
					),
					KeyValue(
						key = "Response",
						value = response ?: "-"
					)
				)
			)
		)
	}
}
