/*
 * Builds InventoryCrudViewModel instances for the dependency graph. create stores an asset
 * repository provider and a consumable anomaly repository provider. Each later get call pulls one
 * instance from each provider and hands both to newInstance, which calls the view-model
 * constructor.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud;

import com.jalverex.housekeeping.business.repositories.AssetRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InventoryCrudViewModel_Factory implements Factory<InventoryCrudViewModel> {
  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider;

  // Private, so create is the only way to build a factory. The providers are only stored here and
  // not called, so no dependency is resolved until get runs.
  private InventoryCrudViewModel_Factory(Provider<AssetRepository> assetRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.consumableAnomalyRepositoryProvider = consumableAnomalyRepositoryProvider;
  }

  @Override
  public InventoryCrudViewModel get() {
    // Both providers are asked on every call and newInstance always uses new, so each get returns
    // a fresh view model built from whatever the providers hand back at that moment.
    return newInstance(assetRepositoryProvider.get(), consumableAnomalyRepositoryProvider.get());
  }

  public static InventoryCrudViewModel_Factory create(
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider) {
    return new InventoryCrudViewModel_Factory(assetRepositoryProvider, consumableAnomalyRepositoryProvider);
  }

  // Static path for callers that already hold both repositories. The argument order must match the
  // InventoryCrudViewModel constructor.
  public static InventoryCrudViewModel newInstance(AssetRepository assetRepository,
      ConsumableAnomalyRepository consumableAnomalyRepository) {
    return new InventoryCrudViewModel(assetRepository, consumableAnomalyRepository);
  }
}
