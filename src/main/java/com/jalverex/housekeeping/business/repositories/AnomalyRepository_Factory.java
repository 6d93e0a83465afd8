/*
 * Supplies AnomalyRepository objects to Dagger. create stores seven providers: the database, the
 * network Api, the ApiManager, the LoggerManager and three other repositories. get pulls one value
 * from each, and newInstance passes them to the AnomalyRepository constructor in the same
 * positional order. Nothing is resolved until get runs.
 */
package com.jalverex.housekeeping.business.repositories;

import com.jalverex.housekeeping.business.ApiManager;
import com.jalverex.housekeeping.business.LoggerManager;
import com.jalverex.housekeeping.data.database.HKDatabase;
import com.jalverex.housekeeping.data.network.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnomalyRepository_Factory implements Factory<AnomalyRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FlowAnomalySourceRepository> flowAnomalySourceRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<FlowAnomalyRepository> flowAnomalyRepositoryProvider;

  /**
   * Providers are stored as given with no null check, so a null provider shows up only as a
   * NullPointerException when get is called.
   */
  private AnomalyRepository_Factory(Provider<HKDatabase> databaseProvider, Provider<Api> apiProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<FlowAnomalySourceRepository> flowAnomalySourceRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<FlowAnomalyRepository> flowAnomalyRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.flowAnomalySourceRepositoryProvider = flowAnomalySourceRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.flowAnomalyRepositoryProvider = flowAnomalyRepositoryProvider;
  }

  @Override
  public AnomalyRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order, the
    // database first and the flow anomaly repository last. That order matters if a provider has
    // side effects or fails. A fresh AnomalyRepository is built on every call.
    return newInstance(databaseProvider.get(), apiProvider.get(), apiManagerProvider.get(),
        loggerManagerProvider.get(), flowAnomalySourceRepositoryProvider.get(),
        attachmentRepositoryProvider.get(), flowAnomalyRepositoryProvider.get());
  }

  public static AnomalyRepository_Factory create(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FlowAnomalySourceRepository> flowAnomalySourceRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<FlowAnomalyRepository> flowAnomalyRepositoryProvider) {
    return new AnomalyRepository_Factory(databaseProvider, apiProvider, apiManagerProvider, loggerManagerProvider, flowAnomalySourceRepositoryProvider, attachmentRepositoryProvider, flowAnomalyRepositoryProvider);
  }

  /**
   * Public and static, so code that already holds the seven objects can build a repository
   * directly without any providers.
   */
  public static AnomalyRepository newInstance(HKDatabase database, Api api, ApiManager apiManager,
      LoggerManager loggerManager, FlowAnomalySourceRepository flowAnomalySourceRepository,
      AttachmentRepository attachmentRepository, FlowAnomalyRepository flowAnomalyRepository) {
    return new AnomalyRepository(database, api, apiManager, loggerManager, flowAnomalySourceRepository, attachmentRepository, flowAnomalyRepository);
  }
}
