/*
 * Builds SplashViewModel instances for the dependency graph from eighteen dependency providers.
 * The static create method wraps the providers in a new factory through the private constructor.
 * Each later get() call asks every provider for an instance and hands the results to newInstance,
 * which calls the SplashViewModel constructor. The factory holds only final provider references,
 * so it has no mutable state and returns a new view model on every get(). The argument order
 * through get(), newInstance and the constructor must match the SplashViewModel constructor's
 * parameter order.
 */
package com.jalverex.housekeeping.presentation.screen.splash;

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
import com.jalverex.housekeeping.business.repositories.FlowTypeRepository;
import com.jalverex.housekeeping.business.repositories.OperationTypeRepository;
import com.jalverex.housekeeping.business.repositories.RoleFlowTypeRepository;
import com.jalverex.housekeeping.business.repositories.SettingRepository;
import com.jalverex.housekeeping.business.repositories.SupportedLanguageRepository;
import com.jalverex.housekeeping.business.repositories.UserRepository;
import com.jalverex.housekeeping.data.network.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * These suppressions only silence compiler and lint warnings; they change nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // There is one final provider for each SplashViewModel constructor parameter, eighteen in all.
  // None is asked for a value until get() runs, so building the factory creates no dependency.
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingRepository> settingsRepositoryProvider;

  private final Provider<FlowTypeRepository> flowTypeRepositoryProvider;

  private final Provider<OperationTypeRepository> operationTypeRepositoryProvider;

  private final Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider;

  private final Provider<AssetTypeRepository> assetTypeRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider;

  private final Provider<ConsumableRepository> consumableRepositoryProvider;

  private final Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider;

  private final Provider<AnomalyRepository> anomalyRepositoryProvider;

  private final Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider;

  private final Provider<SupportedLanguageRepository> supportedLanguageRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<RoleFlowTypeRepository> roleFlowTypeRepositoryProvider;

  // The constructor is private, so create is the only way to build a factory. It copies each
  // provider into its field as given, with no null check, so a null provider only fails with a
  // NullPointerException once get() calls it.
  private SplashViewModel_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingsRepositoryProvider,
      Provider<FlowTypeRepository> flowTypeRepositoryProvider,
      Provider<OperationTypeRepository> operationTypeRepositoryProvider,
      Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider,
      Provider<AssetTypeRepository> assetTypeRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider,
      Provider<ConsumableRepository> consumableRepositoryProvider,
      Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider,
      Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider,
      Provider<SupportedLanguageRepository> supportedLanguageRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<RoleFlowTypeRepository> roleFlowTypeRepositoryProvider) {
    // The assignments have no side effects, so their order does not matter. Each field is final
    // and is never reassigned after this point.
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.flowTypeRepositoryProvider = flowTypeRepositoryProvider;
    this.operationTypeRepositoryProvider = operationTypeRepositoryProvider;
    this.consumableTypeRepositoryProvider = consumableTypeRepositoryProvider;
    this.assetTypeRepositoryProvider = assetTypeRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.assetTypeOperationTypeRepositoryProvider = assetTypeOperationTypeRepositoryProvider;
    this.consumableRepositoryProvider = consumableRepositoryProvider;
    this.anomalyTypeRepositoryProvider = anomalyTypeRepositoryProvider;
    this.anomalyRepositoryProvider = anomalyRepositoryProvider;
    this.consumableAnomalyRepositoryProvider = consumableAnomalyRepositoryProvider;
    this.supportedLanguageRepositoryProvider = supportedLanguageRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.roleFlowTypeRepositoryProvider = roleFlowTypeRepositoryProvider;
  }

  // Calls get() on the eighteen providers from left to right, following Java's argument evaluation
  // order, then passes the results to newInstance. If any provider throws, the exception
  // propagates and no view model is built, although the providers called before it have already
  // run. Whether two calls share a dependency instance depends on that provider's own scoping, but
  // the SplashViewModel itself is new each time.
  @Override
  public SplashViewModel get() {
    return newInstance(fileRepositoryProvider.get(), loggerManagerProvider.get(), authManagerProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), flowTypeRepositoryProvider.get(), operationTypeRepositoryProvider.get(), consumableTypeRepositoryProvider.get(), assetTypeRepositoryProvider.get(), assetRepositoryProvider.get(), assetTypeOperationTypeRepositoryProvider.get(), consumableRepositoryProvider.get(), anomalyTypeRepositoryProvider.get(), anomalyRepositoryProvider.get(), consumableAnomalyRepositoryProvider.get(), supportedLanguageRepositoryProvider.get(), attachmentRepositoryProvider.get(), roleFlowTypeRepositoryProvider.get());
  }

  // Static entry point that wraps the eighteen providers in a new factory without calling any of
  // them. Each call returns a separate factory, so a caller that needs one shared factory must
  // keep the returned object.
  public static SplashViewModel_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingsRepositoryProvider,
      Provider<FlowTypeRepository> flowTypeRepositoryProvider,
      Provider<OperationTypeRepository> operationTypeRepositoryProvider,
      Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider,
      Provider<AssetTypeRepository> assetTypeRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider,
      Provider<ConsumableRepository> consumableRepositoryProvider,
      Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider,
      Provider<AnomalyRepository> anomalyRepositoryProvider,
      Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider,
      Provider<SupportedLanguageRepository> supportedLanguageRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<RoleFlowTypeRepository> roleFlowTypeRepositoryProvider) {
    // The providers are passed straight through in the same positional order as the parameters.
    return new SplashViewModel_Factory(fileRepositoryProvider, loggerManagerProvider, authManagerProvider, userRepositoryProvider, settingsRepositoryProvider, flowTypeRepositoryProvider, operationTypeRepositoryProvider, consumableTypeRepositoryProvider, assetTypeRepositoryProvider, assetRepositoryProvider, assetTypeOperationTypeRepositoryProvider, consumableRepositoryProvider, anomalyTypeRepositoryProvider, anomalyRepositoryProvider, consumableAnomalyRepositoryProvider, supportedLanguageRepositoryProvider, attachmentRepositoryProvider, roleFlowTypeRepositoryProvider);
  }

  // Builds the view model directly from ready dependency instances, without providers; get() also
  // routes through here, so both paths reach the same constructor call. All eighteen parameter
  // types differ, so an argument in the wrong position fails to compile instead of silently
  // swapping dependencies.
  public static SplashViewModel newInstance(FileRepository fileRepository,
      LoggerManager loggerManager, AuthManager authManager, UserRepository userRepository,
      SettingRepository settingsRepository, FlowTypeRepository flowTypeRepository,
      OperationTypeRepository operationTypeRepository,
      ConsumableTypeRepository consumableTypeRepository,
      AssetTypeRepository assetTypeRepository, AssetRepository assetRepository,
      AssetTypeOperationTypeRepository assetTypeOperationTypeRepository,
      ConsumableRepository consumableRepository, AnomalyTypeRepository anomalyTypeRepository,
      AnomalyRepository anomalyRepository,
      ConsumableAnomalyRepository consumableAnomalyRepository,
      SupportedLanguageRepository supportedLanguageRepository,
      AttachmentRepository attachmentRepository,
      RoleFlowTypeRepository roleFlowTypeRepository) {
    // Passes the arguments by position to the SplashViewModel constructor without checking them
    // here.
    return new SplashViewModel(fileRepository, loggerManager, authManager, userRepository, settingsRepository, flowTypeRepository, operationTypeRepository, consumableTypeRepository, assetTypeRepository, assetRepository, assetTypeOperationTypeRepository, consumableRepository, anomalyTypeRepository, anomalyRepository, consumableAnomalyRepository, supportedLanguageRepository, attachmentRepository, roleFlowTypeRepository);
  }
}
