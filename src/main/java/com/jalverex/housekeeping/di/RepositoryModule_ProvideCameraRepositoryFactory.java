/*
 * Supplies the CameraRepository by fetching an Android Context from its provider and passing it to
 * RepositoryModule.provideCameraRepository. It stands apart from the network and authentication
 * factories and depends only on the Context. The module method is called again on each get call.
 */
package com.jalverex.housekeeping.di;

import android.content.Context;

import com.jalverex.housekeeping.business.repositories.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideCameraRepositoryFactory implements Factory<CameraRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private RepositoryModule_ProvideCameraRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraRepository get() {
    return provideCameraRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideCameraRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideCameraRepositoryFactory(module, contextProvider);
  }

  public static CameraRepository provideCameraRepository(RepositoryModule instance,
      Context context) {
    // A null repository from the module is rejected at creation time with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraRepository(context));
  }
}
