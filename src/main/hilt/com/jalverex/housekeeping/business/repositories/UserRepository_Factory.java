package com.jalverex.housekeeping.business.repositories;

import android.content.Context;
import com.jalverex.housekeeping.business.ApiManager;
import com.jalverex.housekeeping.business.LoggerManager;
import com.jalverex.housekeeping.data.database.HKDatabase;
import com.jalverex.housekeeping.data.network.Api;
import com.jalverex.housekeeping.data.network.AuthManager;
import com.jalverex.housekeeping.data.network.notification.FirebaseDataStore;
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
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<HKDatabase> databaseProvider;

  private final Provider<TenantRepository> tenantRepositoryProvider;

  private final Provider<ApiTimestampRepository> apiTimestampRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Api> apiProvider;

  private final Provider<FirebaseDataStore> firebaseDataStoreProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private UserRepository_Factory(Provider<Context> contextProvider,
      Provider<HKDatabase> databaseProvider, Provider<TenantRepository> tenantRepositoryProvider,
      Provider<ApiTimestampRepository> apiTimestampRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<Api> apiProvider,
      Provider<FirebaseDataStore> firebaseDataStoreProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.tenantRepositoryProvider = tenantRepositoryProvider;
    this.apiTimestampRepositoryProvider = apiTimestampRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.apiProvider = apiProvider;
    this.firebaseDataStoreProvider = firebaseDataStoreProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(contextProvider.get(), databaseProvider.get(), tenantRepositoryProvider.get(), apiTimestampRepositoryProvider.get(), authManagerProvider.get(), apiProvider.get(), firebaseDataStoreProvider.get(), apiManagerProvider.get(), loggerManagerProvider.get());
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<HKDatabase> databaseProvider, Provider<TenantRepository> tenantRepositoryProvider,
      Provider<ApiTimestampRepository> apiTimestampRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<Api> apiProvider,
      Provider<FirebaseDataStore> firebaseDataStoreProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
    return new UserRepository_Factory(contextProvider, databaseProvider, tenantRepositoryProvider, apiTimestampRepositoryProvider, authManagerProvider, apiProvider, firebaseDataStoreProvider, apiManagerProvider, loggerManagerProvider);
  }

  public static UserRepository newInstance(Context context, HKDatabase database,
      TenantRepository tenantRepository, ApiTimestampRepository apiTimestampRepository,
      AuthManager authManager, Api api, FirebaseDataStore firebaseDataStore, ApiManager apiManager,
      LoggerManager loggerManager) {
    return new UserRepository(context, database, tenantRepository, apiTimestampRepository, authManager, api, firebaseDataStore, apiManager, loggerManager);
  }
}
