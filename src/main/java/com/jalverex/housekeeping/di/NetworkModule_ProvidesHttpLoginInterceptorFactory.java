/*
 * Supplies an OkHttp HttpLoggingInterceptor by calling NetworkModule.providesHttpLoginInterceptor
 * on the held module. It needs no other dependencies, and each get call invokes the module method
 * again.
 */
package com.jalverex.housekeeping.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesHttpLoginInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private NetworkModule_ProvidesHttpLoginInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoginInterceptor(module);
  }

  public static NetworkModule_ProvidesHttpLoginInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesHttpLoginInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoginInterceptor(NetworkModule instance) {
    // A null interceptor from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLoginInterceptor());
  }
}
