/*
 * Records, as a string, the class name that keys HomeViewModel's entry in the bound view model
 * map.
 */
package com.jalverex.housekeeping.presentation.screen.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.jalverex.housekeeping.presentation.screen.home.HomeViewModel";
}
