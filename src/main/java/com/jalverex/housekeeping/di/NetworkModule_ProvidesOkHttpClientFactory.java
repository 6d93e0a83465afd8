/*
 * Builds an OkHttpClient of the kind NetworkModule_ProvideRetrofitFactory consumes. It resolves
 * three interceptors from their providers, BaseUrlInterceptor, HeaderInterceptor and
 * LoggingInterceptor, and passes them to NetworkModule.providesOkHttpClient. Each interceptor
 * brings its own inputs: a database for the base URL one, an AuthManager for the header one and a
 * LoggerManager for the logging one. The HttpLoggingInterceptor from the neighbouring factory is
 * not an input to this client.
 */
package com.jalverex.housekeeping.di;

import com.jalverex.housekeeping.data.network.BaseUrlInterceptor;
import com.jalverex.housekeeping.data.network.LoggingInterceptor;
import com.jalverex.housekeeping.data.network.header.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are called on every get, in the order base URL, header, then logging,
    // and the module method runs again each time.
    return providesOkHttpClient(module, baseUrlInterceptorProvider.get(), headerInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, baseUrlInterceptorProvider, headerInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      BaseUrlInterceptor baseUrlInterceptor, HeaderInterceptor headerInterceptor,
      LoggingInterceptor loggingInterceptor) {
    // A null client is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(baseUrlInterceptor, headerInterceptor, loggingInterceptor));
  }
}
