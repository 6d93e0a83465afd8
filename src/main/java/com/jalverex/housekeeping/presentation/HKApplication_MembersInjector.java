/*
 * Fills HKApplication's firebaseNotificationManager field from a Dagger provider. injectMembers
 * fetches one manager and passes it to the public static setter, which a component may also call
 * directly with a resolved instance. create() is the only way to build it, since the constructor
 * is private.
 */
package com.jalverex.housekeeping.presentation;

import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HKApplication_MembersInjector implements MembersInjector<HKApplication> {
  private final Provider<FirebaseNotificationManager> firebaseNotificationManagerProvider;

  private HKApplication_MembersInjector(
      Provider<FirebaseNotificationManager> firebaseNotificationManagerProvider) {
    this.firebaseNotificationManagerProvider = firebaseNotificationManagerProvider;
  }

  @Override
  public void injectMembers(HKApplication instance) {
    // A value is fetched on every call; whether it is the same manager each time depends on how
    // that binding is scoped.
    injectFirebaseNotificationManager(instance, firebaseNotificationManagerProvider.get());
  }

  public static MembersInjector<HKApplication> create(
      Provider<FirebaseNotificationManager> firebaseNotificationManagerProvider) {
    return new HKApplication_MembersInjector(firebaseNotificationManagerProvider);
  }

  public static void injectFirebaseNotificationManager(HKApplication instance,
      FirebaseNotificationManager firebaseNotificationManager) {
    // A direct field write, so HKApplication must keep firebaseNotificationManager non-private and
    // visible to this package.
    instance.firebaseNotificationManager = firebaseNotificationManager;
  }
}
