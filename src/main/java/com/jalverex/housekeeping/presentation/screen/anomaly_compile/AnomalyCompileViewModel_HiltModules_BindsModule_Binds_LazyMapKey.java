package com.jalverex.housekeeping.presentation.screen.anomaly_compile;

/**
 * Holds the class name used as lazy class key for the view model binding.
 */
public final class AnomalyCompileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Matches the fully qualified name of AnomalyCompileViewModel; moving or renaming the class must
   * change it.
   */
  public static String lazyClassKeyName = "com.jalverex.housekeeping.presentation.screen.anomaly_compile.AnomalyCompileViewModel";

  static AnomalyCompileViewModel keepFieldType;
}
