package com.miralio.investor.presentation;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Objects;
import unnamed.AppModule;
import unnamed.AppRouterModule;
import unnamed.AuthModule;
import unnamed.LoggerModule;
import unnamed.NavigationModule;
import unnamed.ProvidersModule;
import androidx.lifecycle.SavedStateHandle;
import unnamed.ShakeDetectorModule;
import unnamed.UrlHelperModule;
import unnamed.WorkerFactoryModule;
import com.miralio.investor.data.di.AppsFlyerModule;

/**
 * Holds the root component builder and one builder per child scope. Each child builder keeps the
 * chain of parent components it was created from and adds the single object that identifies its
 * own scope.
 */
@DaggerGenerated
public final class AppComponentFactory {

  /**
   * Component for a view inside a fragment. It keeps references to every enclosing component, from
   * the singleton down to the fragment, so bindings from any outer scope can be resolved.
   */
  public static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentSubcomponent {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds a service-scoped component under the singleton component. The Service must be supplied
   * before build.
   */
  public static final class ServiceComponentBuilder2 implements HiltComponents.ServiceSubcomponent.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    @Override
    public ServiceComponentBuilder2 service(Service service) {
      // Passing null throws at this point, not later in build, so the failure shows up at the call
      // that supplied the bad value.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    private ServiceComponentBuilder2(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ServiceSubcomponent build() {
      // build fails if service was never set. A component without its Service is never created.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds a ViewModel-scoped component under an activity-retained component. A SavedStateHandle
   * must be supplied.
   */
  public static final class ViewModelComponentBuilder2 implements HiltComponents.ViewModelSubcomponent.Builder {
    private SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    private ViewModelComponentBuilder2(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public HiltComponents.ViewModelSubcomponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builds a view component nested in a fragment component. It needs all four parent components
   * plus the View.
   */
  public static final class ViewWithFragmentComponentBuilder2 implements HiltComponents.ViewWithFragmentSubcomponent.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    @Override
    public ViewWithFragmentComponentBuilder2 view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    private ViewWithFragmentComponentBuilder2(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public HiltComponents.ViewWithFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a fragment component under an activity component. The Fragment must be set before
   * build.
   */
  public static final class FragmentComponentBuilder2 implements HiltComponents.FragmentSubcomponent.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    @Override
    public FragmentComponentBuilder2 fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    private FragmentComponentBuilder2(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public HiltComponents.FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds an activity component under an activity-retained component. The Activity must be set
   * before build.
   */
  public static final class ActivityComponentBuilder2 implements HiltComponents.ActivitySubcomponent.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    private ActivityComponentBuilder2(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public HiltComponents.ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * This builder takes no scope object, so each call to build returns a new retained component
   * tied only to the singleton.
   */
  public static final class ActivityRetainedComponentBuilder2 implements HiltComponents.ActivityRetainedSubcomponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedComponentBuilder2(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedSubcomponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for the root AppComponent. Because its constructor is private, instances can only come
   * from code inside AppComponentFactory.
   */
  public static final class Builder {
    private AppRouterModule appModule;

    private ApplicationContextModule applicationContextModule;

    private UrlHelperModule buildSpecificDataModule;

    private ShakeDetectorModule buildSpecificPresentationModule;

    private AppModule configModule;

    private AuthModule dataModule;

    private LoggerModule featureLoggerModule;

    private NavigationModule navigationModule;

    private ProvidersModule.Providers providers;

    private AppsFlyerModule useCaseModule;

    public Builder appModule(AppRouterModule appModule) {
      // The setters reject null right away. A null module would otherwise be swapped for a default
      // in build without any sign.
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Only the application context module is required. Every other module left unset is replaced
     * with a new instance made by its no-argument constructor, so calling a setter matters only
     * when a module holds state the default would lack.
     */
    public HiltComponents.AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppRouterModule();
      }
      // Calling build before applicationContextModule has been set fails here, so no component is
      // ever built without an application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (buildSpecificDataModule == null) {
        this.buildSpecificDataModule = new UrlHelperModule();
      }
      if (buildSpecificPresentationModule == null) {
        this.buildSpecificPresentationModule = new ShakeDetectorModule();
      }
      if (configModule == null) {
        this.configModule = new AppModule();
      }
      if (dataModule == null) {
        this.dataModule = new AuthModule();
      }
      if (featureLoggerModule == null) {
        this.featureLoggerModule = new LoggerModule();
      }
      if (providers == null) {
        this.providers = new ProvidersModule.Providers();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new AppsFlyerModule();
      }
      // The argument order must match the SingletonCImpl constructor exactly. Providers comes
      // before navigationModule here, which is not the order the fields or setters are declared
      // in.
      return new SingletonCImpl(appModule, applicationContextModule, buildSpecificDataModule, buildSpecificPresentationModule, configModule, dataModule, featureLoggerModule, providers, navigationModule, useCaseModule);
    }

    public Builder buildSpecificDataModule(UrlHelperModule buildSpecificDataModule) {
      this.buildSpecificDataModule = Objects.requireNonNull(buildSpecificDataModule);
      return this;
    }

    public Builder buildSpecificPresentationModule(ShakeDetectorModule buildSpecificPresentationModule) {
      this.buildSpecificPresentationModule = Objects.requireNonNull(buildSpecificPresentationModule);
      return this;
    }

    public Builder configModule(AppModule configModule) {
      this.configModule = Objects.requireNonNull(configModule);
      return this;
    }

    public Builder dataModule(AuthModule dataModule) {
      this.dataModule = Objects.requireNonNull(dataModule);
      return this;
    }

    public Builder featureLoggerModule(LoggerModule featureLoggerModule) {
      this.featureLoggerModule = Objects.requireNonNull(featureLoggerModule);
      return this;
    }

    /**
     * @deprecated The module instance is not kept; this method only checks its argument.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Objects.requireNonNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated The module instance is not kept; this method only checks its argument.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Objects.requireNonNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Objects.requireNonNull(navigationModule);
      return this;
    }

    public Builder providers(ProvidersModule.Providers providers) {
      this.providers = Objects.requireNonNull(providers);
      return this;
    }

    public Builder useCaseModule(AppsFlyerModule useCaseModule) {
      this.useCaseModule = Objects.requireNonNull(useCaseModule);
      return this;
    }

    private Builder() {
    }
  }
}
