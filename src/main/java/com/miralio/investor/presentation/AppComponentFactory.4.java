package com.miralio.investor.presentation;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import androidx.work.WorkerParameters;

import com.miralio.investor.data.analytics.AnalyticsManager;
import com.miralio.investor.data.datastore.AuthDataStore;
import com.miralio.investor.data.device.DeviceHeaderProvider;
import com.miralio.investor.data.device.DeviceIdUtils;
import com.miralio.investor.data.di.AppsFlyerModule;
import com.miralio.investor.data.encryption.data.passcode.PasscodeEncryption;
import com.miralio.investor.data.exception.ApiExceptionFactory;
import com.miralio.investor.data.keystore.KeyStoreWrapperImpl;
import com.miralio.investor.data.repository.TranslationRepositoryImpl;
import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore;
import com.miralio.investor.data.store.auth.AuthStore;
import com.miralio.investor.data.store.chat.ChatStore;
import com.miralio.investor.data.store.deeplink.DeeplinkStore;
import com.miralio.investor.data.store.faq.FaqStore;
import com.miralio.investor.data.store.fcm.FcmStore;
import com.miralio.investor.data.store.forceupdate.ForceUpdateStore;
import com.miralio.investor.data.store.fundlist.FundListStore;
import com.miralio.investor.data.store.internet.InternetStore;
import com.miralio.investor.data.store.kyc.KycSettingsStore;
import com.miralio.investor.data.store.lockscreen.LockScreenStore;
import com.miralio.investor.data.store.questionnaire.QuestionnaireStore;
import com.miralio.investor.data.store.settings.notifications.NotificationSettingsStore;
import com.miralio.investor.data.store.settings.screenshots.ScreenshotPermissionStore;
import com.miralio.investor.data.store.user.UserAccountsStore;
import com.miralio.investor.data.usecase.RecaptchaTokenUseCase;
import com.miralio.investor.data.worker.ForbidScreenshotsWorker;
import com.miralio.investor.presentation.fund.details.statistics.ChartDataStateStore;
import com.miralio.investor.presentation.settings.language.LanguageSettingsStore;
import com.miralio.investor.presentation.settings.notifications.model.NotificationSettingsModel;
import com.miralio.investor.presentation.utils.BrowserUtils;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Objects;

import javax.inject.Provider;

import unnamed.AppConfigFactory;
import unnamed.AuthModule;
import unnamed.SubscriptionRepository;
import unnamed.LockScreenViewModel;
import unnamed.AppAuthLoggerFactory;
import unnamed.FundApi;
import unnamed.AppRouterModule;
import unnamed.AppUpdateInterceptorFactory;
import unnamed.AppStartLoggerFactory;
import unnamed.GeoApi;
import unnamed.RepositoryViewModelFactory;
import unnamed.AuthInterceptorFactory;
import unnamed.BaseUrlStore;
import unnamed.AppVersionFactory;
import unnamed.GeoApiFactory;
import unnamed.ThemeControllerFactory;
import unnamed.ProvideGsonFactory;
import unnamed.PassCodeStore;
import unnamed.ForbidScreenshotsWorkerFactory;
import unnamed.Analytics;
import unnamed.GetAccountWithinBoundsUseCaseFactory;
import unnamed.GetOpenOrdersUseCaseFactory;
import unnamed.MmApiFactory;
import unnamed.NavigationDestinationListener;
import unnamed.DownloadHelper;
import unnamed.InvestmentDataStore;
import unnamed.UrlHelperModule;
import unnamed.RecaptchaServiceFactory;
import unnamed.UrlHelperFactory;
import unnamed.FaqRepository;
import unnamed.AuthInterceptor;
import unnamed.PaymentsNavigator;
import unnamed.ShakeDetectorModule;
import unnamed.InitAppsFlyerUseCaseFactory;
import unnamed.ShakeDetectorFactory;
import unnamed.DeviceIdentifierFactory;
import unnamed.GetActiveInvestmentsUseCaseFactory;
import unnamed.PBEKeySpecParamsProvider;
import unnamed.FundRepository;
import unnamed.KeyValueStorage;
import unnamed.UserAccountsRepository;
import unnamed.Pbkdf2ConfigProvider;
import unnamed.ForegroundSyncAction;
import unnamed.GetSystemSettingsUseCase;
import unnamed.FundViewModelFactory;
import unnamed.SettingsPreferencesStore;
import unnamed.DeviceUtilsFactory;
import unnamed.AccountRepository;
import unnamed.InvestmentRepositoryImpl;
import unnamed.PortfolioViewModel2;
import unnamed.KeyStoreWrapper;
import unnamed.RecaptchaProvider;
import unnamed.ShouldShowNotificationsInfo;
import unnamed.ForceUpdateInterceptor;
import unnamed.NotificationsRepository2;
import unnamed.EncryptedDataStoreApi;
import unnamed.DownloadManagerFactory;
import unnamed.GetHistoryInvestmentsUseCaseFactory;
import unnamed.GetUserAccountUseCaseFactory;
import unnamed.CrashlyticsLogTree;
import unnamed.SecretKeyProvider;
import unnamed.UserAuthRepository;
import unnamed.EncryptionKeyGeneratorImpl;
import unnamed.TabState;
import unnamed.GetUserProfileUseCaseFactory;
import unnamed.GetHistoryOrdersUseCaseFactory;
import unnamed.NavigationModule;
import unnamed.BiometryCipherGeneratorFactory;
import unnamed.NotificationSubscriptionsUseCase;
import unnamed.NavDestinationListenerFactory;
import unnamed.NavigationHolderFactory;
import unnamed.AppForegroundTracker;
import unnamed.UserApi;
import unnamed.AnalyticsTracker;
import unnamed.InvestmentApi;
import unnamed.FundApi2;
import unnamed.SubscriptionsRepositoryImpl;
import unnamed.AppConfigProvider;
import unnamed.AppModule;
import unnamed.LoggerModule;

