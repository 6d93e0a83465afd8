/*
 * Wires the HTTP stack as singletons: a Gson instance for snake_case JSON with a UTC date adapter,
 * an OkHttp client with interceptors for the base URL, headers and logging, and a Retrofit
 * instance built on both that creates the Api interface. The base URL interceptor is built from
 * the database and the header interceptor from the auth manager, so Hilt must be able to supply
 * both. The module also provides the Firebase notification manager, which depends on the flow
 * repository.
 */
package com.jalverex.housekeeping.di

import android.content.Context
import com.jalverex.housekeeping.business.repositories.FlowRepository
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.network.Api
import com.jalverex.housekeeping.data.network.AuthManager
import com.jalverex.housekeeping.data.network.BaseUrlInterceptor
import com.jalverex.housekeeping.data.network.GsonUTCDateAdapter
import com.jalverex.housekeeping.data.network.LoggingInterceptor
import com.jalverex.housekeeping.data.network.header.HeaderInterceptor
import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun providesHttpLoginInterceptor(): HttpLoggingInterceptor {
        // BODY level logs request and response lines, headers and full bodies.
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Maps camelCase fields to underscore names, so assetId becomes asset_id, and converts
        // every Date through GsonUTCDateAdapter.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
            .create()
    }

    @Provides
    @Singleton
    fun providerHeaderInteceptor(authManager: AuthManager): HeaderInterceptor {
        return HeaderInterceptor(authManager)
    }

    @Provides
    @Singleton
    fun providerBaseUrlInterceptor(database: HKDatabase): BaseUrlInterceptor {
        return BaseUrlInterceptor(database)
    }

    @Provides
    @Singleton
    fun providesOkHttpClient(
        baseUrlInterceptor: BaseUrlInterceptor,
        headerInterceptor: HeaderInterceptor,
        loggingInterceptor: LoggingInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added on the way out, so the logging
        // interceptor sees the request after the base URL and header interceptors have handled it,
        // and responses pass back in reverse order. Read and write timeouts are raised to 60
        // seconds, while the connect timeout stays at OkHttp's default.
        return OkHttpClient.Builder()
            .addInterceptor(baseUrlInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        val environmentConfigurationBackend = EnvironmentConfiguration.environmentConfiguration.backend
        val baseUrl = environmentConfigurationBackend.domain + environmentConfigurationBackend.apiPath + environmentConfigurationBackend.apiVersion

        return Retrofit
            .Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api {
        // Retrofit generates the implementation of Api from its annotated methods, using the
        // client and the Gson converter above.
        return retrofit.create(Api::class.java)
    }

    /**
     * Built once for the app from the application context and the injected flow repository.
     */
    @Provides
    @Singleton
    fun provideFirebaseNotificationManager(@ApplicationContext context: Context, flowRepository: FlowRepository): FirebaseNotificationManager {
        return FirebaseNotificationManager(context, flowRepository)
    }
}
