package com.jalverex.housekeeping.presentation;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jalverex.housekeeping.business.ApiManager;
import com.jalverex.housekeeping.business.ApiManager_Factory;
import com.jalverex.housekeeping.business.LoggerManager;
import com.jalverex.housekeeping.business.LoggerManager_Factory;
import com.jalverex.housekeeping.business.repositories.AnomalyRepository;
import com.jalverex.housekeeping.business.repositories.AnomalyRepository_Factory;
import com.jalverex.housekeeping.business.repositories.AnomalyTypeRepository;
import com.jalverex.housekeeping.business.repositories.AnomalyTypeRepository_Factory;
import com.jalverex.housekeeping.business.repositories.ApiTimestampRepository;
import com.jalverex.housekeeping.business.repositories.ApiTimestampRepository_Factory;
import com.jalverex.housekeeping.business.repositories.AssetRepository;
import com.jalverex.housekeeping.business.repositories.AssetRepository_Factory;
import com.jalverex.housekeeping.business.repositories.AssetTypeOperationTypeRepository;
import com.jalverex.housekeeping.business.repositories.AssetTypeOperationTypeRepository_Factory;
import com.jalverex.housekeeping.business.repositories.AssetTypeRepository;
import com.jalverex.housekeeping.business.repositories.AssetTypeRepository_Factory;
import com.jalverex.housekeeping.business.repositories.AttachmentRepository;
import com.jalverex.housekeeping.business.repositories.AttachmentRepository_Factory;
import com.jalverex.housekeeping.business.repositories.CameraRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository_Factory;
import com.jalverex.housekeeping.business.repositories.ConsumableRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableRepository_Factory;
import com.jalverex.housekeeping.business.repositories.ConsumableTypeRepository;
import com.jalverex.housekeeping.business.repositories.ConsumableTypeRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FileRepository;
import com.jalverex.housekeeping.business.repositories.FlowAnomalyRepository;
import com.jalverex.housekeeping.business.repositories.FlowAnomalyRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FlowAnomalySourceRepository;
import com.jalverex.housekeeping.business.repositories.FlowAnomalySourceRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FlowAssetRepository;
import com.jalverex.housekeeping.business.repositories.FlowAssetRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalyRepository;
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalyRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalySourceRepository;
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalySourceRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FlowEngageRepository;
import com.jalverex.housekeeping.business.repositories.FlowEngageRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FlowRepository;
import com.jalverex.housekeeping.business.repositories.FlowRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FlowScheduleRepository;
import com.jalverex.housekeeping.business.repositories.FlowScheduleRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FlowTypeRepository;
import com.jalverex.housekeeping.business.repositories.FlowTypeRepository_Factory;
import com.jalverex.housekeeping.business.repositories.FlowUserRepository;
import com.jalverex.housekeeping.business.repositories.FlowUserRepository_Factory;
import com.jalverex.housekeeping.business.repositories.LogRepository;
import com.jalverex.housekeeping.business.repositories.LogRepository_Factory;
import com.jalverex.housekeeping.business.repositories.OperationRepository;
import com.jalverex.housekeeping.business.repositories.OperationRepository_Factory;
import com.jalverex.housekeeping.business.repositories.OperationTypeRepository;
import com.jalverex.housekeeping.business.repositories.OperationTypeRepository_Factory;
import com.jalverex.housekeeping.business.repositories.RoleFlowTypeRepository;
import com.jalverex.housekeeping.business.repositories.RoleFlowTypeRepository_Factory;
import com.jalverex.housekeeping.business.repositories.SettingRepository;
import com.jalverex.housekeeping.business.repositories.SettingRepository_Factory;
import com.jalverex.housekeeping.business.repositories.SupportedLanguageRepository;
import com.jalverex.housekeeping.business.repositories.SupportedLanguageRepository_Factory;
import com.jalverex.housekeeping.business.repositories.TagRepository;
import com.jalverex.housekeeping.business.repositories.TagRepository_Factory;
import com.jalverex.housekeeping.business.repositories.TenantRepository;
import com.jalverex.housekeeping.business.repositories.TenantRepository_Factory;
import com.jalverex.housekeeping.business.repositories.UserRepository;
import com.jalverex.housekeeping.business.repositories.UserRepository_Factory;
import com.jalverex.housekeeping.data.database.HKDatabase;
import com.jalverex.housekeeping.data.network.Api;
import com.jalverex.housekeeping.data.network.AuthManager;
import com.jalverex.housekeeping.data.network.AuthManager_Factory;
import com.jalverex.housekeeping.data.network.BaseUrlInterceptor;
import com.jalverex.housekeeping.data.network.LoggingInterceptor;
import com.jalverex.housekeeping.data.network.LoggingInterceptor_Factory;
import com.jalverex.housekeeping.data.network.header.HeaderInterceptor;
import com.jalverex.housekeeping.data.network.notification.FirebaseDataStore;
import com.jalverex.housekeeping.data.network.notification.FirebaseDataStore_Factory;
import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationManager;
import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationService;
import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationService_MembersInjector;
import com.jalverex.housekeeping.di.Auth0Module;
import com.jalverex.housekeeping.di.Auth0Module_ProvideAuth0InstanceFactory;
import com.jalverex.housekeeping.di.Auth0Module_ProvideAuthenticationAPIClientFactory;
import com.jalverex.housekeeping.di.Auth0Module_ProvideCredentialsManagerFactory;
import com.jalverex.housekeeping.di.Auth0Module_ProvideSharedPreferencesStorageFactory;
import com.jalverex.housekeeping.di.DatabaseModule;
import com.jalverex.housekeeping.di.DatabaseModule_ProvideDatabaseFactory;
import com.jalverex.housekeeping.di.NetworkModule;
import com.jalverex.housekeeping.di.NetworkModule_ProvideApiFactory;
import com.jalverex.housekeeping.di.NetworkModule_ProvideFirebaseNotificationManagerFactory;
import com.jalverex.housekeeping.di.NetworkModule_ProvideGsonFactory;
import com.jalverex.housekeeping.di.NetworkModule_ProvideRetrofitFactory;
import com.jalverex.housekeeping.di.NetworkModule_ProviderBaseUrlInterceptorFactory;
import com.jalverex.housekeeping.di.NetworkModule_ProviderHeaderInteceptorFactory;
import com.jalverex.housekeeping.di.NetworkModule_ProvidesOkHttpClientFactory;
import com.jalverex.housekeeping.di.RepositoryModule;
import com.jalverex.housekeeping.di.RepositoryModule_ProvideCameraRepositoryFactory;
import com.jalverex.housekeeping.di.RepositoryModule_ProvideFileRepositoryFactory;
import com.jalverex.housekeeping.presentation.screen.anomaly_compile.AnomalyCompileViewModel;
import com.jalverex.housekeeping.presentation.screen.anomaly_compile.AnomalyCompileViewModel_Factory;
import com.jalverex.housekeeping.presentation.screen.anomaly_compile.AnomalyCompileViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.anomaly_compile.AnomalyCompileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.anomaly_compile.AnomalyCompileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.anomaly_crud.AnomalyCrudViewModel;
import com.jalverex.housekeeping.presentation.screen.anomaly_crud.AnomalyCrudViewModel_Factory;
import com.jalverex.housekeeping.presentation.screen.anomaly_crud.AnomalyCrudViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.anomaly_crud.AnomalyCrudViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.anomaly_crud.AnomalyCrudViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.flow_detail.FlowDetailViewModel;
import com.jalverex.housekeeping.presentation.screen.flow_detail.FlowDetailViewModel_Factory;
import com.jalverex.housekeeping.presentation.screen.flow_detail.FlowDetailViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.flow_detail.FlowDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.flow_detail.FlowDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.home.HomeViewModel;
import com.jalverex.housekeeping.presentation.screen.home.HomeViewModel_Factory;
import com.jalverex.housekeeping.presentation.screen.home.HomeViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.inventory_crud.InventoryCrudViewModel;
import com.jalverex.housekeeping.presentation.screen.inventory_crud.InventoryCrudViewModel_Factory;
import com.jalverex.housekeeping.presentation.screen.inventory_crud.InventoryCrudViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.inventory_crud.InventoryCrudViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.inventory_crud.InventoryCrudViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.settings.SettingsViewModel;
import com.jalverex.housekeeping.presentation.screen.settings.SettingsViewModel_Factory;
import com.jalverex.housekeeping.presentation.screen.settings.SettingsViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.splash.SplashViewModel;
import com.jalverex.housekeeping.presentation.screen.splash.SplashViewModel_Factory;
import com.jalverex.housekeeping.presentation.screen.splash.SplashViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalverex.housekeeping.presentation.screen.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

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
public final class DaggerHKApplication_HiltComponents_SingletonC {
  private DaggerHKApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Auth0Module auth0Module;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder auth0Module(Auth0Module auth0Module) {
      this.auth0Module = Preconditions.checkNotNull(auth0Module);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public HKApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (auth0Module == null) {
        this.auth0Module = new Auth0Module();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new SingletonCImpl(applicationContextModule, auth0Module, databaseModule, networkModule, repositoryModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements HKApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HKApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements HKApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HKApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements HKApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HKApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements HKApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HKApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements HKApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HKApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements HKApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HKApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements HKApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HKApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends HKApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl extends HKApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  private static final class ViewCImpl extends HKApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl extends HKApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectHKActivity(HKActivity hKActivity) {
      injectHKActivity2(hKActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(7).put(AnomalyCompileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AnomalyCompileViewModel_HiltModules.KeyModule.provide()).put(AnomalyCrudViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AnomalyCrudViewModel_HiltModules.KeyModule.provide()).put(FlowDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FlowDetailViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(InventoryCrudViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InventoryCrudViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    private HKActivity injectHKActivity2(HKActivity instance) {
      HKActivity_MembersInjector.injectCameraRepository(instance, singletonCImpl.provideCameraRepositoryProvider.get());
      HKActivity_MembersInjector.injectTenantRepository(instance, singletonCImpl.tenantRepositoryProvider.get());
      return instance;
    }
  }

  private static final class ViewModelCImpl extends HKApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    Provider<AnomalyCompileViewModel> anomalyCompileViewModelProvider;

    Provider<AnomalyCrudViewModel> anomalyCrudViewModelProvider;

    Provider<FlowDetailViewModel> flowDetailViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<InventoryCrudViewModel> inventoryCrudViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.anomalyCompileViewModelProvider = AnomalyCompileViewModel_Factory.create(singletonCImpl.anomalyRepositoryProvider);
      this.anomalyCrudViewModelProvider = AnomalyCrudViewModel_Factory.create(singletonCImpl.anomalyRepositoryProvider, singletonCImpl.anomalyTypeRepositoryProvider, singletonCImpl.attachmentRepositoryProvider, singletonCImpl.provideFileRepositoryProvider);
      this.flowDetailViewModelProvider = FlowDetailViewModel_Factory.create(singletonCImpl.flowRepositoryProvider, singletonCImpl.anomalyRepositoryProvider, singletonCImpl.consumableAnomalyRepositoryProvider, singletonCImpl.tagRepositoryProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(singletonCImpl.authManagerProvider, singletonCImpl.provideCameraRepositoryProvider, singletonCImpl.anomalyRepositoryProvider, singletonCImpl.anomalyTypeRepositoryProvider, singletonCImpl.assetRepositoryProvider, singletonCImpl.assetTypeRepositoryProvider, singletonCImpl.assetTypeOperationTypeRepositoryProvider, singletonCImpl.attachmentRepositoryProvider, singletonCImpl.consumableRepositoryProvider, singletonCImpl.consumableAnomalyRepositoryProvider, singletonCImpl.consumableTypeRepositoryProvider, singletonCImpl.flowRepositoryProvider, singletonCImpl.flowAnomalyRepositoryProvider, singletonCImpl.flowAnomalySourceRepositoryProvider, singletonCImpl.flowAssetRepositoryProvider, singletonCImpl.flowConsumableAnomalyRepositoryProvider, singletonCImpl.flowConsumableAnomalySourceRepositoryProvider, singletonCImpl.flowEngageRepositoryProvider, singletonCImpl.flowScheduleRepositoryProvider, singletonCImpl.flowTypeRepositoryProvider, singletonCImpl.flowUserRepositoryProvider, singletonCImpl.operationRepositoryProvider, singletonCImpl.operationTypeRepositoryProvider, singletonCImpl.roleFlowTypeRepositoryProvider, singletonCImpl.settingRepositoryProvider, singletonCImpl.tagRepositoryProvider, singletonCImpl.userRepositoryProvider);
      this.inventoryCrudViewModelProvider = InventoryCrudViewModel_Factory.create(singletonCImpl.assetRepositoryProvider, singletonCImpl.consumableAnomalyRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.provideFileRepositoryProvider, singletonCImpl.anomalyRepositoryProvider, singletonCImpl.anomalyTypeRepositoryProvider, singletonCImpl.assetRepositoryProvider, singletonCImpl.assetTypeRepositoryProvider, singletonCImpl.assetTypeOperationTypeRepositoryProvider, singletonCImpl.attachmentRepositoryProvider, singletonCImpl.consumableRepositoryProvider, singletonCImpl.consumableAnomalyRepositoryProvider, singletonCImpl.consumableTypeRepositoryProvider, singletonCImpl.flowRepositoryProvider, singletonCImpl.flowAnomalyRepositoryProvider, singletonCImpl.flowAnomalySourceRepositoryProvider, singletonCImpl.flowAssetRepositoryProvider, singletonCImpl.flowConsumableAnomalyRepositoryProvider, singletonCImpl.flowConsumableAnomalySourceRepositoryProvider, singletonCImpl.flowEngageRepositoryProvider, singletonCImpl.flowScheduleRepositoryProvider, singletonCImpl.flowTypeRepositoryProvider, singletonCImpl.flowUserRepositoryProvider, singletonCImpl.operationRepositoryProvider, singletonCImpl.operationTypeRepositoryProvider, singletonCImpl.roleFlowTypeRepositoryProvider, singletonCImpl.settingRepositoryProvider, singletonCImpl.supportedLanguageRepositoryProvider, singletonCImpl.tagRepositoryProvider, singletonCImpl.userRepositoryProvider, singletonCImpl.loggerManagerProvider);
      this.splashViewModelProvider = SplashViewModel_Factory.create(singletonCImpl.provideFileRepositoryProvider, singletonCImpl.loggerManagerProvider, singletonCImpl.authManagerProvider, singletonCImpl.userRepositoryProvider, singletonCImpl.settingRepositoryProvider, singletonCImpl.flowTypeRepositoryProvider, singletonCImpl.operationTypeRepositoryProvider, singletonCImpl.consumableTypeRepositoryProvider, singletonCImpl.assetTypeRepositoryProvider, singletonCImpl.assetRepositoryProvider, singletonCImpl.assetTypeOperationTypeRepositoryProvider, singletonCImpl.consumableRepositoryProvider, singletonCImpl.anomalyTypeRepositoryProvider, singletonCImpl.anomalyRepositoryProvider, singletonCImpl.consumableAnomalyRepositoryProvider, singletonCImpl.supportedLanguageRepositoryProvider, singletonCImpl.attachmentRepositoryProvider, singletonCImpl.roleFlowTypeRepositoryProvider);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(7).put(AnomalyCompileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (anomalyCompileViewModelProvider))).put(AnomalyCrudViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (anomalyCrudViewModelProvider))).put(FlowDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (flowDetailViewModelProvider))).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (homeViewModelProvider))).put(InventoryCrudViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (inventoryCrudViewModelProvider))).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (settingsViewModelProvider))).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (splashViewModelProvider))).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  private static final class ActivityRetainedCImpl extends HKApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends HKApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebaseNotificationService(
        FirebaseNotificationService firebaseNotificationService) {
      injectFirebaseNotificationService2(firebaseNotificationService);
    }

    @CanIgnoreReturnValue
    private FirebaseNotificationService injectFirebaseNotificationService2(
        FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectFirebaseDataManager(instance, singletonCImpl.provideFirebaseNotificationManagerProvider.get());
      FirebaseNotificationService_MembersInjector.injectFirebaseDataStore(instance, singletonCImpl.firebaseDataStoreProvider.get());
      return instance;
    }
  }

  private static final class SingletonCImpl extends HKApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    Provider<Context> provideContextProvider;

    Provider<HKDatabase> provideDatabaseProvider;

    Provider<BaseUrlInterceptor> providerBaseUrlInterceptorProvider;

    Provider<Auth0> provideAuth0InstanceProvider;

    Provider<AuthenticationAPIClient> provideAuthenticationAPIClientProvider;

    Provider<SharedPreferencesStorage> provideSharedPreferencesStorageProvider;

    Provider<CredentialsManager> provideCredentialsManagerProvider;

    Provider<AuthManager> authManagerProvider;

    Provider<HeaderInterceptor> providerHeaderInteceptorProvider;

    Provider<LogRepository> logRepositoryProvider;

    Provider<LoggerManager> loggerManagerProvider;

    Provider<LoggingInterceptor> loggingInterceptorProvider;

    Provider<OkHttpClient> providesOkHttpClientProvider;

    Provider<Gson> provideGsonProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<Api> provideApiProvider;

    Provider<ApiTimestampRepository> apiTimestampRepositoryProvider;

    Provider<ApiManager> apiManagerProvider;

    Provider<FlowAnomalySourceRepository> flowAnomalySourceRepositoryProvider;

    Provider<FileRepository> provideFileRepositoryProvider;

    Provider<AttachmentRepository> attachmentRepositoryProvider;

    Provider<FlowAnomalyRepository> flowAnomalyRepositoryProvider;

    Provider<AnomalyRepository> anomalyRepositoryProvider;

    Provider<AnomalyTypeRepository> anomalyTypeRepositoryProvider;

    Provider<FlowConsumableAnomalyRepository> flowConsumableAnomalyRepositoryProvider;

    Provider<FlowConsumableAnomalySourceRepository> flowConsumableAnomalySourceRepositoryProvider;

    Provider<ConsumableAnomalyRepository> consumableAnomalyRepositoryProvider;

    Provider<AssetRepository> assetRepositoryProvider;

    Provider<AssetTypeRepository> assetTypeRepositoryProvider;

    Provider<AssetTypeOperationTypeRepository> assetTypeOperationTypeRepositoryProvider;

    Provider<ConsumableRepository> consumableRepositoryProvider;

    Provider<ConsumableTypeRepository> consumableTypeRepositoryProvider;

    Provider<FlowAssetRepository> flowAssetRepositoryProvider;

    Provider<FlowEngageRepository> flowEngageRepositoryProvider;

    Provider<FlowScheduleRepository> flowScheduleRepositoryProvider;

    Provider<FlowTypeRepository> flowTypeRepositoryProvider;

    Provider<FlowUserRepository> flowUserRepositoryProvider;

    Provider<OperationRepository> operationRepositoryProvider;

    Provider<OperationTypeRepository> operationTypeRepositoryProvider;

    Provider<RoleFlowTypeRepository> roleFlowTypeRepositoryProvider;

    Provider<SettingRepository> settingRepositoryProvider;

    Provider<TagRepository> tagRepositoryProvider;

    Provider<FlowRepository> flowRepositoryProvider;

    Provider<FirebaseNotificationManager> provideFirebaseNotificationManagerProvider;

    Provider<CameraRepository> provideCameraRepositoryProvider;

    Provider<TenantRepository> tenantRepositoryProvider;

    Provider<FirebaseDataStore> firebaseDataStoreProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<SupportedLanguageRepository> supportedLanguageRepositoryProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        Auth0Module auth0ModuleParam, DatabaseModule databaseModuleParam,
        NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam) {

      initialize(applicationContextModuleParam, auth0ModuleParam, databaseModuleParam, networkModuleParam, repositoryModuleParam);
      initialize2(applicationContextModuleParam, auth0ModuleParam, databaseModuleParam, networkModuleParam, repositoryModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final Auth0Module auth0ModuleParam, final DatabaseModule databaseModuleParam,
        final NetworkModule networkModuleParam, final RepositoryModule repositoryModuleParam) {
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideContextProvider));
      this.providerBaseUrlInterceptorProvider = DoubleCheck.provider(NetworkModule_ProviderBaseUrlInterceptorFactory.create(networkModuleParam, provideDatabaseProvider));
      this.provideAuth0InstanceProvider = DoubleCheck.provider(Auth0Module_ProvideAuth0InstanceFactory.create(auth0ModuleParam));
      this.provideAuthenticationAPIClientProvider = DoubleCheck.provider(Auth0Module_ProvideAuthenticationAPIClientFactory.create(auth0ModuleParam, provideAuth0InstanceProvider));
      this.provideSharedPreferencesStorageProvider = DoubleCheck.provider(Auth0Module_ProvideSharedPreferencesStorageFactory.create(auth0ModuleParam, provideContextProvider));
      this.provideCredentialsManagerProvider = DoubleCheck.provider(Auth0Module_ProvideCredentialsManagerFactory.create(auth0ModuleParam, provideAuthenticationAPIClientProvider, provideSharedPreferencesStorageProvider));
      this.authManagerProvider = AuthManager_Factory.create(provideAuth0InstanceProvider, provideCredentialsManagerProvider, provideAuthenticationAPIClientProvider);
      this.providerHeaderInteceptorProvider = DoubleCheck.provider(NetworkModule_ProviderHeaderInteceptorFactory.create(networkModuleParam, authManagerProvider));
      this.logRepositoryProvider = DoubleCheck.provider(LogRepository_Factory.create(provideDatabaseProvider));
      this.loggerManagerProvider = DoubleCheck.provider(LoggerManager_Factory.create(logRepositoryProvider));
      this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptor_Factory.create(loggerManagerProvider));
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providerBaseUrlInterceptorProvider, providerHeaderInteceptorProvider, loggingInterceptorProvider));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, providesOkHttpClientProvider, provideGsonProvider));
      this.provideApiProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.apiTimestampRepositoryProvider = DoubleCheck.provider(ApiTimestampRepository_Factory.create(provideDatabaseProvider));
      this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(apiTimestampRepositoryProvider));
      this.flowAnomalySourceRepositoryProvider = DoubleCheck.provider(FlowAnomalySourceRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.provideFileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFileRepositoryFactory.create(repositoryModuleParam, provideContextProvider, provideDatabaseProvider));
      this.attachmentRepositoryProvider = DoubleCheck.provider(AttachmentRepository_Factory.create(provideContextProvider, provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider, provideFileRepositoryProvider));
      this.flowAnomalyRepositoryProvider = DoubleCheck.provider(FlowAnomalyRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.anomalyRepositoryProvider = DoubleCheck.provider(AnomalyRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider, flowAnomalySourceRepositoryProvider, attachmentRepositoryProvider, flowAnomalyRepositoryProvider));
      this.anomalyTypeRepositoryProvider = DoubleCheck.provider(AnomalyTypeRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.flowConsumableAnomalyRepositoryProvider = DoubleCheck.provider(FlowConsumableAnomalyRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final Auth0Module auth0ModuleParam, final DatabaseModule databaseModuleParam,
        final NetworkModule networkModuleParam, final RepositoryModule repositoryModuleParam) {
      this.flowConsumableAnomalySourceRepositoryProvider = DoubleCheck.provider(FlowConsumableAnomalySourceRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.consumableAnomalyRepositoryProvider = DoubleCheck.provider(ConsumableAnomalyRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider, flowConsumableAnomalyRepositoryProvider, flowConsumableAnomalySourceRepositoryProvider));
      this.assetRepositoryProvider = DoubleCheck.provider(AssetRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider, consumableAnomalyRepositoryProvider));
      this.assetTypeRepositoryProvider = DoubleCheck.provider(AssetTypeRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.assetTypeOperationTypeRepositoryProvider = DoubleCheck.provider(AssetTypeOperationTypeRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.consumableRepositoryProvider = DoubleCheck.provider(ConsumableRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.consumableTypeRepositoryProvider = DoubleCheck.provider(ConsumableTypeRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.flowAssetRepositoryProvider = DoubleCheck.provider(FlowAssetRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.flowEngageRepositoryProvider = DoubleCheck.provider(FlowEngageRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.flowScheduleRepositoryProvider = DoubleCheck.provider(FlowScheduleRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.flowTypeRepositoryProvider = DoubleCheck.provider(FlowTypeRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.flowUserRepositoryProvider = DoubleCheck.provider(FlowUserRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.operationRepositoryProvider = DoubleCheck.provider(OperationRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.operationTypeRepositoryProvider = DoubleCheck.provider(OperationTypeRepository_Factory.create(provideDatabaseProvider, provideApiProvider, provideFileRepositoryProvider, apiManagerProvider, loggerManagerProvider));
      this.roleFlowTypeRepositoryProvider = DoubleCheck.provider(RoleFlowTypeRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.settingRepositoryProvider = DoubleCheck.provider(SettingRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.tagRepositoryProvider = DoubleCheck.provider(TagRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
      this.flowRepositoryProvider = DoubleCheck.provider(FlowRepository_Factory.create(provideDatabaseProvider, anomalyRepositoryProvider, anomalyTypeRepositoryProvider, assetRepositoryProvider, assetTypeRepositoryProvider, assetTypeOperationTypeRepositoryProvider, attachmentRepositoryProvider, consumableRepositoryProvider, consumableAnomalyRepositoryProvider, consumableTypeRepositoryProvider, flowAnomalyRepositoryProvider, flowAnomalySourceRepositoryProvider, flowAssetRepositoryProvider, flowConsumableAnomalyRepositoryProvider, flowConsumableAnomalySourceRepositoryProvider, flowEngageRepositoryProvider, flowScheduleRepositoryProvider, flowTypeRepositoryProvider, flowUserRepositoryProvider, operationRepositoryProvider, operationTypeRepositoryProvider, roleFlowTypeRepositoryProvider, settingRepositoryProvider, tagRepositoryProvider, apiManagerProvider, loggerManagerProvider, provideApiProvider));
      this.provideFirebaseNotificationManagerProvider = DoubleCheck.provider(NetworkModule_ProvideFirebaseNotificationManagerFactory.create(networkModuleParam, provideContextProvider, flowRepositoryProvider));
      this.provideCameraRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCameraRepositoryFactory.create(repositoryModuleParam, provideContextProvider));
      this.tenantRepositoryProvider = DoubleCheck.provider(TenantRepository_Factory.create(provideDatabaseProvider));
      this.firebaseDataStoreProvider = DoubleCheck.provider(FirebaseDataStore_Factory.create(provideContextProvider));
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideContextProvider, provideDatabaseProvider, tenantRepositoryProvider, apiTimestampRepositoryProvider, authManagerProvider, provideApiProvider, firebaseDataStoreProvider, apiManagerProvider, loggerManagerProvider));
      this.supportedLanguageRepositoryProvider = DoubleCheck.provider(SupportedLanguageRepository_Factory.create(provideDatabaseProvider, provideApiProvider, apiManagerProvider, loggerManagerProvider));
    }

    @Override
    public void injectHKApplication(HKApplication hKApplication) {
      injectHKApplication2(hKApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private HKApplication injectHKApplication2(HKApplication instance) {
      HKApplication_MembersInjector.injectFirebaseNotificationManager(instance, provideFirebaseNotificationManagerProvider.get());
      return instance;
    }
  }
}
