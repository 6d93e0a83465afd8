/*
 * Declares the hook a Dagger component implements to fill HKApplication's injected fields.
 */
package com.jalverex.housekeeping.presentation;

public interface HKApplication_GeneratedInjector {
  void injectHKApplication(HKApplication hKApplication);
}
