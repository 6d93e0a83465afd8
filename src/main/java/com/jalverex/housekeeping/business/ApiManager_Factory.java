/*
 * Supplies ApiManager objects to Dagger. create wraps a provider of ApiTimestampRepository, and
 * each get call asks that provider for a repository and hands it to newInstance, which runs the
 * ApiManager constructor.
 */
package com.jalverex.housekeeping.business;

import com.jalverex.housekeeping.business.repositories.ApiTimestampRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<ApiTimestampRepository> apiTimestampRepositoryProvider;

  private ApiManager_Factory(Provider<ApiTimestampRepository> apiTimestampRepositoryProvider) {
    this.apiTimestampRepositoryProvider = apiTimestampRepositoryProvider;
  }

  @Override
  public ApiManager get() {
    // The provider is asked on every call rather than once in create, so each new ApiManager gets
    // whatever repository the provider gives at that moment.
    return newInstance(apiTimestampRepositoryProvider.get());
  }

  public static ApiManager_Factory create(
      Provider<ApiTimestampRepository> apiTimestampRepositoryProvider) {
    return new ApiManager_Factory(apiTimestampRepositoryProvider);
  }

  public static ApiManager newInstance(ApiTimestampRepository apiTimestampRepository) {
    return new ApiManager(apiTimestampRepository);
  }
}
