/*
 * Builds the AuthenticationAPIClient by first obtaining an Auth0 from its provider and then
 * handing it to Auth0Module.provideAuthenticationAPIClient. The Auth0 is resolved on every get
 * call, so whether the client shares one Auth0 with other consumers depends on how that provider
 * is scoped.
 */
package com.jalverex.housekeeping.di;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Auth0Module_ProvideAuthenticationAPIClientFactory implements Factory<AuthenticationAPIClient> {
  private final Auth0Module module;

  private final Provider<Auth0> auth0Provider;

  private Auth0Module_ProvideAuthenticationAPIClientFactory(Auth0Module module,
      Provider<Auth0> auth0Provider) {
    this.module = module;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public AuthenticationAPIClient get() {
    return provideAuthenticationAPIClient(module, auth0Provider.get());
  }

  public static Auth0Module_ProvideAuthenticationAPIClientFactory create(Auth0Module module,
      Provider<Auth0> auth0Provider) {
    return new Auth0Module_ProvideAuthenticationAPIClientFactory(module, auth0Provider);
  }

  public static AuthenticationAPIClient provideAuthenticationAPIClient(Auth0Module instance,
      Auth0 auth0) {
    // A null result from the module method is turned into a NullPointerException here instead of
    // being passed on to dependents such as the credentials manager or AuthManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationAPIClient(auth0));
  }
}
