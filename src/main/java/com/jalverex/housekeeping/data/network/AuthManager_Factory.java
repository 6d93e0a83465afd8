/*
 * Builds AuthManager objects by pulling an Auth0, a CredentialsManager and an
 * AuthenticationAPIClient from their providers and passing them to the AuthManager constructor.
 * The factory keeps no instance of its own, so each get call asks all three providers again and
 * constructs a new AuthManager. Any sharing or scoping is decided by the providers handed to
 * create.
 */
package com.jalverex.housekeeping.data.network;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<Auth0> auth0Provider;

  private final Provider<CredentialsManager> managerProvider;

  private final Provider<AuthenticationAPIClient> authenticationAPIClientProvider;

  private AuthManager_Factory(Provider<Auth0> auth0Provider,
      Provider<CredentialsManager> managerProvider,
      Provider<AuthenticationAPIClient> authenticationAPIClientProvider) {
    this.auth0Provider = auth0Provider;
    this.managerProvider = managerProvider;
    this.authenticationAPIClientProvider = authenticationAPIClientProvider;
  }

  @Override
  public AuthManager get() {
    // Providers are queried in constructor-argument order before any AuthManager exists: Auth0
    // first, then the credentials manager, then the API client.
    return newInstance(auth0Provider.get(), managerProvider.get(), authenticationAPIClientProvider.get());
  }

  public static AuthManager_Factory create(Provider<Auth0> auth0Provider,
      Provider<CredentialsManager> managerProvider,
      Provider<AuthenticationAPIClient> authenticationAPIClientProvider) {
    return new AuthManager_Factory(auth0Provider, managerProvider, authenticationAPIClientProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static AuthManager newInstance(Auth0 auth0, CredentialsManager manager,
      AuthenticationAPIClient authenticationAPIClient) {
    return new AuthManager(auth0, manager, authenticationAPIClient);
  }
}
