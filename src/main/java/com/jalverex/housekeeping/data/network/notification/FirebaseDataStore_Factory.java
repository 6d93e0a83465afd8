/*
 * Creates a FirebaseDataStore from an Android Context supplied by a provider, constructing a new
 * store on every get call.
 */
package com.jalverex.housekeeping.data.network.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseDataStore_Factory implements Factory<FirebaseDataStore> {
  private final Provider<Context> contextProvider;

  private FirebaseDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseDataStore_Factory create(Provider<Context> contextProvider) {
    return new FirebaseDataStore_Factory(contextProvider);
  }

  /**
   * Static shortcut that builds the store straight from a Context.
   */
  public static FirebaseDataStore newInstance(Context context) {
    return new FirebaseDataStore(context);
  }
}
