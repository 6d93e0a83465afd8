package com.jalverex.housekeeping.presentation.screen.anomaly_crud;

/**
 * Holds the class name used as lazy class key for the view model key binding.
 */
public final class AnomalyCrudViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same name as the binds key, so both map entries share one key.
   */
  public static String lazyClassKeyName = "com.jalverex.housekeeping.presentation.screen.anomaly_crud.AnomalyCrudViewModel";

  static AnomalyCrudViewModel keepFieldType;
}
