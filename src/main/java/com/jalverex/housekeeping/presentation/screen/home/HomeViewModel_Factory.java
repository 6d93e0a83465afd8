/*
 * Builds HomeViewModel instances for Dagger through its Factory interface, from an auth manager
 * and 26 repositories. Calls run in a fixed sequence: create wraps the 27 providers in a new
 * factory, get pulls one value from each provider, and newInstance passes those values to the
 * HomeViewModel constructor. Every dependency is passed only by position. The parameter lists of
 * the constructor, create and newInstance, the call in get, and HomeViewModel's own constructor
 * must therefore keep one shared order. The factory holds only final references and no changing
 * state, so one instance can serve any number of get calls.
 */
package com.jalverex.housekeeping.presentation.screen.home;

import com.jalverex.housekeeping.business.repositories.AnomalyRepository;
import com.jalverex.housekeeping.business.repositories.AnomalyTypeRepository;
import com.jalverex.housekeeping.business.repositories.AssetRepository;
import com.jalverex.housekeeping.business.repositories.AssetTypeOperationTypeRepository;
import com.jalverex.housekeeping.business.repositories.AssetTypeRepository;
import com.jalverex.housekeeping.business.repositories.AttachmentRepository;
import com.jalverex.housekeeping.business.repositories.CameraRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableTypeRepository;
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
import com.jalverex.housekeeping.business.repositories.TagRepository;
import com.jalverex.housekeeping.business.repositories.UserRepository;
import com.jalverex.housekeeping.data.network.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a HomeViewModel from 27 dependencies. Each is held as a Provider rather than an instance,
 * so nothing is resolved until get() runs. The factory can therefore be created before any
 * repository exists.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The only dependency taken from the network layer rather than the repositories package. It is
   * first in every argument list here, so moving it means changing all of those lists together.
   */
  private final Provider<AuthManager> authManagerProvider;

  /**
   * Second in every list. Only this field and the auth manager stand outside the alphabetical
   * order that the remaining repositories follow.
   */
  private final Provider<CameraRepository> cameraRepositoryProvider;

  /**
   * From here the 25 remaining providers run in alphabetical order of type name, the same order
   * used in get, create and newInstance. A new dependency has to be inserted at the matching
   * position in each of them, or the arguments shift.
   */
  private final Provider<AnomalyRepository> anomalyRepositoryProvider;

  private final Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<AssetTypeRepository> assetTypeRepositoryProvider;

  private final Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<ConsumableRepository> consumableRepositoryProvider;

  private final Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider;

  private final Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider;

  /**
   * Start of the ten Flow-prefixed repositories, which run through flowUserRepositoryProvider and
   * take positions 12 to 21 in every argument list.
   */
  private final Provider<FlowRepository> flowRepositoryProvider;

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

  /**
   * Position 27, the last argument in every list and the last provider that get() resolves.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so create is the only way to obtain a factory. It stores each provider reference as
   * given and never calls get() on it, so building the factory cannot fail because a dependency is
   * unavailable. A null provider would only show up as a NullPointerException at the first get().
   */
  private HomeViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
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
      Provider<TagRepository> tagRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // One assignment per field, in parameter order. Every field is final, so leaving one
    // unassigned would stop compilation rather than leave a null at run time.
    this.authManagerProvider = authManagerProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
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
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call resolves all 27 providers again and returns a new HomeViewModel. Whether
   * repositories are shared between view models depends on each provider's scope, not on this
   * factory.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so providers are resolved in parameter order:
    // authManagerProvider first, userRepositoryProvider last. If, for example, the fifth provider
    // throws, the four before it have already been called and the remaining 22 are never asked. No
    // HomeViewModel is created in that case, and nothing here catches or retries.
    return newInstance(authManagerProvider.get(), cameraRepositoryProvider.get(), anomalyRepositoryProvider.get(), anomalyTypeRepositoryProvider.get(), assetRepositoryProvider.get(), assetTypeRepositoryProvider.get(), assetTypeOperationTypeRepositoryProvider.get(), attachmentRepositoryProvider.get(), consumableRepositoryProvider.get(), consumableAnomalyRepositoryProvider.get(), consumableTypeRepositoryProvider.get(), flowRepositoryProvider.get(), flowAnomalyRepositoryProvider.get(), flowAnomalySourceRepositoryProvider.get(), flowAssetRepositoryProvider.get(), flowConsumableAnomalyRepositoryProvider.get(), flowConsumableAnomalySourceRepositoryProvider.get(), flowEngageRepositoryProvider.get(), flowScheduleRepositoryProvider.get(), flowTypeRepositoryProvider.get(), flowUserRepositoryProvider.get(), operationRepositoryProvider.get(), operationTypeRepositoryProvider.get(), roleFlowTypeRepositoryProvider.get(), settingRepositoryProvider.get(), tagRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point for the dependency graph. It forwards the 27 providers unchanged to the
   * private constructor and returns a new factory on every call, so two calls with the same
   * providers give two separate but equivalent factories.
   */
  public static HomeViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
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
      Provider<TagRepository> tagRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Passes the providers through in declaration order. No provider is called here, so create
    // itself triggers no repository construction; that happens only when get() runs.
    return new HomeViewModel_Factory(authManagerProvider, cameraRepositoryProvider, anomalyRepositoryProvider, anomalyTypeRepositoryProvider, assetRepositoryProvider, assetTypeRepositoryProvider, assetTypeOperationTypeRepositoryProvider, attachmentRepositoryProvider, consumableRepositoryProvider, consumableAnomalyRepositoryProvider, consumableTypeRepositoryProvider, flowRepositoryProvider, flowAnomalyRepositoryProvider, flowAnomalySourceRepositoryProvider, flowAssetRepositoryProvider, flowConsumableAnomalyRepositoryProvider, flowConsumableAnomalySourceRepositoryProvider, flowEngageRepositoryProvider, flowScheduleRepositoryProvider, flowTypeRepositoryProvider, flowUserRepositoryProvider, operationRepositoryProvider, operationTypeRepositoryProvider, roleFlowTypeRepositoryProvider, settingRepositoryProvider, tagRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds a HomeViewModel from already resolved objects, with no providers involved. get()
   * delegates here, and code that already holds the 27 instances can call it the same way. Each
   * call returns a new view model, and nothing is cached or reused between calls.
   */
  public static HomeViewModel newInstance(AuthManager authManager,
      CameraRepository cameraRepository, AnomalyRepository anomalyRepository,
      AnomalyTypeRepository anomalyTypeRepository, AssetRepository assetRepository,
      AssetTypeRepository assetTypeRepository,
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
      TagRepository tagRepository, UserRepository userRepository) {
    // The argument order must match HomeViewModel's constructor parameter order, and every other
    // list in this class follows that same order.
    return new HomeViewModel(authManager, cameraRepository, anomalyRepository, anomalyTypeRepository, assetRepository, assetTypeRepository, assetTypeOperationTypeRepository, attachmentRepository, consumableRepository, consumableAnomalyRepository, consumableTypeRepository, flowRepository, flowAnomalyRepository, flowAnomalySourceRepository, flowAssetRepository, flowConsumableAnomalyRepository, flowConsumableAnomalySourceRepository, flowEngageRepository, flowScheduleRepository, flowTypeRepository, flowUserRepository, operationRepository, operationTypeRepository, roleFlowTypeRepository, settingRepository, tagRepository, userRepository);
  }
}
