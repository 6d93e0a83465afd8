/*
 * Builds SettingsViewModel instances from twenty-nine providers: a Context, twenty-seven
 * repositories and a LoggerManager. create stores the providers without calling them. Each get
 * asks every provider once, in a fixed order, and passes the results by position to newInstance,
 * which calls the SettingsViewModel constructor in that same order. Because newInstance always
 * uses new, every get returns a fresh view model; whether the dependencies themselves are shared
 * depends on how each provider is bound. Adding, removing or reordering a constructor parameter
 * means changing the fields, the constructor, create, get and newInstance together.
 */
package com.jalverex.housekeeping.presentation.screen.settings;

import android.content.Context;

import com.jalverex.housekeeping.business.LoggerManager;
import com.jalverex.housekeeping.business.repositories.AnomalyRepository;
import com.jalverex.housekeeping.business.repositories.AnomalyTypeRepository;
import com.jalverex.housekeeping.business.repositories.AssetRepository;
import com.jalverex.housekeeping.business.repositories.AssetTypeOperationTypeRepository;
import com.jalverex.housekeeping.business.repositories.AssetTypeRepository;
import com.jalverex.housekeeping.business.repositories.AttachmentRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableTypeRepository;
import com.jalverex.housekeeping.business.repositories.FileRepository;
import com.jalverex.housekeeping.business.repositories.FlowAnomalyRepository;
import com.jalverex.housekeeping.business.repositories.FlowAnomalySourceRepository;
import com.jalverex.housekeeping.business.repositories.FlowAssetRepository;
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalyRepository;
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalySourceRepository;
import com.jalverex.housekeeping.business.repositories.FlowEngageRepository;
import com.jalverex.housekeeping.business.repositories.FlowRepository;
import com.jalverex.housekeeping.business.repositories.FlowScheduleRepository;
import com.jalverex.housekeeping.business.repositories.FlowTypeRepository;
import com.jalverex.housekeeping.business.repositories.FlowUserRepository;
import com.jalverex.housekeeping.business.repositories.OperationRepository;
import com.jalverex.housekeeping.business.repositories.OperationTypeRepository;
import com.jalverex.housekeeping.business.repositories.RoleFlowTypeRepository;
import com.jalverex.housekeeping.business.repositories.SettingRepository;
import com.jalverex.housekeeping.business.repositories.SupportedLanguageRepository;
import com.jalverex.housekeeping.business.repositories.TagRepository;
import com.jalverex.housekeeping.business.repositories.UserRepository;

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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Supplies the first constructor argument, an Android Context. It is read only inside get, never
  // while the factory is being built.
  private final Provider<Context> contextProvider;

  // Source of the second argument, the file repository.
  private final Provider<FileRepository> fileRepositoryProvider;

  // Source of the third argument, the anomaly repository.
  private final Provider<AnomalyRepository> anomalyRepositoryProvider;

  // Fourth argument: the anomaly type repository.
  private final Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider;

  // Fifth argument: the asset repository.
  private final Provider<AssetRepository> assetRepositoryProvider;

  // Sixth argument: the asset type repository.
  private final Provider<AssetTypeRepository> assetTypeRepositoryProvider;

  // Seventh argument: the repository linking asset types to operation types.
  private final Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider;

  // Eighth argument: the attachment repository.
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  // Ninth argument: the consumable repository.
  private final Provider<ConsumableRepository> consumableRepositoryProvider;

  // Tenth argument: the consumable anomaly repository.
  private final Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider;

  // Eleventh argument: the consumable type repository.
  private final Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider;

  // Twelfth argument: the flow repository, first of the ten flow-related providers that follow in
  // a row.
  private final Provider<FlowRepository> flowRepositoryProvider;

  // Thirteenth argument: the flow anomaly repository.
  private final Provider<FlowAnomalyRepository> flowAnomalyRepositoryProvider;

  // Fourteenth argument: the flow anomaly source repository.
  private final Provider<FlowAnomalySourceRepository> flowAnomalySourceRepositoryProvider;

  // Fifteenth argument: the flow asset repository.
  private final Provider<FlowAssetRepository> flowAssetRepositoryProvider;

  // Sixteenth argument: the flow consumable anomaly repository.
  private final Provider<FlowConsumableAnomalyRepository> flowConsumableAnomalyRepositoryProvider;

  // Seventeenth argument: the flow consumable anomaly source repository.
  private final Provider<FlowConsumableAnomalySourceRepository> flowConsumableAnomalySourceRepositoryProvider;

  // Eighteenth argument: the flow engage repository.
  private final Provider<FlowEngageRepository> flowEngageRepositoryProvider;

  // Nineteenth argument: the flow schedule repository.
  private final Provider<FlowScheduleRepository> flowScheduleRepositoryProvider;

  // Twentieth argument: the flow type repository.
  private final Provider<FlowTypeRepository> flowTypeRepositoryProvider;

  // Twenty-first argument: the flow user repository, last of the flow-related group.
  private final Provider<FlowUserRepository> flowUserRepositoryProvider;

  // Twenty-second argument: the operation repository.
  private final Provider<OperationRepository> operationRepositoryProvider;

  // Twenty-third argument: the operation type repository.
  private final Provider<OperationTypeRepository> operationTypeRepositoryProvider;

  // Twenty-fourth argument: the role flow type repository.
  private final Provider<RoleFlowTypeRepository> roleFlowTypeRepositoryProvider;

  // Twenty-fifth argument: the setting repository.
  private final Provider<SettingRepository> settingRepositoryProvider;

  // Twenty-sixth argument: the supported language repository.
  private final Provider<SupportedLanguageRepository> supportedLanguageRepositoryProvider;

  // Twenty-seventh argument: the tag repository.
  private final Provider<TagRepository> tagRepositoryProvider;

  // Twenty-eighth argument: the user repository.
  private final Provider<UserRepository> userRepositoryProvider;

  // Twenty-ninth and last argument, the LoggerManager. It sits after all the repositories in every
  // parameter list here.
  private final Provider<LoggerManager> loggerManagerProvider;

  // Private, so create is the only entry point. The parameters arrive in the same order as the
  // fields and the view-model constructor.
  private SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetTypeRepository> assetTypeRepositoryProvider,
      Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<ConsumableRepository> consumableRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider,
      Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider,
      Provider<FlowRepository> flowRepositoryProvider,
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
      Provider<SupportedLanguageRepository> supportedLanguageRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    // Only assignments happen here. No provider is called, so resolving every dependency is
    // deferred to get.
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.anomalyRepositoryProvider = anomalyRepositoryProvider;
    this.anomalyTypeRepositoryProvider = anomalyTypeRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.assetTypeRepositoryProvider = assetTypeRepositoryProvider;
    this.assetTypeOperationTypeRepositoryProvider = assetTypeOperationTypeRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.consumableRepositoryProvider = consumableRepositoryProvider;
    this.consumableAnomalyRepositoryProvider = consumableAnomalyRepositoryProvider;
    this.consumableTypeRepositoryProvider = consumableTypeRepositoryProvider;
    this.flowRepositoryProvider = flowRepositoryProvider;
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
    this.supportedLanguageRepositoryProvider = supportedLanguageRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one throws, the ones after it are never asked and no view model is built. A null returned by
    // a provider is passed on unchanged, since nothing here checks it.
    return newInstance(contextProvider.get(), fileRepositoryProvider.get(), anomalyRepositoryProvider.get(), anomalyTypeRepositoryProvider.get(), assetRepositoryProvider.get(), assetTypeRepositoryProvider.get(), assetTypeOperationTypeRepositoryProvider.get(), attachmentRepositoryProvider.get(), consumableRepositoryProvider.get(), consumableAnomalyRepositoryProvider.get(), consumableTypeRepositoryProvider.get(), flowRepositoryProvider.get(), flowAnomalyRepositoryProvider.get(), flowAnomalySourceRepositoryProvider.get(), flowAssetRepositoryProvider.get(), flowConsumableAnomalyRepositoryProvider.get(), flowConsumableAnomalySourceRepositoryProvider.get(), flowEngageRepositoryProvider.get(), flowScheduleRepositoryProvider.get(), flowTypeRepositoryProvider.get(), flowUserRepositoryProvider.get(), operationRepositoryProvider.get(), operationTypeRepositoryProvider.get(), roleFlowTypeRepositoryProvider.get(), settingRepositoryProvider.get(), supportedLanguageRepositoryProvider.get(), tagRepositoryProvider.get(), userRepositoryProvider.get(), loggerManagerProvider.get());
  }

  // Public way to obtain the factory. Each provider is stored exactly as given; a null provider
  // would only surface when get calls it.
  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetTypeRepository> assetTypeRepositoryProvider,
      Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<ConsumableRepository> consumableRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider,
      Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider,
      Provider<FlowRepository> flowRepositoryProvider,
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
      Provider<SupportedLanguageRepository> supportedLanguageRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new SettingsViewModel_Factory(contextProvider, fileRepositoryProvider, anomalyRepositoryProvider, anomalyTypeRepositoryProvider, assetRepositoryProvider, assetTypeRepositoryProvider, assetTypeOperationTypeRepositoryProvider, attachmentRepositoryProvider, consumableRepositoryProvider, consumableAnomalyRepositoryProvider, consumableTypeRepositoryProvider, flowRepositoryProvider, flowAnomalyRepositoryProvider, flowAnomalySourceRepositoryProvider, flowAssetRepositoryProvider, flowConsumableAnomalyRepositoryProvider, flowConsumableAnomalySourceRepositoryProvider, flowEngageRepositoryProvider, flowScheduleRepositoryProvider, flowTypeRepositoryProvider, flowUserRepositoryProvider, operationRepositoryProvider, operationTypeRepositoryProvider, roleFlowTypeRepositoryProvider, settingRepositoryProvider, supportedLanguageRepositoryProvider, tagRepositoryProvider, userRepositoryProvider, loggerManagerProvider);
  }

  // Static path for callers that already hold every dependency, bypassing the providers. Each
  // parameter has a distinct type, so passing two arguments in the wrong order fails to compile
  // instead of silently mixing them up.
  public static SettingsViewModel newInstance(Context context, FileRepository fileRepository,
      AnomalyRepository anomalyRepository, AnomalyTypeRepository anomalyTypeRepository,
      AssetRepository assetRepository, AssetTypeRepository assetTypeRepository,
      AssetTypeOperationTypeRepository assetTypeOperationTypeRepository,
      AttachmentRepository attachmentRepository, ConsumableRepository consumableRepository,
      ConsumableAnomalyRepository consumableAnomalyRepository,
      ConsumableTypeRepository consumableTypeRepository, FlowRepository flowRepository,
      FlowAnomalyRepository flowAnomalyRepository,
      FlowAnomalySourceRepository flowAnomalySourceRepository,
      FlowAssetRepository flowAssetRepository,
      FlowConsumableAnomalyRepository flowConsumableAnomalyRepository,
      FlowConsumableAnomalySourceRepository flowConsumableAnomalySourceRepository,
      FlowEngageRepository flowEngageRepository, FlowScheduleRepository flowScheduleRepository,
      FlowTypeRepository flowTypeRepository, FlowUserRepository flowUserRepository,
      OperationRepository operationRepository, OperationTypeRepository operationTypeRepository,
      RoleFlowTypeRepository roleFlowTypeRepository, SettingRepository settingRepository,
      SupportedLanguageRepository supportedLanguageRepository, TagRepository tagRepository,
      UserRepository userRepository, LoggerManager loggerManager) {
    return new SettingsViewModel(context, fileRepository, anomalyRepository, anomalyTypeRepository, assetRepository, assetTypeRepository, assetTypeOperationTypeRepository, attachmentRepository, consumableRepository, consumableAnomalyRepository, consumableTypeRepository, flowRepository, flowAnomalyRepository, flowAnomalySourceRepository, flowAssetRepository, flowConsumableAnomalyRepository, flowConsumableAnomalySourceRepository, flowEngageRepository, flowScheduleRepository, flowTypeRepository, flowUserRepository, operationRepository, operationTypeRepository, roleFlowTypeRepository, settingRepository, supportedLanguageRepository, tagRepository, userRepository, loggerManager);
  }
}
