/*
 * Builds the staging environment settings: the standard auth config, the same api and v1 path
 * segments as QA, a null last backend value, and a log level given as the raw number 1.
 */
package com.jalverex.housekeeping.data.configuration

import com.jalverex.housekeeping.data.network.LoggingInterceptor

val StagingConfiguration = EnvironmentConfiguration.EnvironmentConfiguration(
    EnvironmentConfiguration.STD_AUTH_CONFIG,
    EnvironmentConfiguration.BackendConfiguration(
        "https://staging.backend.example/",
        "api/",
        "v1/",
        10,
        1000,
        null,
    ),
    EnvironmentConfiguration.LogConfiguration(
        1,
        LoggingInterceptor.LogLevel.BODY,
        true,
        false,
    )
)
