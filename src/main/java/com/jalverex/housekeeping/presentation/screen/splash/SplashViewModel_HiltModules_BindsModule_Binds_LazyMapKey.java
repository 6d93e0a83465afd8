/*
 * Holds SplashViewModel's fully qualified class name as the lazy map key string for the binds
 * entry.
 */
package com.jalverex.housekeeping.presentation.screen.splash;

@SuppressWarnings("ClassNameShadowing")
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.housekeeping.presentation.screen.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
