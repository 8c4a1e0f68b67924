package com.miralio.investor.presentation;

import android.app.Activity;
import android.app.Service;
import androidx.work.ListenableWorker;
import com.miralio.investor.data.datastore.EncryptedDataStoreManager;
import com.miralio.investor.data.device.AfcInfo;
import com.miralio.investor.data.device.DeviceUtils;
import com.miralio.investor.data.di.UseCaseModule;
import com.miralio.investor.data.exception.ApiExceptionFactory;
import com.miralio.investor.data.store.appsflyer.AppsFlyerState;
import com.miralio.investor.data.store.auth.AuthState;
import com.miralio.investor.data.store.lockscreen.LockScreenState;
import com.miralio.investor.data.store.settings.screenshots.ScreenshotPermissionState;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;
import unnamed.AfcInfoMembersInjector;
import unnamed.Analytics;
import unnamed.ApiExceptionInterceptorModule;
import unnamed.AppAuthLoggerFactory;
import unnamed.AppMembersInjector;
import unnamed.AppModule;
import unnamed.AppStartLoggerFactory;
import unnamed.AppVersionModule;
import unnamed.BaseUseCaseMembersInjector;
import unnamed.BuildSpecificDataModule;
import unnamed.BuildSpecificPresentationModule;
import unnamed.ConfigModule;
import unnamed.CrashlyticsReportingTree;
import unnamed.DataModule;
import unnamed.DeviceUtilsMembersInjector;
import unnamed.FeatureLoggerModule;
import unnamed.FindFundUseCase;
import unnamed.ForbidScreenshotsWorker_AssistedFactory;
import unnamed.GetAccountWithinBoundsUseCase;
import unnamed.GetActiveInvestmentsUseCase;
import unnamed.GetHistoryInvestmentsUseCase;
import unnamed.GetHistoryOrdersUseCase;
import unnamed.GetInvestmentDetailsUseCase;
import unnamed.GetOpenOrdersUseCase;
import unnamed.GetUserAccountUseCase;
import unnamed.GetUserProfileUseCase;
import unnamed.HeadersInterceptorModule;
import okhttp3.Interceptor;
import unnamed.LockOrBlockScreenUseCase;
import unnamed.NavigationModule;
import unnamed.NetworkModule;
import unnamed.PassCodeDataFetchUseCase;
import unnamed.RestorePartnerDataUseCase;
import unnamed.SaveLockScreenConfigUseCase;
import unnamed.SaveLockScreenStateUseCase;
import unnamed.StoreAppsFlyerConversionUseCase;
import unnamed.UpdateLockScreenOnSignedOutUseCase;
import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Holds the application-level component and the builders for its service, activity and
 * activity-retained subcomponents. Every builder keeps a reference to the one
 * SingletonComponentImpl, so subcomponents draw on the same application-level providers.
 */
@DaggerGenerated
public final class AppComponentFactory {

  public static final class ServiceCBuilder implements HiltComponents.ServiceSubcomponent.Builder {
    private Service service;

    private final SingletonComponentImpl singletonCImpl;

    @Override
    public ServiceCBuilder service(Service service) {
      // Fails fast with NullPointerException, so the field is only ever null while the setter has
      // not been called.
      Objects.requireNonNull(service);
      this.service = service;
      return this;
    }

    /**
     * Private, so within this class a ServiceCBuilder is only created through
     * serviceComponentBuilder().
     */
    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ServiceSubcomponent build() {
      // Throws IllegalStateException if service(...) was never called. A null can't reach this
      // point, because the setter already rejects it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  public static final class ActivityCBuilder implements HiltComponents.ActivitySubcomponent.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Fails fast with NullPointerException, so the field is only ever null while the setter has
      // not been called.
      Objects.requireNonNull(activity);
      this.activity = activity;
      return this;
    }