/**
 * Root of the dependency graph. Each builder below is handed the one SingletonComponentImpl, so
 * every child component resolves shared bindings from that same instance rather than from a copy.
 */
@DaggerGenerated
public final class AppComponentFactory {
  /**
   * Builds a service-level child component. A Service instance must be supplied before build().
   */
  public static final class ServiceComponentBuilder implements AppHiltComponents.ServiceSubcomponent.Builder {
    private Service service;

    private final SingletonComponentImpl singletonCImpl;

    @Override
    public ServiceComponentBuilder service(Service arg0) {
      // A null service is rejected here, at the call that passes it, instead of later inside the
      // component.
      Objects.requireNonNull(arg0);
      this.service = arg0;
      return this;
    }

    /**
     * Private, so only code inside AppComponentFactory can create builders. That guarantees every
     * builder holds the shared singleton component.
     */
    private ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppHiltComponents.ServiceSubcomponent build() {
      // This catches a builder whose service(...) was never called. build() then fails instead of
      // creating a component with no service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds an activity-level child component. It needs both the singleton component and the
   * retained component it hangs under, plus the Activity.
   */
  public static final class ActivityComponentBuilder implements AppHiltComponents.ActivitySubcomponent.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityComponentBuilder activity(Activity arg0) {
      // Nulls are refused up front. build() then only has to check that the setter ran at all.
      Objects.requireNonNull(arg0);
      this.activity = arg0;
      return this;
    }

    /**
     * Both parents are fixed at construction. Only the Activity varies between components built
     * from this builder.
     */
    private ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public AppHiltComponents.ActivitySubcomponent build() {
      // build() fails if activity(...) was never called. A component without its Activity is never
      // returned.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Unlike the other builders, this one takes no seed instance. build() therefore has no
   * requirement to check and always returns a new component.
   */
  public static final class ActivityRetainedComponentBuilder implements AppHiltComponents.ActivityRetainedSubcomponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppHiltComponents.ActivityRetainedSubcomponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Holds the module instances and one Provider field per shared binding. SwitchingProvider reads
   * those fields, so a binding and its Provider field must stay paired when either changes.
   */
  public static final class SingletonComponentImpl extends AppHiltComponents.AppComponent {
    /**
     * Field names do not always match the type they hold (this one holds a DeviceHeaderProvider).
     * Go by the declared type when tracing who receives what.
     */
    private Provider<DeviceHeaderProvider> afcInfoProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<AppsFlyerAttributionStore> appsFlyerStateProvider;

    private Provider<UserAuthRepository> authDataRepositoryProvider;

    private Provider<AuthStore> authStateProvider;

    private Provider<UserAccountsRepository> balanceDataRepositoryProvider;

    private Provider<SettingsPreferencesStore> dataStoreManagerProvider;

    private Provider<DeeplinkStore> deepLinkStateProvider;

    private Provider<DeviceIdUtils> deviceUtilsProvider;

    private Provider<AuthDataStore> encryptedDataStoreManagerProvider;

    private Provider<ForegroundSyncAction> enterForegroundActionProvider;

    private Provider<FcmStore> fCMTokenStateProvider;

    private Provider<FaqStore> faqStateProvider;

    private Provider<ForceUpdateStore> forceUpdateStateProvider;

    private Provider<FundRepository> fundDataRepositoryProvider;

    private Provider<GetSystemSettingsUseCase> getSystemSettingsUseCaseProvider;

    private Provider<InvestmentRepositoryImpl> investmentDataRepositoryProvider;

    private Provider<KeyStoreWrapperImpl> keyStoreWrapperImplProvider;

    private Provider<LockScreenStore> lockScreenStateProvider;

    private Provider<SubscriptionsRepositoryImpl> notificationsSubscriptionsDataRepositoryProvider;

    private Provider<NotificationSettingsStore> notificationsSubscriptionsStateProvider;

    private Provider<PortfolioViewModel2> portfolioStateProvider;

    private Provider<AppConfigProvider> provideAppConfigProvider;

    private Provider<ForceUpdateInterceptor> provideAppUpdateInterceptorProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<SecretKeyProvider> provideEncryptionKeyGeneratorProvider;

    private Provider<GeoApi> provideGeoApiProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<FundApi2> provideMmApiProvider;

    private Provider<NavigationDestinationListener> provideNavDestinationListenerProvider;

    private Provider<PBEKeySpecParamsProvider> providePBEKeySpecParamsProvider;

    private Provider<RecaptchaProvider> provideRecaptchaServiceProvider;

    private Provider<ScreenshotPermissionStore> screenshotPermissionStateProvider;

    private Provider<AnalyticsManager> trackersManagerProvider;

    private Provider<BaseUrlStore> urlHelperProvider;

    private Provider<UserAccountsStore> userStateProvider;

    /**
     * Self-reference, so nested classes can reach the component through the same field name in
     * every class here.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * Module instances are final and are passed into the static provide* calls in
     * SwitchingProvider. Each module therefore has to exist before the first get() that uses it.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AppModule configModule;

    private final AuthModule dataModule;

    private final LoggerModule featureLoggerModule;

    private final NavigationModule navigationModule;

    private final UrlHelperModule buildSpecificDataModule;

    private final AppRouterModule appModule;

    private final ShakeDetectorModule buildSpecificPresentationModule;

    private final AppsFlyerModule useCaseModule;

    // Builds the singleton-scoped binding selected by id.
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      /**
       * Every call builds a fresh object, either through new or through a factory call. Nothing
       * here caches the result, so any reuse has to come from how the provider is wrapped before
       * it is stored in a field.
       */
      @Override
      public T get() {
        // The id picks the binding. An id and its case must agree, because the cast to T is
        // unchecked: a wrong id only fails where the caller uses the object, as a
        // ClassCastException.
        switch (id) {
          case 0:
          return (T) new CrashlyticsLogTree();

          case 1:
          // The worker factory itself takes no dependencies. The screenshot store is fetched only
          // inside create(), so each worker asks for it at creation time, not when the factory is
          // built.
          return (T) new ForbidScreenshotsWorkerFactory() {
            @Override
            public ForbidScreenshotsWorker create(Context context, WorkerParameters parameters) {
              // SwitchingProvider.this is required here because the code runs inside an anonymous
              // class nested in get().
              return new ForbidScreenshotsWorker(context, parameters,
                  SwitchingProvider.this.singletonCImpl.screenshotPermissionStateProvider.get());
            }
          };

          case 2:
          return (T) new ScreenshotPermissionStore();

          case 3:
          return (T) new Analytics(singletonCImpl.trackersManagerProvider.get());

          case 4:
          // This chains into case 5: building AnalyticsManager first builds or fetches AuthStore,
          // which in turn needs the app config and the device header provider.
          return (T) new AnalyticsManager(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), singletonCImpl.authStateProvider.get());

          case 5:
          // The auth logger is made by a direct factory call rather than read from a Provider
          // field. Each AuthStore built here gets the result of its own call.
          return (T) new AuthStore(singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.afcInfoProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 6:
          return (T) AppConfigFactory.provideAppConfig(singletonCImpl.configModule);

          case 7:
          // Members are injected after the object is constructed, so the object's constructor
          // cannot rely on injected fields.
          return (T) singletonCImpl.injectAfcInfo(DeviceIdentifierFactory.newInstance());

          case 8:
          return (T) singletonCImpl.injectDeviceUtils(DeviceUtilsFactory.newInstance());

          case 9:
          return (T) ProvideGsonFactory.provideGson(singletonCImpl.dataModule);

          case 10:
          return (T) new ChatStore(singletonCImpl.provideAppConfigProvider.get());

          case 11:
          return (T) new DownloadHelper(singletonCImpl.provideDownloadManagerProvider.get());

          case 12:
          return (T) DownloadManagerFactory.provideDownloadManager(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule));

          case 13:
          return (T) NavigationHolderFactory.provideNavigationHolder(singletonCImpl.navigationModule, singletonCImpl.provideNavDestinationListenerProvider.get());

          case 14:
          return (T) NavDestinationListenerFactory.provideNavDestinationListener(singletonCImpl.navigationModule, singletonCImpl.analyticsProvider.get());

          case 15:
          return (T) new AppForegroundTracker(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), singletonCImpl.enterForegroundActionProvider.get());

          case 16:
          // These casts assume Analytics implements AnalyticsTracker and UserAuthRepository
          // implements UserApi. If either type stops doing so, this case fails at runtime with a
          // ClassCastException, not at build time.
          return (T) new ForegroundSyncAction((AnalyticsTracker) singletonCImpl.analyticsProvider.get(), (UserApi) singletonCImpl.authDataRepositoryProvider.get(), singletonCImpl.lockOrBlockScreenUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 17:
          // The API arguments pass their providers through DoubleCheck.a instead of calling get().
          // Building this repository therefore does not build MmApi or GeoApi at this point.
          return (T) new UserAuthRepository(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), DoubleCheck.a(singletonCImpl.provideMmApiProvider), DoubleCheck.a(singletonCImpl.provideGeoApiProvider), (EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.saveLockScreenStateUseCase(), singletonCImpl.appsFlyerStateProvider.get(), singletonCImpl.deepLinkStateProvider.get(), singletonCImpl.fCMTokenStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.lockScreenStateProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 18:
          // The interceptor providers are passed without calling get(). This matters because the
          // auth interceptor needs AuthStore, so resolving it here would pull AuthStore in while
          // the API is still being built. The final argument is always an empty set.
          return (T) MmApiFactory.provideMmApi(singletonCImpl.dataModule, singletonCImpl.provideGsonProvider.get(), DoubleCheck.a(singletonCImpl.provideAuthInterceptorProvider), DoubleCheck.a(singletonCImpl.provideAppUpdateInterceptorProvider), singletonCImpl.urlHelperProvider.get(), singletonCImpl.namedSetOfInterceptor(), ImmutableSet.of());

          case 19:
          // The interceptor is bound to the AuthStore it receives at construction.
          return (T) AuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.dataModule, singletonCImpl.authStateProvider.get());

          case 20:
          return (T) AppUpdateInterceptorFactory.provideAppUpdateInterceptor(singletonCImpl.dataModule, singletonCImpl.forceUpdateStateProvider.get());

          case 21:
          return (T) new ForceUpdateStore(singletonCImpl.provideAppConfigProvider.get());

          case 22:
          return (T) UrlHelperFactory.urlHelper(singletonCImpl.buildSpecificDataModule, singletonCImpl.provideAppConfigProvider.get());

          case 23:
          return (T) new ApiExceptionFactory(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule));

          case 24:
          // GeoApi gets the same named interceptor set as MmApi but no auth or update interceptor.
          // The last argument is again always an empty set.
          return (T) GeoApiFactory.provideGeoApi(singletonCImpl.dataModule, singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.namedSetOfInterceptor(), ImmutableSet.of());

          case 25:
          return (T) new AuthDataStore(singletonCImpl.provideGsonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 26:
          return (T) new LockScreenStore(singletonCImpl.provideAppConfigProvider.get());

          case 27:
          return (T) new AppsFlyerAttributionStore(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), (AnalyticsTracker) singletonCImpl.analyticsProvider.get(), singletonCImpl.provideAppConfigProvider.get());

          case 28:
          return (T) new DeeplinkStore(singletonCImpl.provideAppConfigProvider.get());

          case 29:
          return (T) new FcmStore(singletonCImpl.provideAppConfigProvider.get());

          case 30:
          return (T) new FundListStore(singletonCImpl.provideAppConfigProvider.get());

          case 31:
          // The keystore wrapper is passed as the KeyStoreWrapper interface. KeyStoreWrapperImpl
          // must keep implementing it or the cast fails.
          return (T) BiometryCipherGeneratorFactory.provideBiometryCipherGenerator((KeyStoreWrapper) singletonCImpl.keyStoreWrapperImplProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 32:
          return (T) new KeyStoreWrapperImpl();

          case 33:
          // The theme controller sees the settings store only as KeyValueStorage.
          return (T) ThemeControllerFactory.provideThemeController(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), (KeyValueStorage) singletonCImpl.dataStoreManagerProvider.get());

          case 34:
          return (T) new SettingsPreferencesStore(singletonCImpl.provideGsonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule));

          case 35:
          return (T) ShakeDetectorFactory.shakeDetector(singletonCImpl.buildSpecificPresentationModule);

          case 36:
          // Comes from the application-level source, not the plain context used in case 74.
          return (T) new DialogRequests(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), singletonCImpl.provideAppConfigProvider.get());

          case 37:
          // iRouter() is called on each get() rather than read from a stored provider.
          return (T) new PaymentsNavigator(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), singletonCImpl.iRouter());

