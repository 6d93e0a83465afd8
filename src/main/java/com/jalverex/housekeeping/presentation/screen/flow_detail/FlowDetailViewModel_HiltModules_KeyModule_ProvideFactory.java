package com.jalverex.housekeeping.presentation.screen.flow_detail;

import dagger.internal.Factory;

/**
 * Serves the KeyModule marker binding as a stateless factory: get and provide forward to
 * KeyModule.provide, and create returns one shared instance.
 */
public final class FlowDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlowDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlowDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily on the first create call, and JVM class initialization runs that
   * setup only once.
   */
  private static final class InstanceHolder {
    static final FlowDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
