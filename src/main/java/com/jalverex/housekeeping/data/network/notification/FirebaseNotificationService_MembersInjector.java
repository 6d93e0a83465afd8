/*
 * Fills the two injectable fields of an existing FirebaseNotificationService rather than
 * constructing one, which suits objects whose creation lies outside the injector. injectMembers
 * fetches a FirebaseDataStore and a FirebaseNotificationManager from their providers and writes
 * them into the instance through the static setters. Other code can also call those setters to set
 * a single field. The fields are assigned directly, so they must be visible to this package.
 */
package com.jalverex.housekeeping.data.network.notification;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  private final Provider<FirebaseDataStore> firebaseDataStoreProvider;

  private final Provider<FirebaseNotificationManager> firebaseDataManagerProvider;

  private FirebaseNotificationService_MembersInjector(
      Provider<FirebaseDataStore> firebaseDataStoreProvider,
      Provider<FirebaseNotificationManager> firebaseDataManagerProvider) {
    this.firebaseDataStoreProvider = firebaseDataStoreProvider;
    this.firebaseDataManagerProvider = firebaseDataManagerProvider;
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    // The data store is set before the notification manager, and each call requests a value from
    // its provider afresh.
    injectFirebaseDataStore(instance, firebaseDataStoreProvider.get());
    injectFirebaseDataManager(instance, firebaseDataManagerProvider.get());
  }

  public static MembersInjector<FirebaseNotificationService> create(
      Provider<FirebaseDataStore> firebaseDataStoreProvider,
      Provider<FirebaseNotificationManager> firebaseDataManagerProvider) {
    return new FirebaseNotificationService_MembersInjector(firebaseDataStoreProvider, firebaseDataManagerProvider);
  }

  public static void injectFirebaseDataStore(FirebaseNotificationService instance,
      FirebaseDataStore firebaseDataStore) {
    instance.firebaseDataStore = firebaseDataStore;
  }

  /**
   * The notification manager is stored in the field named firebaseDataManager, not in a field
   * named after its type.
   */
  public static void injectFirebaseDataManager(FirebaseNotificationService instance,
      FirebaseNotificationManager firebaseDataManager) {
    instance.firebaseDataManager = firebaseDataManager;
  }
}
