/*
 * Lazy map key name for KeyModule's flag. It must match the binds key so that both maps name one
 * view model.
 */
package com.jalverex.housekeeping.presentation.screen.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalverex.housekeeping.presentation.screen.settings.SettingsViewModel";
}
