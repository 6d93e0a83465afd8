/*
 * Assembles the CredentialsManager from an AuthenticationAPIClient and a SharedPreferencesStorage,
 * each fetched from its own provider and forwarded to Auth0Module.provideCredentialsManager. Two
 * chains meet here: Context leads to the storage, and Auth0 leads to the API client. The resulting
 * manager is in turn one of the AuthManager constructor arguments. Nothing is stored between
 * calls, so every get resolves both providers again.
 */
package com.jalverex.housekeeping.di;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Auth0Module_ProvideCredentialsManagerFactory implements Factory<CredentialsManager> {
  private final Auth0Module module;

  private final Provider<AuthenticationAPIClient> authenticationProvider;

  private final Provider<SharedPreferencesStorage> storageProvider;

  private Auth0Module_ProvideCredentialsManagerFactory(Auth0Module module,
      Provider<AuthenticationAPIClient> authenticationProvider,
      Provider<SharedPreferencesStorage> storageProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CredentialsManager get() {
    // The client is requested before the storage; if either provider throws, the module method is
    // never reached.
    return provideCredentialsManager(module, authenticationProvider.get(), storageProvider.get());
  }

  public static Auth0Module_ProvideCredentialsManagerFactory create(Auth0Module module,
      Provider<AuthenticationAPIClient> authenticationProvider,
      Provider<SharedPreferencesStorage> storageProvider) {
    return new Auth0Module_ProvideCredentialsManagerFactory(module, authenticationProvider, storageProvider);
  }

  public static CredentialsManager provideCredentialsManager(Auth0Module instance,
      AuthenticationAPIClient authentication, SharedPreferencesStorage storage) {
    // Null-checks the module result, so a missing credentials manager fails at creation time with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsManager(authentication, storage));
  }
}
