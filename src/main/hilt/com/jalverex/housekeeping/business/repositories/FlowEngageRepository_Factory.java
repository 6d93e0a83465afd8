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
public final class FlowEngageRepository_Factory implements Factory<FlowEngageRepository> {
  private final Provider<HKDatabase> dbProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private FlowEngageRepository_Factory(Provider<HKDatabase> dbProvider, Provider<Api> apiProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public FlowEngageRepository get() {
    return newInstance(dbProvider.get(), apiProvider.get(), apiManagerProvider.get(), loggerManagerProvider.get());
  }

  public static FlowEngageRepository_Factory create(Provider<HKDatabase> dbProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new FlowEngageRepository_Factory(dbProvider, apiProvider, apiManagerProvider, loggerManagerProvider);
  }

  public static FlowEngageRepository newInstance(HKDatabase db, Api api, ApiManager apiManager,
      LoggerManager loggerManager) {
    return new FlowEngageRepository(db, api, apiManager, loggerManager);
  }
}
