package com.jalverex.housekeeping.presentation.screen.anomaly_crud;

import dagger.internal.Factory;

/**
 * Serves the KeyModule marker binding as a stateless factory: get and provide both forward to
 * KeyModule.provide, and create always returns the same instance.
 */
public final class AnomalyCrudViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnomalyCrudViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnomalyCrudViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first touches this holder, and class initialization guarantees
   * it is created only once.
   */
  private static final class InstanceHolder {
    static final AnomalyCrudViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnomalyCrudViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
