/*
 * Wires the app's object graph by hand through a tree of dependency-injection components. A root
 * component is made through SingletonComponentBuilder, and below it sit activity-retained,
 * activity, fragment, view, view-with-fragment, view-model and service components, each holding
 * references to its parents and reading their providers. Every component stores providers in
 * fields, and a per-component SwitchingProvider builds the binding whose integer id it was given,
 * while DoubleCheck or SingleCheck wrappers make chosen bindings one-instance-per-component
 * caches. Unscoped helper methods build fresh use-case chains on every call. The call order is
 * fixed: build() runs initialize() before any provider can be asked for a value, and every child
 * builder needs its seed object set before its build().
 */
package com.miralio.investor.presentation;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.miralio.investor.data.analytics.AnalyticsManager;
import com.miralio.investor.data.datastore.AuthDataStore;
import com.miralio.investor.data.device.DeviceHeaderProvider;
import com.miralio.investor.data.device.DeviceIdUtils;
import com.miralio.investor.data.di.AppsFlyerModule;
import com.miralio.investor.data.encryption.data.passcode.PasscodeEncryption;
import com.miralio.investor.data.exception.ApiExceptionFactory;
import com.miralio.investor.data.keystore.KeyStoreManager;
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
import com.miralio.investor.data.store.settings.screenshots.ScreenshotSettingsStore;
import com.miralio.investor.data.store.user.UserAccountsStore;
import com.miralio.investor.data.usecase.RecaptchaTokenUseCase;
import com.miralio.investor.data.usecase.config.RemoteConfigManager;
import com.miralio.investor.data.worker.ForbidScreenshotsWorker;
import com.miralio.investor.presentation.authorization.common.AuthStateViewModel;
import com.miralio.investor.presentation.authorization.registration.RegistrationContext;
import com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryFragment;
import com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel;
import com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerFragment;
import com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel;
import com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailFragment;
import com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailViewModel;
import com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordFragment;
import com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordViewModel;
import com.miralio.investor.presentation.authorization.signin.SignInFragment;
import com.miralio.investor.presentation.authorization.signin.SignInViewModel;
import com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountFragment;
import com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountViewModel;
import com.miralio.investor.presentation.chat.ChatViewModel;
import com.miralio.investor.presentation.common.activity.WebActivity;
import com.miralio.investor.presentation.common.dialog.hint.HintDialogFragment;
import com.miralio.investor.presentation.common.dialog.hint.HintDialogViewModel;
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogFragment;
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogViewModel;
import com.miralio.investor.presentation.common.fragment.InternetConnectionFragment;
import com.miralio.investor.presentation.common.fragment.InternetConnectionViewModel;
import com.miralio.investor.presentation.container.AppContainer;
import com.miralio.investor.presentation.container.AppContainerViewModel;
import com.miralio.investor.presentation.faq.FaqViewModel;
import com.miralio.investor.presentation.forceupdate.ForceUpdateFragment;
import com.miralio.investor.presentation.forceupdate.ForceUpdateViewModel;
import com.miralio.investor.presentation.fund.details.FundDetailsFragment;
import com.miralio.investor.presentation.fund.details.FundDetailsViewModel;
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment;
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel;
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore;
import com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsBottomSheet;
import com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel;
import com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByBottomSheet;
import com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByViewModel;
import com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementFragment;
import com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementViewModel;
import com.miralio.investor.presentation.fund.details.poa.FundPoaSignedFragment;
import com.miralio.investor.presentation.fund.details.poa.FundPoaSignedViewModel;
import com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsFragment;
import com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel;
import com.miralio.investor.presentation.fund.details.start.InvestmentStartFragment;
import com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel;
import com.miralio.investor.presentation.fund.details.statistics.ChartDataStateStore;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceFragment;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceViewModel;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsPerformanceFragment;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsStatisticsViewModel;
import com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryFragment;
import com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel;
import com.miralio.investor.presentation.fund.search.FundSearchFragment;
import com.miralio.investor.presentation.fund.search.FundSearchViewModel;
import com.miralio.investor.presentation.investment.details.InvestmentDetailsFragment;
import com.miralio.investor.presentation.investment.details.InvestmentDetailsViewModel;
import com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersFragment;
import com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel;
import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportFragment;
import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel;
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryFragment;
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel;
import com.miralio.investor.presentation.kyc.KycFragment;
import com.miralio.investor.presentation.kyc.KycNavigator;
import com.miralio.investor.presentation.kyc.KycViewModel;
import com.miralio.investor.presentation.kyc.details.KycDetailsFragment;
import com.miralio.investor.presentation.kyc.details.KycDetailsViewModel;
import com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeFragment;
import com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeViewModel;
import com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintDialogFragment;
import com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel;
import com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintFragment;
import com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintViewModel;
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockFragment;
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel;
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetFragment;
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetViewModel;
import com.miralio.investor.presentation.maintabs.MainTabsFragment;
import com.miralio.investor.presentation.maintabs.MainTabsViewModel;
import com.miralio.investor.presentation.maintabs.account.AccountFragment;
import com.miralio.investor.presentation.maintabs.account.AccountViewModel;
import com.miralio.investor.presentation.maintabs.funds.FundsListFragment;
import com.miralio.investor.presentation.maintabs.funds.FundsListViewModel;
import com.miralio.investor.presentation.maintabs.portfolio.PortfolioFragment;
import com.miralio.investor.presentation.maintabs.portfolio.PortfolioViewModel;
import com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveFragment;
import com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveViewModel;
import com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryFragment;
import com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel;
import com.miralio.investor.presentation.maintabs.support.SupportFragment;
import com.miralio.investor.presentation.maintabs.support.SupportViewModel;
import com.miralio.investor.presentation.messaging.push.PushNotificationsService;
import com.miralio.investor.presentation.mvvm.navigation.sherpa.CommandProcessor;
import com.miralio.investor.presentation.notification.NotificationDetailsFragment;
import com.miralio.investor.presentation.notification.NotificationDetailsViewModel;
import com.miralio.investor.presentation.notifications.NotificationsListFragment;
import com.miralio.investor.presentation.notifications.NotificationsListViewModel;
import com.miralio.investor.presentation.onboarding.OnboardingFragment;
import com.miralio.investor.presentation.onboarding.OnboardingViewModel;
import com.miralio.investor.presentation.payment.PaymentsFrameFragment;
import com.miralio.investor.presentation.payment.PaymentsFrameViewModel;
import com.miralio.investor.presentation.payment.topup.TopUpFragment;
import com.miralio.investor.presentation.payment.topup.TopUpViewModel;
import com.miralio.investor.presentation.questionnaire.QuestionnaireFragment;
import com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel;
import com.miralio.investor.presentation.settings.language.LanguageSettingsFragment;
import com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel;
import com.miralio.investor.presentation.settings.language.LanguageState;
import com.miralio.investor.presentation.settings.notifications.NotificationsSettingsFragment;
import com.miralio.investor.presentation.settings.notifications.NotificationsSettingsViewModel;
import com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoFragment;
import com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoViewModel;
import com.miralio.investor.presentation.settings.notifications.model.SettingsItemsViewModel;
import com.miralio.investor.presentation.settings.theme.ThemeDialog;
import com.miralio.investor.presentation.settings.theme.ThemeViewModel;
import com.miralio.investor.presentation.utils.BrowserUtils;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.Interceptor;
import unnamed.AccountFragmentMembersInjector;
import unnamed.AccountRepository;
import unnamed.AccountWithinBoundsUseCase;
import unnamed.Analytics;
import unnamed.AnalyticsUtils;
import unnamed.ApiExceptionInterceptorModule;
import unnamed.AppAuthLoggerFactory;
import unnamed.AppConfigFactory;
import unnamed.AppConfigProvider;
import unnamed.AppForegroundTracker;
import unnamed.AppMembersInjector;
import unnamed.AppModule;
import unnamed.AppRouterFactory;
import unnamed.AppRouterModule;
import unnamed.AppStartLoggerFactory;
import unnamed.AppUpdateInterceptorFactory;
import unnamed.AppVersionFactory;
import unnamed.AppsFlyerInitializer;
import unnamed.AuthInterceptor;
import unnamed.AuthInterceptorFactory;
import unnamed.AuthMigrationUseCase;
import unnamed.AuthModule;
import unnamed.BaseUrlStore;
import unnamed.BiometryCipherGeneratorFactory;
import unnamed.BiometryDataLoader;
import unnamed.BiometryDecryptUseCase;
import unnamed.BiometryDisableUseCase;
import unnamed.BiometryUnlockUseCase;
import unnamed.ChangePassCodeUseCase;
import unnamed.ChartBridge;
import unnamed.CipherProvider;
import unnamed.ClearAllDataUseCase;
import unnamed.ClearTokenUseCase;
import unnamed.ClosedOrdersUseCase;
import unnamed.CrashlyticsLogTree;
import unnamed.CryptoHelper;
import unnamed.DeviceIdentifierFactory;
import unnamed.DeviceMembersInjector;
import unnamed.DeviceUtilsFactory;
import unnamed.DeviceUtilsMembersInjector;
import unnamed.DownloadHelper;
import unnamed.DownloadManagerFactory;
import unnamed.EmailFieldValidator;
import unnamed.EnableFingerprintUseCase;
import unnamed.EncryptAndSaveTokenUseCase;
import unnamed.EncryptRefreshTokenUseCase;
import unnamed.EncryptedDataStoreApi;
import unnamed.EncryptionKeyGeneratorImpl;
import unnamed.FaqManager;
import unnamed.FeatureLoggerModule;
import unnamed.FetchLockScreenConfigUseCase;
import unnamed.FetchPassCodeUseCase;
import unnamed.FindFundUseCase;
import unnamed.FingerprintDialogFragmentMembersInjector;
import unnamed.ForbidScreenshotsWorker_AssistedFactory;
import unnamed.ForceUpdateInterceptor;
import unnamed.ForegroundSyncAction;
import unnamed.FragmentManagerInitializer2;
import unnamed.FundApi2;
import unnamed.FundApi;
import unnamed.FundRepository;
import unnamed.FundViewModelFactory;
import unnamed.GeoApi;
import unnamed.GeoApiFactory;
import unnamed.GetAccountWithinBoundsUseCaseFactory;
import unnamed.GetActiveInvestmentsUseCase;
import unnamed.GetActiveInvestmentsUseCaseFactory;
import unnamed.GetBalanceUseCase;
import unnamed.GetHistoryInvestmentsUseCaseFactory;
import unnamed.GetHistoryOrdersUseCaseFactory;
import unnamed.GetInvestmentDetailsUseCase;
import unnamed.GetOpenOrdersUseCaseFactory;
import unnamed.GetSystemSettingsUseCase;
import unnamed.GetUserAccountUseCaseFactory;
import unnamed.GetUserProfileUseCase;
import unnamed.GetUserProfileUseCaseFactory;
import unnamed.HeadersInterceptorModule;
import unnamed.InitAppsFlyerUseCaseFactory;
import unnamed.InstallationIdProvider;
import unnamed.InvestmentApi;
import unnamed.InvestmentDataStore;
import unnamed.InvestmentDetailsSummaryFragmentMembersInjector;
import unnamed.InvestmentRepositoryImpl;
import unnamed.InvestmentState;
import unnamed.InvestmentsHistoryUseCase;
import unnamed.KeyStoreWrapper;
import unnamed.KeyValueStorage;
import unnamed.LockScreenConfigSaver;
import unnamed.LockScreenSyncUseCase;
import unnamed.LockScreenViewModel;
import unnamed.MmApiFactory;
import unnamed.NavDestinationListenerFactory;
import unnamed.NavigationDestinationListener;
import unnamed.NavigationHolderFactory;
import unnamed.NavigationModule;
import unnamed.NetworkModule;
import unnamed.NotificationSubscriptionsUseCase;
import unnamed.NotificationsRepository2;
import unnamed.OpenOrdersUseCase;
import unnamed.PBEKeySpecParamsProvider;
import unnamed.PartnerDataRestorer;
import unnamed.PassCodeLockFragmentMembersInjector;
import unnamed.PassCodeSaver2;
import unnamed.PassCodeSaver;
import unnamed.PassCodeStore;
import unnamed.PassCodeTokenDecryptor;
import unnamed.PassCodeUnlocker;
import unnamed.PassCodeUpdateAttemptsUseCase;
import unnamed.PaymentsFrameFragmentMembersInjector;
import unnamed.PaymentsNavigator;
import unnamed.Pbkdf2ConfigProvider;
import unnamed.ProgressController;
import unnamed.ProvideGsonFactory;
import unnamed.PushNotificationsServiceMembersInjector;
import unnamed.PushTokenFetcher;
import unnamed.RecaptchaProvider;
import unnamed.RecaptchaServiceFactory;
import unnamed.RefreshTokenDecryptor;
import unnamed.RefreshTokenFetcher;
import unnamed.RefreshTokenSaver;
import unnamed.TokenRefresher;
import unnamed.RegisterDeviceUseCase;
import unnamed.RepositoryViewModelFactory;
import unnamed.RestrictedEmailValidator;
import unnamed.Router;
import unnamed.SaveLockScreenStateUseCase;
import unnamed.SecretKeyProvider;
import unnamed.SetQuizSignedAndUpdateUserUseCase;
import unnamed.SetQuizSignedAndUpdateUserUseCaseFactory;
import unnamed.SettingsPreferencesStore;
import unnamed.ShakeDetectorFactory;
import unnamed.ShakeDetectorModule;
import unnamed.ShouldShowNotificationsInfo;
import unnamed.SignOutLockScreenUseCase;
import unnamed.StoreAppsFlyerConversionUseCase;
import unnamed.SubscriptionRepository;
import unnamed.SubscriptionsRepositoryImpl;
import unnamed.SupportFragmentMembersInjector;
import unnamed.TabState;
import unnamed.ThemeController;
import unnamed.ThemeControllerFactory;
import unnamed.TimeProvider;
import unnamed.UrlHelperFactory;
import unnamed.UrlHelperModule;
import unnamed.UserAccountsRepository;
import unnamed.UserApi;
import unnamed.UserAuthRepository;
import unnamed.WebActivityMembersInjector;

/**
 * Outer holder for the builder and every component class; it keeps no state of its own, so each
 * object graph lives entirely inside the SingletonComponentImpl that a builder returns, and two
 * graphs never share cached objects.
 */
@DaggerGenerated
public final class AppComponentFactory {
  /**
   * Private so the holder itself cannot be instantiated; callers reach the graph only through the
   * static builder() and the nested component and builder types.
   */
  private AppComponentFactory() {
  }

  public static SingletonComponentBuilder builder() {
    // A new builder on every call with no state shared between builders, so two builds from two
    // builders produce two root components with separate singleton caches and separate module
    // objects.
    return new SingletonComponentBuilder();
  }

  /**
   * Collects module instances for the root component. Every module except applicationContextModule
   * is optional and receives a new default in build(); setters reject null with
   * NullPointerException and return this for chaining, and calling a setter twice simply replaces
   * the earlier module.
   */
  public static final class SingletonComponentBuilder {
    /**
     * Although named appModule, this holds an AppRouterModule; the component later passes it to
     * AppRouterFactory in iRouter(), to AppVersionFactory for the headers interceptor and
     * notifications repository, and to ThemeControllerFactory in binding id 33.
     */
    private AppRouterModule appModule;

