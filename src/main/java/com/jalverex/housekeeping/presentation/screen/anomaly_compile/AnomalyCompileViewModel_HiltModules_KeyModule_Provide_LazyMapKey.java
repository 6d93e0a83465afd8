package com.jalverex.housekeeping.presentation.screen.anomaly_compile;

/**
 * Holds the class name used as lazy class key for the view model key binding.
 */
public final class AnomalyCompileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same name as the binds key, so both map entries share one key.
   */
  public static String lazyClassKeyName = "com.jalverex.housekeeping.presentation.screen.anomaly_compile.AnomalyCompileViewModel";

  static AnomalyCompileViewModel keepFieldType;
}