          case 38:
          return (T) new TabState(singletonCImpl.provideAppConfigProvider.get());

          case 39:
          return (T) new LanguageSettingsStore(singletonCImpl.provideAppConfigProvider.get());

          case 40:
          return (T) new NotificationSettingsModel(singletonCImpl.provideAppConfigProvider.get(), ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), singletonCImpl.notificationsSubscriptionsStateProvider.get());

          case 41:
          return (T) new NotificationSettingsStore(singletonCImpl.provideAppConfigProvider.get());

          case 42:
          // The repository is handed over as the AccountRepository interface, and member injection
          // runs after newInstance.
          return (T) singletonCImpl.injectGetUserAccountUseCase(GetUserAccountUseCaseFactory.newInstance((AccountRepository) singletonCImpl.balanceDataRepositoryProvider.get()));

          case 43:
          return (T) new UserAccountsRepository(DoubleCheck.a(singletonCImpl.provideMmApiProvider), singletonCImpl.userStateProvider.get());

          case 44:
          return (T) new UserAccountsStore(singletonCImpl.provideAppConfigProvider.get());

          case 45:
          return (T) singletonCImpl.injectGetUserProfileUseCase(GetUserProfileUseCaseFactory.newInstance((UserApi) singletonCImpl.authDataRepositoryProvider.get()));

