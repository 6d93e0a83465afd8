/*
 * Builds the Auth0 client chain as application-wide singletons. The Auth0 account object, made
 * from the environment's client id and domain, feeds the authentication API client, which together
 * with shared-preferences storage forms the credentials manager. Hilt resolves each provider's
 * parameters from the others, so creation follows these dependencies rather than declaration
 * order.
 */
package com.jalverex.housekeeping.di

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class Auth0Module {
    /**
     * Reads clientId and domain from the environment configuration once, when the singleton is
     * first requested.
     */
    @Provides
    @Singleton
    fun provideAuth0Instance(): Auth0 =
        Auth0.getInstance(
            EnvironmentConfiguration.environmentConfiguration.auth0.clientId,
            EnvironmentConfiguration.environmentConfiguration.auth0.domain
        )

    @Provides
    @Singleton
    fun provideAuthenticationAPIClient(auth0: Auth0): AuthenticationAPIClient =
        AuthenticationAPIClient(auth0)

    /**
     * Uses the application context, so the storage does not hold on to any activity.
     */
    @Provides
    @Singleton
    fun provideSharedPreferencesStorage(@ApplicationContext context: Context): SharedPreferencesStorage =
        SharedPreferencesStorage(context)

    /**
     * Pairs the API client with the storage so that credentials are saved, read and renewed
     * through one shared manager.
     */
    @Provides
    @Singleton
    fun provideCredentialsManager(
        authentication: AuthenticationAPIClient,
        storage: SharedPreferencesStorage
    ): CredentialsManager {
        return CredentialsManager(authentication, storage)
    }
}
