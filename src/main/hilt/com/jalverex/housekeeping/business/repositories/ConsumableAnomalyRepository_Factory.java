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
public final class ConsumableAnomalyRepository_Factory implements Factory<ConsumableAnomalyRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FlowConsumableAnomalyRepository> flowConsumableAnomalyRepositoryProvider;

  private final Provider<FlowConsumableAnomalySourceRepository> flowConsumableAnomalySourceRepositoryProvider;

  private ConsumableAnomalyRepository_Factory(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FlowConsumableAnomalyRepository> flowConsumableAnomalyRepositoryProvider,
      Provider<FlowConsumableAnomalySourceRepository> flowConsumableAnomalySourceRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.flowConsumableAnomalyRepositoryProvider = flowConsumableAnomalyRepositoryProvider;
    this.flowConsumableAnomalySourceRepositoryProvider = flowConsumableAnomalySourceRepositoryProvider;
  }

  @Override
  public ConsumableAnomalyRepository get() {
    return newInstance(databaseProvider.get(), apiProvider.get(), apiManagerProvider.get(), loggerManagerProvider.get(), flowConsumableAnomalyRepositoryProvider.get(), flowConsumableAnomalySourceRepositoryProvider.get());
  }

  public static ConsumableAnomalyRepository_Factory create(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FlowConsumableAnomalyRepository> flowConsumableAnomalyRepositoryProvider,
      Provider<FlowConsumableAnomalySourceRepository> flowConsumableAnomalySourceRepositoryProvider) {
    return new ConsumableAnomalyRepository_Factory(databaseProvider, apiProvider, apiManagerProvider, loggerManagerProvider, flowConsumableAnomalyRepositoryProvider, flowConsumableAnomalySourceRepositoryProvider);
  }

  public static ConsumableAnomalyRepository newInstance(HKDatabase database, Api api,
      ApiManager apiManager, LoggerManager loggerManager,
      FlowConsumableAnomalyRepository flowConsumableAnomalyRepository,
      FlowConsumableAnomalySourceRepository flowConsumableAnomalySourceRepository) {
    return new ConsumableAnomalyRepository(database, api, apiManager, loggerManager, flowConsumableAnomalyRepository, flowConsumableAnomalySourceRepository);
  }
}
