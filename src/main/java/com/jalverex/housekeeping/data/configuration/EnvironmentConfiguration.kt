/*
 * Holds the sign-in, backend and logging settings as one value per environment. The nested data
 * classes only carry values. The build's ENVIRONMENT constant decides which one is returned each
 * time environmentConfiguration is read.
 */
package com.jalverex.housekeeping.data.configuration

import com.jalverex.housekeeping.BuildConfig
import com.jalverex.housekeeping.data.network.LoggingInterceptor

/**
 * The configuration of each environment; BuildConfig.ENVIRONMENT picks the one in use.
 */
object EnvironmentConfiguration {

    data class EnvironmentConfiguration(
        val auth0: Auth0Configuration,
        val backend: BackendConfiguration,
        val log: LogConfiguration,
    )

    data class Auth0Configuration(
        val clientId: String,
        val domain: String,
        val audience: String,
        val scheme: String,
    )

    data class BackendConfiguration(
        val domain: String,
        val apiPath: String,
        val apiVersion: String,
        val apiCooldownSeconds: Int,
        val defaultPageSize: Int,
        val flowPollingSeconds: Int?,
    )

    data class LogConfiguration(
        val logLastingDays: Int,
        val httpLogLevel: LoggingInterceptor.LogLevel,
        val logOnlyErrors: Boolean,
        val queryLog: Boolean,
    )

    val STD_AUTH_CONFIG = Auth0Configuration(
        clientId = "housekeeping-android",
        domain = "auth.backend.example",
        audience = "https://backend.example/api",
        scheme = "housekeeping",
    )

    /**
     * Inside this object, the type name refers to the nested data class, not the enclosing object.
     * Because this is a getter, the when runs again on every read.
     */
    val environmentConfiguration: EnvironmentConfiguration
        get() = when (BuildConfig.ENVIRONMENT) {
            // Only ENV_STG is matched, so any other ENVIRONMENT value, including one with no entry
            // here, falls back to QaConfiguration.
            BuildConfig.ENV_STG -> StagingConfiguration
            else -> QaConfiguration
        }
}
