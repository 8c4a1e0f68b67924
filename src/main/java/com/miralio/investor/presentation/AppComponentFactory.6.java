package com.miralio.investor.presentation;

import android.app.Activity;
import android.view.View;
import com.miralio.investor.data.store.lockscreen.LockScreenState;
import com.miralio.investor.presentation.authorization.common.AuthStateViewModel;
import com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel;
import com.miralio.investor.presentation.common.dialog.hint.HintDialogViewModel;
import com.miralio.investor.presentation.common.fragment.InternetConnectionViewModel;
import com.miralio.investor.presentation.container.AppContainerViewModel;
import com.miralio.investor.presentation.faq.FaqViewModel;
import com.miralio.investor.presentation.forceupdate.ForceUpdateViewModel;
import com.miralio.investor.presentation.fund.details.FundDetailsViewModel;
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel;
import com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel;
import com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByViewModel;
import com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementViewModel;
import com.miralio.investor.presentation.fund.details.poa.FundPoaSignedViewModel;
import com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceViewModel;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsStatisticsViewModel;
import com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel;
import com.miralio.investor.presentation.fund.search.FundSearchViewModel;
import com.miralio.investor.presentation.investment.details.InvestmentDetailsViewModel;
import com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel;
import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel;
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel;
import com.miralio.investor.presentation.kyc.KycViewModel;
import com.miralio.investor.presentation.kyc.details.KycDetailsViewModel;
import com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeViewModel;
import com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel;
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel;
import com.miralio.investor.presentation.maintabs.MainTabsViewModel;
import com.miralio.investor.presentation.maintabs.account.AccountViewModel;
import com.miralio.investor.presentation.maintabs.funds.FundsListViewModel;
import com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveViewModel;
import com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel;
import com.miralio.investor.presentation.notification.NotificationDetailsViewModel;
import com.miralio.investor.presentation.notifications.NotificationsListViewModel;
import com.miralio.investor.presentation.onboarding.OnboardingViewModel;
import com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel;
import com.miralio.investor.presentation.settings.notifications.NotificationsSettingsViewModel;
import com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import unnamed.AppAuthLoggerFactory;
import unnamed.AuthDataRepository;
import androidx.lifecycle.ViewModel;
import unnamed.CryptoHelper;
import unnamed.EncryptedDataStoreApi;
import unnamed.PassCodeEncryptAndSaveUseCase;
import unnamed.PassCodeSetUseCase;
import unnamed.PassCodeUpdateAttemptsUseCase;
import unnamed.RefreshTokenUseCase;
import unnamed.RegisterDeviceUseCase;
import unnamed.SaveEncryptedTokenUseCase;
import unnamed.SetQuizSignedAndUpdateUserUseCase;
import unnamed.SetQuizSignedAndUpdateUserUseCaseFactory;
import androidx.lifecycle.SavedStateHandle;

/**
 * Holds the builders for the view and activity subcomponents and the view-model subcomponent. Each
 * builder keeps its parent component references fixed and collects only the one Android object it
 * needs.
 */
@DaggerGenerated
public final class AppComponentFactory {

  /**
   * Builder for the view subcomponent. The parent components are fixed at construction, and
   * view(View) must be called before build(), or build() fails.
   */
  public static final class ViewComponentBuilder2 implements HiltComponents.ViewSubcomponent.ViewSubcomponentBuilder {
    private View view;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    // Accessor constructor; the last argument is unused.
    public ViewComponentBuilder2(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, SingletonSwitchingProvider accessMarker) {
      // Delegates so that both constructors assign the same final fields in one place.
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder2 view(View view) {
      // A null view is rejected here with a NullPointerException, so the failure points at the
      // caller instead of surfacing later in build().
      Objects.requireNonNull(view);
      // Calling view() again replaces the earlier value; only the last view set is used.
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
      // Throws IllegalStateException when view(View) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Every call creates a new instance. The builder is not reset, so building twice gives two
      // instances sharing the same parents and view.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, null);
    }
  }

  /**
   * Builder for the activity subcomponent. It follows the same rules as ViewComponentBuilder2,
   * with activity(Activity) as the required input.
   */
  public static final class ActivityComponentBuilder2 implements HiltComponents.ActivitySubcomponent.ActivitySubcomponentBuilder {
    private Activity activity;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    // Accessor constructor; the last argument is unused.
    public ActivityComponentBuilder2(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SingletonSwitchingProvider accessMarker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
      // A null activity fails here rather than at build time.
      Objects.requireNonNull(activity);
      this.activity = activity;
      return this;
    }

    private ActivityComponentBuilder2(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public HiltComponents.ActivitySubcomponent build() {
      // Throws IllegalStateException when activity(Activity) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() returns a fresh instance bound to the last activity set.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, null);
    }
  }

