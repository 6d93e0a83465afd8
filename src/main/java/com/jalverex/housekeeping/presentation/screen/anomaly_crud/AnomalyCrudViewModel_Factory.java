/*
 * Builds AnomalyCrudViewModel instances for dependency injection from four repository providers,
 * for anomalies, anomaly types, attachments and files. create stores the providers in a factory;
 * each get call then resolves all four and passes them to newInstance, which calls the view model
 * constructor. Nothing is resolved until get runs, so the repositories come from the providers as
 * they stand at that moment.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_crud;

import com.jalverex.housekeeping.business.repositories.AnomalyRepository;
import com.jalverex.housekeeping.business.repositories.AnomalyTypeRepository;
import com.jalverex.housekeeping.business.repositories.AttachmentRepository;
import com.jalverex.housekeeping.business.repositories.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnomalyCrudViewModel_Factory implements Factory<AnomalyCrudViewModel> {
  /**
   * The four providers are kept in the order of the view model's constructor parameters, and each
   * is read only inside get.
   */
  private final Provider<AnomalyRepository> anomalyRepositoryProvider;

  private final Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private AnomalyCrudViewModel_Factory(Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.anomalyRepositoryProvider = anomalyRepositoryProvider;
    this.anomalyTypeRepositoryProvider = anomalyTypeRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public AnomalyCrudViewModel get() {
    // Arguments are evaluated left to right, so the anomaly repository is requested first and the
    // file repository last; each call creates a new view model.
    return newInstance(anomalyRepositoryProvider.get(), anomalyTypeRepositoryProvider.get(), attachmentRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static AnomalyCrudViewModel_Factory create(
      Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new AnomalyCrudViewModel_Factory(anomalyRepositoryProvider, anomalyTypeRepositoryProvider, attachmentRepositoryProvider, fileRepositoryProvider);
  }

  /**
   * Takes already resolved repositories, so a view model can be built without any provider.
   */
  public static AnomalyCrudViewModel newInstance(AnomalyRepository anomalyRepository,
      AnomalyTypeRepository anomalyTypeRepository, AttachmentRepository attachmentRepository,
      FileRepository fileRepository) {
    return new AnomalyCrudViewModel(anomalyRepository, anomalyTypeRepository, attachmentRepository, fileRepository);
  }
}
