/*
 * Supplies the Auth0 object by calling Auth0Module.provideAuth0Instance on the held module each
 * time get runs; it needs no dependencies beyond the module itself.
 */
package com.jalverex.housekeeping.di;

import com.auth0.android.Auth0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Auth0Module_ProvideAuth0InstanceFactory implements Factory<Auth0> {
  private final Auth0Module module;

  private Auth0Module_ProvideAuth0InstanceFactory(Auth0Module module) {
    this.module = module;
  }

  @Override
  public Auth0 get() {
    return provideAuth0Instance(module);
  }

  public static Auth0Module_ProvideAuth0InstanceFactory create(Auth0Module module) {
    return new Auth0Module_ProvideAuth0InstanceFactory(module);
  }

  public static Auth0 provideAuth0Instance(Auth0Module instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null Auth0.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0Instance());
  }
}