          case 46:
          return (T) new NotificationSubscriptionsUseCase((SubscriptionRepository) singletonCImpl.notificationsSubscriptionsDataRepositoryProvider.get(), singletonCImpl.getSystemSettingsUseCaseProvider.get());

          case 47:
          return (T) new SubscriptionsRepositoryImpl(DoubleCheck.a(singletonCImpl.provideMmApiProvider), singletonCImpl.notificationsSubscriptionsStateProvider.get());

          case 48:
          return (T) new GetSystemSettingsUseCase(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), singletonCImpl.notificationsSubscriptionsStateProvider.get());

          case 49:
          // The two use-case helpers are called anew each time this case runs.
          return (T) InitAppsFlyerUseCaseFactory.provideInitAppsFlyerUseCase(singletonCImpl.useCaseModule, ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), AppStartLoggerFactory.provideAppStartLogger(singletonCImpl.featureLoggerModule), singletonCImpl.appsFlyerStateProvider.get(), singletonCImpl.restorePartnerDataUseCase(), singletonCImpl.storeAppsFlyerConversionUseCase());

          case 50:
          return (T) new PassCodeStore(singletonCImpl.lockScreenStateProvider.get());

          case 51:
          // The PBE parameters provider is shared with case 53, so the passcode cipher and the key
          // generator read the same parameters object whenever that provider returns the same
          // instance.
          return (T) new PasscodeEncryption(singletonCImpl.providePBEKeySpecParamsProvider.get(), singletonCImpl.provideEncryptionKeyGeneratorProvider.get());

          case 52:
          return (T) new Pbkdf2ConfigProvider();

          case 53:
          return (T) new EncryptionKeyGeneratorImpl(singletonCImpl.providePBEKeySpecParamsProvider.get());

          case 54:
          return (T) new FundRepository(DoubleCheck.a(singletonCImpl.provideMmApiProvider), singletonCImpl.provideAppConfigProvider.get());

          case 55:
          return (T) new FaqRepository(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), (AnalyticsTracker) singletonCImpl.analyticsProvider.get(), singletonCImpl.faqStateProvider.get());

          case 56:
          return (T) new FaqStore(singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.deviceUtilsProvider.get());

          case 57:
          return (T) new ChartDataStateStore(singletonCImpl.provideAppConfigProvider.get());

          case 58:
          return (T) new TranslationRepositoryImpl();

          case 59:
          // Both arguments are narrowed to interfaces before construction. A repository that stops
          // implementing FundApi or AccountRepository fails here at runtime.
          return (T) singletonCImpl.injectGetAccountWithinBoundsUseCase(GetAccountWithinBoundsUseCaseFactory.newInstance((FundApi) singletonCImpl.fundDataRepositoryProvider.get(), (AccountRepository) singletonCImpl.balanceDataRepositoryProvider.get()));

          case 60:
          return (T) new QuestionnaireStore(singletonCImpl.provideAppConfigProvider.get());

          case 61:
          return (T) singletonCImpl.injectFindFundUseCase(FundViewModelFactory.newInstance((FundApi) singletonCImpl.fundDataRepositoryProvider.get()));

          case 62:
          return (T) new NotificationsRepository2(DoubleCheck.a(singletonCImpl.provideMmApiProvider), AppVersionFactory.provideAppVersion(singletonCImpl.appModule), singletonCImpl.provideAppConfigProvider.get());

          case 63:
          return (T) new InternetStore(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), singletonCImpl.provideAppConfigProvider.get());

          case 64:
          return (T) new InvestmentDataStore(singletonCImpl.provideAppConfigProvider.get());

          case 65:
          return (T) new InvestmentRepositoryImpl(DoubleCheck.a(singletonCImpl.provideMmApiProvider), singletonCImpl.authStateProvider.get());

          case 66:
          return (T) singletonCImpl.injectGetOpenOrdersUseCase(GetOpenOrdersUseCaseFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get()));

          case 67:
          return (T) singletonCImpl.injectGetHistoryOrdersUseCase(GetHistoryOrdersUseCaseFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get()));

          case 68:
          return (T) new PortfolioViewModel2(singletonCImpl.provideAppConfigProvider.get());

          case 69:
          return (T) singletonCImpl.injectGetInvestmentDetailsUseCase(RepositoryViewModelFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get()));

          case 70:
          // Active and history investment use cases share both the investment repository provider
          // and the portfolio state provider.
          return (T) singletonCImpl.injectGetActiveInvestmentsUseCase(GetActiveInvestmentsUseCaseFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.portfolioStateProvider.get()));

          case 71:
          return (T) singletonCImpl.injectGetHistoryInvestmentsUseCase(GetHistoryInvestmentsUseCaseFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.portfolioStateProvider.get()));

          case 72:
          return (T) new KycSettingsStore(singletonCImpl.provideAppConfigProvider.get());

          case 73:
          return (T) new ShouldShowNotificationsInfo(singletonCImpl.getSystemSettingsUseCaseProvider.get(), (EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get());

          case 74:
          // This binding takes its context from ProvideContextFactory, while most others use
          // ProvideApplicationFactory.
          return (T) new BrowserUtils(ApplicationContextModule_ProvideContextFactory.a(singletonCImpl.applicationContextModule));

          case 75:
          return (T) new LockScreenViewModel(singletonCImpl.lockScreenStateProvider.get());

          case 76:
          return (T) new RecaptchaTokenUseCase(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.provideRecaptchaServiceProvider.get());

          case 77:
          return (T) RecaptchaServiceFactory.provideRecaptchaService(singletonCImpl.dataModule);

          // An id with no case fails on the first get() with the id in the message, so a stray id
          // cannot silently return null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
