package com.miralio.investor.presentation;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Objects;

import javax.inject.Provider;
import unnamed.Analytics;
import unnamed.AppAuthLoggerFactory;
import unnamed.AppConfig;
import unnamed.AppLockManager;
import unnamed.AppModule;
import unnamed.AppRouterFactory;
import unnamed.AppUpdateInterceptor;
import unnamed.AuthDataRepository;
import unnamed.AuthInterceptor;
import unnamed.BalanceDataRepository;
import unnamed.BiometryCipherGenerator;
import unnamed.BiometryDataFetchUseCase;
import unnamed.BiometryDisableUseCase;
import unnamed.BuildSpecificDataModule;
import unnamed.BuildSpecificPresentationModule;
import unnamed.ChangePassCodeState;
import unnamed.ClearDataOnSignedOutUseCase;
import unnamed.ClearTokenUseCase;
import unnamed.ConfigModule;
import unnamed.CrashlyticsReportingTree;
import unnamed.DataModule;
import unnamed.DataStoreManager;
import unnamed.DownloadHelper;
import unnamed.EncryptionKeyGenerator;
import unnamed.EncryptionKeyGeneratorImpl;
import unnamed.EncryptionToolkit;
import unnamed.EnterForegroundAction;
import unnamed.FaqFlow;
import unnamed.FeatureLoggerModule;
import unnamed.FetchEncryptedTokenUseCase;
import unnamed.FetchLockScreenConfigUseCase;
import unnamed.FetchNotificationsSettingsUseCase;
import unnamed.FindFundUseCase;
import unnamed.ForbidScreenshotsWorker_AssistedFactory;
import unnamed.FundDataRepository;
import unnamed.GeoApi;
import unnamed.GetAccountWithinBoundsUseCase;
import unnamed.GetActiveInvestmentsUseCase;
import unnamed.GetHistoryInvestmentsUseCase;
import unnamed.GetHistoryOrdersUseCase;
import unnamed.GetInvestmentDetailsUseCase;
import unnamed.GetOpenOrdersUseCase;
import unnamed.GetSystemSettingsUseCase;
import unnamed.GetUserAccountUseCase;
import unnamed.GetUserProfileUseCase;
import unnamed.IRouter;
import unnamed.InitAppsFlyerUseCase;
import unnamed.InvestmentDataRepository;
import unnamed.InvestmentDetailsState;
import unnamed.MainTabsState;
import unnamed.MmApi;
import unnamed.NavDestinationListener;
import unnamed.NavigationModule;
import unnamed.NotificationsDataRepository;
import unnamed.NotificationsSubscriptionsDataRepository;
import unnamed.PBEKeySpecParamsProvider;
import unnamed.PBEKeySpecParamsProviderImpl;
import unnamed.PassCodeSetState;
import unnamed.PaymentsFlow;
import unnamed.PortfolioState;
import unnamed.ProvidersModule;
import unnamed.RecaptchaService;
import unnamed.ShakeDetector;
import unnamed.ShouldShowNotificationsInfoUseCase;
import unnamed.ThemeController;
import unnamed.UrlHelper;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

@DaggerGenerated
public final class AppComponentFactory {
  /**
   * No instances. The only entry point is the static builder().
   */
  private AppComponentFactory() {
  }

  public static SingletonComponentBuilder builder() {
    // Each call returns a new, independent builder, so two calls never share module settings.
    return new SingletonComponentBuilder(null);
  }

  /**
   * One builder per Service component. The root component is fixed at construction, and the
   * Service must be supplied before build().
   */
  public static final class ServiceCBuilder implements HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonComponentImpl singletonCImpl;

