package com.miralio.investor.presentation;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.miralio.investor.data.datastore.AuthDataStore;
import com.miralio.investor.data.store.fcm.FcmStore;
import com.miralio.investor.data.store.lockscreen.LockScreenStore;
import com.miralio.investor.presentation.authorization.common.AuthStateViewModel;
import com.miralio.investor.presentation.authorization.registration.RegistrationContext;
import com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel;
import com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel;
import com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailViewModel;
import com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordViewModel;
import com.miralio.investor.presentation.authorization.signin.SignInViewModel;
import com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountViewModel;
import com.miralio.investor.presentation.common.dialog.hint.HintDialogViewModel;
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogViewModel;
import com.miralio.investor.presentation.common.fragment.InternetConnectionViewModel;
import com.miralio.investor.presentation.container.AppContainerViewModel;
import com.miralio.investor.presentation.faq.FaqViewModel;
import com.miralio.investor.presentation.forceupdate.ForceUpdateViewModel;
import com.miralio.investor.presentation.fund.details.FundDetailsViewModel;
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel;
import com.miralio.investor.presentation.fund.details.overview.FundDetailsState;
import com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel;
import com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByViewModel;
import com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementViewModel;
import com.miralio.investor.presentation.fund.details.poa.FundPoaSignedViewModel;
import com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel;
import com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceViewModel;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsStatisticsViewModel;
import com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel;
import com.miralio.investor.presentation.fund.search.FundSearchViewModel;
import com.miralio.investor.presentation.investment.details.InvestmentDetailsViewModel;
import com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel;
import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel;
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel;
import com.miralio.investor.presentation.kyc.KycNavigator;
import com.miralio.investor.presentation.kyc.KycViewModel;
import com.miralio.investor.presentation.kyc.details.KycDetailsViewModel;
import com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeViewModel;
import com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel;
import com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintViewModel;
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel;
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetViewModel;
import com.miralio.investor.presentation.maintabs.MainTabsViewModel;
import com.miralio.investor.presentation.maintabs.account.AccountViewModel;
import com.miralio.investor.presentation.maintabs.funds.FundsListViewModel;
import com.miralio.investor.presentation.maintabs.portfolio.PortfolioViewModel;
import com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveViewModel;
import com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel;
import com.miralio.investor.presentation.maintabs.support.SupportViewModel;
import com.miralio.investor.presentation.messaging.push.PushNotificationsService;
import com.miralio.investor.presentation.notification.NotificationDetailsViewModel;
import com.miralio.investor.presentation.notifications.NotificationsListViewModel;
import com.miralio.investor.presentation.onboarding.OnboardingViewModel;
import com.miralio.investor.presentation.payment.PaymentsFrameViewModel;
import com.miralio.investor.presentation.payment.topup.TopUpViewModel;
import com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel;
import com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel;
import com.miralio.investor.presentation.settings.notifications.NotificationsSettingsViewModel;
import com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoViewModel;
import com.miralio.investor.presentation.settings.theme.ThemeViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Objects;

import javax.inject.Provider;
import unnamed.AppAuthLoggerFactory;
import unnamed.EmailFieldValidator;
import unnamed.CompanyEmailPatternValidator;
import unnamed.PushNotificationsServiceMembersInjector;
import unnamed.EncryptAndSaveTokenUseCase;
import unnamed.RefreshTokenDecryptor;
import unnamed.EncryptRefreshTokenUseCase;
import unnamed.BiometryDecryptUseCase;
import unnamed.EncryptedDataStoreApi;
import unnamed.ChartBridge;
import unnamed.AuthMigrationUseCase;
import unnamed.EnableFingerprintUseCase;
import androidx.lifecycle.SavedStateHandle;
import unnamed.BiometryUnlockUseCase;
import unnamed.CryptoHelper;
import unnamed.AppConfigProvider;

/**
 * Holds the generated Hilt component implementations and their builders. Each child component
 * keeps references to its parents (singleton, activity-retained, activity), so its bindings can
 * draw on every enclosing scope.
 */
@DaggerGenerated
public final class AppComponentFactory {

  /**
   * Builds a view component under a given activity. view() must be called before build(), or
   * build() fails.
   */
  public static final class ViewComponentBuilder2 implements HiltComponents.ViewSubcomponent.Builder {
    private View view;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    @Override
    public ViewComponentBuilder2 view(View view) {
      // Null is rejected here, when it is passed. The check in build() therefore only catches the
      // case where view() was never called.
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }

