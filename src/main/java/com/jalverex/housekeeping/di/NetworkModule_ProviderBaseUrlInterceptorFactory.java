/*
 * Supplies the BaseUrlInterceptor by passing the app's HKDatabase, fetched from its provider, to
 * NetworkModule.providerBaseUrlInterceptor. This interceptor is one of the three arguments the
 * OkHttpClient factory needs, so the database must be resolvable before an HTTP client can be
 * built along that path.
 */
package com.jalverex.housekeeping.di;

import com.jalverex.housekeeping.data.database.HKDatabase;
import com.jalverex.housekeeping.data.network.BaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProviderBaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  private final NetworkModule module;

  private final Provider<HKDatabase> databaseProvider;

  private NetworkModule_ProviderBaseUrlInterceptorFactory(NetworkModule module,
      Provider<HKDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    return providerBaseUrlInterceptor(module, databaseProvider.get());
  }

  public static NetworkModule_ProviderBaseUrlInterceptorFactory create(NetworkModule module,
      Provider<HKDatabase> databaseProvider) {
    return new NetworkModule_ProviderBaseUrlInterceptorFactory(module, databaseProvider);
  }

  public static BaseUrlInterceptor providerBaseUrlInterceptor(NetworkModule instance,
      HKDatabase database) {
    // The interceptor is null-checked here, and a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerBaseUrlInterceptor(database));
  }
}
