/*
 * Registers AnomalyCompileViewModel with Hilt through two map contributions under the same lazy
 * class key: KeyModule adds a marker entry to the view model key set, and BindsModule maps that
 * key to the view model instance itself.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_compile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules binding {@link AnomalyCompileViewModel} into the map of {@link ViewModel}
 * under its lazy class key.
 */
public final class AnomalyCompileViewModel_HiltModules {
  private AnomalyCompileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnomalyCompileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the class key in the key set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only widens the type from AnomalyCompileViewModel to ViewModel, so the map value is
     * the same object built for the concrete class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AnomalyCompileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnomalyCompileViewModel viewmodel);
  }
}
