package com.jalverex.housekeeping.presentation.screen.flow_detail;

/**
 * Holds the class name used as lazy class key for the view model binding.
 */
public final class FlowDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Matches the fully qualified name of FlowDetailViewModel; moving or renaming the class must
   * change it.
   */
  public static String lazyClassKeyName = "com.jalverex.housekeeping.presentation.screen.flow_detail.FlowDetailViewModel";

  static FlowDetailViewModel keepFieldType;
}
