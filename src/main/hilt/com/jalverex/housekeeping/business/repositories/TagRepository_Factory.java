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
public final class TagRepository_Factory implements Factory<TagRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private TagRepository_Factory(Provider<HKDatabase> databaseProvider, Provider<Api> apiProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public TagRepository get() {
    return newInstance(databaseProvider.get(), apiProvider.get(), apiManagerProvider.get(), loggerManagerProvider.get());
  }

  public static TagRepository_Factory create(Provider<HKDatabase> databaseProvider,
      Provider<Api> apiProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new TagRepository_Factory(databaseProvider, apiProvider, apiManagerProvider, loggerManagerProvider);
  }

  public static TagRepository newInstance(HKDatabase database, Api api, ApiManager apiManager,
      LoggerManager loggerManager) {
    return new TagRepository(database, api, apiManager, loggerManager);
  }
}
