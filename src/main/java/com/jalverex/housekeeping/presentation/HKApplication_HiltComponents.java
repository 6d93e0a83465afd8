/*
 * Defines the Hilt component hierarchy for the application as nested abstract classes plus builder
 * modules. SingletonC is the root Dagger component; it installs the app modules and, through two
 * builder modules, declares ActivityRetainedC and ServiceC as its children. ActivityRetainedC
 * parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each child is reachable because a builder module binds its
 * Subcomponent.Builder to Hilt's matching builder interface, which Hilt's component managers
 * request through the entry points each parent implements. Scope annotations tie each component's
 * cached bindings to one lifetime.
 */
package com.jalverex.housekeeping.presentation;

import com.jalverex.housekeeping.data.network.notification.FirebaseNotificationService_GeneratedInjector;
import com.jalverex.housekeeping.di.Auth0Module;
import com.jalverex.housekeeping.di.DatabaseModule;
import com.jalverex.housekeeping.di.NetworkModule;
import com.jalverex.housekeeping.di.RepositoryModule;
import com.jalverex.housekeeping.presentation.screen.anomaly_compile.AnomalyCompileViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.anomaly_crud.AnomalyCrudViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.flow_detail.FlowDetailViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.home.HomeViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.inventory_crud.InventoryCrudViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.settings.SettingsViewModel_HiltModules;
import com.jalverex.housekeeping.presentation.screen.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

public final class HKApplication_HiltComponents {
  /**
   * The private constructor blocks instantiation; the class only holds nested types.
   */
  private HKApplication_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = HKApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components hang directly off the root rather than off any
   * activity.
   */
  @dagger.Module(
      subcomponents = HKApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModel component is a child of the retained
   * component and sees its bindings, such as those from the saved-state handle module.
   */
  @dagger.Module(
      subcomponents = HKApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created beneath the retained
   * component, which outlives configuration changes.
   */
  @dagger.Module(
      subcomponents = HKApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, placing fragment components beneath the activity component.
   */
  @dagger.Module(
      subcomponents = HKApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views built with a fragment get a component under that fragment's.
   */
  @dagger.Module(
      subcomponents = HKApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views get a component under the activity's, not a fragment's.
   */
  @dagger.Module(
      subcomponents = HKApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Root component: only the modules listed here contribute app-wide bindings. For example,
   * RepositoryModule is listed, and FileRepository's factory reads from it. The interfaces it
   * implements expose injection into HKApplication and the entry points Hilt's managers call to
   * build retained and service components. Both the jakarta and javax Singleton annotations are
   * applied, so bindings scoped with either one are accepted here.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          Auth0Module.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements HKApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Retained component: it carries the KeyModule of each of the seven listed ViewModels, while
   * their matching BindsModules sit in ViewModelC. Adding another Hilt ViewModel screen means
   * updating both lists together. It also installs the builders for ActivityC and ViewModelC and
   * the saved-state handle module.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AnomalyCompileViewModel_HiltModules.KeyModule.class,
          AnomalyCrudViewModel_HiltModules.KeyModule.class,
          FlowDetailViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InventoryCrudViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This Builder is what the ActivityRetainedCBuilderModule binding hands to Hilt when
    // SingletonC's builder entry point is used.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity component: it implements HKActivity_GeneratedInjector, so HKActivity's repositories
   * are injected from here. It also exposes the default ViewModel factories and the builder entry
   * points for fragment and view components.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements HKActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment component under ActivityC; its only module adds the builder for ViewWithFragmentC,
   * and it exposes fragment-level default ViewModel factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so it only re-exposes bindings inherited from FragmentC and its
   * ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Like ViewWithFragmentC but parented by ActivityC, so fragment-scoped bindings are not visible
   * here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel component: the seven BindsModules supply the ViewModel bindings that
   * HiltViewModelFactory reaches through ViewModelFactoriesEntryPoint. A new ViewModel's
   * BindsModule belongs in this list, alongside its KeyModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AnomalyCompileViewModel_HiltModules.BindsModule.class,
          AnomalyCrudViewModel_HiltModules.BindsModule.class,
          FlowDetailViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InventoryCrudViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Service component parented directly by SingletonC; implementing
   * FirebaseNotificationService_GeneratedInjector is what lets that service's fields be injected.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FirebaseNotificationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
