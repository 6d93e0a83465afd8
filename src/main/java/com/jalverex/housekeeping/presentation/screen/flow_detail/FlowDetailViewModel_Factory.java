/*
 * Builds FlowDetailViewModel instances for dependency injection from four providers, for flows,
 * anomalies, consumable anomalies and tags. create stores the providers in a factory; each get
 * call resolves all four and passes them to newInstance, which calls the view model constructor.
 * Resolution is deferred until get, so the factory itself holds no repository, only the means to
 * fetch one.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail;

import com.jalverex.housekeeping.business.repositories.AnomalyRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository;
import com.jalverex.housekeeping.business.repositories.FlowRepository;
import com.jalverex.housekeeping.business.repositories.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowDetailViewModel_Factory implements Factory<FlowDetailViewModel> {
  /**
   * The providers match the constructor's parameters position by position, and each is read only
   * in get.
   */
  private final Provider<FlowRepository> flowRepositoryProvider;

  private final Provider<AnomalyRepository> anomalyRepositoryProvider;

  private final Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private FlowDetailViewModel_Factory(Provider<FlowRepository> flowRepositoryProvider,
      Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    this.flowRepositoryProvider = flowRepositoryProvider;
    this.anomalyRepositoryProvider = anomalyRepositoryProvider;
    this.consumableAnomalyRepositoryProvider = consumableAnomalyRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public FlowDetailViewModel get() {
    // Arguments are evaluated left to right, flow repository first and tag repository last; every
    // call yields a new view model.
    return newInstance(flowRepositoryProvider.get(), anomalyRepositoryProvider.get(), consumableAnomalyRepositoryProvider.get(), tagRepositoryProvider.get());
  }

  public static FlowDetailViewModel_Factory create(
      Provider<FlowRepository> flowRepositoryProvider,
      Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    return new FlowDetailViewModel_Factory(flowRepositoryProvider, anomalyRepositoryProvider, consumableAnomalyRepositoryProvider, tagRepositoryProvider);
  }

  /**
   * Accepts already resolved repositories, so a view model can be built without going through the
   * providers.
   */
  public static FlowDetailViewModel newInstance(FlowRepository flowRepository,
      AnomalyRepository anomalyRepository,
      ConsumableAnomalyRepository consumableAnomalyRepository, TagRepository tagRepository) {
    return new FlowDetailViewModel(flowRepository, anomalyRepository, consumableAnomalyRepository, tagRepository);
  }
}