    /**
     * Both parents are fixed at construction; only the activity is supplied afterwards.
     */
    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public HiltComponents.ActivitySubcomponent build() {
      // Throws IllegalStateException if activity(...) was never called. Null is already rejected
      // by the setter.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs no seed instance, so build() has no precondition and always returns a new subcomponent.
   */
  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedSubcomponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedSubcomponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  public static final class SingletonComponentImpl extends HiltComponents.AppComponent {
    /**
     * These provider fields are not final and the constructor does not assign them directly.
     * Calling get() on one before it is set throws NullPointerException.
     */
    private Provider<Analytics> analyticsProvider;

    private Provider<ApiExceptionFactory> apiExceptionFactoryProvider;

    private Provider<AppsFlyerState> appsFlyerStateProvider;

    private Provider<AuthState> authStateProvider;

    private Provider<CrashlyticsReportingTree> crashlyticsReportingTreeProvider;

    private Provider<DeviceUtils> deviceUtilsProvider;

    private Provider<EncryptedDataStoreManager> encryptedDataStoreManagerProvider;

    private Provider<ForbidScreenshotsWorker_AssistedFactory> forbidScreenshotsWorker_AssistedFactoryProvider;

    private Provider<LockScreenState> lockScreenStateProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ScreenshotPermissionState> screenshotPermissionStateProvider;

    /**
     * Passed to every subcomponent builder so that subcomponents resolve application-level
     * bindings through this instance.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final ConfigModule configModule;

    private final DataModule dataModule;

    private final FeatureLoggerModule featureLoggerModule;

    private final NavigationModule navigationModule;

    private final BuildSpecificDataModule buildSpecificDataModule;

    private final NetworkModule.Providers providers;

    private final AppModule appModule;

    private final BuildSpecificPresentationModule buildSpecificPresentationModule;

    private final UseCaseModule useCaseModule;

    /**
     * Fills fields on an existing instance and returns that same instance, so a caller may chain
     * or ignore the result.
     */
    @CanIgnoreReturnValue
    private AfcInfo injectAfcInfo(AfcInfo afcInfo) {
      // The context comes from applicationContextModule, so the injected object is tied to the
      // application rather than to any activity.
      AfcInfoMembersInjector.injectContext(afcInfo, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      AfcInfoMembersInjector.injectDeviceIdUtils(afcInfo, deviceUtilsProvider.get());
      AfcInfoMembersInjector.injectGson(afcInfo, provideGsonProvider.get());
      return afcInfo;
    }

    @CanIgnoreReturnValue
    private App injectApp2(App app) {
      // The three members are set in this order. Each value is taken from its provider at the
      // moment App is injected.
      AppMembersInjector.injectCrashlyticsReportingTree(app, crashlyticsReportingTreeProvider.get());
      AppMembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
      AppMembersInjector.injectScreenshotPermissionState(app, screenshotPermissionStateProvider.get());
      return app;
    }

    @CanIgnoreReturnValue
    private DeviceUtils injectDeviceUtils(DeviceUtils deviceUtils) {
      DeviceUtilsMembersInjector.injectContext(deviceUtils, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return deviceUtils;
    }

    /**
     * The use-case injectors only set the analytics member declared by the shared base class.
     * Constructor dependencies are not handled here.
     */
    @CanIgnoreReturnValue
    private FindFundUseCase injectFindFundUseCase(FindFundUseCase useCase) {
      BaseUseCaseMembersInjector.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetAccountWithinBoundsUseCase injectGetAccountWithinBoundsUseCase(
        GetAccountWithinBoundsUseCase useCase) {
      BaseUseCaseMembersInjector.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetActiveInvestmentsUseCase injectGetActiveInvestmentsUseCase(
        GetActiveInvestmentsUseCase useCase) {
      BaseUseCaseMembersInjector.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetHistoryInvestmentsUseCase injectGetHistoryInvestmentsUseCase(
        GetHistoryInvestmentsUseCase useCase) {
      BaseUseCaseMembersInjector.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetHistoryOrdersUseCase injectGetHistoryOrdersUseCase(GetHistoryOrdersUseCase useCase) {
      BaseUseCaseMembersInjector.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetInvestmentDetailsUseCase injectGetInvestmentDetailsUseCase(
        GetInvestmentDetailsUseCase useCase) {
      BaseUseCaseMembersInjector.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetOpenOrdersUseCase injectGetOpenOrdersUseCase(GetOpenOrdersUseCase useCase) {
      BaseUseCaseMembersInjector.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetUserAccountUseCase injectGetUserAccountUseCase(GetUserAccountUseCase useCase) {
      BaseUseCaseMembersInjector.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetUserProfileUseCase injectGetUserProfileUseCase(GetUserProfileUseCase useCase) {
      BaseUseCaseMembersInjector.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    /**
     * Builds a fresh use case and fresh collaborators on every call; nothing is cached here. Two
     * calls yield two independent SaveLockScreenConfigUseCase instances.
     */
    private LockOrBlockScreenUseCase lockOrBlockScreenUseCase() {
      return new LockOrBlockScreenUseCase(authStateProvider.get(), fetchEncryptedTokenUseCase(), saveLockScreenConfigUseCase(),
          clearDataOnSignedOutUseCase(), fetchLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    // Worker class name -> assisted factory, used by the Hilt worker factory
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // The key must equal the worker's fully qualified class name exactly. If the worker class is
      // renamed or moved without updating this string, the lookup misses. ImmutableMap.of rejects
      // duplicate keys, so adding a second entry with the same name throws when this method runs.
      return ImmutableMap.of("com.miralio.investor.data.worker.ForbidScreenshotsWorker",
          forbidScreenshotsWorker_AssistedFactoryProvider);
    }

    private Set<Interceptor> namedSetOfInterceptor() {
      // A new pair of interceptors is built on every call. ImmutableSet keeps insertion order, so
      // the API-exception interceptor iterates before the headers interceptor. Elements that are
      // equal to each other collapse into one.
      return ImmutableSet.of(provideApiExceptionInterceptor(), provideHeadersInterceptor());
    }

    private PassCodeDataFetchUseCase passCodeDataFetchUseCase() {
      // A new auth logger is requested from featureLoggerModule for every use case built here.
      return new PassCodeDataFetchUseCase(encryptedDataStoreManagerProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    private Interceptor provideApiExceptionInterceptor() {
      return ApiExceptionInterceptorModule.provideApiExceptionInterceptor(providers,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          apiExceptionFactoryProvider.get());
    }

    private Interceptor provideHeadersInterceptor() {
      // The headers interceptor is built with the app version obtained from appModule.
      return HeadersInterceptorModule.provideHeadersInterceptor(providers, AppVersionModule.provideAppVersion(appModule));
    }

    private RestorePartnerDataUseCase restorePartnerDataUseCase() {
      return new RestorePartnerDataUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          appsFlyerStateProvider.get(), analyticsProvider.get(),
          AppStartLoggerFactory.provideAppStartLogger(featureLoggerModule), encryptedDataStoreManagerProvider.get());
    }

    private SaveLockScreenConfigUseCase saveLockScreenConfigUseCase() {
      return new SaveLockScreenConfigUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          lockScreenStateProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    private SaveLockScreenStateUseCase saveLockScreenStateUseCase() {
      // Receives its own SaveLockScreenConfigUseCase. It does not share one with
      // LockOrBlockScreenUseCase or UpdateLockScreenOnSignedOutUseCase.
      return new SaveLockScreenStateUseCase(lockScreenStateProvider.get(), saveLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    private StoreAppsFlyerConversionUseCase storeAppsFlyerConversionUseCase() {
      return new StoreAppsFlyerConversionUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          appsFlyerStateProvider.get(), analyticsProvider.get(),
          AppStartLoggerFactory.provideAppStartLogger(featureLoggerModule), encryptedDataStoreManagerProvider.get());
    }

    private UpdateLockScreenOnSignedOutUseCase updateLockScreenOnSignedOutUseCase() {
      return new UpdateLockScreenOnSignedOutUseCase(encryptedDataStoreManagerProvider.get(), saveLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is contributed, so the set is always empty.
      return ImmutableSet.of();
    }

    @Override
    public void injectApp(App app) {
      // Delegates to the private injector, which returns the app; the public contract returns
      // nothing.
      injectApp2(app);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call; builders are not reused.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call, and service(...) must be set before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    private SingletonComponentImpl(AppModule appModule,
        ApplicationContextModule applicationContextModule, BuildSpecificDataModule buildSpecificDataModule,
        BuildSpecificPresentationModule buildSpecificPresentationModule, ConfigModule configModule,
        DataModule dataModule, FeatureLoggerModule featureLoggerModule,
        NetworkModule.Providers providers, NavigationModule navigationModule, UseCaseModule useCaseModule) {
      this.applicationContextModule = applicationContextModule;
      this.configModule = configModule;
      this.dataModule = dataModule;
      this.featureLoggerModule = featureLoggerModule;
      this.navigationModule = navigationModule;
      this.buildSpecificDataModule = buildSpecificDataModule;
      this.providers = providers;
      this.appModule = appModule;
      this.buildSpecificPresentationModule = buildSpecificPresentationModule;
      this.useCaseModule = useCaseModule;
      // The module fields are assigned above first, so they are already set by the time initialize
      // runs.
      initialize(appModule, applicationContextModule, buildSpecificDataModule, buildSpecificPresentationModule,
          configModule, dataModule, featureLoggerModule, providers, navigationModule, useCaseModule);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
