/*
 * Lazy map key name for BindsModule's binding. It must equal SettingsViewModel's fully qualified
 * name.
 */
package com.jalverex.housekeeping.presentation.screen.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalverex.housekeeping.presentation.screen.settings.SettingsViewModel";
}
