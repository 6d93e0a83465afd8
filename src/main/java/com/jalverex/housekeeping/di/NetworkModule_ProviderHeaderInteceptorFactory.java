/*
 * Provides a HeaderInterceptor through NetworkModule.providerHeaderInteceptor, passing in an
 * AuthManager fetched from its provider. HeaderInterceptor_Factory offers a second path that calls
 * the HeaderInterceptor constructor directly with the same AuthManager input. Which of the two
 * paths a component uses is set by its bindings, not by this class.
 */
package com.jalverex.housekeeping.di;

import com.jalverex.housekeeping.data.network.AuthManager;
import com.jalverex.housekeeping.data.network.header.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProviderHeaderInteceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<AuthManager> authManagerProvider;

  private NetworkModule_ProviderHeaderInteceptorFactory(NetworkModule module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return providerHeaderInteceptor(module, authManagerProvider.get());
  }

  public static NetworkModule_ProviderHeaderInteceptorFactory create(NetworkModule module,
      Provider<AuthManager> authManagerProvider) {
    return new NetworkModule_ProviderHeaderInteceptorFactory(module, authManagerProvider);
  }

  public static HeaderInterceptor providerHeaderInteceptor(NetworkModule instance,
      AuthManager authManager) {
    // A null result from the module method raises a NullPointerException instead of reaching the
    // OkHttpClient factory.
    return Preconditions.checkNotNullFromProvides(instance.providerHeaderInteceptor(authManager));
  }
}