    /**
     * The only module without a default; every Application and Context handed to bindings anywhere
     * in this graph is drawn from this one object, through the two ApplicationContextModule
     * factory calls.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Read only by binding id 22, where UrlHelperFactory combines it with app config to produce
     * the BaseUrlStore used by the main HTTP API.
     */
    private UrlHelperModule buildSpecificDataModule;

    /**
     * Read only by binding id 35, which asks ShakeDetectorFactory for the shake detector cached as
     * shakeDetectorProvider.
     */
    private ShakeDetectorModule buildSpecificPresentationModule;

    /**
     * Read only by binding id 6, which builds the AppConfigProvider that most singleton stores,
     * the retained stores and several view models take.
     */
    private AppModule configModule;

    /**
     * Feeds the Gson, main HTTP API, auth interceptor, app-update interceptor, GeoApi and
     * recaptcha service factories, binding ids 9, 18, 19, 20, 24 and 77.
     */
    private AuthModule dataModule;

    /**
     * Source of both AppAuthLogger and AppStartLogger; the logger factories are called again at
     * each use site, and this class keeps no cached logger.
     */
    private FeatureLoggerModule featureLoggerModule;

    /**
     * Read by binding ids 13 and 14, the navigation holder and the destination listener it is
     * built with.
     */
    private NavigationModule navigationModule;

    /**
     * Passed to the two interceptor factories whose results make up namedSetOfInterceptor().
     */
    private NetworkModule.Providers providers;

    /**
     * Read only by binding id 49, the AppsFlyer initializer.
     */
    private AppsFlyerModule useCaseModule;

