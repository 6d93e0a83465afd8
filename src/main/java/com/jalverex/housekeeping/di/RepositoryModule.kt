/*
 * Provides the camera and file repositories as application-wide singletons, both built on the
 * application context; the file repository also receives the shared Room database from
 * DatabaseModule.
 */
package com.jalverex.housekeeping.di

import android.content.Context
import com.jalverex.housekeeping.business.repositories.CameraRepository
import com.jalverex.housekeeping.business.repositories.FileRepository
import com.jalverex.housekeeping.data.database.HKDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    @Provides
    @Singleton
    fun provideCameraRepository(@ApplicationContext context: Context): CameraRepository {
        return CameraRepository(context)
    }

    /**
     * Hilt injects the HKDatabase singleton here, so this repository shares the one database
     * instance with every other consumer.
     */
    @Provides
    @Singleton
    fun provideFileRepository(@ApplicationContext context: Context, database: HKDatabase): FileRepository {
        return FileRepository(context, database)
    }
}
