/*
 * Registers InventoryCrudViewModel with Hilt's view-model lookup through two map entries that
 * share the same lazy class key. BindsModule exposes the concrete view model as a ViewModel value.
 * KeyModule adds a true flag to the key set, which marks the class as injectable.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InventoryCrudViewModel_HiltModules {
  /**
   * Private because this class only groups the two nested modules and is never instantiated.
   */
  private InventoryCrudViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InventoryCrudViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InventoryCrudViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InventoryCrudViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry matters; the value is a fixed marker.
      return true;
    }
  }
}
