/*
 * Supplies AnomalyTypeRepository objects to Dagger from four providers: the database, the network
 * Api, the ApiManager and the LoggerManager. get resolves each provider, and newInstance hands the
 * four values to the constructor in that order.
 */
package com.jalverex.housekeeping.business.repositories;

import com.jalverex.housekeeping.business.ApiManager;
import com.jalverex.housekeeping.business.LoggerManager;
import com.jalverex.housekeeping.data.database.HKDatabase;
import com.jalverex.housekeeping.data.network.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnomalyTypeRepository_Factory implements Factory<AnomalyTypeRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private AnomalyTypeRepository_Factory(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public AnomalyTypeRepository get() {
    // Providers are read left to right on every call, so each call builds a new repository from
    // whatever the four providers return at that time. A null provider passed to create fails here
    // with a NullPointerException.
    return newInstance(databaseProvider.get(), apiProvider.get(), apiManagerProvider.get(),
        loggerManagerProvider.get());
  }

  public static AnomalyTypeRepository_Factory create(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new AnomalyTypeRepository_Factory(databaseProvider, apiProvider, apiManagerProvider, loggerManagerProvider);
  }

  /**
   * Public and static, so callers holding the four objects can build a repository without any
   * providers.
   */
  public static AnomalyTypeRepository newInstance(HKDatabase database, Api api,
      ApiManager apiManager, LoggerManager loggerManager) {
    return new AnomalyTypeRepository(database, api, apiManager, loggerManager);
  }
}
