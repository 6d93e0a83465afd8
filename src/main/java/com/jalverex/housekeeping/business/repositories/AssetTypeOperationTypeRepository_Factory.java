/*
 * Supplies AssetTypeOperationTypeRepository objects to Dagger from providers of the database, the
 * network Api, the ApiManager and the LoggerManager. create stores the four providers, get
 * resolves them each time, and newInstance passes the results to the constructor in that order.
 */
package com.jalverex.housekeeping.business.repositories;

import com.jalverex.housekeeping.business.ApiManager;
import com.jalverex.housekeeping.business.LoggerManager;
import com.jalverex.housekeeping.data.database.HKDatabase;
import com.jalverex.housekeeping.data.network.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssetTypeOperationTypeRepository_Factory implements Factory<AssetTypeOperationTypeRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * The private constructor keeps create as the single entry point; providers are kept without
   * null checks.
   */
  private AssetTypeOperationTypeRepository_Factory(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public AssetTypeOperationTypeRepository get() {
    // Nothing is cached here: each call asks all four providers again and builds a new repository.
    // Whether the database or Api is shared across repositories is decided by the providers.
    return newInstance(databaseProvider.get(), apiProvider.get(), apiManagerProvider.get(),
        loggerManagerProvider.get());
  }

  public static AssetTypeOperationTypeRepository_Factory create(
      Provider<HKDatabase> databaseProvider, Provider<Api> apiProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
    return new AssetTypeOperationTypeRepository_Factory(databaseProvider, apiProvider, apiManagerProvider, loggerManagerProvider);
  }

  public static AssetTypeOperationTypeRepository newInstance(HKDatabase database, Api api,
      ApiManager apiManager, LoggerManager loggerManager) {
    return new AssetTypeOperationTypeRepository(database, api, apiManager, loggerManager);
  }
}
