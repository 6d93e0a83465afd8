/*
 * Builds AnomalyCompileViewModel instances for dependency injection: create wraps an
 * AnomalyRepository provider in a factory, and each get call pulls a repository from it and passes
 * it to newInstance, which calls the view model constructor.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_compile;

import com.jalverex.housekeeping.business.repositories.AnomalyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnomalyCompileViewModel_Factory implements Factory<AnomalyCompileViewModel> {
  private final Provider<AnomalyRepository> anomalyRepositoryProvider;

  private AnomalyCompileViewModel_Factory(Provider<AnomalyRepository> anomalyRepositoryProvider) {
    this.anomalyRepositoryProvider = anomalyRepositoryProvider;
  }

  @Override
  public AnomalyCompileViewModel get() {
    // The repository is resolved at call time rather than at construction, and each get builds a
    // new view model.
    return newInstance(anomalyRepositoryProvider.get());
  }

  public static AnomalyCompileViewModel_Factory create(
      Provider<AnomalyRepository> anomalyRepositoryProvider) {
    return new AnomalyCompileViewModel_Factory(anomalyRepositoryProvider);
  }

  public static AnomalyCompileViewModel newInstance(AnomalyRepository anomalyRepository) {
    return new AnomalyCompileViewModel(anomalyRepository);
  }
}
