/*
 * Provides the SharedPreferencesStorage that the credentials manager factory consumes, by fetching
 * a Context from its provider and passing it to Auth0Module.provideSharedPreferencesStorage. The
 * Context is its only input, so this factory sits at the base of the Auth0 storage chain, and the
 * module method runs again on each get call.
 */
package com.jalverex.housekeeping.di;

import android.content.Context;

import com.auth0.android.authentication.storage.SharedPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Auth0Module_ProvideSharedPreferencesStorageFactory implements Factory<SharedPreferencesStorage> {
  private final Auth0Module module;

  private final Provider<Context> contextProvider;

  private Auth0Module_ProvideSharedPreferencesStorageFactory(Auth0Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    return provideSharedPreferencesStorage(module, contextProvider.get());
  }

  public static Auth0Module_ProvideSharedPreferencesStorageFactory create(Auth0Module module,
      Provider<Context> contextProvider) {
    return new Auth0Module_ProvideSharedPreferencesStorageFactory(module, contextProvider);
  }

  public static SharedPreferencesStorage provideSharedPreferencesStorage(Auth0Module instance,
      Context context) {
    // A null storage from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesStorage(context));
  }
}
