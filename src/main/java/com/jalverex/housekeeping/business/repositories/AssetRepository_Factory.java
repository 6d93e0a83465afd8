/*
 * Supplies AssetRepository objects to Dagger from five providers: the database, the network Api,
 * the ApiManager, the LoggerManager and a ConsumableAnomalyRepository. create only stores them.
 * get resolves each one, and newInstance passes the values to the AssetRepository constructor in
 * that positional order.
 */
package com.jalverex.housekeeping.business.repositories;

import com.jalverex.housekeeping.business.ApiManager;
import com.jalverex.housekeeping.business.LoggerManager;
import com.jalverex.housekeeping.data.database.HKDatabase;
import com.jalverex.housekeeping.data.network.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssetRepository_Factory implements Factory<AssetRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider;

  /**
   * Providers are stored as given with no null check, so a null provider fails only later, in get.
   */
  private AssetRepository_Factory(Provider<HKDatabase> databaseProvider, Provider<Api> apiProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.consumableAnomalyRepositoryProvider = consumableAnomalyRepositoryProvider;
  }

  @Override
  public AssetRepository get() {
    // Arguments are evaluated left to right, so the ConsumableAnomalyRepository provider is asked
    // last, after the database, Api, ApiManager and LoggerManager providers. A new AssetRepository
    // comes back on every call.
    return newInstance(databaseProvider.get(), apiProvider.get(), apiManagerProvider.get(),
        loggerManagerProvider.get(), consumableAnomalyRepositoryProvider.get());
  }

  public static AssetRepository_Factory create(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider) {
    return new AssetRepository_Factory(databaseProvider, apiProvider, apiManagerProvider, loggerManagerProvider, consumableAnomalyRepositoryProvider);
  }

  /**
   * Can be called directly with ready objects, bypassing the providers.
   */
  public static AssetRepository newInstance(HKDatabase database, Api api, ApiManager apiManager,
      LoggerManager loggerManager, ConsumableAnomalyRepository consumableAnomalyRepository) {
    return new AssetRepository(database, api, apiManager, loggerManager, consumableAnomalyRepository);
  }
}
