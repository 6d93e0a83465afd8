/*
 * Wraps the KeyModule marker binding as a stateless factory: get and provide both delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_compile;

import dagger.internal.Factory;

public final class AnomalyCompileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnomalyCompileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnomalyCompileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create call, and JVM class initialization makes that one-time
   * setup thread-safe.
   */
  private static final class InstanceHolder {
    static final AnomalyCompileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnomalyCompileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
