/*
 * Declares the hook a Dagger component implements to fill HKActivity's injected fields.
 */
package com.jalverex.housekeeping.presentation;

public interface HKActivity_GeneratedInjector {
  void injectHKActivity(HKActivity hKActivity);
}
