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
public final class FlowAnomalyRepository_Factory implements Factory<FlowAnomalyRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private FlowAnomalyRepository_Factory(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public FlowAnomalyRepository get() {
    return newInstance(databaseProvider.get(), apiProvider.get(), apiManagerProvider.get(), loggerManagerProvider.get());
  }

  public static FlowAnomalyRepository_Factory create(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new FlowAnomalyRepository_Factory(databaseProvider, apiProvider, apiManagerProvider, loggerManagerProvider);
  }

  public static FlowAnomalyRepository newInstance(HKDatabase database, Api api,
      ApiManager apiManager, LoggerManager loggerManager) {
    return new FlowAnomalyRepository(database, api, apiManager, loggerManager);
  }
}