    public SingletonComponentBuilder appModule(AppRouterModule appModule) {
      // requireNonNull throws before the assignment, so a null argument leaves any module set
      // earlier in place.
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    public SingletonComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Must be called before build(); without it build() throws IllegalStateException from
      // checkBuilderRequirement and returns no component.
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Fills every unset optional module with a new default and then constructs the root. Example:
     * builder().applicationContextModule(m).build() creates nine default modules alongside m. The
     * builder's fields stay set afterwards, so a second build() on the same builder reuses those
     * nine module objects but yields a new component whose DoubleCheck caches start empty.
     */
    public HiltComponents.AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppRouterModule();
      }
      // Dagger's check throws IllegalStateException naming ApplicationContextModule when the field
      // is null; the appModule default created just above is then discarded with the builder state
      // it lives in.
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
        this.featureLoggerModule = new FeatureLoggerModule();
      }
      if (providers == null) {
        this.providers = new NetworkModule.Providers();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new AppsFlyerModule();
      }
      // The argument order must match the SingletonComponentImpl constructor exactly. Providers comes
      // before navigationModule here, which is not the order the fields or setters are declared
      // in.
      return new SingletonComponentImpl(appModule, applicationContextModule, buildSpecificDataModule, buildSpecificPresentationModule, configModule, dataModule, featureLoggerModule, providers, navigationModule, useCaseModule);
    }

    public SingletonComponentBuilder buildSpecificDataModule(UrlHelperModule buildSpecificDataModule) {
      this.buildSpecificDataModule = Objects.requireNonNull(buildSpecificDataModule);
      return this;
    }

    public SingletonComponentBuilder buildSpecificPresentationModule(ShakeDetectorModule buildSpecificPresentationModule) {
      this.buildSpecificPresentationModule = Objects.requireNonNull(buildSpecificPresentationModule);
      return this;
    }

    public SingletonComponentBuilder configModule(AppModule configModule) {
      this.configModule = Objects.requireNonNull(configModule);
      return this;
    }

    public SingletonComponentBuilder dataModule(AuthModule dataModule) {
      this.dataModule = Objects.requireNonNull(dataModule);
      return this;
    }

    public SingletonComponentBuilder featureLoggerModule(FeatureLoggerModule featureLoggerModule) {
      this.featureLoggerModule = Objects.requireNonNull(featureLoggerModule);
      return this;
    }

    /**
     * @deprecated The module instance is not kept; this method only checks its argument.
     */
    @Deprecated
    public SingletonComponentBuilder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Objects.requireNonNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated The module instance is not kept; this method only checks its argument.
     */
    @Deprecated
    public SingletonComponentBuilder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Objects.requireNonNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public SingletonComponentBuilder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Objects.requireNonNull(navigationModule);
      return this;
    }

    public SingletonComponentBuilder providers(NetworkModule.Providers providers) {
      this.providers = Objects.requireNonNull(providers);
      return this;
    }

    public SingletonComponentBuilder useCaseModule(AppsFlyerModule useCaseModule) {
      this.useCaseModule = Objects.requireNonNull(useCaseModule);
      return this;
    }

    /**
     * Private, so a builder can only be obtained from AppComponentFactory.builder().
     */
    private SingletonComponentBuilder() {
    }
  }

  /**
   * Builds the service component; service(...) must be called first or build() throws
   * IllegalStateException.
   */
  public static final class ServiceCBuilder implements HiltComponents.ServiceSubcomponent.ServiceSubcomponentBuilder {
    private Service service;

    /**
     * Parent whose singleton providers the service component reads when injecting a service.
     */
    private final SingletonComponentImpl singletonCImpl;

    // Accessor constructor; the marker argument is ignored.
    public ServiceCBuilder(SingletonComponentImpl singletonCImpl, SingletonComponentImpl.SwitchingProvider<?> unused) {
      this(singletonCImpl);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      Objects.requireNonNull(service);
      // Assigned only after the null check, so a failed call leaves the previously set service
      // untouched.
      this.service = service;
      return this;
    }

    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() makes a new ServiceCImpl; that component declares no scoped bindings, so
      // nothing is cached per service and every value comes from the root's caches.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds an ActivityCImpl beneath a given retained component; activity(...) must run before
   * build(), and both parents are fixed at construction.
   */
  public static final class ActivityComponentBuilder2 implements HiltComponents.ActivitySubcomponent.ActivitySubcomponentBuilder {
    private Activity activity;

    private final SingletonComponentImpl singletonCImpl;

    /**
     * The retained parent; every activity component built from the same retained component shares
     * its FundOverviewStore, RegistrationContext and ChartBridge caches.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    // Accessor constructor; the marker argument is ignored.
    public ActivityComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SingletonComponentImpl.SwitchingProvider<?> unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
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
    public HiltComponents.ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new ActivityCImpl per build, each with its own empty ChatViewModel cache.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds the activity-retained component, which needs no seed object, only the root it was
   * created from.
   */
  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedSubcomponent build() {
      // Every call yields a new retained component with empty caches, so two retained components
      // never share a FundOverviewStore, RegistrationContext or ChartBridge.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds a ViewCImpl; the three parent components are fixed at construction, and view(...) must
   * be set before build().
   */
  public static final class ViewComponentBuilder2 implements HiltComponents.ViewSubcomponent.ViewSubcomponentBuilder {
    private View view;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    // Accessor constructor; the last argument is unused.
    public ViewComponentBuilder2(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, SingletonComponentImpl.SwitchingProvider<?> accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder2 view(View view) {
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }

    private ViewComponentBuilder2(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public HiltComponents.ViewSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The resulting ViewCImpl holds only references to the three parents passed here.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a FragmentCImpl beneath an activity component; instances come from
   * ActivityCImpl.fragmentComponentBuilder(), one new builder per call.
   */
  public static final class FragmentComponentBuilder2 implements HiltComponents.FragmentSubcomponent.FragmentSubcomponentBuilder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    @Override
    public FragmentComponentBuilder2 fragment(Fragment fragment) {
      Objects.requireNonNull(fragment);
      // Repeated calls replace the stored fragment, so only the last one set reaches build().
      this.fragment = fragment;
      return this;
    }

    private FragmentComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public HiltComponents.FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A fresh FragmentCImpl per build; it keeps no caches, so every scoped object it hands out
      // comes from the activity or root parents.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

    /**
     * Builds the view-model component from the root and retained parents only, so view-model
     * bindings can reach singleton and retained objects but nothing activity-scoped, such as the
     * per-activity ChatViewModel.
     */
    public static final class ViewModelComponentBuilder2 implements com.miralio.investor.presentation.HiltComponents.ViewModelSubcomponent.ViewModelSubcomponentBuilder {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Required seed object; the built component passes it unchanged to each view model whose
         * constructor takes a SavedStateHandle.
         */
        private SavedStateHandle savedStateHandle;

        private ViewModelComponentBuilder2(SingletonComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilder2 savedStateHandle(
                SavedStateHandle handle) {
            this.savedStateHandle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public com.miralio.investor.presentation.HiltComponents.ViewModelSubcomponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Each build gives a new ViewModelCImpl whose KycNavigator and e-mail validator caches
            // start empty, so these objects are shared only within one such component.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
        }
    }

  /**
   * Builds the view-with-fragment component beneath a fragment component; it is reached through
   * FragmentCImpl.viewWithFragmentComponentBuilder().
   */
  public static final class ViewWithFragmentComponentBuilder2 implements HiltComponents.ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder {
    private View view;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    @Override
    public ViewWithFragmentComponentBuilder2 view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    private ViewWithFragmentComponentBuilder2(SingletonComponentImpl singletonCImpl,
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
      // Passes all four parents down, so the child can reach any provider on the fragment,
      // activity, retained or root level.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * The root component. Its provider fields are assigned once by initialize() during construction,
   * and nearly all of them are DoubleCheck-wrapped, so each such binding is created on its first
   * get() and the same instance is returned after that. Private helper methods build unscoped use
   * cases afresh on every call; child components call them through their singletonCImpl reference.
   */
  public static final class SingletonComponentImpl extends HiltComponents.AppComponent {
    /**
     * Binding id 7; the DeviceHeaderProvider receives Context, DeviceIdUtils and Gson by field
     * injection in injectAfcInfo rather than through its constructor.
     */
    private Provider<DeviceHeaderProvider> afcInfoProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<ApiExceptionFactory> apiExceptionFactoryProvider;

    private Provider<AppForegroundTracker> appLockManagerProvider;
    /**
     * Binding id 36, the DialogRequests singleton passed as the appState argument to most view
     * models.
     */
    private Provider<DialogRequests> appStateProvider;
    private Provider<AppsFlyerAttributionStore> appsFlyerStateProvider;
    /**
     * Binding id 17; the same UserAuthRepository goes to ForegroundSyncAction,
     * GetUserProfileUseCase, the token and device use cases and many view models, sometimes cast
     * to UserApi.
     */
    private Provider<UserAuthRepository> authDataRepositoryProvider;
    private Provider<AuthStore> authStateProvider;

    private Provider<UserAccountsRepository> balanceDataRepositoryProvider;
    private Provider<BrowserUtils> browserUtilsProvider;
    private Provider<PassCodeStore> changePassCodeStateProvider;
    private Provider<ChatStore> chatStateProvider;
    /**
     * Binding id 0; injected into the App by injectApp2.
     */
    private Provider<CrashlyticsLogTree> crashlyticsReportingTreeProvider;

    private Provider<SettingsPreferencesStore> dataStoreManagerProvider;
    private Provider<DeeplinkStore> deepLinkStateProvider;
    private Provider<DeviceIdUtils> deviceUtilsProvider;
    private Provider<DownloadHelper> downloadHelperProvider;
    private Provider<AuthDataStore> encryptedDataStoreManagerProvider;
    private Provider<EncryptionKeyGeneratorImpl> encryptionKeyGeneratorImplProvider;
    private Provider<PasscodeEncryption> encryptionToolkitImplProvider;

    private Provider<ForegroundSyncAction> enterForegroundActionProvider;
    private Provider<FcmStore> fCMTokenStateProvider;

    private Provider<FaqManager> faqFlowProvider;
    private Provider<FaqStore> faqStateProvider;
    private Provider<NotificationSubscriptionsUseCase> fetchNotificationsSettingsUseCaseProvider;
    private Provider<FindFundUseCase> findFundUseCaseProvider;
    /**
     * Uses SingleCheck rather than DoubleCheck; initialize shows how the two caches differ.
     */
    private Provider<ForbidScreenshotsWorker_AssistedFactory> forbidScreenshotsWorker_AssistedFactoryProvider;
    private Provider<ForceUpdateStore> forceUpdateStateProvider;
    private Provider<FundRepository> fundDataRepositoryProvider;
    private Provider<ChartDataStateStore> fundDetailsChartsDataSateProvider;
    private Provider<FundListStore> fundListStateProvider;
    private Provider<AccountWithinBoundsUseCase> getAccountWithinBoundsUseCaseProvider;
    private Provider<GetActiveInvestmentsUseCase> getActiveInvestmentsUseCaseProvider;
    private Provider<InvestmentsHistoryUseCase> getHistoryInvestmentsUseCaseProvider;
    private Provider<ClosedOrdersUseCase> getHistoryOrdersUseCaseProvider;
    private Provider<GetInvestmentDetailsUseCase> getInvestmentDetailsUseCaseProvider;
    private Provider<OpenOrdersUseCase> getOpenOrdersUseCaseProvider;
    private Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider;
    private Provider<GetSystemSettingsUseCase> getSystemSettingsUseCaseProvider;
    private Provider<GetBalanceUseCase> getUserAccountUseCaseProvider;
    private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
    private Provider<InternetStore> internetStateProvider;
    /**
     * Binding id 65; the investment use cases in ids 66, 67, 69, 70 and 71 each cast it to
     * InvestmentApi.
     */
    private Provider<InvestmentRepositoryImpl> investmentDataRepositoryProvider;
    private Provider<InvestmentDataStore> investmentDetailsStateProvider;
    private Provider<KeyStoreManager> keyStoreWrapperImplProvider;
    private Provider<KycSettingsStore> kycStateProvider;
    private Provider<LanguageState> languageStateProvider;
    private Provider<TranslationRepositoryImpl> localizationDataRepositoryProvider;
    private Provider<LockScreenStore> lockScreenStateProvider;
    private Provider<TabState> mainTabsStateProvider;
    private Provider<NotificationsRepository2> notificationsDataRepositoryProvider;
    private Provider<SettingsItemsViewModel> notificationsSettingsUIStateProvider;
    private Provider<SubscriptionsRepositoryImpl> notificationsSubscriptionsDataRepositoryProvider;
    private Provider<NotificationSettingsStore> notificationsSubscriptionsStateProvider;
    /**
     * Unscoped provider for id 52; read directly it would build a new Pbkdf2ConfigProvider on
     * every get(), so consumers go through providePBEKeySpecParamsProvider instead.
     */
    private Provider<Pbkdf2ConfigProvider> pBEKeySpecParamsProviderImplProvider;

    private Provider<LockScreenViewModel> passCodeSetStateProvider;

    private Provider<PaymentsNavigator> paymentsFlowProvider;

    private Provider<InvestmentState> portfolioStateProvider;

    private Provider<AppConfigProvider> provideAppConfigProvider;

    private Provider<ForceUpdateInterceptor> provideAppUpdateInterceptorProvider;
    private Provider<AuthInterceptor> provideAuthInterceptorProvider;
    private Provider<CipherProvider> provideBiometryCipherGeneratorProvider;
    private Provider<DownloadManager> provideDownloadManagerProvider;
    private Provider<SecretKeyProvider> provideEncryptionKeyGeneratorProvider;
    /**
     * Scoped wrapper around id 51; the view-model-level crypto helpers cast its value to
     * CryptoHelper.
     */
    private Provider<CryptoHelper> provideEncryptionToolkitProvider;
    private Provider<GeoApi> provideGeoApiProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<AppsFlyerInitializer> provideInitAppsFlyerUseCaseProvider;

    private Provider<FundApi2> provideMmApiProvider;
    private Provider<NavigationDestinationListener> provideNavDestinationListenerProvider;
    /**
     * Binding id 13; read by iRouter() and injected into AppContainer as navControllerStore.
     */
    private Provider<CommandProcessor> provideNavigationHolderProvider;
    private Provider<PBEKeySpecParamsProvider> providePBEKeySpecParamsProvider;

    private Provider<RecaptchaProvider> provideRecaptchaServiceProvider;
    private Provider<ThemeController> provideThemeControllerProvider;
    private Provider<QuestionnaireStore> questionnaireStateProvider;
    private Provider<ScreenshotSettingsStore> screenshotPermissionStateProvider;
    private Provider<FragmentManagerInitializer2> shakeDetectorProvider;
    private Provider<ShouldShowNotificationsInfo> shouldShowNotificationsInfoUseCaseProvider;
    private Provider<AnalyticsManager> trackersManagerProvider;

    private Provider<BaseUrlStore> urlHelperProvider;
    private Provider<UserAccountsStore> userStateProvider;
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() hands it to every SwitchingProvider.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * The module fields are final and set in the private constructor before initialize();
     * providers read them only later, when get() runs.
     */
    private final ApplicationContextModule applicationContextModule;
    private final AppModule configModule;
    private final AuthModule dataModule;
    private final FeatureLoggerModule featureLoggerModule;
    private final NavigationModule navigationModule;
    private final UrlHelperModule buildSpecificDataModule;
    private final NetworkModule.Providers providers;
    private final AppRouterModule appModule;
    private final ShakeDetectorModule buildSpecificPresentationModule;
    private final AppsFlyerModule useCaseModule;

    // Accessor constructor; the marker argument is ignored.
    public SingletonComponentImpl(AppRouterModule appModule, ApplicationContextModule applicationContextModule,
        UrlHelperModule buildSpecificDataModule,
        ShakeDetectorModule buildSpecificPresentationModule, AppModule configModule,
        AuthModule dataModule, FeatureLoggerModule featureLoggerModule, NetworkModule.Providers providers,
        NavigationModule navigationModule, AppsFlyerModule useCaseModule,
        SwitchingProvider unused) {
      this(appModule, applicationContextModule, buildSpecificDataModule, buildSpecificPresentationModule,
          configModule, dataModule, featureLoggerModule, providers, navigationModule, useCaseModule);
    }

    /**
     * Unscoped: every call creates a new BiometryDataLoader together with a new
     * BiometryDisableUseCase and its own LockScreenConfigSaver, so no two callers share these
     * objects.
     */
    private BiometryDataLoader biometryDataFetchUseCase() {
      return new BiometryDataLoader(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          encryptedDataStoreManagerProvider.get(), biometryDisableUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    /**
     * Fresh on every call; combines the singleton LockScreenStore, AuthDataStore and cipher
     * provider with a new LockScreenConfigSaver from saveLockScreenConfigUseCase().
     */
    private BiometryDisableUseCase biometryDisableUseCase() {
      return new BiometryDisableUseCase(lockScreenStateProvider.get(), encryptedDataStoreManagerProvider.get(),
          provideBiometryCipherGeneratorProvider.get(), saveLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    /**
     * One call builds ClearAllDataUseCase plus ClearTokenUseCase, SignOutLockScreenUseCase and
     * BiometryDisableUseCase, and inside the last two, two separate LockScreenConfigSaver
     * instances, all wrapping the same singleton stores.
     */
    private ClearAllDataUseCase clearDataOnSignedOutUseCase() {
      return new ClearAllDataUseCase(authStateProvider.get(), fCMTokenStateProvider.get(),
          fundListStateProvider.get(), encryptedDataStoreManagerProvider.get(), clearTokenUseCase(),
          updateLockScreenOnSignedOutUseCase(), biometryDisableUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    private ClearTokenUseCase clearTokenUseCase() {
      // Fresh on every call over the singleton AuthDataStore; only clearDataOnSignedOutUseCase
      // uses it.
      return new ClearTokenUseCase(encryptedDataStoreManagerProvider.get(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    private RefreshTokenFetcher fetchEncryptedTokenUseCase() {
      // Fresh on every call; used by lockOrBlockScreenUseCase, biometryDecryptUseCase and
      // passCodeTokenDecryptor.
      return new RefreshTokenFetcher(encryptedDataStoreManagerProvider.get(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    /**
     * One call builds a fresh chain of objects: this use case, a new BiometryDataLoader, and
     * inside that a new BiometryDisableUseCase. It also takes whatever passCodeDataFetchUseCase()
     * and saveLockScreenConfigUseCase() return. That is at least three new objects per call, none
     * of which are kept.
     */
    private FetchLockScreenConfigUseCase fetchLockScreenConfigUseCase() {
      return new FetchLockScreenConfigUseCase(lockScreenStateProvider.get(), passCodeDataFetchUseCase(),
          biometryDataFetchUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory on every call from a freshly built name-to-factory map;
      // only injectApp2 calls it, so one worker factory is made per injectApp call.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private Router iRouter() {
      // Asks AppRouterFactory each time, passing the cached navigation holder; this method adds no
      // caching of its own, so each caller makes a separate request.
      return AppRouterFactory.provideAppRouter(appModule, provideNavigationHolderProvider.get());
    }

    /**
     * Only wraps providers; nothing is constructed here, because DoubleCheck and SwitchingProvider
     * defer all work to get(). That is why the assignment order need not follow dependencies:
     * afcInfoProvider (id 7) is assigned before authStateProvider (id 5) that needs it, and either
     * order works. Every field must still be set before the first get(), which holds because the
     * constructor calls this method before returning.
     */
    private void initialize(final AppRouterModule appRouterModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UrlHelperModule urlHelperModuleParam, final ShakeDetectorModule shakeDetectorModuleParam,
        final AppModule appModuleParam, final AuthModule authModuleParam,
        final FeatureLoggerModule loggerModuleParam, final NetworkModule.Providers providersParam,
        final NavigationModule navigationModuleParam,
        final AppsFlyerModule appsFlyerModuleParam) {
      // DoubleCheck memoizes with double-checked locking: the first get() runs the
      // SwitchingProvider, and later calls from any thread return that same object.
      this.crashlyticsReportingTreeProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsLogTree>(singletonCImpl, 0));
      this.screenshotPermissionStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      // SingleCheck memoizes without a lock, so concurrent first calls may each build a
      // ForbidScreenshotsWorker_AssistedFactory before one is kept; the worker map reads this
      // provider.
      this.forbidScreenshotsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ForbidScreenshotsWorker_AssistedFactory>(singletonCImpl, 1));
      this.provideAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigProvider>(singletonCImpl, 6));
      this.deviceUtilsProvider = DoubleCheck.provider(new SwitchingProvider<DeviceIdUtils>(singletonCImpl, 8));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
      this.afcInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceHeaderProvider>(singletonCImpl, 7));
      this.authStateProvider = DoubleCheck.provider(new SwitchingProvider<AuthStore>(singletonCImpl, 5));
      this.trackersManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      // Example: the first analyticsProvider.get() builds Analytics (3), which pulls
      // AnalyticsManager (4), AuthStore (5), AppConfigProvider (6), DeviceHeaderProvider (7),
      // DeviceIdUtils (8) and Gson (9): seven objects, each then cached by its own DoubleCheck.
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 3));
      this.chatStateProvider = DoubleCheck.provider(new SwitchingProvider<ChatStore>(singletonCImpl, 10));
      this.provideDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 12));
      this.downloadHelperProvider = DoubleCheck.provider(new SwitchingProvider<DownloadHelper>(singletonCImpl, 11));
      this.provideNavDestinationListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      // The holder (13) depends on the listener (14), which depends on Analytics, so the first
      // navigation lookup may set off the seven-object analytics chain.
      this.provideNavigationHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 19));
      this.forceUpdateStateProvider = DoubleCheck.provider(new SwitchingProvider<ForceUpdateStore>(singletonCImpl, 21));
      this.provideAppUpdateInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ForceUpdateInterceptor>(singletonCImpl, 20));
      this.urlHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.apiExceptionFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiExceptionFactory>(singletonCImpl, 23));
      // Binding id 18 builds the main HTTP API from Gson, lazy auth and app-update interceptors,
      // the BaseUrlStore and a fresh interceptor set.
      this.provideMmApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideGeoApiProvider = DoubleCheck.provider(new SwitchingProvider<GeoApi>(singletonCImpl, 24));
      this.encryptedDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.miralio.investor.data.datastore.AuthDataStore>(singletonCImpl, 25));
      this.lockScreenStateProvider = DoubleCheck.provider(new SwitchingProvider<LockScreenStore>(singletonCImpl, 26));
      this.appsFlyerStateProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerAttributionStore>(singletonCImpl, 27));
      this.deepLinkStateProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkStore>(singletonCImpl, 28));
      this.fCMTokenStateProvider = DoubleCheck.provider(new SwitchingProvider<FcmStore>(singletonCImpl, 29));
      // Binding id 17 reads ids 25, 5, 27, 28, 29, 3 and 26 when first built, and ids 18 and 24
      // only later through Lazy wrappers.
      this.authDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserAuthRepository>(singletonCImpl, 17));
      this.fundListStateProvider = DoubleCheck.provider(new SwitchingProvider<FundListStore>(singletonCImpl, 30));
      this.keyStoreWrapperImplProvider = DoubleCheck.provider(new SwitchingProvider<KeyStoreManager>(singletonCImpl, 32));
      this.provideBiometryCipherGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<CipherProvider>(singletonCImpl, 31));
      this.enterForegroundActionProvider = DoubleCheck.provider(new SwitchingProvider<ForegroundSyncAction>(singletonCImpl, 16));
      // Binding id 15 needs id 16, whose ForegroundSyncAction receives a LockScreenSyncUseCase
      // built once at that moment and kept for the life of the cached action.
      this.appLockManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppForegroundTracker>(singletonCImpl, 15));
      this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<SettingsPreferencesStore>(singletonCImpl, 34));
      this.provideThemeControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.shakeDetectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.appStateProvider = DoubleCheck.provider(new SwitchingProvider<DialogRequests>(singletonCImpl, 36));
      this.paymentsFlowProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsNavigator>(singletonCImpl, 37));
      this.mainTabsStateProvider = DoubleCheck.provider(new SwitchingProvider<TabState>(singletonCImpl, 38));
      this.languageStateProvider = DoubleCheck.provider(new SwitchingProvider<LanguageState>(singletonCImpl, 39));
      this.notificationsSubscriptionsStateProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSettingsStore>(singletonCImpl, 41));
      // Binding id 40 reads id 41, the NotificationSettingsStore that ids 47 and 48 also share.
      this.notificationsSettingsUIStateProvider = DoubleCheck.provider(new SwitchingProvider<SettingsItemsViewModel>(singletonCImpl, 40));
      this.userStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.balanceDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserAccountsRepository>(singletonCImpl, 43));
      // Binding id 42 chains to UserAccountsRepository (43) and UserAccountsStore (44); the same
      // repository also serves id 59 and PaymentsFrameViewModel.
      this.getUserAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetBalanceUseCase>(singletonCImpl, 42));
      this.getUserProfileUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetUserProfileUseCase>(singletonCImpl, 45));
      this.notificationsSubscriptionsDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionsRepositoryImpl>(singletonCImpl, 47));
      this.getSystemSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSystemSettingsUseCase>(singletonCImpl, 48));
      this.fetchNotificationsSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSubscriptionsUseCase>(singletonCImpl, 46));
      this.provideInitAppsFlyerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.changePassCodeStateProvider = DoubleCheck.provider(new SwitchingProvider<PassCodeStore>(singletonCImpl, 50));
      // Each interface binding is scoped over its unscoped implementation provider.
      this.pBEKeySpecParamsProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 52);
      // The raw Provider cast bridges the generic mismatch between Provider of
      // Pbkdf2ConfigProvider and Provider of PBEKeySpecParamsProvider. Ids 51 and 53 both read
      // this scoped provider, so PasscodeEncryption and EncryptionKeyGeneratorImpl share one
      // Pbkdf2ConfigProvider.
      this.providePBEKeySpecParamsProvider = DoubleCheck.provider((Provider) pBEKeySpecParamsProviderImplProvider);
      this.encryptionKeyGeneratorImplProvider = new SwitchingProvider<>(singletonCImpl, 53);
      // Same pattern: id 53 creates the key generator, and the DoubleCheck wrapper keeps a single
      // one for id 51 to receive.
      this.provideEncryptionKeyGeneratorProvider = DoubleCheck.provider((Provider) encryptionKeyGeneratorImplProvider);
      this.encryptionToolkitImplProvider = new SwitchingProvider<>(singletonCImpl, 51);
      // The first get() builds PasscodeEncryption (51) from the scoped params and key generator,
      // so up to three objects are created once and reused afterwards.
      this.provideEncryptionToolkitProvider = DoubleCheck.provider((Provider) encryptionToolkitImplProvider);
      this.fundDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FundRepository>(singletonCImpl, 54));
      this.faqStateProvider = DoubleCheck.provider(new SwitchingProvider<FaqStore>(singletonCImpl, 56));
      // Binding id 55 reads id 56, so the FaqStore is created the first time FaqManager is.
      this.faqFlowProvider = DoubleCheck.provider(new SwitchingProvider<FaqManager>(singletonCImpl, 55));
      this.fundDetailsChartsDataSateProvider = DoubleCheck.provider(new SwitchingProvider<ChartDataStateStore>(singletonCImpl, 57));
      this.localizationDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TranslationRepositoryImpl>(singletonCImpl, 58));
      this.getAccountWithinBoundsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AccountWithinBoundsUseCase>(singletonCImpl, 59));
      this.questionnaireStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.findFundUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FindFundUseCase>(singletonCImpl, 61));
      this.notificationsDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository2>(singletonCImpl, 62));
      this.internetStateProvider = DoubleCheck.provider(new SwitchingProvider<InternetStore>(singletonCImpl, 63));
      this.investmentDetailsStateProvider = DoubleCheck.provider(new SwitchingProvider<InvestmentDataStore>(singletonCImpl, 64));
      // The investment use cases assigned below all read this repository, and ids 70 and 71 also
      // read portfolioStateProvider (68).
      this.investmentDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InvestmentRepositoryImpl>(singletonCImpl, 65));
      this.getOpenOrdersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OpenOrdersUseCase>(singletonCImpl, 66));
      this.getHistoryOrdersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ClosedOrdersUseCase>(singletonCImpl, 67));
      this.portfolioStateProvider = DoubleCheck.provider(new SwitchingProvider<InvestmentState>(singletonCImpl, 68));
      this.getInvestmentDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetInvestmentDetailsUseCase>(singletonCImpl, 69));
      this.getActiveInvestmentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetActiveInvestmentsUseCase>(singletonCImpl, 70));
      this.getHistoryInvestmentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InvestmentsHistoryUseCase>(singletonCImpl, 71));
      this.kycStateProvider = DoubleCheck.provider(new SwitchingProvider<KycSettingsStore>(singletonCImpl, 72));
      this.shouldShowNotificationsInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.browserUtilsProvider = DoubleCheck.provider(new SwitchingProvider<BrowserUtils>(singletonCImpl, 74));
      this.passCodeSetStateProvider = DoubleCheck.provider(new SwitchingProvider<LockScreenViewModel>(singletonCImpl, 75));
      this.provideRecaptchaServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      // Binding id 76 depends on id 77, the recaptcha service built from dataModule.
      this.getRecaptchaTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RecaptchaTokenUseCase>(singletonCImpl, 76));
    }

    @CanIgnoreReturnValue
    private DeviceHeaderProvider injectAfcInfo(DeviceHeaderProvider afcInfo) {
      // Field injection runs after DeviceIdentifierFactory.newInstance() in id 7; the three
      // members are set in this order and the same object is returned, so id 7 can cast it
      // directly.
      DeviceMembersInjector.injectContext(afcInfo, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      DeviceMembersInjector.injectDeviceIdUtils(afcInfo, deviceUtilsProvider.get());
      DeviceMembersInjector.injectGson(afcInfo, provideGsonProvider.get());
      return afcInfo;
    }

    @CanIgnoreReturnValue
    private App injectApp2(App app) {
      // The worker factory is built here on each call, while the other two members come from
      // cached providers.
      AppMembersInjector.injectCrashlyticsReportingTree(app, crashlyticsReportingTreeProvider.get());
      AppMembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
      AppMembersInjector.injectScreenshotPermissionState(app, screenshotPermissionStateProvider.get());
      return app;
    }

    @CanIgnoreReturnValue
    private DeviceIdUtils injectDeviceUtils(DeviceIdUtils deviceUtils) {
      // Only the Context is injected; id 8 caches the result and shares it with
      // DeviceHeaderProvider, FaqStore and PaymentsFrameViewModel.
      DeviceUtilsMembersInjector.injectContext(deviceUtils, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return deviceUtils;
    }

    @CanIgnoreReturnValue
    private FindFundUseCase injectFindFundUseCase(FindFundUseCase useCase) {
      // These inject methods all follow one pattern: set the singleton Analytics on a use case
      // already constructed through its factory and return the same object, so every
      // analytics-aware use case reports through one Analytics instance.
      AnalyticsUtils.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private AccountWithinBoundsUseCase injectGetAccountWithinBoundsUseCase(
        AccountWithinBoundsUseCase useCase) {
      // Used by id 59, after the use case has been built from the fund and account repositories.
      AnalyticsUtils.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetActiveInvestmentsUseCase injectGetActiveInvestmentsUseCase(
        GetActiveInvestmentsUseCase useCase) {
      // Used by id 70, after construction with the investment repository and portfolio state.
      AnalyticsUtils.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private InvestmentsHistoryUseCase injectGetHistoryInvestmentsUseCase(
        InvestmentsHistoryUseCase useCase) {
      // Used by id 71, after construction with the investment repository and portfolio state.
      AnalyticsUtils.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private ClosedOrdersUseCase injectGetHistoryOrdersUseCase(ClosedOrdersUseCase useCase) {
      // Used by id 67 on the closed-orders use case.
      AnalyticsUtils.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetInvestmentDetailsUseCase injectGetInvestmentDetailsUseCase(
        GetInvestmentDetailsUseCase useCase) {
      // Used by id 69 on the investment details use case.
      AnalyticsUtils.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private OpenOrdersUseCase injectGetOpenOrdersUseCase(OpenOrdersUseCase useCase) {
      // Used by id 66 on the open-orders use case.
      AnalyticsUtils.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetBalanceUseCase injectGetUserAccountUseCase(GetBalanceUseCase useCase) {
      // Used by id 42 on the use case built from UserAccountsRepository.
      AnalyticsUtils.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    @CanIgnoreReturnValue
    private GetUserProfileUseCase injectGetUserProfileUseCase(GetUserProfileUseCase useCase) {
      // Used by id 45 on the use case built from the auth repository.
      AnalyticsUtils.injectAnalytics(useCase, analyticsProvider.get());
      return useCase;
    }

    /**
     * Builds a fresh use case and fresh collaborators on every call; nothing is cached here. Two
     * calls yield two independent LockScreenConfigSaver instances.
     */
    private LockScreenSyncUseCase lockOrBlockScreenUseCase() {
      return new LockScreenSyncUseCase(authStateProvider.get(), fetchEncryptedTokenUseCase(), saveLockScreenConfigUseCase(),
          clearDataOnSignedOutUseCase(), fetchLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    // Worker class name -> assisted factory, used by the Hilt worker factory
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // The key is the worker's fully qualified class name as a string literal; renaming or moving
      // ForbidScreenshotsWorker without changing this literal leaves the worker without a matching
      // entry. The raw Provider cast adapts the single-check provider to the map's wildcard value
      // type.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.miralio.investor.data.worker.ForbidScreenshotsWorker",
          (Provider) forbidScreenshotsWorker_AssistedFactoryProvider);
    }

    private Set<Interceptor> namedSetOfInterceptor() {
      // Builds two new interceptors on every call; ids 18 and 24 each call it, so the main API and
      // GeoApi each get their own interceptor objects built from the same inputs.
      return ImmutableSet.of(provideApiExceptionInterceptor(), provideHeadersInterceptor());
    }

    private FetchPassCodeUseCase passCodeDataFetchUseCase() {
      // Fresh on every call; used by fetchLockScreenConfigUseCase, biometryEnableUseCase,
      // biometryDecryptUseCase and passCodeTokenDecryptor.
      return new FetchPassCodeUseCase(encryptedDataStoreManagerProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    private Interceptor provideApiExceptionInterceptor() {
      // Combines the providers module with the Application and the singleton ApiExceptionFactory
      // (id 23).
      return ApiExceptionInterceptorModule.provideApiExceptionInterceptor(providers,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          apiExceptionFactoryProvider.get());
    }

    private Interceptor provideHeadersInterceptor() {
      // The app version comes from appModule via AppVersionFactory, requested anew on each call.
      return HeadersInterceptorModule.provideHeadersInterceptor(providers, AppVersionFactory.provideAppVersion(appModule));
    }

    private PartnerDataRestorer restorePartnerDataUseCase() {
      // Called only from binding id 49, which is DoubleCheck-cached, so one instance is made per
      // root component.
      return new PartnerDataRestorer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          appsFlyerStateProvider.get(), analyticsProvider.get(),
          AppStartLoggerFactory.provideAppStartLogger(featureLoggerModule), encryptedDataStoreManagerProvider.get());
    }

    private LockScreenConfigSaver saveLockScreenConfigUseCase() {
      // Fresh on every call over the singleton LockScreenStore; many use cases call it, so several
      // savers can wrap the same store at once.
      return new LockScreenConfigSaver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          lockScreenStateProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    private SaveLockScreenStateUseCase saveLockScreenStateUseCase() {
      // Receives its own LockScreenConfigSaver. It does not share one with
      // LockScreenSyncUseCase or SignOutLockScreenUseCase.
      return new SaveLockScreenStateUseCase(lockScreenStateProvider.get(), saveLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    private StoreAppsFlyerConversionUseCase storeAppsFlyerConversionUseCase() {
      // Same inputs as restorePartnerDataUseCase and also called only from id 49.
      return new StoreAppsFlyerConversionUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          appsFlyerStateProvider.get(), analyticsProvider.get(),
          AppStartLoggerFactory.provideAppStartLogger(featureLoggerModule), encryptedDataStoreManagerProvider.get());
    }

    private SignOutLockScreenUseCase updateLockScreenOnSignedOutUseCase() {
      // Fresh on every call with its own LockScreenConfigSaver; only clearDataOnSignedOutUseCase
      // uses it.
      return new SignOutLockScreenUseCase(encryptedDataStoreManagerProvider.get(), saveLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(featureLoggerModule));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no module contributes a value to this flag.
      return ImmutableSet.of();
    }

    @Override
    public void injectApp(App app) {
      // Delegates to injectApp2 and drops the returned instance, as its CanIgnoreReturnValue
      // annotation allows.
      injectApp2(app);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each of its build() calls gives a separate retained component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call; the service must still be set on it before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Modules are stored first so every field a SwitchingProvider may read is set before
     * initialize() installs the providers.
     */
    private SingletonComponentImpl(AppRouterModule appModule,
        ApplicationContextModule applicationContextModule, UrlHelperModule buildSpecificDataModule,
        ShakeDetectorModule buildSpecificPresentationModule, AppModule configModule,
        AuthModule dataModule, FeatureLoggerModule featureLoggerModule,
        NetworkModule.Providers providers, NavigationModule navigationModule, AppsFlyerModule useCaseModule) {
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
      initialize(appModule, applicationContextModule, buildSpecificDataModule, buildSpecificPresentationModule,
          configModule, dataModule, featureLoggerModule, providers, navigationModule, useCaseModule);
    }

    // Builds the singleton-scoped binding selected by id.
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      /**
       * Selects the case in get(); initialize() assigns these ids, and each must match its case
       * number exactly.
       */
      private final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Each call constructs or fetches one object for its id with no caching of its own;
       * singletons arise only because initialize() wraps these providers.
       */
      @Override
      public T get() {
        // An id outside 0 to 77 reaches the default branch and throws AssertionError carrying that
        // id.
        switch (id) {
          case 0:
          // No dependencies; cached by DoubleCheck and then handed to App.
          return (T) new CrashlyticsLogTree();

          case 1:
          // The anonymous factory reads the screenshot provider at each create() call, so every
          // ForbidScreenshotsWorker gets the same cached ScreenshotSettingsStore that App also
          // receives.
          return (T) new ForbidScreenshotsWorker_AssistedFactory() {
            @Override
            public ForbidScreenshotsWorker create(Context context, WorkerParameters parameters) {
              return new ForbidScreenshotsWorker(context, parameters,
                  SwitchingProvider.this.singletonCImpl.screenshotPermissionStateProvider.get());
            }
          };

          case 2:
          return (T) new ScreenshotSettingsStore();

          case 3:
          // Analytics wraps the cached AnalyticsManager; initialize traces the seven-object chain
          // its first get() sets off.
          return (T) new Analytics(singletonCImpl.trackersManagerProvider.get());

          case 4:
          // Takes the AuthStore singleton, the same store the auth interceptor in id 19 reads.
          return (T) new AnalyticsManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authStateProvider.get());

          case 5:
          // AuthStore needs app config (6) and the device header provider (7); the logger is
          // requested anew at construction.
          return (T) new AuthStore(singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.afcInfoProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 6:
          // The config object that most stores take; built once from configModule.
          return (T) AppConfigFactory.provideAppConfig(singletonCImpl.configModule);

          case 7:
          // Ids 7 and 8 are created with no-argument factories and then field-injected, unlike
          // most bindings here, which receive their inputs through constructors.
          return (T) singletonCImpl.injectAfcInfo(DeviceIdentifierFactory.newInstance());

          case 8:
          return (T) singletonCImpl.injectDeviceUtils(DeviceUtilsFactory.newInstance());

          case 9:
          // The single Gson is shared by the HTTP APIs (18, 24), AuthDataStore (25),
          // SettingsPreferencesStore (34) and DeviceHeaderProvider.
          return (T) ProvideGsonFactory.provideGson(singletonCImpl.dataModule);

          case 10:
          return (T) new ChatStore(singletonCImpl.provideAppConfigProvider.get());

          case 11:
          // Binding id 11 needs id 12; DownloadManagerFactory obtains the DownloadManager from the
          // Application.
          return (T) new DownloadHelper(singletonCImpl.provideDownloadManagerProvider.get());

          case 12:
          return (T) DownloadManagerFactory.provideDownloadManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13:
          return (T) NavigationHolderFactory.provideNavigationHolder(singletonCImpl.navigationModule, singletonCImpl.provideNavDestinationListenerProvider.get());

          case 14:
          // The listener receives the Analytics singleton, so navigation reaches analytics through
          // it.
          return (T) NavDestinationListenerFactory.provideNavDestinationListener(singletonCImpl.navigationModule, singletonCImpl.analyticsProvider.get());

          case 15:
          // Needs id 16, so building the tracker also builds ForegroundSyncAction, the auth
          // repository and the lock-screen chain.
          return (T) new AppForegroundTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.enterForegroundActionProvider.get());

          // ForegroundSyncAction receives the result of lockOrBlockScreenUseCase() once, at its
          // own construction; because id 16 is cached, that one LockScreenSyncUseCase lives as
          // long as the action.
          case 16:
          // These casts assume Analytics implements Analytics and UserAuthRepository
          // implements UserApi. If either type stops doing so, this case fails at runtime with a
          // ClassCastException, not at build time.
          return (T) new ForegroundSyncAction((Analytics) singletonCImpl.analyticsProvider.get(), (UserApi) singletonCImpl.authDataRepositoryProvider.get(), singletonCImpl.lockOrBlockScreenUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 17:
          // The two HTTP APIs arrive as Lazy wrappers from DoubleCheck.lazy, so ids 18 and 24 are
          // built only when the repository first calls get() on them, and then reused. The
          // repository also receives its own SaveLockScreenStateUseCase, built once at this
          // moment.
          return (T) new UserAuthRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DoubleCheck.lazy(singletonCImpl.provideMmApiProvider), DoubleCheck.lazy(singletonCImpl.provideGeoApiProvider), (EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.saveLockScreenStateUseCase(), singletonCImpl.appsFlyerStateProvider.get(), singletonCImpl.deepLinkStateProvider.get(), singletonCImpl.fCMTokenStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.lockScreenStateProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 18:
          // The auth (19) and app-update (20) interceptors are Lazy, so they are built on first
          // use; the named set is new, and the final empty ImmutableSet adds no further
          // interceptors.
          return (T) MmApiFactory.provideMmApi(singletonCImpl.dataModule, singletonCImpl.provideGsonProvider.get(), DoubleCheck.lazy(singletonCImpl.provideAuthInterceptorProvider), DoubleCheck.lazy(singletonCImpl.provideAppUpdateInterceptorProvider), singletonCImpl.urlHelperProvider.get(), singletonCImpl.namedSetOfInterceptor(), ImmutableSet.of());

          case 19:
          // The auth interceptor reads the same cached AuthStore that Analytics and the view
          // models use.
          return (T) AuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.dataModule, singletonCImpl.authStateProvider.get());

          case 20:
          // Binding id 20 needs the ForceUpdateStore from id 21, the same store
          // ForceUpdateViewModel and AppContainerViewModel receive.
          return (T) AppUpdateInterceptorFactory.provideAppUpdateInterceptor(singletonCImpl.dataModule, singletonCImpl.forceUpdateStateProvider.get());

          case 21:
          return (T) new ForceUpdateStore(singletonCImpl.provideAppConfigProvider.get());

          case 22:
          // Combines buildSpecificDataModule with app config to produce the BaseUrlStore that id
          // 18 uses.
          return (T) UrlHelperFactory.urlHelper(singletonCImpl.buildSpecificDataModule, singletonCImpl.provideAppConfigProvider.get());

          case 23:
          return (T) new ApiExceptionFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 24:
          // GeoApi takes app config instead of the BaseUrlStore and gets its own fresh interceptor
          // set, but no auth or app-update interceptor.
          return (T) GeoApiFactory.provideGeoApi(singletonCImpl.dataModule, singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.namedSetOfInterceptor(), ImmutableSet.of());

          case 25:
          // The secure store singleton; consumers cast it to EncryptedDataStoreApi or
          // AuthDataStore as each needs.
          return (T) new AuthDataStore(singletonCImpl.provideGsonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 26:
          // Ids 26, 28, 29 and 30 each take only app config; id 27 also takes the Application and
          // Analytics.
          return (T) new LockScreenStore(singletonCImpl.provideAppConfigProvider.get());

          case 27:
          return (T) new AppsFlyerAttributionStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (Analytics) singletonCImpl.analyticsProvider.get(), singletonCImpl.provideAppConfigProvider.get());

          case 28:
          return (T) new DeeplinkStore(singletonCImpl.provideAppConfigProvider.get());

          case 29:
          return (T) new FcmStore(singletonCImpl.provideAppConfigProvider.get());

          case 30:
          return (T) new FundListStore(singletonCImpl.provideAppConfigProvider.get());

          // The cached cipher provider built here is the same object biometryDisableUseCase and
          // FingerprintViewModel receive.
          case 31:
          // The keystore wrapper is passed as the KeyStoreWrapper interface. KeyStoreManager
          // must keep implementing it or the cast fails.
          return (T) BiometryCipherGeneratorFactory.provideBiometryCipherGenerator((KeyStoreWrapper) singletonCImpl.keyStoreWrapperImplProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 32:
          // No dependencies; cached once and read only by id 31.
          return (T) new KeyStoreManager();

          case 33:
          // The SettingsPreferencesStore from id 34 is cast to KeyValueStorage for the theme
          // controller.
          return (T) ThemeControllerFactory.provideThemeController(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (KeyValueStorage) singletonCImpl.dataStoreManagerProvider.get());

          case 34:
          return (T) new SettingsPreferencesStore(singletonCImpl.provideGsonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 35:
          return (T) ShakeDetectorFactory.shakeDetector(singletonCImpl.buildSpecificPresentationModule);

          case 36:
          // The appState singleton; its Application and app config are taken once at construction.
          return (T) new DialogRequests(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppConfigProvider.get());

          case 37:
          // iRouter() runs once here because id 37 is cached, so PaymentsNavigator keeps the
          // router it received at that moment.
          return (T) new PaymentsNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.iRouter());

          case 38:
          return (T) new TabState(singletonCImpl.provideAppConfigProvider.get());

          case 39:
          return (T) new LanguageState(singletonCImpl.provideAppConfigProvider.get());

          case 40:
          return (T) new SettingsItemsViewModel(singletonCImpl.provideAppConfigProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.notificationsSubscriptionsStateProvider.get());

          case 41:
          return (T) new NotificationSettingsStore(singletonCImpl.provideAppConfigProvider.get());

          case 42:
          // The repository is cast to AccountRepository, and Analytics is set afterwards by
          // injectGetUserAccountUseCase.
          return (T) singletonCImpl.injectGetUserAccountUseCase(GetUserAccountUseCaseFactory.newInstance((AccountRepository) singletonCImpl.balanceDataRepositoryProvider.get()));

          case 43:
          // The HTTP API arrives lazily, so building this repository does not force the API to be
          // built.
          return (T) new UserAccountsRepository(DoubleCheck.lazy(singletonCImpl.provideMmApiProvider), singletonCImpl.userStateProvider.get());

          case 44:
          return (T) new UserAccountsStore(singletonCImpl.provideAppConfigProvider.get());

          case 45:
          // The auth repository singleton is cast to UserApi, the same cast id 16 applies.
          return (T) singletonCImpl.injectGetUserProfileUseCase(GetUserProfileUseCaseFactory.newInstance((UserApi) singletonCImpl.authDataRepositoryProvider.get()));

          case 46:
          // Needs id 47 cast to SubscriptionRepository and id 48; all three share the
          // NotificationSettingsStore from id 41.
          return (T) new NotificationSubscriptionsUseCase((SubscriptionRepository) singletonCImpl.notificationsSubscriptionsDataRepositoryProvider.get(), singletonCImpl.getSystemSettingsUseCaseProvider.get());

          case 47:
          return (T) new SubscriptionsRepositoryImpl(DoubleCheck.lazy(singletonCImpl.provideMmApiProvider), singletonCImpl.notificationsSubscriptionsStateProvider.get());

          case 48:
          return (T) new GetSystemSettingsUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.notificationsSubscriptionsStateProvider.get());

          case 49:
          // Builds the AppsFlyer initializer with two fresh use cases that live as long as the
          // cached result.
          return (T) InitAppsFlyerUseCaseFactory.provideInitAppsFlyerUseCase(singletonCImpl.useCaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), AppStartLoggerFactory.provideAppStartLogger(singletonCImpl.featureLoggerModule), singletonCImpl.appsFlyerStateProvider.get(), singletonCImpl.restorePartnerDataUseCase(), singletonCImpl.storeAppsFlyerConversionUseCase());

          case 50:
          // Wraps the LockScreenStore singleton; ChangePassCodeViewModel is its consumer.
          return (T) new PassCodeStore(singletonCImpl.lockScreenStateProvider.get());

          case 51:
          // Takes the scoped params and key generator, not the raw impl providers, so it sees the
          // shared instances.
          return (T) new PasscodeEncryption(singletonCImpl.providePBEKeySpecParamsProvider.get(), singletonCImpl.provideEncryptionKeyGeneratorProvider.get());

          case 52:
          return (T) new Pbkdf2ConfigProvider();

          case 53:
          // Reads the scoped params provider, so the key generator and PasscodeEncryption see one
          // Pbkdf2ConfigProvider.
          return (T) new EncryptionKeyGeneratorImpl(singletonCImpl.providePBEKeySpecParamsProvider.get());

          case 54:
          // Lazy API plus app config; this repository singleton serves the fund view models and,
          // cast to FundApi, ids 59 and 61.
          return (T) new FundRepository(DoubleCheck.lazy(singletonCImpl.provideMmApiProvider), singletonCImpl.provideAppConfigProvider.get());

          case 55:
          // FaqManager reads FaqStore (56), itself built from app config and DeviceIdUtils.
          return (T) new FaqManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (Analytics) singletonCImpl.analyticsProvider.get(), singletonCImpl.faqStateProvider.get());

          case 56:
          return (T) new FaqStore(singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.deviceUtilsProvider.get());

          case 57:
          return (T) new ChartDataStateStore(singletonCImpl.provideAppConfigProvider.get());

          case 58:
          // No dependencies; FundDetailsOverviewViewModel is its only consumer in this graph.
          return (T) new TranslationRepositoryImpl();

          case 59:
          // Casts both repositories to their interface types before building the use case, then
          // sets Analytics.
          return (T) singletonCImpl.injectGetAccountWithinBoundsUseCase(GetAccountWithinBoundsUseCaseFactory.newInstance((FundApi) singletonCImpl.fundDataRepositoryProvider.get(), (AccountRepository) singletonCImpl.balanceDataRepositoryProvider.get()));

          case 60:
          return (T) new QuestionnaireStore(singletonCImpl.provideAppConfigProvider.get());

          case 61:
          // The factory's result is treated as a FindFundUseCase and gets Analytics before
          // caching; FundSearchViewModel and MainTabsViewModel share it.
          return (T) singletonCImpl.injectFindFundUseCase(FundViewModelFactory.newInstance((FundApi) singletonCImpl.fundDataRepositoryProvider.get()));

          case 62:
          // Takes the app version from appModule once, at construction.
          return (T) new NotificationsRepository2(DoubleCheck.lazy(singletonCImpl.provideMmApiProvider), AppVersionFactory.provideAppVersion(singletonCImpl.appModule), singletonCImpl.provideAppConfigProvider.get());

          case 63:
          // Built from the Application and app config; AppContainerViewModel and
          // InternetConnectionViewModel share it.
          return (T) new InternetStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppConfigProvider.get());

          case 64:
          return (T) new InvestmentDataStore(singletonCImpl.provideAppConfigProvider.get());

          case 65:
          // Shares the AuthStore singleton and reaches the API lazily.
          return (T) new InvestmentRepositoryImpl(DoubleCheck.lazy(singletonCImpl.provideMmApiProvider), singletonCImpl.authStateProvider.get());

          case 66:
          // Ids 66, 67 and 69 cast the investment repository to InvestmentApi before building; ids
          // 70 and 71 also add the portfolio state from id 68.
          return (T) singletonCImpl.injectGetOpenOrdersUseCase(GetOpenOrdersUseCaseFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get()));

          case 67:
          return (T) singletonCImpl.injectGetHistoryOrdersUseCase(GetHistoryOrdersUseCaseFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get()));

          case 68:
          return (T) new InvestmentState(singletonCImpl.provideAppConfigProvider.get());

          case 69:
          return (T) singletonCImpl.injectGetInvestmentDetailsUseCase(RepositoryViewModelFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get()));

          case 70:
          // The portfolio state is shared with InvestmentsActiveViewModel,
          // InvestmentsHistoryViewModel, PortfolioViewModel and InvestmentDetailsSummaryViewModel.
          return (T) singletonCImpl.injectGetActiveInvestmentsUseCase(GetActiveInvestmentsUseCaseFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.portfolioStateProvider.get()));

          case 71:
          return (T) singletonCImpl.injectGetHistoryInvestmentsUseCase(GetHistoryInvestmentsUseCaseFactory.newInstance((InvestmentApi) singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.portfolioStateProvider.get()));

          case 72:
          return (T) new KycSettingsStore(singletonCImpl.provideAppConfigProvider.get());

          case 73:
          // Shared by MainTabsViewModel and NotificationsSettingsInfoViewModel; reads id 48 and
          // the secure store.
          return (T) new ShouldShowNotificationsInfo(singletonCImpl.getSystemSettingsUseCaseProvider.get(), (EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get());

          case 74:
          // Takes a Context from the same module as every other binding; only
          // NotificationDetailsViewModel uses it.
          return (T) new BrowserUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 75:
          // Reads the LockScreenStore singleton; PassCodeSetViewModel is its consumer.
          return (T) new LockScreenViewModel(singletonCImpl.lockScreenStateProvider.get());

          case 76:
          // Shared by the registration password view model and both sign-in view models.
          return (T) new RecaptchaTokenUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.provideRecaptchaServiceProvider.get());

          case 77:
          return (T) RecaptchaServiceFactory.provideRecaptchaService(singletonCImpl.dataModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

    /**
     * Service component: it injects PushNotificationsService with the cached FcmStore, the same
     * one AuthStateViewModel, AccountViewModel and MainTabsViewModel receive.
     */
    public static final class ServiceCImpl extends com.miralio.investor.presentation.HiltComponents.ServiceSubcomponent {

        private final SingletonComponentImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;
        private ServiceCImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

        @CanIgnoreReturnValue
        private PushNotificationsService injectPushNotificationsService2(PushNotificationsService instance) {
            // The only member set on the service.
            PushNotificationsServiceMembersInjector.injectFcmTokenState(instance, singletonCImpl.fCMTokenStateProvider.get());
            return instance;
        }

        @Override
        public void injectPushNotificationsService(PushNotificationsService pushNotificationsService) {
            // Delegates and discards the returned instance.
            injectPushNotificationsService2(pushNotificationsService);
        }
    }

  /**
   * Holds four cached bindings per retained parent: the lifecycle, FundOverviewStore,
   * RegistrationContext and ChartBridge. Activities and view models created beneath the same
   * retained component share these instances.
   */
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedSubcomponent {
    private Provider<ChartBridge> fundDetailsBridgeProvider;

    private Provider<FundOverviewStore> fundDetailsStateProvider;

    /**
     * Raw-typed, so getActivityRetainedLifecycle() casts its value.
     */
    private Provider lifecycleProvider;

    private Provider<RegistrationContext> registrationContextProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private void initialize() {
      // Each of the four is DoubleCheck-wrapped, so one retained component builds at most one of
      // each.
      lifecycleProvider = DoubleCheck.provider(
          new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      fundDetailsStateProvider = DoubleCheck.provider(
          new SwitchingProvider<FundOverviewStore>(singletonCImpl, activityRetainedCImpl, 1));
      registrationContextProvider = DoubleCheck.provider(
          new SwitchingProvider<RegistrationContext>(singletonCImpl, activityRetainedCImpl, 2));
      fundDetailsBridgeProvider = DoubleCheck.provider(
          new SwitchingProvider<ChartBridge>(singletonCImpl, activityRetainedCImpl, 3));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder2(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle from case 0.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Called during construction so the providers exist before any child component can read
      // them.
      initialize();
    }

    // Creates the activity-retained binding selected by its index.
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
          case 1:
            // One FundOverviewStore per retained component, passed to view-model ids 5, 10, 11,
            // 12, 13, 14, 15, 19, 25 and 26.
            return (T) new FundOverviewStore((AppConfigProvider) singletonCImpl.provideAppConfigProvider.get());
          case 2:
            // Shared by the registration view models, ids 6, 44, 45, 47 and 51, which all receive
            // this one instance.
            return (T) new RegistrationContext((AppConfigProvider) singletonCImpl.provideAppConfigProvider.get());
          case 3:
            // Shared by view-model ids 11, 12 and 13.
            return (T) new ChartBridge();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component, one per activity instance under a retained parent. It injects WebActivity
   * and AppContainer, keeps the activity-scoped chat flow, and hands out the fragment, view and
   * view-model builders that hang below it.
   */
  public static final class ActivityCImpl extends HiltComponents.ActivitySubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * DoubleCheck-cached per activity component; WebActivity, AccountFragment,
     * InvestmentDetailsSummaryFragment and SupportFragment under the same activity receive the
     * same ChatViewModel.
     */
    private Provider<ChatViewModel> chatFlowProvider;

    private ActivityCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(activityParam);
    }

    private void initialize(final Activity activityParam) {
      this.chatFlowProvider = DoubleCheck.provider(new SwitchingProvider<ChatViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    @CanIgnoreReturnValue
    private AppContainer injectAppContainer2(AppContainer instance) {
      // Members are assigned directly rather than through a members injector, so these
      // AppContainer fields must stay accessible from this package.
      instance.appForegroundTracker = singletonCImpl.appLockManagerProvider.get();
      instance.navControllerStore = singletonCImpl.provideNavigationHolderProvider.get();
      instance.themeController = singletonCImpl.provideThemeControllerProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private WebActivity injectWebActivity2(WebActivity instance) {
      // Analytics and the download helper are singletons; the chat flow is the per-activity
      // instance.
      WebActivityMembersInjector.injectAnalytics(instance, singletonCImpl.analyticsProvider.get());
      WebActivityMembersInjector.injectChatFlow(instance, chatFlowProvider.get());
      WebActivityMembersInjector.injectDownloadHelper(instance, singletonCImpl.downloadHelperProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Hands Hilt's internal factory the Application, the key set below and a new view-model
      // builder tied to this activity's retained parent, so view models built through it see the
      // same retained FundOverviewStore and RegistrationContext.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelComponentBuilder2(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The 53 names must match the keys of ViewModelCImpl.getHiltViewModelMap one for one, so
      // each class listed here has a provider there. The expected size only presizes the builder,
      // and ImmutableSet drops a repeated string.
      return ImmutableSet.<String>builderWithExpectedSize(53)
          .add("com.miralio.investor.presentation.maintabs.account.AccountViewModel")
          .add("com.miralio.investor.presentation.container.AppContainerViewModel")
          .add("com.miralio.investor.presentation.authorization.common.AuthStateViewModel")
          .add("com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeViewModel")
          .add("com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel")
          .add("com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel")
          .add("com.miralio.investor.presentation.faq.FaqViewModel")
          .add("com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel")
          .add("com.miralio.investor.presentation.forceupdate.ForceUpdateViewModel")
          .add("com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceViewModel")
          .add("com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel")
          .add("com.miralio.investor.presentation.fund.details.statistics.FundDetailsStatisticsViewModel")
          .add("com.miralio.investor.presentation.fund.details.FundDetailsViewModel")
          .add("com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementViewModel")
          .add("com.miralio.investor.presentation.fund.details.poa.FundPoaSignedViewModel")
          .add("com.miralio.investor.presentation.fund.search.FundSearchViewModel")
          .add("com.miralio.investor.presentation.maintabs.funds.FundsListViewModel")
          .add("com.miralio.investor.presentation.common.dialog.hint.HintDialogViewModel")
          .add("com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByViewModel")
          .add("com.miralio.investor.presentation.common.fragment.InternetConnectionViewModel")
          .add("com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel")
          .add("com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel")
          .add("com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel")
          .add("com.miralio.investor.presentation.investment.details.InvestmentDetailsViewModel")
          .add("com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel")
          .add("com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel")
          .add("com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveViewModel")
          .add("com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel")
          .add("com.miralio.investor.presentation.kyc.details.KycDetailsViewModel")
          .add("com.miralio.investor.presentation.kyc.KycViewModel")
          .add("com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel")
          .add("com.miralio.investor.presentation.maintabs.MainTabsViewModel")
          .add("com.miralio.investor.presentation.notification.NotificationDetailsViewModel")
          .add("com.miralio.investor.presentation.notifications.NotificationsListViewModel")
          .add("com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoViewModel")
          .add("com.miralio.investor.presentation.settings.notifications.NotificationsSettingsViewModel")
          .add("com.miralio.investor.presentation.onboarding.OnboardingViewModel")
          .add("com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel")
          .add("com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetViewModel")
          .add("com.miralio.investor.presentation.payment.PaymentsFrameViewModel")
          .add("com.miralio.investor.presentation.maintabs.portfolio.PortfolioViewModel")
          .add("com.miralio.investor.presentation.common.dialog.progress.ProgressDialogViewModel")
          .add("com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel")
          .add("com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel")
          .add("com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailViewModel")
          .add("com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordViewModel")
          .add("com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintViewModel")
          .add("com.miralio.investor.presentation.authorization.signin.SignInViewModel")
          .add("com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountViewModel")
          .add("com.miralio.investor.presentation.maintabs.support.SupportViewModel")
          .add("com.miralio.investor.presentation.settings.theme.ThemeViewModel")
          .add("com.miralio.investor.presentation.payment.topup.TopUpViewModel")
          .add("com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel")
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, tied to the retained parent rather than this activity.
      return new ViewModelComponentBuilder2(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A fresh builder per call; fragments under one activity share its chat cache.
      return new FragmentComponentBuilder2(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder2(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAppContainer(AppContainer appContainer) {
      injectAppContainer2(appContainer);
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
      injectWebActivity2(webActivity);
    }

    // Builds the activity-scoped binding selected by id.
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.miralio.investor.presentation.chat.ChatViewModel
          // Built on first get() from the Application, Analytics, ChatStore and AuthStore
          // singletons.
          return (T) new ChatViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.chatStateProvider.get(), singletonCImpl.authStateProvider.get());

          // Only id 0 exists in this component, so any other id throws.
          default: throw new AssertionError(id);
        }
      }
    }
  }

    /**
     * Per-fragment component with no caches of its own. Six fragments get members set; the other
     * inject methods do nothing. Every value comes from the activity or root parents.
     */
    public static final class FragmentCImpl extends com.miralio.investor.presentation.HiltComponents.FragmentSubcomponent {

        private final FragmentCImpl fragmentCImpl = this;
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private FragmentCImpl(SingletonComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @CanIgnoreReturnValue
        private AccountFragment injectAccountFragment2(AccountFragment instance) {
            // Gets the activity's cached chat flow, so AccountFragment and WebActivity in one
            // activity share a ChatViewModel.
            AccountFragmentMembersInjector.injectChatFlow(instance, activityCImpl.chatFlowProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FingerprintDialogFragment injectFingerprintDialogFragment2(FingerprintDialogFragment instance) {
            // The logger is requested from featureLoggerModule at each injection.
            FingerprintDialogFragmentMembersInjector.injectLogger(instance, AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private InvestmentDetailsSummaryFragment injectInvestmentDetailsSummaryFragment2(InvestmentDetailsSummaryFragment instance) {
            // Same activity-level chat flow as the other chat-aware fragments.
            InvestmentDetailsSummaryFragmentMembersInjector.injectChatFlow(instance, activityCImpl.chatFlowProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PassCodeLockFragment injectPassCodeLockFragment2(PassCodeLockFragment instance) {
            // Same logger pattern as FingerprintDialogFragment.
            PassCodeLockFragmentMembersInjector.injectLogger(instance, AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private PaymentsFrameFragment injectPaymentsFrameFragment2(PaymentsFrameFragment instance) {
            // The cast is needed because the provider's declared type is wider than
            // Analytics; if the binding behind analyticsProvider changes type, this throws
            // ClassCastException when the fragment is injected.
            PaymentsFrameFragmentMembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.analyticsProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SupportFragment injectSupportFragment2(SupportFragment instance) {
            // Same activity-level chat flow as AccountFragment.
            SupportFragmentMembersInjector.injectChatFlow(instance, activityCImpl.chatFlowProvider.get());
            return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity, so fragments and their activity create view models from
            // the same keys and retained parent.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectAccountFragment(AccountFragment accountFragment) {
            injectAccountFragment2(accountFragment);
        }

        @Override
        public void injectFingerprintDialogFragment(FingerprintDialogFragment fingerprintDialogFragment) {
            injectFingerprintDialogFragment2(fingerprintDialogFragment);
        }

        @Override
        public void injectInvestmentDetailsSummaryFragment(InvestmentDetailsSummaryFragment investmentDetailsSummaryFragment) {
            injectInvestmentDetailsSummaryFragment2(investmentDetailsSummaryFragment);
        }

        @Override
        public void injectPassCodeLockFragment(PassCodeLockFragment passCodeLockFragment) {
            injectPassCodeLockFragment2(passCodeLockFragment);
        }

        @Override
        public void injectPaymentsFrameFragment(PaymentsFrameFragment paymentsFrameFragment) {
            injectPaymentsFrameFragment2(paymentsFrameFragment);
        }

        @Override
        public void injectSupportFragment(SupportFragment supportFragment) {
            injectSupportFragment2(supportFragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes this fragment component down together with its three parents.
            return new ViewWithFragmentComponentBuilder2(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        // The fragments below have no members to inject.

        @Override
        public void injectChangePassCodeFragment(ChangePassCodeFragment fragment) {}

        @Override
        public void injectContactsBottomSheet(ContactsBottomSheet sheet) {}

        @Override
        public void injectCountryPickerFragment(CountryPickerFragment fragment) {}

        @Override
        public void injectForceUpdateFragment(ForceUpdateFragment fragment) {}

        @Override
        public void injectFundDetailsFragment(FundDetailsFragment fragment) {}

        @Override
        public void injectFundDetailsNewPerformanceFragment(FundDetailsNewPerformanceFragment fragment) {}

        @Override
        public void injectFundDetailsOverviewFragment(FundDetailsOverviewFragment fragment) {}

        @Override
        public void injectFundDetailsPerformanceFragment(FundDetailsPerformanceFragment fragment) {}

        @Override
        public void injectFundPoaAgreementFragment(FundPoaAgreementFragment fragment) {}

        @Override
        public void injectFundPoaSignedFragment(FundPoaSignedFragment fragment) {}

        @Override
        public void injectFundSearchFragment(FundSearchFragment fragment) {}

        @Override
        public void injectFundsListFragment(FundsListFragment fragment) {}

        @Override
        public void injectHintDialogFragment(HintDialogFragment fragment) {}

        @Override
        public void injectInstrumentsOrderByBottomSheet(InstrumentsOrderByBottomSheet sheet) {}

        @Override
        public void injectInternetConnectionFragment(InternetConnectionFragment fragment) {}

        @Override
        public void injectInvestmentDetailsFeeReportFragment(InvestmentDetailsFeeReportFragment fragment) {}

        @Override
        public void injectInvestmentDetailsFragment(InvestmentDetailsFragment fragment) {}

        @Override
        public void injectInvestmentDetailsOrdersFragment(InvestmentDetailsOrdersFragment fragment) {}

        @Override
        public void injectInvestmentStartFragment(InvestmentStartFragment fragment) {}

        @Override
        public void injectInvestmentSummaryFragment(InvestmentSummaryFragment fragment) {}

        @Override
        public void injectInvestmentsActiveFragment(InvestmentsActiveFragment fragment) {}

        @Override
        public void injectInvestmentsHistoryFragment(InvestmentsHistoryFragment fragment) {}

        @Override
        public void injectKycDetailsFragment(KycDetailsFragment fragment) {}

        @Override
        public void injectKycFragment(KycFragment fragment) {}

        @Override
        public void injectLanguageSettingsFragment(LanguageSettingsFragment fragment) {}

        @Override
        public void injectMainTabsFragment(MainTabsFragment fragment) {}

        @Override
        public void injectNotificationDetailsFragment(NotificationDetailsFragment fragment) {}

        @Override
        public void injectNotificationsListFragment(NotificationsListFragment fragment) {}

        @Override
        public void injectNotificationsSettingsFragment(NotificationsSettingsFragment fragment) {}

        @Override
        public void injectNotificationsSettingsInfoFragment(NotificationsSettingsInfoFragment fragment) {}

        @Override
        public void injectOnboardingFragment(OnboardingFragment fragment) {}

        @Override
        public void injectPassCodeSetFragment(PassCodeSetFragment fragment) {}

        @Override
        public void injectPortfolioFragment(PortfolioFragment fragment) {}

        @Override
        public void injectProgressDialogFragment(ProgressDialogFragment fragment) {}

        @Override
        public void injectQuestionnaireFragment(QuestionnaireFragment fragment) {}

        @Override
        public void injectRegistrationCountryFragment(RegistrationCountryFragment fragment) {}

        @Override
        public void injectRegistrationEmailFragment(RegistrationEmailFragment fragment) {}

        @Override
        public void injectRegistrationPasswordFragment(RegistrationPasswordFragment fragment) {}

        @Override
        public void injectSetFingerprintFragment(SetFingerprintFragment fragment) {}

        @Override
        public void injectSignInFragment(SignInFragment fragment) {}

        @Override
        public void injectSignInWithAccountFragment(SignInWithAccountFragment fragment) {}

        @Override
        public void injectThemeDialog(ThemeDialog dialog) {}

        @Override
        public void injectTopUpFragment(TopUpFragment fragment) {}

        @Override
        public void injectTradingReliabilityDetailsFragment(TradingReliabilityDetailsFragment fragment) {}
    }

  /**
   * Holds its four parent components only; it creates and caches nothing.
   */
  public static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentSubcomponent {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

    /**
     * Holds its three parents only; no bindings are created here.
     */
    public static final class ViewCImpl extends com.miralio.investor.presentation.HiltComponents.ViewSubcomponent {

        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;
        private ViewCImpl(SingletonComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

  /**
   * One component per SavedStateHandle. View-model providers here are unscoped, so each get()
   * makes a new view model; only KycNavigator and the two e-mail validators are
   * DoubleCheck-cached, and they are shared only among view models from this same component.
   * Helper methods build fresh lock-screen and token use-case chains on every call.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelSubcomponent {

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed as is to view-model ids 11, 13, 15, 24, 30, 33, 40, 43, 54 and 55.
     */
    private final SavedStateHandle savedStateHandle;
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AppContainerViewModel> appContainerViewModelProvider;

    private Provider<AuthStateViewModel> authStateViewModelProvider;

    private Provider<ChangePassCodeViewModel> changePassCodeViewModelProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    /**
     * Binding id 50, used by the two sign-in view models, ids 49 and 51.
     */
    private Provider<EmailFieldValidator> emailPatternValidatorProvider;

    /**
     * Binding id 46, used only by RegistrationEmailViewModel, id 45.
     */
    private Provider<RestrictedEmailValidator> miralioEmailPatternValidatorProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<FingerprintViewModel> fingerprintViewModelProvider;

    private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    private Provider<FundDetailsNewPerformanceViewModel> fundDetailsNewPerformanceViewModelProvider;

    private Provider<FundDetailsOverviewViewModel> fundDetailsOverviewViewModelProvider;

    private Provider<FundDetailsStatisticsViewModel> fundDetailsStatisticsViewModelProvider;

    private Provider<FundDetailsViewModel> fundDetailsViewModelProvider;

    private Provider<FundPoaAgreementViewModel> fundPoaAgreementViewModelProvider;

    private Provider<FundPoaSignedViewModel> fundPoaSignedViewModelProvider;

    private Provider<FundSearchViewModel> fundSearchViewModelProvider;

    private Provider<FundsListViewModel> fundsListViewModelProvider;

    private Provider<HintDialogViewModel> hintDialogViewModelProvider;

    private Provider<InstrumentsOrderByViewModel> instrumentsOrderByViewModelProvider;

    private Provider<InternetConnectionViewModel> internetConnectionViewModelProvider;

    private Provider<InvestmentDetailsFeeReportViewModel> investmentDetailsFeeReportViewModelProvider;

    private Provider<InvestmentDetailsOrdersViewModel> investmentDetailsOrdersViewModelProvider;

    private Provider<InvestmentDetailsSummaryViewModel> investmentDetailsSummaryViewModelProvider;

    private Provider<InvestmentDetailsViewModel> investmentDetailsViewModelProvider;

    private Provider<InvestmentStartViewModel> investmentStartViewModelProvider;

    private Provider<InvestmentSummaryViewModel> investmentSummaryViewModelProvider;

    private Provider<InvestmentsActiveViewModel> investmentsActiveViewModelProvider;

    private Provider<InvestmentsHistoryViewModel> investmentsHistoryViewModelProvider;

    private Provider<KycDetailsViewModel> kycDetailsViewModelProvider;

    /**
     * Binding id 1; the same KycNavigator goes to view-model ids 0, 13, 29 and 40 when they come
     * from one component.
     */
    private Provider<KycNavigator> kycFlowProvider;

    private Provider<KycViewModel> kycViewModelProvider;

    private Provider<LanguageSettingsViewModel> languageSettingsViewModelProvider;

    private Provider<MainTabsViewModel> mainTabsViewModelProvider;

    private Provider<NotificationDetailsViewModel> notificationDetailsViewModelProvider;

    private Provider<NotificationsListViewModel> notificationsListViewModelProvider;

    private Provider<NotificationsSettingsInfoViewModel> notificationsSettingsInfoViewModelProvider;

    private Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PassCodeLockViewModel> passCodeLockViewModelProvider;

    private Provider<PassCodeSetViewModel> passCodeSetViewModelProvider;

    private Provider<PaymentsFrameViewModel> paymentsFrameViewModelProvider;

    private Provider<PortfolioViewModel> portfolioViewModelProvider;

    private Provider<ProgressDialogViewModel> progressDialogViewModelProvider;

    private Provider<QuestionnaireViewModel> questionnaireViewModelProvider;

    private Provider<RegistrationCountryViewModel> registrationCountryViewModelProvider;

    private Provider<RegistrationEmailViewModel> registrationEmailViewModelProvider;

    private Provider<RegistrationPasswordViewModel> registrationPasswordViewModelProvider;

    private Provider<SetFingerprintViewModel> setFingerprintViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignInWithAccountViewModel> signInWithAccountViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<ThemeViewModel> themeViewModelProvider;

    private Provider<TopUpViewModel> topUpViewModelProvider;

    private Provider<TradingReliabilityDetailsViewModel> tradingReliabilityDetailsViewModelProvider;

    private AuthMigrationUseCase authMigrationUseCase() {
      // Fresh on every call; the cast gives the secure store singleton its AuthDataStore type.
      return new AuthMigrationUseCase((AuthDataStore) singletonCImpl.encryptedDataStoreManagerProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private BiometryUnlockUseCase biometryCheckUseCase() {
      // One call builds a deep chain. Counting through the helpers: clearDataOnSignedOutUseCase
      // adds two LockScreenConfigSaver instances, biometryDecryptUseCase one,
      // encryptAndSaveTokenUseCase two more through its own ClearAllDataUseCase,
      // saveLockScreenStateUseCase one and passCodeUpdateAttemptsUseCase one: seven savers and two
      // ClearAllDataUseCase objects, all over the same singleton LockScreenStore.
      return new BiometryUnlockUseCase((LockScreenStore) singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.clearDataOnSignedOutUseCase(), refreshTokenUseCase(), biometryDecryptUseCase(), encryptAndSaveTokenUseCase(), singletonCImpl.saveLockScreenStateUseCase(), passCodeUpdateAttemptsUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private EnableFingerprintUseCase biometryEnableUseCase() {
      // Combines the scoped CryptoHelper and secure store with a fresh LockScreenConfigSaver and
      // FetchPassCodeUseCase.
      return new EnableFingerprintUseCase((LockScreenStore) singletonCImpl.lockScreenStateProvider.get(), (CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(), (EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get(), singletonCImpl.saveLockScreenConfigUseCase(), singletonCImpl.passCodeDataFetchUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private EncryptAndSaveTokenUseCase encryptAndSaveTokenUseCase() {
      // Builds RefreshTokenSaver and EncryptRefreshTokenUseCase fresh; the saver in turn builds
      // its own ClearAllDataUseCase.
      return new EncryptAndSaveTokenUseCase(saveEncryptedTokenUseCase(), encryptTokenUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private BiometryDecryptUseCase biometryDecryptUseCase() {
      // Mixes root-level helpers (token fetcher, passcode fetcher, biometry loader) with the
      // view-model-level decryptTokenUseCase, all newly built.
      return new BiometryDecryptUseCase((CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(), singletonCImpl.fetchEncryptedTokenUseCase(), decryptTokenUseCase(), singletonCImpl.passCodeDataFetchUseCase(), singletonCImpl.biometryDataFetchUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private EncryptRefreshTokenUseCase encryptTokenUseCase() {
      // Uses the single cached CryptoHelper, so encryption here and decryption in
      // decryptTokenUseCase share one PasscodeEncryption instance.
      return new EncryptRefreshTokenUseCase((CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private RefreshTokenDecryptor decryptTokenUseCase() {
      return new RefreshTokenDecryptor((CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private PassCodeSaver2 passCodeEncryptAndSaveUseCase() {
      // The secure store is the cached singleton; the EncryptAndSaveTokenUseCase inside is new.
      return new PassCodeSaver2((EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get(), encryptAndSaveTokenUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    /**
     * This builds its own PassCodeSaver2 through the method above. Each
     * PassCodeSaver therefore gets a separate instance of that use case and a separately
     * obtained logger.
     */
    private PassCodeSaver passCodeSetUseCase() {
      // Counting ClearAllDataUseCase objects: one passed directly and one inside the token saver
      // reached through passCodeEncryptAndSaveUseCase, two per call.
      return new PassCodeSaver((CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(),
          (LockScreenStore) singletonCImpl.lockScreenStateProvider.get(),
          singletonCImpl.saveLockScreenConfigUseCase(), singletonCImpl.clearDataOnSignedOutUseCase(),
          passCodeEncryptAndSaveUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private PassCodeUpdateAttemptsUseCase passCodeUpdateAttemptsUseCase() {
      // Fresh on every call with its own saver; used by biometryCheckUseCase and
      // passCodeCheckUseCase.
      return new PassCodeUpdateAttemptsUseCase((LockScreenStore) singletonCImpl.lockScreenStateProvider.get(),
          singletonCImpl.saveLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private TokenRefresher refreshTokenUseCase() {
      // The cast names UserAuthRepository explicitly; the instance is the singleton from id 17.
      return new TokenRefresher((UserAuthRepository) singletonCImpl.authDataRepositoryProvider.get(),
          AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private RegisterDeviceUseCase registerDeviceUseCase() {
      // Combines the auth repository with fresh installation-id and push-token fetchers; only
      // AuthStateViewModel uses it.
      return new RegisterDeviceUseCase((UserAuthRepository) singletonCImpl.authDataRepositoryProvider.get(), getInstallationIdUseCase(),
          getFcmTokenUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private RefreshTokenSaver saveEncryptedTokenUseCase() {
      // Each saver owns a new ClearAllDataUseCase, so every token-saving path carries its own
      // sign-out cleanup chain.
      return new RefreshTokenSaver((EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get(),
          singletonCImpl.clearDataOnSignedOutUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private SetQuizSignedAndUpdateUserUseCase setQuizSignedAndUpdateUserUseCase() {
      // Built from the auth repository, then given Analytics by
      // injectSetQuizSignedAndUpdateUserUseCase; only FundDetailsViewModel uses it.
      return injectSetQuizSignedAndUpdateUserUseCase(SetQuizSignedAndUpdateUserUseCaseFactory.newInstance((UserAuthRepository) singletonCImpl.authDataRepositoryProvider.get()));
    }

    /**
     * Assigns the provider fields with the ids SwitchingProvider.get() switches on. The view-model
     * scoped helpers (KYC flow, e-mail validators) are cached once per component with DoubleCheck;
     * the view models themselves are built anew on each get().
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.kycFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.appContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authStateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.changePassCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.contactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.countryPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.fingerprintViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.forceUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.fundDetailsNewPerformanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.fundDetailsOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.fundDetailsStatisticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.fundDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.fundPoaAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.fundPoaSignedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.fundSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.fundsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.hintDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.instrumentsOrderByViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.internetConnectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.investmentDetailsFeeReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.investmentDetailsOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.investmentDetailsSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.investmentDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.investmentStartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.investmentSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.investmentsActiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.investmentsHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.kycDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.kycViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.languageSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mainTabsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.notificationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.notificationsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.notificationsSettingsInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.passCodeLockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.passCodeSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.paymentsFrameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.portfolioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.progressDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.questionnaireViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.registrationCountryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.registrationEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // Ids 46 and 50 are helper bindings placed between view-model ids, so each id must keep
      // matching its case in SwitchingProvider.get().
      this.miralioEmailPatternValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.registrationPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.setFingerprintViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.emailPatternValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.signInWithAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.themeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.topUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.tradingReliabilityDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
    }

    private RemoteConfigManager fetchRemoteConfigUseCase() {
      // Fresh on every call with app config and the start logger; only AppContainerViewModel takes
      // it.
      return new RemoteConfigManager(singletonCImpl.provideAppConfigProvider.get(), AppStartLoggerFactory.provideAppStartLogger(singletonCImpl.featureLoggerModule));
    }

    private InstallationIdProvider getInstallationIdUseCase() {
      // Fresh on every call; only registerDeviceUseCase uses it.
      return new InstallationIdProvider(AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private PushTokenFetcher getFcmTokenUseCase() {
      // Fresh on every call; only registerDeviceUseCase uses it.
      return new PushTokenFetcher(AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private PassCodeTokenDecryptor passCodeTokenDecryptor() {
      // Decrypts with the shared CryptoHelper after fetching the passcode data and the encrypted
      // token through fresh root-level helpers.
      return new PassCodeTokenDecryptor(singletonCImpl.passCodeDataFetchUseCase(), (CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(), singletonCImpl.fetchEncryptedTokenUseCase(), decryptTokenUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private PassCodeUnlocker passCodeCheckUseCase() {
      // Fresh on every call; counting ClearAllDataUseCase objects, one is passed directly and one
      // sits inside encryptAndSaveTokenUseCase's token saver, two per call.
      return new PassCodeUnlocker((LockScreenStore) singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.clearDataOnSignedOutUseCase(), passCodeUpdateAttemptsUseCase(), singletonCImpl.saveLockScreenStateUseCase(), refreshTokenUseCase(), encryptAndSaveTokenUseCase(), passCodeTokenDecryptor(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private ChangePassCodeUseCase passCodeChangeUseCase() {
      // Counting ClearAllDataUseCase objects: one passed directly, one inside passCodeSetUseCase
      // and one in that saver's encrypt-and-save chain, three per call.
      return new ChangePassCodeUseCase(singletonCImpl.clearDataOnSignedOutUseCase(), passCodeSetUseCase(), passCodeTokenDecryptor(), singletonCImpl.biometryDisableUseCase(), refreshTokenUseCase(), singletonCImpl.saveLockScreenStateUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    @CanIgnoreReturnValue
    private SetQuizSignedAndUpdateUserUseCase injectSetQuizSignedAndUpdateUserUseCase(
        SetQuizSignedAndUpdateUserUseCase useCase) {
      // Same pattern as the root-level inject methods: Analytics is set after construction and the
      // same object is returned.
      AnalyticsUtils.injectAnalytics(useCase, singletonCImpl.analyticsProvider.get());
      return useCase;
    }

    /**
     * Each value is an unscoped provider, so every view-model lookup through this map constructs a
     * new instance; the keys must equal getViewModelKeys() in ActivityCImpl.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Map cast is needed because Java generics are invariant: a
      // Provider<AccountViewModel> is not a Provider<ViewModel>. 53 is the entry count and
      // only sizes the builder; more entries would still be accepted. ImmutableMap throws
      // NullPointerException on a null provider and IllegalArgumentException at build() on a
      // duplicate key. A new map is built on every call.
      return (Map) ImmutableMap.builderWithExpectedSize(53)
          .put("com.miralio.investor.presentation.maintabs.account.AccountViewModel", accountViewModelProvider)
          .put("com.miralio.investor.presentation.container.AppContainerViewModel", appContainerViewModelProvider)
          .put("com.miralio.investor.presentation.authorization.common.AuthStateViewModel", authStateViewModelProvider)
          .put("com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeViewModel", changePassCodeViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel", contactsViewModelProvider)
          .put("com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel", countryPickerViewModelProvider)
          .put("com.miralio.investor.presentation.faq.FaqViewModel", faqViewModelProvider)
          .put("com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel", fingerprintViewModelProvider)
          .put("com.miralio.investor.presentation.forceupdate.ForceUpdateViewModel", forceUpdateViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceViewModel", fundDetailsNewPerformanceViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel", fundDetailsOverviewViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.statistics.FundDetailsStatisticsViewModel", fundDetailsStatisticsViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.FundDetailsViewModel", fundDetailsViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementViewModel", fundPoaAgreementViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.poa.FundPoaSignedViewModel", fundPoaSignedViewModelProvider)
          .put("com.miralio.investor.presentation.fund.search.FundSearchViewModel", fundSearchViewModelProvider)
          .put("com.miralio.investor.presentation.maintabs.funds.FundsListViewModel", fundsListViewModelProvider)
          .put("com.miralio.investor.presentation.common.dialog.hint.HintDialogViewModel", hintDialogViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByViewModel", instrumentsOrderByViewModelProvider)
          .put("com.miralio.investor.presentation.common.fragment.InternetConnectionViewModel", internetConnectionViewModelProvider)
          .put("com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel", investmentDetailsFeeReportViewModelProvider)
          .put("com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel", investmentDetailsOrdersViewModelProvider)
          .put("com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel", investmentDetailsSummaryViewModelProvider)
          .put("com.miralio.investor.presentation.investment.details.InvestmentDetailsViewModel", investmentDetailsViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel", investmentStartViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel", investmentSummaryViewModelProvider)
          .put("com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveViewModel", investmentsActiveViewModelProvider)
          .put("com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel", investmentsHistoryViewModelProvider)
          .put("com.miralio.investor.presentation.kyc.details.KycDetailsViewModel", kycDetailsViewModelProvider)
          .put("com.miralio.investor.presentation.kyc.KycViewModel", kycViewModelProvider)
          .put("com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel", languageSettingsViewModelProvider)
          .put("com.miralio.investor.presentation.maintabs.MainTabsViewModel", mainTabsViewModelProvider)
          .put("com.miralio.investor.presentation.notification.NotificationDetailsViewModel", notificationDetailsViewModelProvider)
          .put("com.miralio.investor.presentation.notifications.NotificationsListViewModel", notificationsListViewModelProvider)
          .put("com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoViewModel", notificationsSettingsInfoViewModelProvider)
          .put("com.miralio.investor.presentation.settings.notifications.NotificationsSettingsViewModel", notificationsSettingsViewModelProvider)
          .put("com.miralio.investor.presentation.onboarding.OnboardingViewModel", onboardingViewModelProvider)
          .put("com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel", passCodeLockViewModelProvider)
          .put("com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetViewModel", passCodeSetViewModelProvider)
          .put("com.miralio.investor.presentation.payment.PaymentsFrameViewModel", paymentsFrameViewModelProvider)
          .put("com.miralio.investor.presentation.maintabs.portfolio.PortfolioViewModel", portfolioViewModelProvider)
          .put("com.miralio.investor.presentation.common.dialog.progress.ProgressDialogViewModel", progressDialogViewModelProvider)
          .put("com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel", questionnaireViewModelProvider)
          .put("com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel", registrationCountryViewModelProvider)
          .put("com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailViewModel", registrationEmailViewModelProvider)
          .put("com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordViewModel", registrationPasswordViewModelProvider)
          .put("com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintViewModel", setFingerprintViewModelProvider)
          .put("com.miralio.investor.presentation.authorization.signin.SignInViewModel", signInViewModelProvider)
          .put("com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountViewModel", signInWithAccountViewModelProvider)
          .put("com.miralio.investor.presentation.maintabs.support.SupportViewModel", supportViewModelProvider)
          .put("com.miralio.investor.presentation.settings.theme.ThemeViewModel", themeViewModelProvider)
          .put("com.miralio.investor.presentation.payment.topup.TopUpViewModel", topUpViewModelProvider)
          .put("com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel", tradingReliabilityDetailsViewModelProvider)
          .build();
    }

    private ViewModelCImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // initialize runs in the constructor, so all providers exist before the component is
      // returned.
      initialize(savedStateHandle);
    }

    /**
     * Builds view-model-level bindings by id, reaching root, retained and this component's fields;
     * the ids follow initialize().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case reads its dependencies at get() time, so singletons already created for other
        // components are reused; an unknown id throws AssertionError.
        switch (id) {
          case 0: // com.miralio.investor.presentation.maintabs.account.AccountViewModel 
          // Takes 21 arguments: singletons for state and use cases, the component's cached
          // KycNavigator, a router from iRouter(), fresh BiometryDisableUseCase and
          // SaveLockScreenStateUseCase chains, and a new ProgressController.
          return (T) new AccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.paymentsFlowProvider.get(), singletonCImpl.mainTabsStateProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.screenshotPermissionStateProvider.get(), singletonCImpl.languageStateProvider.get(), singletonCImpl.fCMTokenStateProvider.get(), singletonCImpl.notificationsSettingsUIStateProvider.get(), singletonCImpl.getUserAccountUseCaseProvider.get(), singletonCImpl.getUserProfileUseCaseProvider.get(), singletonCImpl.fetchNotificationsSettingsUseCaseProvider.get(), viewModelCImpl.kycFlowProvider.get(), singletonCImpl.iRouter(), singletonCImpl.provideThemeControllerProvider.get(), singletonCImpl.biometryDisableUseCase(), singletonCImpl.saveLockScreenStateUseCase(), new ProgressController(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 1: // com.miralio.investor.presentation.kyc.KycNavigator 
          // Cached per component, with the router fetched once at creation.
          return (T) new KycNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.authStateProvider.get());

          case 2: // com.miralio.investor.presentation.container.AppContainerViewModel 
          // The only consumer of fetchRemoteConfigUseCase(); it also takes the cached AppsFlyer
          // initializer (id 49), whose first get() builds the two AppsFlyer use cases.
          return (T) new AppContainerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStateProvider.get(), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.appsFlyerStateProvider.get(), singletonCImpl.deepLinkStateProvider.get(), singletonCImpl.forceUpdateStateProvider.get(), singletonCImpl.internetStateProvider.get(), viewModelCImpl.fetchRemoteConfigUseCase(), singletonCImpl.provideInitAppsFlyerUseCaseProvider.get(), AppStartLoggerFactory.provideAppStartLogger(singletonCImpl.featureLoggerModule));

          case 3: // com.miralio.investor.presentation.authorization.common.AuthStateViewModel 
          // Receives registerDeviceUseCase, lockOrBlockScreenUseCase and
          // clearDataOnSignedOutUseCase as fresh chains, plus authMigrationUseCase.
          return (T) new AuthStateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.fCMTokenStateProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), viewModelCImpl.registerDeviceUseCase(), singletonCImpl.lockOrBlockScreenUseCase(), singletonCImpl.clearDataOnSignedOutUseCase(), viewModelCImpl.authMigrationUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 4: // com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeViewModel 
          // passCodeCheckUseCase and passCodeChangeUseCase are separate chains, carrying two and
          // three ClearAllDataUseCase objects, next to a further fresh saver and state saver.
          return (T) new ChangePassCodeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.changePassCodeStateProvider.get(), singletonCImpl.lockScreenStateProvider.get(), viewModelCImpl.passCodeCheckUseCase(), viewModelCImpl.passCodeChangeUseCase(), singletonCImpl.saveLockScreenConfigUseCase(), singletonCImpl.saveLockScreenStateUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule), new ProgressController());

          case 5: // com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel 
          // Reads the retained FundOverviewStore, so it sees the same fund state as the other
          // fund-details screens under that retained component.
          return (T) new ContactsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get());

          case 6: // com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel 
          // Shares the retained RegistrationContext with the other registration view models.
          return (T) new CountryPickerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.iRouter());

          case 7: // com.miralio.investor.presentation.faq.FaqViewModel 
          return (T) new FaqViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get());

          case 8: // com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel 
          // biometryCheckUseCase brings its seven-saver chain, and biometryDataFetchUseCase and
          // biometryDisableUseCase add two more fresh chains.
          return (T) new FingerprintViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.provideBiometryCipherGeneratorProvider.get(), singletonCImpl.biometryDataFetchUseCase(), singletonCImpl.biometryDisableUseCase(), viewModelCImpl.biometryCheckUseCase(), viewModelCImpl.biometryEnableUseCase(), singletonCImpl.saveLockScreenStateUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule), new ProgressController());

          case 9: // com.miralio.investor.presentation.forceupdate.ForceUpdateViewModel 
          return (T) new ForceUpdateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.forceUpdateStateProvider.get(), singletonCImpl.analyticsProvider.get());

          case 10: // com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceViewModel 
          // fundDetailsStateProvider.get() appears twice and returns one cached FundOverviewStore,
          // so both parameters receive the same object.
          return (T) new FundDetailsNewPerformanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.fundDataRepositoryProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.appStateProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.faqFlowProvider.get());

          case 11: // com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel 
          // The savedStateHandle is the first argument here, unlike the view models that take the
          // Application first.
          return (T) new FundDetailsOverviewViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.fundDetailsChartsDataSateProvider.get(), singletonCImpl.analyticsProvider.get(), activityRetainedCImpl.fundDetailsBridgeProvider.get(), singletonCImpl.fundDataRepositoryProvider.get(), singletonCImpl.localizationDataRepositoryProvider.get(), singletonCImpl.iRouter(), singletonCImpl.faqFlowProvider.get());

          case 12: // com.miralio.investor.presentation.fund.details.statistics.FundDetailsStatisticsViewModel 
          return (T) new FundDetailsStatisticsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.fundDataRepositoryProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.fundDetailsBridgeProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.fundDetailsChartsDataSateProvider.get(), singletonCImpl.faqFlowProvider.get());

          case 13: // com.miralio.investor.presentation.fund.details.FundDetailsViewModel 
          // Takes 14 arguments; it is the only consumer of setQuizSignedAndUpdateUserUseCase and
          // shares the KycNavigator with ids 0, 29 and 40.
          return (T) new FundDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.fundDataRepositoryProvider.get(), viewModelCImpl.setQuizSignedAndUpdateUserUseCase(), viewModelCImpl.kycFlowProvider.get(), singletonCImpl.appStateProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.getAccountWithinBoundsUseCaseProvider.get(), singletonCImpl.getUserProfileUseCaseProvider.get(), singletonCImpl.authStateProvider.get(), activityRetainedCImpl.fundDetailsBridgeProvider.get(), singletonCImpl.questionnaireStateProvider.get());

          case 14: // com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementViewModel 
          return (T) new FundPoaAgreementViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.appStateProvider.get(), singletonCImpl.provideAppConfigProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.fundDataRepositoryProvider.get());

          case 15: // com.miralio.investor.presentation.fund.details.poa.FundPoaSignedViewModel 
          return (T) new FundPoaSignedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.fundDataRepositoryProvider.get());

          case 16: // com.miralio.investor.presentation.fund.search.FundSearchViewModel 
          return (T) new FundSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.findFundUseCaseProvider.get());

          case 17: // com.miralio.investor.presentation.maintabs.funds.FundsListViewModel 
          return (T) new FundsListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.fundDataRepositoryProvider.get(), singletonCImpl.notificationsDataRepositoryProvider.get(), singletonCImpl.fundListStateProvider.get());

          case 18: // com.miralio.investor.presentation.common.dialog.hint.HintDialogViewModel 
          return (T) new HintDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.faqFlowProvider.get());

          case 19: // com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByViewModel 
          return (T) new InstrumentsOrderByViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.iRouter(), singletonCImpl.analyticsProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get());

          case 20: // com.miralio.investor.presentation.common.fragment.InternetConnectionViewModel 
          return (T) new InternetConnectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.internetStateProvider.get());

          case 21: // com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel 
          // Ids 21 to 24 share the InvestmentDataStore from id 64.
          return (T) new InvestmentDetailsFeeReportViewModel(singletonCImpl.analyticsProvider.get(), singletonCImpl.investmentDetailsStateProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.faqFlowProvider.get());

          case 22: // com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel 
          // Takes the cached open and closed order use cases from ids 66 and 67.
          return (T) new InvestmentDetailsOrdersViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.investmentDetailsStateProvider.get(), singletonCImpl.getOpenOrdersUseCaseProvider.get(), singletonCImpl.getHistoryOrdersUseCaseProvider.get());

          case 23: // com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel 
          return (T) new InvestmentDetailsSummaryViewModel(singletonCImpl.analyticsProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.investmentDetailsStateProvider.get(), singletonCImpl.portfolioStateProvider.get());

          case 24: // com.miralio.investor.presentation.investment.details.InvestmentDetailsViewModel 
          return (T) new InvestmentDetailsViewModel(singletonCImpl.analyticsProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.iRouter(), viewModelCImpl.savedStateHandle, singletonCImpl.investmentDetailsStateProvider.get(), singletonCImpl.getInvestmentDetailsUseCaseProvider.get());

          case 25: // com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel 
          return (T) new InvestmentStartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.paymentsFlowProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get());

          case 26: // com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel 
          // A new TimeProvider is created for each view model.
          return (T) new InvestmentSummaryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.appStateProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.investmentDataRepositoryProvider.get(), new TimeProvider());

          case 27: // com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveViewModel 
          return (T) new InvestmentsActiveViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.portfolioStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.getActiveInvestmentsUseCaseProvider.get(), singletonCImpl.fundDataRepositoryProvider.get(), singletonCImpl.mainTabsStateProvider.get(), singletonCImpl.fundListStateProvider.get());

          case 28: // com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel 
          return (T) new InvestmentsHistoryViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.portfolioStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.getHistoryInvestmentsUseCaseProvider.get());

          case 29: // com.miralio.investor.presentation.kyc.details.KycDetailsViewModel 
          return (T) new KycDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.iRouter(), viewModelCImpl.kycFlowProvider.get());

          case 30: // com.miralio.investor.presentation.kyc.KycViewModel 
          // The only consumer of the KycSettingsStore from id 72.
          return (T) new KycViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.authStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.kycStateProvider.get(), singletonCImpl.authDataRepositoryProvider.get());

          case 31: // com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel 
          return (T) new LanguageSettingsViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.languageStateProvider.get(), singletonCImpl.analyticsProvider.get());

          case 32: // com.miralio.investor.presentation.maintabs.MainTabsViewModel 
          // Takes ten arguments; it shares the cached FindFundUseCase with FundSearchViewModel.
          return (T) new MainTabsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.iRouter(), singletonCImpl.analyticsProvider.get(), singletonCImpl.mainTabsStateProvider.get(), singletonCImpl.deepLinkStateProvider.get(), singletonCImpl.fCMTokenStateProvider.get(), singletonCImpl.findFundUseCaseProvider.get(), singletonCImpl.encryptedDataStoreManagerProvider.get(), singletonCImpl.provideThemeControllerProvider.get(), singletonCImpl.shouldShowNotificationsInfoUseCaseProvider.get());

          case 33: // com.miralio.investor.presentation.notification.NotificationDetailsViewModel 
          return (T) new NotificationDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.browserUtilsProvider.get(), singletonCImpl.notificationsDataRepositoryProvider.get());

          case 34: // com.miralio.investor.presentation.notifications.NotificationsListViewModel 
          return (T) new NotificationsListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.notificationsDataRepositoryProvider.get());

          case 35: // com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoViewModel 
          return (T) new NotificationsSettingsInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.encryptedDataStoreManagerProvider.get(), singletonCImpl.shouldShowNotificationsInfoUseCaseProvider.get());

          case 36: // com.miralio.investor.presentation.settings.notifications.NotificationsSettingsViewModel 
          return (T) new NotificationsSettingsViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.notificationsSettingsUIStateProvider.get(), singletonCImpl.notificationsSubscriptionsDataRepositoryProvider.get(), singletonCImpl.fetchNotificationsSettingsUseCaseProvider.get(), singletonCImpl.analyticsProvider.get());

          case 37: // com.miralio.investor.presentation.onboarding.OnboardingViewModel 
          return (T) new OnboardingViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get());

          case 38: // com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel 
          // Gets a fresh passCodeCheckUseCase chain; the lock-screen store here is the same
          // singleton every lock-screen use case wraps.
          return (T) new PassCodeLockViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.iRouter(), new ProgressController(), viewModelCImpl.passCodeCheckUseCase(), singletonCImpl.saveLockScreenStateUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 39: // com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetViewModel 
          // Uses the PassCodeSaver from passCodeSetUseCase and the LockScreenViewModel singleton
          // from id 75.
          return (T) new PassCodeSetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.passCodeSetStateProvider.get(), singletonCImpl.lockScreenStateProvider.get(), viewModelCImpl.passCodeSetUseCase(), new ProgressController(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 40: // com.miralio.investor.presentation.payment.PaymentsFrameViewModel 
          // Takes 11 arguments, including the component's cached KycNavigator and the
          // UserAccountsRepository singleton.
          return (T) new PaymentsFrameViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.analyticsProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.getUserProfileUseCaseProvider.get(), singletonCImpl.downloadHelperProvider.get(), singletonCImpl.deviceUtilsProvider.get(), viewModelCImpl.kycFlowProvider.get(), singletonCImpl.iRouter(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.balanceDataRepositoryProvider.get());

          case 41: // com.miralio.investor.presentation.maintabs.portfolio.PortfolioViewModel 
          return (T) new PortfolioViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.notificationsDataRepositoryProvider.get(), singletonCImpl.mainTabsStateProvider.get(), singletonCImpl.portfolioStateProvider.get(), singletonCImpl.iRouter());

          case 42: // com.miralio.investor.presentation.common.dialog.progress.ProgressDialogViewModel 
          return (T) new ProgressDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get());

          case 43: // com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel 
          // Shares the QuestionnaireStore from id 60 with FundDetailsViewModel.
          return (T) new QuestionnaireViewModel(singletonCImpl.appStateProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.authDataRepositoryProvider.get(), singletonCImpl.iRouter(), singletonCImpl.questionnaireStateProvider.get(), singletonCImpl.analyticsProvider.get());

          case 44: // com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel 
          // Also takes the secure store singleton, unlike the other registration view models.
          return (T) new RegistrationCountryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.iRouter(), singletonCImpl.encryptedDataStoreManagerProvider.get());

          // Uses miralioEmailPatternValidatorProvider, while cases 49 and 51 use
          // emailPatternValidatorProvider. The two screens validate with different validator
          // classes.
          case 45: // com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailViewModel 
          return (T) new RegistrationEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), viewModelCImpl.miralioEmailPatternValidatorProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.iRouter());

          case 46: // RestrictedEmailValidator 
          // Constructed with a Context and cached per component by DoubleCheck.
          return (T) new RestrictedEmailValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47: // com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordViewModel 
          // Shares the recaptcha use case (76) with both sign-in view models.
          return (T) new RegistrationPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), singletonCImpl.getRecaptchaTokenUseCaseProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.iRouter());

          case 48: // com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintViewModel 
          return (T) new SetFingerprintViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.biometryDisableUseCase(), singletonCImpl.saveLockScreenStateUseCase(), new ProgressController());

          case 49: // com.miralio.investor.presentation.authorization.signin.SignInViewModel 
          // Both sign-in screens use emailPatternValidatorProvider, so within one component they
          // get the same EmailFieldValidator.
          return (T) new SignInViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), viewModelCImpl.emailPatternValidatorProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.getRecaptchaTokenUseCaseProvider.get(), singletonCImpl.iRouter());

          case 50: // EmailFieldValidator 
          // Same pattern as id 46, with its own DoubleCheck cache.
          return (T) new EmailFieldValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51: // com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountViewModel 
          return (T) new SignInWithAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), viewModelCImpl.emailPatternValidatorProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.getRecaptchaTokenUseCaseProvider.get(), singletonCImpl.iRouter());

          case 52: // com.miralio.investor.presentation.maintabs.support.SupportViewModel 
          // Shares the FaqManager singleton with the fund and investment detail view models.
          return (T) new SupportViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.faqFlowProvider.get(), singletonCImpl.notificationsDataRepositoryProvider.get());

          case 53: // com.miralio.investor.presentation.settings.theme.ThemeViewModel 
          return (T) new ThemeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.provideThemeControllerProvider.get());

          case 54: // com.miralio.investor.presentation.payment.topup.TopUpViewModel 
          // The savedStateHandle is the last argument here.
          return (T) new TopUpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.paymentsFlowProvider.get(), viewModelCImpl.savedStateHandle);

          case 55: // com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel 
          // Takes eight arguments, with the savedStateHandle seventh.
          return (T) new TradingReliabilityDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.iRouter(), singletonCImpl.appStateProvider.get(), singletonCImpl.faqFlowProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.fundDataRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
     }
  }
}
