/*
 * Exposes KeyModule's true flag as a Factory<Boolean>, using one shared stateless instance.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InventoryCrudViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  // Always returns the same object. The holder class, and so the instance, is initialised only on
  // the first call.
  public static InventoryCrudViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InventoryCrudViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InventoryCrudViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventoryCrudViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