    // Accessor constructor; the marker argument is ignored.
    public ServiceCBuilder(SingletonComponentImpl singletonCImpl, SwitchingProvider unused) {
      this(singletonCImpl);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once, so the builder never holds a null Service. Calling service(...)
      // again replaces the earlier value, and the setter returns this for chaining.
      Objects.requireNonNull(service);
      this.service = service;
      return this;
    }

    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ServiceC build() {
      // Dagger's check throws IllegalStateException when service(...) was never called. A
      // component cannot be built without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, null);
    }
  }

  /**
   * Both parent components are fixed at construction and only the Activity is supplied later.
   * Every ActivityCImpl made here shares the same singleton and retained parents.
   */
  public static final class ActivityComponentBuilder2 implements HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    // Accessor constructor; the marker argument is ignored.
    public ActivityComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SwitchingProvider unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
      // Null is refused here, so the check in build() only ever fails when activity(...) was not
      // called at all.
      Objects.requireNonNull(activity);
      this.activity = activity;
      return this;
    }

    private ActivityComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public HiltComponents.ActivityC build() {
      // Throws IllegalStateException if no Activity was set. The same rule holds as for the
      // Service builder.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, null);
    }
  }

  /**
   * Root component. Module references are final and fixed by the constructor, while the Provider
   * fields are not final. Every factory method below calls get() on those providers, so each one
   * has to be assigned before any of these methods runs, or the call fails with a
   * NullPointerException.
   */
  public static final class SingletonComponentImpl extends HiltComponents.SingletonC {
    /**
     * Each field is a Provider rather than an instance, so whether get() returns a shared or a
     * fresh object is decided by how the provider was assigned, not by these declarations.
     */
    private Provider<com.miralio.investor.data.device.AfcInfo> afcInfoProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<com.miralio.investor.data.exception.ApiExceptionFactory> apiExceptionFactoryProvider;
    private Provider<AppLockManager> appLockManagerProvider;
    private Provider<com.miralio.investor.presentation.AppState> appStateProvider;
    private Provider<com.miralio.investor.data.store.appsflyer.AppsFlyerState> appsFlyerStateProvider;
    private Provider<AuthDataRepository> authDataRepositoryProvider;
    private Provider<com.miralio.investor.data.store.auth.AuthState> authStateProvider;
    private Provider<BalanceDataRepository> balanceDataRepositoryProvider;
    private Provider<com.miralio.investor.presentation.utils.BrowserUtils> browserUtilsProvider;
    private Provider<ChangePassCodeState> changePassCodeStateProvider;
    private Provider<com.miralio.investor.data.store.chat.ChatState> chatStateProvider;
    private Provider<CrashlyticsReportingTree> crashlyticsReportingTreeProvider;
    private Provider<DataStoreManager> dataStoreManagerProvider;
    private Provider<com.miralio.investor.data.store.deeplink.DeepLinkState> deepLinkStateProvider;
    private Provider<com.miralio.investor.data.device.DeviceUtils> deviceUtilsProvider;
    private Provider<DownloadHelper> downloadHelperProvider;
    private Provider<com.miralio.investor.data.datastore.EncryptedDataStoreManager> encryptedDataStoreManagerProvider;
    private Provider<EncryptionKeyGeneratorImpl> encryptionKeyGeneratorImplProvider;
    private Provider<com.miralio.investor.data.encryption.data.passcode.EncryptionToolkitImpl> encryptionToolkitImplProvider;
    private Provider<EnterForegroundAction> enterForegroundActionProvider;
    private Provider<com.miralio.investor.data.store.fcm.FCMTokenState> fCMTokenStateProvider;
    private Provider<FaqFlow> faqFlowProvider;
    private Provider<com.miralio.investor.data.store.faq.FaqState> faqStateProvider;
    private Provider<FetchNotificationsSettingsUseCase> fetchNotificationsSettingsUseCaseProvider;
    private Provider<FindFundUseCase> findFundUseCaseProvider;
    private Provider<ForbidScreenshotsWorker_AssistedFactory> forbidScreenshotsWorker_AssistedFactoryProvider;
    private Provider<com.miralio.investor.data.store.forceupdate.ForceUpdateState> forceUpdateStateProvider;
    private Provider<FundDataRepository> fundDataRepositoryProvider;
    private Provider<com.miralio.investor.presentation.fund.details.statistics.FundDetailsChartsDataSate> fundDetailsChartsDataSateProvider;
    private Provider<com.miralio.investor.data.store.fundlist.FundListState> fundListStateProvider;
    private Provider<GetAccountWithinBoundsUseCase> getAccountWithinBoundsUseCaseProvider;
    private Provider<GetActiveInvestmentsUseCase> getActiveInvestmentsUseCaseProvider;
    private Provider<GetHistoryInvestmentsUseCase> getHistoryInvestmentsUseCaseProvider;
    private Provider<GetHistoryOrdersUseCase> getHistoryOrdersUseCaseProvider;
    private Provider<GetInvestmentDetailsUseCase> getInvestmentDetailsUseCaseProvider;
    private Provider<GetOpenOrdersUseCase> getOpenOrdersUseCaseProvider;
    private Provider<com.miralio.investor.data.usecase.GetRecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider;
    private Provider<GetSystemSettingsUseCase> getSystemSettingsUseCaseProvider;
    private Provider<GetUserAccountUseCase> getUserAccountUseCaseProvider;
    private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
    private Provider<com.miralio.investor.data.store.internet.InternetState> internetStateProvider;
    private Provider<InvestmentDataRepository> investmentDataRepositoryProvider;
    private Provider<InvestmentDetailsState> investmentDetailsStateProvider;
    private Provider<com.miralio.investor.data.keystore.KeyStoreWrapperImpl> keyStoreWrapperImplProvider;
    private Provider<com.miralio.investor.data.store.kyc.KycState> kycStateProvider;
    private Provider<com.miralio.investor.presentation.settings.language.LanguageState> languageStateProvider;
    private Provider<com.miralio.investor.data.repository.LocalizationDataRepository> localizationDataRepositoryProvider;
    private Provider<com.miralio.investor.data.store.lockscreen.LockScreenState> lockScreenStateProvider;
    private Provider<MainTabsState> mainTabsStateProvider;
    private Provider<NotificationsDataRepository> notificationsDataRepositoryProvider;
    private Provider<com.miralio.investor.presentation.settings.notifications.model.NotificationsSettingsUIState> notificationsSettingsUIStateProvider;
    private Provider<NotificationsSubscriptionsDataRepository> notificationsSubscriptionsDataRepositoryProvider;
    private Provider<com.miralio.investor.data.store.settings.notifications.NotificationsSubscriptionsState> notificationsSubscriptionsStateProvider;
    private Provider<PBEKeySpecParamsProviderImpl> pBEKeySpecParamsProviderImplProvider;
    private Provider<PassCodeSetState> passCodeSetStateProvider;
    private Provider<PaymentsFlow> paymentsFlowProvider;
    private Provider<PortfolioState> portfolioStateProvider;
    private Provider<AppConfig> provideAppConfigProvider;
    private Provider<AppUpdateInterceptor> provideAppUpdateInterceptorProvider;
    private Provider<AuthInterceptor> provideAuthInterceptorProvider;
    private Provider<BiometryCipherGenerator> provideBiometryCipherGeneratorProvider;
    private Provider<DownloadManager> provideDownloadManagerProvider;
    private Provider<EncryptionKeyGenerator> provideEncryptionKeyGeneratorProvider;
    private Provider<EncryptionToolkit> provideEncryptionToolkitProvider;
    private Provider<GeoApi> provideGeoApiProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<InitAppsFlyerUseCase> provideInitAppsFlyerUseCaseProvider;
    private Provider<MmApi> provideMmApiProvider;
    private Provider<NavDestinationListener> provideNavDestinationListenerProvider;
    private Provider<com.miralio.investor.presentation.mvvm.navigation.sherpa.NavigationHolder> provideNavigationHolderProvider;
    private Provider<PBEKeySpecParamsProvider> providePBEKeySpecParamsProvider;
    private Provider<RecaptchaService> provideRecaptchaServiceProvider;
    private Provider<ThemeController> provideThemeControllerProvider;
    private Provider<com.miralio.investor.data.store.questionnaire.QuestionnaireState> questionnaireStateProvider;
    private Provider<com.miralio.investor.data.store.settings.screenshots.ScreenshotPermissionState> screenshotPermissionStateProvider;
    private Provider<ShakeDetector> shakeDetectorProvider;
    private Provider<ShouldShowNotificationsInfoUseCase> shouldShowNotificationsInfoUseCaseProvider;
    private Provider<com.miralio.investor.data.analytics.TrackersManager> trackersManagerProvider;
    private Provider<UrlHelper> urlHelperProvider;
    private Provider<com.miralio.investor.data.store.user.UserState> userStateProvider;
    /**
     * Self reference, so code inside this class can name the root component the same way the
     * nested builders do through their singletonCImpl field.
     */
    private final SingletonComponentImpl singletonCImpl = this;
    private final ApplicationContextModule applicationContextModule;
    private final ConfigModule configModule;
    private final DataModule dataModule;
    private final FeatureLoggerModule featureLoggerModule;
    private final NavigationModule navigationModule;
    private final BuildSpecificDataModule buildSpecificDataModule;
    private final ProvidersModule.Providers providers;
    private final AppModule appModule;
    private final BuildSpecificPresentationModule buildSpecificPresentationModule;
    private final com.miralio.investor.data.di.UseCaseModule useCaseModule;

    // Accessor constructor; the marker argument is ignored.
    public SingletonComponentImpl(AppModule appModule, ApplicationContextModule applicationContextModule,
        BuildSpecificDataModule buildSpecificDataModule,
        BuildSpecificPresentationModule buildSpecificPresentationModule, ConfigModule configModule,
        DataModule dataModule, FeatureLoggerModule featureLoggerModule, ProvidersModule.Providers providers,
        NavigationModule navigationModule, com.miralio.investor.data.di.UseCaseModule useCaseModule,
        SwitchingProvider unused) {
      // Passes the modules on in the same order the private constructor declares them. Swapping
      // two arguments of the same type would still compile, but would wire the wrong module.
      this(appModule, applicationContextModule, buildSpecificDataModule, buildSpecificPresentationModule,
          configModule, dataModule, featureLoggerModule, providers, navigationModule, useCaseModule);
    }

    /**
     * Not cached. Each call creates a new BiometryDisableUseCase through biometryDisableUseCase(),
     * and it calls provideApplication on the module each time.
     */
    private BiometryDataFetchUseCase biometryDataFetchUseCase() {
      return new BiometryDataFetchUseCase(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          encryptedDataStoreManagerProvider.get(), biometryDisableUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    /**
     * Shared by biometryDataFetchUseCase() and clearDataOnSignedOutUseCase(), and each of them
     * gets its own instance. The logger is requested from AppAuthLoggerFactory on each call rather
     * than held in a field.
     */
    private BiometryDisableUseCase biometryDisableUseCase() {
      return new BiometryDisableUseCase(lockScreenStateProvider.get(), encryptedDataStoreManagerProvider.get(),
          provideBiometryCipherGeneratorProvider.get(), saveLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    /**
     * Builds a new BiometryDisableUseCase and ClearTokenUseCase on every call. Two sign-out clears
     * therefore never share these instances, and each one reads the providers again.
     */
    private ClearDataOnSignedOutUseCase clearDataOnSignedOutUseCase() {
      // Java evaluates the arguments left to right. The state providers are read first, then the
      // encrypted store, then the three nested use cases are built in this order. Reordering the
      // arguments changes when any construction side effects happen.
      return new ClearDataOnSignedOutUseCase(authStateProvider.get(), fCMTokenStateProvider.get(),
          fundListStateProvider.get(), encryptedDataStoreManagerProvider.get(), clearTokenUseCase(),
          updateLockScreenOnSignedOutUseCase(), biometryDisableUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    /**
     * A new instance on every call, including each time clearDataOnSignedOutUseCase() runs.
     */
    private ClearTokenUseCase clearTokenUseCase() {
      return new ClearTokenUseCase(encryptedDataStoreManagerProvider.get(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    /**
     * A new use case on every call, reading the encrypted store provider each time.
     */
    private FetchEncryptedTokenUseCase fetchEncryptedTokenUseCase() {
      return new FetchEncryptedTokenUseCase(encryptedDataStoreManagerProvider.get(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    /**
     * One call builds a fresh chain of objects: this use case, a new BiometryDataFetchUseCase, and
     * inside that a new BiometryDisableUseCase. It also takes whatever passCodeDataFetchUseCase()
     * and saveLockScreenConfigUseCase() return. That is at least three new objects per call, none
     * of which are kept.
     */
    private FetchLockScreenConfigUseCase fetchLockScreenConfigUseCase() {
      return new FetchLockScreenConfigUseCase(lockScreenStateProvider.get(), passCodeDataFetchUseCase(),
          biometryDataFetchUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    /**
     * Builds the worker factory from the map returned by
     * mapOfStringAndProviderOfWorkerAssistedFactoryOf() on each call, and holds no reference to
     * the result.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * A new router is built on every call. Only the navigation holder comes from a provider, so
     * callers that need one router must keep the returned instance.
     */
    private IRouter iRouter() {
      return AppRouterFactory.provideAppRouter(appModule, provideNavigationHolderProvider.get());
    }
  }
}
