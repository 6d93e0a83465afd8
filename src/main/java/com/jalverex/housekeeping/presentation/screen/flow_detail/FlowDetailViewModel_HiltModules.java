/*
 * Registers FlowDetailViewModel with Hilt through two map contributions sharing one lazy class
 * key: KeyModule adds a marker to the view model key set, and BindsModule maps that key to the
 * view model instance.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules binding {@link FlowDetailViewModel} into the map of {@link ViewModel}
 * under its lazy class key.
 */
public final class FlowDetailViewModel_HiltModules {
  private FlowDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlowDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; true is a fixed placeholder value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding just exposes the concrete view model as a ViewModel map value, with no extra
     * construction step.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FlowDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlowDetailViewModel viewmodel);
  }
}
