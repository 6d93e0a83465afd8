package com.jalverex.housekeeping.business.repositories;

import com.jalverex.housekeeping.business.ApiManager;
import com.jalverex.housekeeping.business.LoggerManager;
import com.jalverex.housekeeping.data.database.HKDatabase;
import com.jalverex.housekeeping.data.network.Api;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FlowRepository_Factory implements Factory<FlowRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private final Provider<AnomalyRepository> anomalyRepositoryProvider;

  private final Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<AssetTypeRepository> assetTypeRepositoryProvider;

  private final Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<ConsumableRepository> consumableRepositoryProvider;

  private final Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider;

  private final Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider;

  private final Provider<FlowAnomalyRepository> flowAnomalyRepositoryProvider;

  private final Provider<FlowAnomalySourceRepository> flowAnomalySourceRepositoryProvider;

  private final Provider<FlowAssetRepository> flowAssetRepositoryProvider;

  private final Provider<FlowConsumableAnomalyRepository> flowConsumableAnomalyRepositoryProvider;

  private final Provider<FlowConsumableAnomalySourceRepository> flowConsumableAnomalySourceRepositoryProvider;

  private final Provider<FlowEngageRepository> flowEngageRepositoryProvider;

  private final Provider<FlowScheduleRepository> flowScheduleRepositoryProvider;

  private final Provider<FlowTypeRepository> flowTypeRepositoryProvider;

  private final Provider<FlowUserRepository> flowUserRepositoryProvider;

  private final Provider<OperationRepository> operationRepositoryProvider;

  private final Provider<OperationTypeRepository> operationTypeRepositoryProvider;

  private final Provider<RoleFlowTypeRepository> roleFlowTypeRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<Api> apiProvider;

  private FlowRepository_Factory(Provider<HKDatabase> databaseProvider,
      Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetTypeRepository> assetTypeRepositoryProvider,
      Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<ConsumableRepository> consumableRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider,
      Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider,
      Provider<FlowAnomalyRepository> flowAnomalyRepositoryProvider,
      Provider<FlowAnomalySourceRepository> flowAnomalySourceRepositoryProvider,
      Provider<FlowAssetRepository> flowAssetRepositoryProvider,
      Provider<FlowConsumableAnomalyRepository> flowConsumableAnomalyRepositoryProvider,
      Provider<FlowConsumableAnomalySourceRepository> flowConsumableAnomalySourceRepositoryProvider,
      Provider<FlowEngageRepository> flowEngageRepositoryProvider,
      Provider<FlowScheduleRepository> flowScheduleRepositoryProvider,
      Provider<FlowTypeRepository> flowTypeRepositoryProvider,
      Provider<FlowUserRepository> flowUserRepositoryProvider,
      Provider<OperationRepository> operationRepositoryProvider,
      Provider<OperationTypeRepository> operationTypeRepositoryProvider,
      Provider<RoleFlowTypeRepository> roleFlowTypeRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<Api> apiProvider) {
    this.databaseProvider = databaseProvider;
    this.anomalyRepositoryProvider = anomalyRepositoryProvider;
    this.anomalyTypeRepositoryProvider = anomalyTypeRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.assetTypeRepositoryProvider = assetTypeRepositoryProvider;
    this.assetTypeOperationTypeRepositoryProvider = assetTypeOperationTypeRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.consumableRepositoryProvider = consumableRepositoryProvider;
    this.consumableAnomalyRepositoryProvider = consumableAnomalyRepositoryProvider;
    this.consumableTypeRepositoryProvider = consumableTypeRepositoryProvider;
    this.flowAnomalyRepositoryProvider = flowAnomalyRepositoryProvider;
    this.flowAnomalySourceRepositoryProvider = flowAnomalySourceRepositoryProvider;
    this.flowAssetRepositoryProvider = flowAssetRepositoryProvider;
    this.flowConsumableAnomalyRepositoryProvider = flowConsumableAnomalyRepositoryProvider;
    this.flowConsumableAnomalySourceRepositoryProvider = flowConsumableAnomalySourceRepositoryProvider;
    this.flowEngageRepositoryProvider = flowEngageRepositoryProvider;
    this.flowScheduleRepositoryProvider = flowScheduleRepositoryProvider;
    this.flowTypeRepositoryProvider = flowTypeRepositoryProvider;
    this.flowUserRepositoryProvider = flowUserRepositoryProvider;
    this.operationRepositoryProvider = operationRepositoryProvider;
    this.operationTypeRepositoryProvider = operationTypeRepositoryProvider;
    this.roleFlowTypeRepositoryProvider = roleFlowTypeRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FlowRepository get() {
    return newInstance(databaseProvider.get(), anomalyRepositoryProvider.get(), anomalyTypeRepositoryProvider.get(), assetRepositoryProvider.get(), assetTypeRepositoryProvider.get(), assetTypeOperationTypeRepositoryProvider.get(), attachmentRepositoryProvider.get(), consumableRepositoryProvider.get(), consumableAnomalyRepositoryProvider.get(), consumableTypeRepositoryProvider.get(), flowAnomalyRepositoryProvider.get(), flowAnomalySourceRepositoryProvider.get(), flowAssetRepositoryProvider.get(), flowConsumableAnomalyRepositoryProvider.get(), flowConsumableAnomalySourceRepositoryProvider.get(), flowEngageRepositoryProvider.get(), flowScheduleRepositoryProvider.get(), flowTypeRepositoryProvider.get(), flowUserRepositoryProvider.get(), operationRepositoryProvider.get(), operationTypeRepositoryProvider.get(), roleFlowTypeRepositoryProvider.get(), settingRepositoryProvider.get(), tagRepositoryProvider.get(), apiManagerProvider.get(), loggerManagerProvider.get(), apiProvider.get());
  }

  public static FlowRepository_Factory create(Provider<HKDatabase> databaseProvider,
      Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetTypeRepository> assetTypeRepositoryProvider,
      Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<ConsumableRepository> consumableRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider,
      Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider,
      Provider<FlowAnomalyRepository> flowAnomalyRepositoryProvider,
      Provider<FlowAnomalySourceRepository> flowAnomalySourceRepositoryProvider,
      Provider<FlowAssetRepository> flowAssetRepositoryProvider,
      Provider<FlowConsumableAnomalyRepository> flowConsumableAnomalyRepositoryProvider,
      Provider<FlowConsumableAnomalySourceRepository> flowConsumableAnomalySourceRepositoryProvider,
      Provider<FlowEngageRepository> flowEngageRepositoryProvider,
      Provider<FlowScheduleRepository> flowScheduleRepositoryProvider,
      Provider<FlowTypeRepository> flowTypeRepositoryProvider,
      Provider<FlowUserRepository> flowUserRepositoryProvider,
      Provider<OperationRepository> operationRepositoryProvider,
      Provider<OperationTypeRepository> operationTypeRepositoryProvider,
      Provider<RoleFlowTypeRepository> roleFlowTypeRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<Api> apiProvider) {
    return new FlowRepository_Factory(databaseProvider, anomalyRepositoryProvider, anomalyTypeRepositoryProvider, assetRepositoryProvider, assetTypeRepositoryProvider, assetTypeOperationTypeRepositoryProvider, attachmentRepositoryProvider, consumableRepositoryProvider, consumableAnomalyRepositoryProvider, consumableTypeRepositoryProvider, flowAnomalyRepositoryProvider, flowAnomalySourceRepositoryProvider, flowAssetRepositoryProvider, flowConsumableAnomalyRepositoryProvider, flowConsumableAnomalySourceRepositoryProvider, flowEngageRepositoryProvider, flowScheduleRepositoryProvider, flowTypeRepositoryProvider, flowUserRepositoryProvider, operationRepositoryProvider, operationTypeRepositoryProvider, roleFlowTypeRepositoryProvider, settingRepositoryProvider, tagRepositoryProvider, apiManagerProvider, loggerManagerProvider, apiProvider);
  }

  public static FlowRepository newInstance(HKDatabase database, AnomalyRepository anomalyRepository,
      AnomalyTypeRepository anomalyTypeRepository, AssetRepository assetRepository,
      AssetTypeRepository assetTypeRepository,
      AssetTypeOperationTypeRepository assetTypeOperationTypeRepository,
      AttachmentRepository attachmentRepository, ConsumableRepository consumableRepository,
      ConsumableAnomalyRepository consumableAnomalyRepository,
      ConsumableTypeRepository consumableTypeRepository,
      FlowAnomalyRepository flowAnomalyRepository,
      FlowAnomalySourceRepository flowAnomalySourceRepository,
      FlowAssetRepository flowAssetRepository,
      FlowConsumableAnomalyRepository flowConsumableAnomalyRepository,
      FlowConsumableAnomalySourceRepository flowConsumableAnomalySourceRepository,
      FlowEngageRepository flowEngageRepository, FlowScheduleRepository flowScheduleRepository,
      FlowTypeRepository flowTypeRepository, FlowUserRepository flowUserRepository,
      OperationRepository operationRepository, OperationTypeRepository operationTypeRepository,
      RoleFlowTypeRepository roleFlowTypeRepository, SettingRepository settingRepository,
      TagRepository tagRepository, ApiManager apiManager, LoggerManager loggerManager, Api api) {
    return new FlowRepository(database, anomalyRepository, anomalyTypeRepository, assetRepository, assetTypeRepository, assetTypeOperationTypeRepository, attachmentRepository, consumableRepository, consumableAnomalyRepository, consumableTypeRepository, flowAnomalyRepository, flowAnomalySourceRepository, flowAssetRepository, flowConsumableAnomalyRepository, flowConsumableAnomalySourceRepository, flowEngageRepository, flowScheduleRepository, flowTypeRepository, flowUserRepository, operationRepository, operationTypeRepository, roleFlowTypeRepository, settingRepository, tagRepository, apiManager, loggerManager, api);
  }
}
