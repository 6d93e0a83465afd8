/*
 * Builds the QA environment settings: the standard auth config, a backend address with api and v1
 * path segments, and logging at Android's DEBUG priority with full body output.
 */
package com.jalverex.housekeeping.data.configuration

import android.util.Log
import com.jalverex.housekeeping.data.network.LoggingInterceptor

val QaConfiguration = EnvironmentConfiguration.EnvironmentConfiguration(
    EnvironmentConfiguration.STD_AUTH_CONFIG,
    EnvironmentConfiguration.BackendConfiguration(
        "https://qa.backend.example/",
        "api/",
        "v1/",
        30,
        1000,
        60,
    ),
    EnvironmentConfiguration.LogConfiguration(
        Log.DEBUG,
        LoggingInterceptor.LogLevel.BODY,
        false,
        false,
    )
)
