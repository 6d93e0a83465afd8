/*
 * Registers AnomalyCrudViewModel with Hilt through two map contributions under one lazy class key:
 * KeyModule puts a marker entry in the view model key set, and BindsModule maps the same key to
 * the view model instance.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_crud;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules binding {@link AnomalyCrudViewModel} into the map of {@link ViewModel}
 * under its lazy class key.
 */
public final class AnomalyCrudViewModel_HiltModules {
  private AnomalyCrudViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnomalyCrudViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a placeholder value; the key set is read for its keys.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic, it exposes the concrete view model under the ViewModel
     * type in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AnomalyCrudViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnomalyCrudViewModel viewmodel);
  }
}
