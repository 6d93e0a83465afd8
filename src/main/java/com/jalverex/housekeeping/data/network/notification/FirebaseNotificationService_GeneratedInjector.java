/*
 * Declares the single hook through which a component injects the fields of a
 * FirebaseNotificationService.
 */
package com.jalverex.housekeeping.data.network.notification;

public interface FirebaseNotificationService_GeneratedInjector {
  void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService);
}
