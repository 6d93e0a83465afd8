/*
 * Turns a Retrofit instance, taken from its provider on each get call, into the app's Api by
 * passing it to NetworkModule.provideApi. The Retrofit is the only input besides the module.
 */
package com.jalverex.housekeeping.di;

import com.jalverex.housekeeping.data.network.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(NetworkModule instance, Retrofit retrofit) {
    // The result is null-checked, so a module that fails to create the Api raises a
    // NullPointerException at injection time rather than later, when the Api is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
