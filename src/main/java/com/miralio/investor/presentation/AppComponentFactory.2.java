package com.miralio.investor.presentation;

import android.app.DownloadManager;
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
import com.miralio.investor.data.store.settings.notifications.NotificationSettingsStore;
import com.miralio.investor.data.usecase.RecaptchaTokenUseCase;
import com.miralio.investor.presentation.fund.details.statistics.ChartDataStateStore;
import com.miralio.investor.presentation.settings.language.LanguageState;
import com.miralio.investor.presentation.settings.notifications.model.SettingsItemsViewModel;
import com.miralio.investor.presentation.utils.BrowserUtils;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import unnamed.AuthModule;
import unnamed.LockScreenViewModel;
import unnamed.GetInvestmentDetailsUseCase;
import unnamed.AppRouterModule;
import unnamed.GeoApi;
import unnamed.AccountWithinBoundsUseCase;
import unnamed.OpenOrdersUseCase;
import unnamed.PassCodeStore;
import unnamed.WorkerFactory;
import unnamed.Analytics;
import unnamed.DownloadHelper;
import unnamed.InvestmentDataStore;
import unnamed.UrlHelperModule;
import unnamed.FaqRepository;
import unnamed.AuthInterceptor;
import unnamed.PaymentsNavigator;
import unnamed.ShakeDetectorModule;
import unnamed.GetActiveInvestmentsUseCase;
import unnamed.Providers;
import unnamed.FundRepository;
import unnamed.UserAccountsRepository;
import unnamed.Pbkdf2ConfigProvider;
import unnamed.ForegroundSyncAction;
import unnamed.FindFundUseCase;
import unnamed.GetSystemSettingsUseCase;
import unnamed.SettingsPreferencesStore;
import unnamed.InvestmentRepositoryImpl;
import unnamed.PortfolioViewModel2;
import unnamed.ForceUpdateInterceptor;
import unnamed.NotificationsRepository2;
import unnamed.InvestmentsHistoryUseCase;
import unnamed.GetBalanceUseCase;
import unnamed.CrashlyticsLogTree;
import unnamed.SecretKeyProvider;
import unnamed.UserAuthRepository;
import unnamed.EncryptionKeyGeneratorImpl;
import unnamed.GetUserProfileUseCase;
import unnamed.TabState;
import unnamed.ClosedOrdersUseCase;
import unnamed.NavigationModule;
import unnamed.NotificationSubscriptionsUseCase;
import unnamed.AppForegroundTracker;
import unnamed.CryptoHelper;
import unnamed.SubscriptionsRepositoryImpl;
import unnamed.AppConfigProvider;
import unnamed.CipherProvider;
import unnamed.AppModule;
import unnamed.LoggerModule;

@DaggerGenerated
public final class AppComponentFactory {

  /**
   * Owns the component-wide providers. Each field below holds one binding, and a
   * DoubleCheck-wrapped binding yields one instance per object of this class. A second object of
   * this class would hold its own separate set of instances.
   */
  public static final class SingletonComponentImpl extends HiltComponents.AppComponent {
    /**
     * Alias of this, passed to every SwitchingProvider so each can reach back into this component.
     * It is final and set while the object is constructed, so it is already non-null when
     * initialize runs.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * Each provider field stays null until initialize assigns it. Calling get() on one before then
     * throws a NullPointerException.
     */
    private Provider<ForegroundSyncAction> enterForegroundActionProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<SettingsPreferencesStore> dataStoreManagerProvider;

    private Provider<FindFundUseCase> findFundUseCaseProvider;

    private Provider<FaqRepository> faqFlowProvider;

    private Provider<PaymentsNavigator> paymentsFlowProvider;

    private Provider<Pbkdf2ConfigProvider> pBEKeySpecParamsProviderImplProvider;

    private Provider<CryptoHelper> provideEncryptionToolkitProvider;

    private Provider<EncryptionKeyGeneratorImpl> encryptionKeyGeneratorImplProvider;

    private Provider<SecretKeyProvider> provideEncryptionKeyGeneratorProvider;

    private Provider<DeviceHeaderProvider> afcInfoProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<ApiExceptionFactory> apiExceptionFactoryProvider;

    private Provider<AppForegroundTracker> appLockManagerProvider;

    private Provider<DialogRequests> appStateProvider;

    private Provider<AppsFlyerAttributionStore> appsFlyerStateProvider;

    private Provider<UserAuthRepository> authDataRepositoryProvider;

    private Provider<AuthStore> authStateProvider;

    private Provider<UserAccountsRepository> balanceDataRepositoryProvider;

    private Provider<BrowserUtils> browserUtilsProvider;

    private Provider<PassCodeStore> changePassCodeStateProvider;

    private Provider<ChatStore> chatStateProvider;

    private Provider<CrashlyticsLogTree> crashlyticsReportingTreeProvider;

    private Provider<DeeplinkStore> deepLinkStateProvider;

    private Provider<DeviceIdUtils> deviceUtilsProvider;

