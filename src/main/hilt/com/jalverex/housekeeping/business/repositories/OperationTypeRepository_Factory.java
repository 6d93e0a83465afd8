package com.jalverex.housekeeping.business.repositories;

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
@QualifierMetadata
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
public final class OperationTypeRepository_Factory implements Factory<OperationTypeRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private final Provider<Api> apiProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private OperationTypeRepository_Factory(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<FileRepository> fileRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public OperationTypeRepository get() {
    return newInstance(databaseProvider.get(), apiProvider.get(), fileRepositoryProvider.get(), apiManagerProvider.get(), loggerManagerProvider.get());
  }

  public static OperationTypeRepository_Factory create(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<FileRepository> fileRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
    return new OperationTypeRepository_Factory(databaseProvider, apiProvider, fileRepositoryProvider, apiManagerProvider, loggerManagerProvider);
  }

  public static OperationTypeRepository newInstance(HKDatabase database, Api api,
      FileRepository fileRepository, ApiManager apiManager, LoggerManager loggerManager) {
    return new OperationTypeRepository(database, api, fileRepository, apiManager, loggerManager);
  }
}
