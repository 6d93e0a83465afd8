/*
 * Holds the lazy map key name for the BindsModule binding. It must equal InventoryCrudViewModel's
 * fully qualified name.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud;

public final class InventoryCrudViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InventoryCrudViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalverex.housekeeping.presentation.screen.inventory_crud.InventoryCrudViewModel";
}
