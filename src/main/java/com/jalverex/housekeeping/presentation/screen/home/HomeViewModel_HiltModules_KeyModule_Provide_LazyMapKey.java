/*
 * Records, as a string, the class name that keys HomeViewModel's entry in the view model key-set
 * map.
 */
package com.jalverex.housekeeping.presentation.screen.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.jalverex.housekeeping.presentation.screen.home.HomeViewModel";
}
