/*
 * Produces HeaderInterceptor objects from an AuthManager obtained through a provider; each get
 * call builds a new interceptor around whatever AuthManager the provider returns at that moment.
 */
package com.jalverex.housekeeping.data.network.header;

import com.jalverex.housekeeping.data.network.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<AuthManager> authManagerProvider;

  private HeaderInterceptor_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(authManagerProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<AuthManager> authManagerProvider) {
    return new HeaderInterceptor_Factory(authManagerProvider);
  }

  /**
   * Direct constructor path for when the AuthManager is already at hand.
   */
  public static HeaderInterceptor newInstance(AuthManager authManager) {
    return new HeaderInterceptor(authManager);
  }
}
