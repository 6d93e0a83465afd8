package com.jalverex.housekeeping.business.repositories;

import android.content.Context;
import com.jalverex.housekeeping.business.ApiManager;
import com.jalverex.housekeeping.business.LoggerManager;
import com.jalverex.housekeeping.data.database.HKDatabase;
import com.jalverex.housekeeping.data.network.Api;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AttachmentRepository_Factory implements Factory<AttachmentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<HKDatabase> databaseProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private AttachmentRepository_Factory(Provider<Context> contextProvider,
      Provider<HKDatabase> databaseProvider, Provider<Api> apiProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public AttachmentRepository get() {
    return newInstance(contextProvider.get(), databaseProvider.get(), apiProvider.get(), apiManagerProvider.get(), loggerManagerProvider.get(), fileRepositoryProvider.get());
  }

  public static AttachmentRepository_Factory create(Provider<Context> contextProvider,
      Provider<HKDatabase> databaseProvider, Provider<Api> apiProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new AttachmentRepository_Factory(contextProvider, databaseProvider, apiProvider, apiManagerProvider, loggerManagerProvider, fileRepositoryProvider);
  }

  public static AttachmentRepository newInstance(Context context, HKDatabase database, Api api,
      ApiManager apiManager, LoggerManager loggerManager, FileRepository fileRepository) {
    return new AttachmentRepository(context, database, api, apiManager, loggerManager, fileRepository);
  }
}
