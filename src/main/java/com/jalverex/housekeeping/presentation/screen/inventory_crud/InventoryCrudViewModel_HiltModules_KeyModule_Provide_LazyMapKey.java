/*
 * Lazy map key name for KeyModule's flag. It must match the binds key so that both maps name the
 * same view model.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud;

public final class InventoryCrudViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InventoryCrudViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalverex.housekeeping.presentation.screen.inventory_crud.InventoryCrudViewModel";
}