    private ViewComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public HiltComponents.ViewSubcomponent build() {
      // Throws IllegalStateException if view() was never called, so a view component cannot exist
      // without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a fragment component under a given activity. fragment() must be called before build().
   */
  public static final class FragmentComponentBuilder2 implements HiltComponents.FragmentSubcomponent.Builder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    @Override
    public FragmentComponentBuilder2 fragment(Fragment fragment) {
      Objects.requireNonNull(fragment);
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
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds an activity component that shares the activity-retained component it was created from.
   */
  public static final class ActivityCBuilder implements HiltComponents.ActivitySubcomponent.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
      return this;
    }

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public HiltComponents.ActivitySubcomponent build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Service component. Of the classes shown, it injects only PushNotificationsService, and that
   * takes only its FCM token state, which comes from the singleton component.
   */
  public static final class ServiceCImpl extends HiltComponents.ServiceSubcomponent {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    /**
     * Returns the same instance it was given, so callers can drop the result.
     */
    @CanIgnoreReturnValue
    private PushNotificationsService injectPushNotificationsService2(PushNotificationsService service) {
      PushNotificationsServiceMembersInjector.injectFcmTokenState(service,
          (FcmStore) singletonCImpl.fCMTokenStateProvider.get());
      return service;
    }

    @Override
    public void injectPushNotificationsService(PushNotificationsService service) {
      injectPushNotificationsService2(service);
    }

    private ServiceCImpl(SingletonComponentImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Activity-retained component. Every binding is wrapped in DoubleCheck, so each one is created
   * at most once per instance of this component, on its first get().
   */
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedSubcomponent {
    private Provider<ChartBridge> fundDetailsBridgeProvider;

    private Provider<FundDetailsState> fundDetailsStateProvider;

    /**
     * This is a raw Provider, so getActivityRetainedLifecycle() has to cast the result of get().
     */
    private Provider lifecycleProvider;

    private Provider<RegistrationContext> registrationContextProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    /**
     * Each index passed here must match the case with the same number in SwitchingProvider.get().
     * Renumbering one side without the other hands out the wrong type or hits the AssertionError.
     * Nothing is created here; each object is built lazily on its first get().
     */
    private void initialize() {
      lifecycleProvider = DoubleCheck.provider(
          new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      fundDetailsStateProvider = DoubleCheck.provider(
          new SwitchingProvider<FundDetailsState>(singletonCImpl, activityRetainedCImpl, 1));
      registrationContextProvider = DoubleCheck.provider(
          new SwitchingProvider<RegistrationContext>(singletonCImpl, activityRetainedCImpl, 2));
      fundDetailsBridgeProvider = DoubleCheck.provider(
          new SwitchingProvider<ChartBridge>(singletonCImpl, activityRetainedCImpl, 3));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a fresh builder on every call. All activity components built this way share this
      // retained component and its cached bindings.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Must run after singletonCImpl is assigned. initialize() passes that field into every
      // SwitchingProvider, so calling it earlier would store null and make cases 1 and 2 throw
      // NullPointerException on get().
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

      /**
       * The unchecked cast relies on the caller pairing each id with the matching type parameter,
       * as initialize() does. For example, id 3 must be paired with ChartBridge.
       */
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
          case 1:
            // Reads AppConfigProvider from the singleton component at creation time. Because of
            // DoubleCheck, this happens once per retained component.
            return (T) new FundDetailsState((AppConfigProvider) singletonCImpl.provideAppConfigProvider.get());
          case 2:
            return (T) new RegistrationContext((AppConfigProvider) singletonCImpl.provideAppConfigProvider.get());
          case 3:
            return (T) new ChartBridge();
          default:
            // Only ids 0 to 3 are valid. Any other value is a mismatch with initialize() and fails
            // at once rather than returning null.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model component. The factory methods below build a new use case, with new dependencies,
   * on every call. Only values taken from singleton providers can be shared between calls.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelSubcomponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AppContainerViewModel> appContainerViewModelProvider;

    private Provider<AuthStateViewModel> authStateViewModelProvider;

    private Provider<ChangePassCodeViewModel> changePassCodeViewModelProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    private Provider<EmailFieldValidator> emailPatternValidatorProvider;

    private Provider<CompanyEmailPatternValidator> miralioEmailPatternValidatorProvider;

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
      // The same singleton provider is cast to AuthDataStore here and to EncryptedDataStoreApi in
      // biometryEnableUseCase(). Both casts succeed only if the provided object implements both
      // types.
      return new AuthMigrationUseCase((AuthDataStore) singletonCImpl.encryptedDataStoreManagerProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    /**
     * One call builds a whole tree of fresh objects: a refresh-token use case, a decrypt use case
     * with its own RefreshTokenDecryptor, an encrypt-and-save use case with its own
     * EncryptRefreshTokenUseCase, and a pass-code attempts use case. The arguments are positional
     * and must follow the constructor's parameter order.
     */
    private BiometryUnlockUseCase biometryCheckUseCase() {
      return new BiometryUnlockUseCase((LockScreenStore) singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.clearDataOnSignedOutUseCase(), refreshTokenUseCase(), biometryDecryptUseCase(), encryptAndSaveTokenUseCase(), singletonCImpl.saveLockScreenStateUseCase(), passCodeUpdateAttemptsUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private EnableFingerprintUseCase biometryEnableUseCase() {
      // Shares the singleton CryptoHelper with the encrypt and decrypt use cases. Keys or state
      // held by it are therefore common to enabling biometry and to later decrypting with it.
      return new EnableFingerprintUseCase((LockScreenStore) singletonCImpl.lockScreenStateProvider.get(), (CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(), (EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get(), singletonCImpl.saveLockScreenConfigUseCase(), singletonCImpl.passCodeDataFetchUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private EncryptAndSaveTokenUseCase encryptAndSaveTokenUseCase() {
      // Pairs a freshly built encryptor with a freshly built saver. Neither is reused by any other
      // caller of this method.
      return new EncryptAndSaveTokenUseCase(saveEncryptedTokenUseCase(), encryptTokenUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private BiometryDecryptUseCase biometryDecryptUseCase() {
      // Takes the fetch use cases from the singleton component but builds its own
      // RefreshTokenDecryptor on each call.
      return new BiometryDecryptUseCase((CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(), singletonCImpl.fetchEncryptedTokenUseCase(), decryptTokenUseCase(), singletonCImpl.passCodeDataFetchUseCase(), singletonCImpl.biometryDataFetchUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private EncryptRefreshTokenUseCase encryptTokenUseCase() {
      // The logger is obtained again from the feature logger module on every call, as in every
      // factory method here.
      return new EncryptRefreshTokenUseCase((CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    private RefreshTokenDecryptor decryptTokenUseCase() {
      return new RefreshTokenDecryptor((CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }
  }
}
