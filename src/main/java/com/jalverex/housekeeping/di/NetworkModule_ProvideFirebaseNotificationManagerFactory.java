/*
 * Creates a FirebaseNotificationManager of the kind that FirebaseNotificationService receives
 * through its members injector. Each get call obtains an Android Context and a FlowRepository from
 * their providers and forwards both to NetworkModule.provideFirebaseNotificationManager. The
 * manager is therefore built with access to both the Context and the repository. Nothing is kept
 * between calls.
 */
package com.jalverex.housekeeping.di;

import android.content.Context;

import com.jalverex.housekeeping.business.repositories.FlowRepository;
import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideFirebaseNotificationManagerFactory implements Factory<FirebaseNotificationManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FlowRepository> flowRepositoryProvider;

  private NetworkModule_ProvideFirebaseNotificationManagerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<FlowRepository> flowRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.flowRepositoryProvider = flowRepositoryProvider;
  }

  @Override
  public FirebaseNotificationManager get() {
    // The Context is resolved first, then the repository; the module method runs only after both
    // providers return.
    return provideFirebaseNotificationManager(module, contextProvider.get(), flowRepositoryProvider.get());
  }

  public static NetworkModule_ProvideFirebaseNotificationManagerFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<FlowRepository> flowRepositoryProvider) {
    return new NetworkModule_ProvideFirebaseNotificationManagerFactory(module, contextProvider, flowRepositoryProvider);
  }

  public static FirebaseNotificationManager provideFirebaseNotificationManager(NetworkModule instance,
      Context context, FlowRepository flowRepository) {
    // A null manager from the module becomes a NullPointerException here instead of reaching any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseNotificationManager(context, flowRepository));
  }
}