  /**
   * View-model subcomponent. The provider fields are assigned by initialize(savedStateHandle)
   * during construction, and getHiltViewModelMap() depends on all of them being non-null.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelSubcomponent {
    private Provider<AccountViewModel> accountViewModelProvider;
    private Provider<AppContainerViewModel> appContainerViewModelProvider;
    private Provider<AuthStateViewModel> authStateViewModelProvider;
    private Provider<ChangePassCodeViewModel> changePassCodeViewModelProvider;
    private Provider<ContactsViewModel> contactsViewModelProvider;
    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;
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
    private Provider<KycViewModel> kycViewModelProvider;
    private Provider<LanguageSettingsViewModel> languageSettingsViewModelProvider;
    private Provider<MainTabsViewModel> mainTabsViewModelProvider;
    private Provider<NotificationDetailsViewModel> notificationDetailsViewModelProvider;
    private Provider<NotificationsListViewModel> notificationsListViewModelProvider;
    private Provider<NotificationsSettingsInfoViewModel> notificationsSettingsInfoViewModelProvider;
    private Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;
    private Provider<OnboardingViewModel> onboardingViewModelProvider;
    private Provider<PassCodeLockViewModel> passCodeLockViewModelProvider;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each call builds a new use case; nothing here caches it. The cast narrows what the provider
     * returns to the constructor's parameter type, so a mismatched binding fails with
     * ClassCastException at this line.
     */
    private PassCodeEncryptAndSaveUseCase passCodeEncryptAndSaveUseCase() {
      return new PassCodeEncryptAndSaveUseCase((EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get(), encryptAndSaveTokenUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    /**
     * This builds its own PassCodeEncryptAndSaveUseCase through the method above. Each
     * PassCodeSetUseCase therefore gets a separate instance of that use case and a separately
     * obtained logger.
     */
    private PassCodeSetUseCase passCodeSetUseCase() {
      return new PassCodeSetUseCase((CryptoHelper) singletonCImpl.provideEncryptionToolkitProvider.get(),
          (LockScreenState) singletonCImpl.lockScreenStateProvider.get(),
          singletonCImpl.saveLockScreenConfigUseCase(), singletonCImpl.clearDataOnSignedOutUseCase(),
          passCodeEncryptAndSaveUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    /**
     * Reads the lock-screen state from the same provider as passCodeSetUseCase(). Both use cases
     * therefore see one state only if that provider hands out one instance.
     */
    private PassCodeUpdateAttemptsUseCase passCodeUpdateAttemptsUseCase() {
      return new PassCodeUpdateAttemptsUseCase((LockScreenState) singletonCImpl.lockScreenStateProvider.get(),
          singletonCImpl.saveLockScreenConfigUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    /**
     * A new instance on every call; the repository comes from the singleton component.
     */
    private RefreshTokenUseCase refreshTokenUseCase() {
      return new RefreshTokenUseCase((AuthDataRepository) singletonCImpl.authDataRepositoryProvider.get(),
          AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    /**
     * The installation-id and token use cases are built fresh for each RegisterDeviceUseCase.
     */
    private RegisterDeviceUseCase registerDeviceUseCase() {
      return new RegisterDeviceUseCase((AuthDataRepository) singletonCImpl.authDataRepositoryProvider.get(), getInstallationIdUseCase(),
          getFcmTokenUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    /**
     * Uses the same encrypted store provider and sign-out cleanup use case as the pass-code use
     * cases above.
     */
    private SaveEncryptedTokenUseCase saveEncryptedTokenUseCase() {
      return new SaveEncryptedTokenUseCase((EncryptedDataStoreApi) singletonCImpl.encryptedDataStoreManagerProvider.get(),
          singletonCImpl.clearDataOnSignedOutUseCase(),
          AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
    }

    /**
     * The factory result goes through injectSetQuizSignedAndUpdateUserUseCase before it is
     * returned. Anything that step sets is not available inside the constructor.
     */
    private SetQuizSignedAndUpdateUserUseCase setQuizSignedAndUpdateUserUseCase() {
      return injectSetQuizSignedAndUpdateUserUseCase(SetQuizSignedAndUpdateUserUseCaseFactory.newInstance((AuthDataRepository) singletonCImpl.authDataRepositoryProvider.get()));
    }

    /**
     * Keys are fully qualified class names. A lookup only succeeds when the key string exactly
     * matches the view model's class name, so a rename or package move needs the matching key
     * updated.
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

    /**
     * The parent components are stored before initialize(savedStateHandle) runs. Anything
     * initialize builds from this instance therefore sees them already set.
     */
    private ViewModelCImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      initialize(savedStateHandle);
    }

    /**
     * Provider tied to one ViewModelCImpl and its parent components. The id is fixed per instance
     * and never changes after construction.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      private final int id;

      /**
       * No argument is checked here; the references are stored exactly as passed.
       */
      public SwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
