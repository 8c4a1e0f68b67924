/*
 * Builds AccountViewModel instances for Dagger. The factory stores one Provider for each of the
 * view model's 21 constructor dependencies. Each call to get() pulls one value from every provider
 * and passes them, in a fixed order, to the static newInstance, which calls the AccountViewModel
 * constructor. create is the static way to obtain a factory from a set of providers, while
 * newInstance lets code that already holds the dependencies build the view model directly. No
 * state is shared between calls beyond the stored providers, so whether two view models share a
 * dependency depends only on how each Provider behaves.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.store.auth.AuthStore;
import com.miralio.investor.data.store.fcm.FcmStore;
import com.miralio.investor.data.store.lockscreen.LockScreenStore;
import com.miralio.investor.data.store.settings.screenshots.ScreenshotSettingsStore;
import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.kyc.KycNavigator;
import com.miralio.investor.presentation.maintabs.account.AccountViewModel;
import com.miralio.investor.presentation.settings.language.LanguageState;
import com.miralio.investor.presentation.settings.notifications.model.SettingsItemsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get() never caches anything, so each call constructs a new AccountViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  /**
   * Providers are stored, not resolved, at construction; nothing is fetched until get() runs, and
   * then each provider is asked once per view model.
   */
  private final Provider<Application> appProvider;

  /**
   * Field names differ from their types here (this one supplies DialogRequests). The constructor
   * and newInstance pair values by position, not by name, so trust the type.
   */
  private final Provider<DialogRequests> appStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaymentsNavigator> paymentsFlowProvider;

  private final Provider<TabState> mainTabsStateProvider;

  private final Provider<AuthStore> authStateProvider;

  private final Provider<LockScreenStore> lockScreenStateProvider;

  private final Provider<ScreenshotSettingsStore> screenshotPermissionStateProvider;

  private final Provider<LanguageState> languageStateProvider;

  private final Provider<FcmStore> fcmTokenStateProvider;

  private final Provider<SettingsItemsViewModel> notificationsSettingsStateProvider;

  /**
   * Supplies GetBalanceUseCase under the name getUserBalance; it sits twelfth in every argument
   * list.
   */
  private final Provider<GetBalanceUseCase> getUserBalanceProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileProvider;

  private final Provider<NotificationSubscriptionsUseCase> notificationsSettingsUseCaseProvider;

  private final Provider<KycNavigator> kycFlowProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<ThemeController> appThemeControllerProvider;

  private final Provider<BiometryDisableUseCase> biometryDisableUseCaseProvider;

  private final Provider<SaveLockScreenStateUseCase> saveLockScreenStateUseCaseProvider;

  private final Provider<ProgressController> progressDelegateProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Parameter order is the contract: create, this constructor, get() and newInstance all list the
   * same 21 dependencies in one sequence. Adding or moving a dependency means editing all four and
   * AccountViewModel's constructor together, or values of like type could silently swap.
   */
  public AccountViewModelFactory(Provider<Application> appProvider,
      Provider<DialogRequests> appStateProvider, Provider<Analytics> analyticsProvider,
      Provider<PaymentsNavigator> paymentsFlowProvider, Provider<TabState> mainTabsStateProvider,
      Provider<AuthStore> authStateProvider, Provider<LockScreenStore> lockScreenStateProvider,
      Provider<ScreenshotSettingsStore> screenshotPermissionStateProvider,
      Provider<LanguageState> languageStateProvider, Provider<FcmStore> fcmTokenStateProvider,
      Provider<SettingsItemsViewModel> notificationsSettingsStateProvider,
      Provider<GetBalanceUseCase> getUserBalanceProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<NotificationSubscriptionsUseCase> notificationsSettingsUseCaseProvider,
      Provider<KycNavigator> kycFlowProvider, Provider<Navigator> routerProvider,
      Provider<ThemeController> appThemeControllerProvider,
      Provider<BiometryDisableUseCase> biometryDisableUseCaseProvider,
      Provider<SaveLockScreenStateUseCase> saveLockScreenStateUseCaseProvider,
      Provider<ProgressController> progressDelegateProvider, Provider<Logger> loggerProvider) {
    // No null checks are made; a null provider only surfaces as a NullPointerException when get()
    // calls it.
    this.appProvider = appProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentsFlowProvider = paymentsFlowProvider;
    this.mainTabsStateProvider = mainTabsStateProvider;
    this.authStateProvider = authStateProvider;
    this.lockScreenStateProvider = lockScreenStateProvider;
    this.screenshotPermissionStateProvider = screenshotPermissionStateProvider;
    this.languageStateProvider = languageStateProvider;
    this.fcmTokenStateProvider = fcmTokenStateProvider;
    this.notificationsSettingsStateProvider = notificationsSettingsStateProvider;
    this.getUserBalanceProvider = getUserBalanceProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.notificationsSettingsUseCaseProvider = notificationsSettingsUseCaseProvider;
    this.kycFlowProvider = kycFlowProvider;
    this.routerProvider = routerProvider;
    this.appThemeControllerProvider = appThemeControllerProvider;
    this.biometryDisableUseCaseProvider = biometryDisableUseCaseProvider;
    this.saveLockScreenStateUseCaseProvider = saveLockScreenStateUseCaseProvider;
    this.progressDelegateProvider = progressDelegateProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccountViewModel get() {
    // Java evaluates the arguments left to right, so each provider's get() runs exactly once in
    // the listed order. If one throws, the later providers are not called and no view model is
    // built.
    return newInstance(appProvider.get(), appStateProvider.get(), analyticsProvider.get(), paymentsFlowProvider.get(), mainTabsStateProvider.get(), authStateProvider.get(), lockScreenStateProvider.get(), screenshotPermissionStateProvider.get(), languageStateProvider.get(), fcmTokenStateProvider.get(), notificationsSettingsStateProvider.get(), getUserBalanceProvider.get(), getUserProfileProvider.get(), notificationsSettingsUseCaseProvider.get(), kycFlowProvider.get(), routerProvider.get(), appThemeControllerProvider.get(), biometryDisableUseCaseProvider.get(), saveLockScreenStateUseCaseProvider.get(), progressDelegateProvider.get(), loggerProvider.get());
  }

  /**
   * Only forwards to the constructor; it adds no validation or caching.
   */
  public static AccountViewModelFactory create(Provider<Application> appProvider,
      Provider<DialogRequests> appStateProvider, Provider<Analytics> analyticsProvider,
      Provider<PaymentsNavigator> paymentsFlowProvider, Provider<TabState> mainTabsStateProvider,
      Provider<AuthStore> authStateProvider, Provider<LockScreenStore> lockScreenStateProvider,
      Provider<ScreenshotSettingsStore> screenshotPermissionStateProvider,
      Provider<LanguageState> languageStateProvider, Provider<FcmStore> fcmTokenStateProvider,
      Provider<SettingsItemsViewModel> notificationsSettingsStateProvider,
      Provider<GetBalanceUseCase> getUserBalanceProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<NotificationSubscriptionsUseCase> notificationsSettingsUseCaseProvider,
      Provider<KycNavigator> kycFlowProvider, Provider<Navigator> routerProvider,
      Provider<ThemeController> appThemeControllerProvider,
      Provider<BiometryDisableUseCase> biometryDisableUseCaseProvider,
      Provider<SaveLockScreenStateUseCase> saveLockScreenStateUseCaseProvider,
      Provider<ProgressController> progressDelegateProvider, Provider<Logger> loggerProvider) {
    return new AccountViewModelFactory(appProvider, appStateProvider, analyticsProvider, paymentsFlowProvider, mainTabsStateProvider, authStateProvider, lockScreenStateProvider, screenshotPermissionStateProvider, languageStateProvider, fcmTokenStateProvider, notificationsSettingsStateProvider, getUserBalanceProvider, getUserProfileProvider, notificationsSettingsUseCaseProvider, kycFlowProvider, routerProvider, appThemeControllerProvider, biometryDisableUseCaseProvider, saveLockScreenStateUseCaseProvider, progressDelegateProvider, loggerProvider);
  }

  /**
   * Takes already-resolved dependencies and checks none of them, so a caller passing null gets
   * whatever AccountViewModel's constructor does with it.
   */
  public static AccountViewModel newInstance(Application app, DialogRequests appState,
      Analytics analytics, PaymentsNavigator paymentsFlow, TabState mainTabsState,
      AuthStore authState, LockScreenStore lockScreenState,
      ScreenshotSettingsStore screenshotPermissionState, LanguageState languageState,
      FcmStore fcmTokenState, SettingsItemsViewModel notificationsSettingsState,
      GetBalanceUseCase getUserBalance, GetUserProfileUseCase getUserProfile,
      NotificationSubscriptionsUseCase notificationsSettingsUseCase, KycNavigator kycFlow,
      Navigator router, ThemeController appThemeController,
      BiometryDisableUseCase biometryDisableUseCase,
      SaveLockScreenStateUseCase saveLockScreenStateUseCase, ProgressController progressDelegate,
      Logger logger) {
    return new AccountViewModel(app, appState, analytics, paymentsFlow, mainTabsState, authState, lockScreenState, screenshotPermissionState, languageState, fcmTokenState, notificationsSettingsState, getUserBalance, getUserProfile, notificationsSettingsUseCase, kycFlow, router, appThemeController, biometryDisableUseCase, saveLockScreenStateUseCase, progressDelegate, logger);
  }
}