    private Provider<DownloadHelper> downloadHelperProvider;

    private Provider<com.miralio.investor.data.datastore.AuthDataStore> encryptedDataStoreManagerProvider;

    private Provider<PasscodeEncryption> encryptionToolkitImplProvider;

    private Provider<FcmStore> fCMTokenStateProvider;

    private Provider<FaqStore> faqStateProvider;

    private Provider<NotificationSubscriptionsUseCase> fetchNotificationsSettingsUseCaseProvider;

    private Provider<WorkerFactory> forbidScreenshotsWorker_AssistedFactoryProvider;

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

    private Provider<LockScreenViewModel> passCodeSetStateProvider;

    private Provider<PortfolioViewModel2> portfolioStateProvider;

    private Provider<AppConfigProvider> provideAppConfigProvider;

    private Provider<ForceUpdateInterceptor> provideAppUpdateInterceptorProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<CipherProvider> provideBiometryCipherGeneratorProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<GeoApi> provideGeoApiProvider;

    /**
     * Assigns every provider field of this component. DoubleCheck.provider and
     * SingleCheck.provider only store the delegate and do not call it, so wrapping here does not
     * create the bound objects yet. No provider may be read before this method finishes.
     */
    private void initialize(final AppRouterModule appRouterModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UrlHelperModule urlHelperModuleParam, final ShakeDetectorModule shakeDetectorModuleParam,
        final AppModule appModuleParam, final AuthModule authModuleParam,
        final LoggerModule loggerModuleParam, final Providers.Module providersParam,
        final NavigationModule navigationModuleParam,
        final AppsFlyerModule appsFlyerModuleParam) {
      // DoubleCheck caches the first instance behind a lock. Every later get() on this field
      // returns that same object for the life of the component, even across threads. The int given
      // to each SwitchingProvider is what tells the instances apart. Ids are not in field order
      // (0, then 2, then 1 on the next lines), so an id must stay with its binding and not be
      // renumbered to follow the line order.
      this.crashlyticsReportingTreeProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsLogTree>(singletonCImpl, 0));
      this.screenshotPermissionStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      // SingleCheck memoizes without locking. Two threads racing on the first get() can each
      // create an instance, and either one may be the one kept. That is acceptable only where an
      // extra copy is harmless. A binding that needs exactly one instance has to use DoubleCheck,
      // as the lines around it do.
      this.forbidScreenshotsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 1));
      this.provideAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigProvider>(singletonCImpl, 6));
      this.deviceUtilsProvider = DoubleCheck.provider(new SwitchingProvider<DeviceIdUtils>(singletonCImpl, 8));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
      this.afcInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceHeaderProvider>(singletonCImpl, 7));
      this.authStateProvider = DoubleCheck.provider(new SwitchingProvider<AuthStore>(singletonCImpl, 5));
      this.trackersManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 3));
      this.chatStateProvider = DoubleCheck.provider(new SwitchingProvider<ChatStore>(singletonCImpl, 10));
      this.provideDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 12));
      this.downloadHelperProvider = DoubleCheck.provider(new SwitchingProvider<DownloadHelper>(singletonCImpl, 11));
      this.provideNavDestinationListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideNavigationHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 19));
      this.forceUpdateStateProvider = DoubleCheck.provider(new SwitchingProvider<ForceUpdateStore>(singletonCImpl, 21));
      this.provideAppUpdateInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ForceUpdateInterceptor>(singletonCImpl, 20));
      this.urlHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.apiExceptionFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiExceptionFactory>(singletonCImpl, 23));
      this.provideMmApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideGeoApiProvider = DoubleCheck.provider(new SwitchingProvider<GeoApi>(singletonCImpl, 24));
      this.encryptedDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.miralio.investor.data.datastore.AuthDataStore>(singletonCImpl, 25));
      this.lockScreenStateProvider = DoubleCheck.provider(new SwitchingProvider<LockScreenStore>(singletonCImpl, 26));
      this.appsFlyerStateProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerAttributionStore>(singletonCImpl, 27));
      this.deepLinkStateProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkStore>(singletonCImpl, 28));
      this.fCMTokenStateProvider = DoubleCheck.provider(new SwitchingProvider<FcmStore>(singletonCImpl, 29));
      this.authDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserAuthRepository>(singletonCImpl, 17));
      this.fundListStateProvider = DoubleCheck.provider(new SwitchingProvider<FundListStore>(singletonCImpl, 30));
      this.keyStoreWrapperImplProvider = DoubleCheck.provider(new SwitchingProvider<KeyStoreManager>(singletonCImpl, 32));
      this.provideBiometryCipherGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<CipherProvider>(singletonCImpl, 31));
      this.enterForegroundActionProvider = DoubleCheck.provider(new SwitchingProvider<ForegroundSyncAction>(singletonCImpl, 16));
      this.appLockManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppForegroundTracker>(singletonCImpl, 15));
      this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<SettingsPreferencesStore>(singletonCImpl, 34));
      this.provideThemeControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.shakeDetectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.appStateProvider = DoubleCheck.provider(new SwitchingProvider<DialogRequests>(singletonCImpl, 36));
      this.paymentsFlowProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsNavigator>(singletonCImpl, 37));
      this.mainTabsStateProvider = DoubleCheck.provider(new SwitchingProvider<TabState>(singletonCImpl, 38));
      this.languageStateProvider = DoubleCheck.provider(new SwitchingProvider<LanguageState>(singletonCImpl, 39));
      this.notificationsSubscriptionsStateProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSettingsStore>(singletonCImpl, 41));
      this.notificationsSettingsUIStateProvider = DoubleCheck.provider(new SwitchingProvider<SettingsItemsViewModel>(singletonCImpl, 40));
      this.userStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.balanceDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserAccountsRepository>(singletonCImpl, 43));
      this.getUserAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetBalanceUseCase>(singletonCImpl, 42));
      this.getUserProfileUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetUserProfileUseCase>(singletonCImpl, 45));
      this.notificationsSubscriptionsDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionsRepositoryImpl>(singletonCImpl, 47));
      this.getSystemSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSystemSettingsUseCase>(singletonCImpl, 48));
      this.fetchNotificationsSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSubscriptionsUseCase>(singletonCImpl, 46));
      this.provideInitAppsFlyerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.changePassCodeStateProvider = DoubleCheck.provider(new SwitchingProvider<PassCodeStore>(singletonCImpl, 50));
      // Each interface binding is scoped over its unscoped implementation provider.
      this.pBEKeySpecParamsProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 52);
      // The raw Provider cast drops the type argument, so the compiler no longer checks that the
      // implementation type fits this field. A mismatch would show up only as a ClassCastException
      // when an instance is taken out and used.
      this.providePBEKeySpecParamsProvider = DoubleCheck.provider((Provider) pBEKeySpecParamsProviderImplProvider);
      this.encryptionKeyGeneratorImplProvider = new SwitchingProvider<>(singletonCImpl, 53);
      this.provideEncryptionKeyGeneratorProvider = DoubleCheck.provider((Provider) encryptionKeyGeneratorImplProvider);
      // Same pairing as the two above, for id 51: bare provider first, then the cached wrapper
      // built from it. Both fields must be assigned before the wrapper is first read.
      this.encryptionToolkitImplProvider = new SwitchingProvider<>(singletonCImpl, 51);
      this.provideEncryptionToolkitProvider = DoubleCheck.provider((Provider) encryptionToolkitImplProvider);
      this.fundDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FundRepository>(singletonCImpl, 54));
      this.faqStateProvider = DoubleCheck.provider(new SwitchingProvider<FaqStore>(singletonCImpl, 56));
      this.faqFlowProvider = DoubleCheck.provider(new SwitchingProvider<FaqRepository>(singletonCImpl, 55));
      this.fundDetailsChartsDataSateProvider = DoubleCheck.provider(new SwitchingProvider<ChartDataStateStore>(singletonCImpl, 57));
      this.localizationDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TranslationRepositoryImpl>(singletonCImpl, 58));
      this.getAccountWithinBoundsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AccountWithinBoundsUseCase>(singletonCImpl, 59));
      this.questionnaireStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.findFundUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FindFundUseCase>(singletonCImpl, 61));
      this.notificationsDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository2>(singletonCImpl, 62));
      this.internetStateProvider = DoubleCheck.provider(new SwitchingProvider<InternetStore>(singletonCImpl, 63));
      this.investmentDetailsStateProvider = DoubleCheck.provider(new SwitchingProvider<InvestmentDataStore>(singletonCImpl, 64));
      this.investmentDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InvestmentRepositoryImpl>(singletonCImpl, 65));
      this.getOpenOrdersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OpenOrdersUseCase>(singletonCImpl, 66));
      this.getHistoryOrdersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ClosedOrdersUseCase>(singletonCImpl, 67));
      this.portfolioStateProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioViewModel2>(singletonCImpl, 68));
      this.getInvestmentDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetInvestmentDetailsUseCase>(singletonCImpl, 69));
      this.getActiveInvestmentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetActiveInvestmentsUseCase>(singletonCImpl, 70));
      this.getHistoryInvestmentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InvestmentsHistoryUseCase>(singletonCImpl, 71));
      this.kycStateProvider = DoubleCheck.provider(new SwitchingProvider<KycSettingsStore>(singletonCImpl, 72));
      this.shouldShowNotificationsInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.browserUtilsProvider = DoubleCheck.provider(new SwitchingProvider<BrowserUtils>(singletonCImpl, 74));
      this.passCodeSetStateProvider = DoubleCheck.provider(new SwitchingProvider<LockScreenViewModel>(singletonCImpl, 75));
      this.provideRecaptchaServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      this.getRecaptchaTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RecaptchaTokenUseCase>(singletonCImpl, 76));
    }
  }
}
