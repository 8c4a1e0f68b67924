package com.miralio.investor.presentation;

import android.app.Activity;
import android.view.View;
import com.miralio.investor.presentation.authorization.common.AuthStateViewModel;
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
import com.miralio.investor.presentation.kyc.KycFlow;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Objects;

import javax.inject.Provider;
import unnamed.AppAuthLoggerFactory;
import unnamed.AppStartLoggerFactory;
import unnamed.EmailPatternValidator;
import unnamed.MiralioEmailPatternValidator;
import unnamed.ProgressController;
import unnamed.TimeProvider;

/**
 * Holds the builders for the view and activity components and the view-model component whose
 * SwitchingProvider constructs every view model listed below.
 */
@DaggerGenerated
public final class AppComponentFactory {
  /**
   * Collects the one View a view component needs, then builds it on top of the three parent
   * components it was created with. The parents are fixed at construction; only the view arrives
   * later.
   */
  public static final class ViewComponentBuilder2 implements HiltComponents.ViewSubcomponent.ViewSubcomponentBuilder {
    /**
     * Stays null until view() is called; build() refuses to continue while it is still null.
     */
    private View view;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Private, so only code inside AppComponentFactory can create a builder and hand it its parent
     * components.
     */
    private ViewComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder2 view(View view) {
      // Rejects a null view at the call itself with a NullPointerException, so the failure points
      // at the caller rather than showing up later inside build().
      Objects.requireNonNull(view);
      // A second call replaces the earlier view; the last value set is the one build() uses.
      this.view = view;
      return this;
    }

    @Override
    public HiltComponents.ViewSubcomponent build() {
      // Throws IllegalStateException when view() was never called. Because view() refuses null,
      // that is the only way the field can still be null here.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() returns a new ViewCImpl. Calling build() twice gives two components that
      // share the same view and the same parents.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Same pattern as ViewComponentBuilder2, one level up. The singleton and retained parents are
   * fixed at construction, and the activity is supplied afterwards.
   */
  public static final class ActivityComponentBuilder2 implements HiltComponents.ActivitySubcomponent.ActivitySubcomponentBuilder {
    private Activity activity;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
      // Null is rejected here, so a null activity never reaches the field.
      Objects.requireNonNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public HiltComponents.ActivitySubcomponent build() {
      // Fails with IllegalStateException if activity() was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new ActivityCImpl per call; repeated builds share the same activity and parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * View-model level component. Its SwitchingProvider builds the view models and a few helpers
   * they take. Shared objects come from the singleton component, per-activity state from the
   * retained component, and savedStateHandle from this component.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelSubcomponent {
    /**
     * A self-reference, so code here and in SwitchingProvider can name this component the same way
     * it names its parents.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Fixed for the life of this component; every case in SwitchingProvider reads singleton-wide
     * objects through it.
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Source of the state that is shared per retained activity rather than app-wide, such as fund
     * details and the registration context.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * One Provider class serves many bindings: the id chosen at construction decides what get()
     * builds. This avoids a separate Provider class for every binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Never checked in the constructor. An id with no matching case fails only when get() first
       * runs.
       */
      private final int id;

      /**
       * Package-private, so providers are only created from code in this package, each with a
       * fixed id.
       */
      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast is not checked here. The caller must pair each id with the matching T. A mismatch
       * surfaces as a ClassCastException where the result is first used, not inside this method.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call constructs a new object for the chosen id. Arguments obtained through other
        // providers' get() may still be shared, depending on how those providers are set up.
        // Arguments are positional, so their order must match each constructor's parameter order
        // exactly.
        switch (id) {
          // Each view model that takes a ProgressController gets a new one, so no two view models
          // built here ever hold the same instance. The auth logger is requested from
          // featureLoggerModule on every call.
          case 0: // com.miralio.investor.presentation.maintabs.account.AccountViewModel 
          return (T) new AccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.paymentsFlowProvider.get(), singletonCImpl.mainTabsStateProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.screenshotPermissionStateProvider.get(), singletonCImpl.languageStateProvider.get(), singletonCImpl.fCMTokenStateProvider.get(), singletonCImpl.notificationsSettingsUIStateProvider.get(), singletonCImpl.getUserAccountUseCaseProvider.get(), singletonCImpl.getUserProfileUseCaseProvider.get(), singletonCImpl.fetchNotificationsSettingsUseCaseProvider.get(), viewModelCImpl.kycFlowProvider.get(), singletonCImpl.iRouter(), singletonCImpl.provideThemeControllerProvider.get(), singletonCImpl.biometryDisableUseCase(), singletonCImpl.saveLockScreenStateUseCase(), new ProgressController(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          // Unlike the cases around it, this takes no savedStateHandle or retained state. All four
          // arguments come from the singleton component.
          case 1: // com.miralio.investor.presentation.kyc.KycFlow 
          return (T) new KycFlow(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.authStateProvider.get());

          // Takes the app-start logger rather than the auth logger used by the sign-in and
          // lock-screen cases, and calls fetchRemoteConfigUseCase() on this component instead of a
          // singleton provider.
          case 2: // com.miralio.investor.presentation.container.AppContainerViewModel 
          return (T) new AppContainerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStateProvider.get(), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.appsFlyerStateProvider.get(), singletonCImpl.deepLinkStateProvider.get(), singletonCImpl.forceUpdateStateProvider.get(), viewModelCImpl.fetchRemoteConfigUseCase(), singletonCImpl.provideInitAppsFlyerUseCaseProvider.get(), AppStartLoggerFactory.provideAppStartLogger(singletonCImpl.featureLoggerModule));

          case 3: // com.miralio.investor.presentation.authorization.common.AuthStateViewModel 
          return (T) new AuthStateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.fCMTokenStateProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), viewModelCImpl.registerDeviceUseCase(), singletonCImpl.lockOrBlockScreenUseCase(), singletonCImpl.clearDataOnSignedOutUseCase(), viewModelCImpl.authMigrationUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 4: // com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeViewModel 
          return (T) new ChangePassCodeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.changePassCodeStateProvider.get(), singletonCImpl.lockScreenStateProvider.get(), viewModelCImpl.passCodeCheckUseCase(), viewModelCImpl.passCodeChangeUseCase(), singletonCImpl.saveLockScreenConfigUseCase(), singletonCImpl.saveLockScreenStateUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule), new ProgressController());

          // Fund details state is read from activityRetainedCImpl, not singletonCImpl. Fund-detail
          // view models built against the same retained component therefore draw from one
          // provider, while other retained components draw from their own.
          case 5: // com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel 
          return (T) new ContactsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get());

          // The registration context also comes from the retained component. Cases 44, 45, 47 and
          // 51 read the same provider, so the registration and sign-in-with-account steps under
          // one ActivityRetainedCImpl use the same source.
          case 6: // com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel 
          return (T) new CountryPickerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.iRouter());

          case 7: // com.miralio.investor.presentation.faq.FaqViewModel 
          return (T) new FaqViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get());

          case 8: // com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel 
          return (T) new FingerprintViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.provideBiometryCipherGeneratorProvider.get(), singletonCImpl.biometryDataFetchUseCase(), singletonCImpl.biometryDisableUseCase(), viewModelCImpl.biometryCheckUseCase(), viewModelCImpl.biometryEnableUseCase(), singletonCImpl.saveLockScreenStateUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule), new ProgressController());

          case 9: // com.miralio.investor.presentation.forceupdate.ForceUpdateViewModel 
          return (T) new ForceUpdateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.forceUpdateStateProvider.get(), singletonCImpl.analyticsProvider.get());

          case 10: // com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceViewModel 
          return (T) new FundDetailsNewPerformanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.fundDataRepositoryProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.appStateProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.faqFlowProvider.get());

          // Takes no Application, unlike most cases. It needs savedStateHandle, which is why it
          // can only be built through this component. The same holds for cases 13, 15, 24, 30, 33,
          // 40, 43, 54 and 55.
          case 11: // com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel 
          return (T) new FundDetailsOverviewViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.fundDetailsChartsDataSateProvider.get(), singletonCImpl.analyticsProvider.get(), activityRetainedCImpl.fundDetailsBridgeProvider.get(), singletonCImpl.fundDataRepositoryProvider.get(), singletonCImpl.localizationDataRepositoryProvider.get(), singletonCImpl.iRouter(), singletonCImpl.faqFlowProvider.get());

          case 12: // com.miralio.investor.presentation.fund.details.statistics.FundDetailsStatisticsViewModel 
          return (T) new FundDetailsStatisticsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.fundDataRepositoryProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.fundDetailsBridgeProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.fundDetailsChartsDataSateProvider.get(), singletonCImpl.faqFlowProvider.get());

          case 13: // com.miralio.investor.presentation.fund.details.FundDetailsViewModel 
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

          // Only two arguments: the application and the internet state, both from the singleton
          // component.
          case 20: // com.miralio.investor.presentation.common.fragment.InternetConnectionViewModel 
          return (T) new InternetConnectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.internetStateProvider.get());

          // Investment details state comes from the singleton component. Cases 21 to 24 therefore
          // share it app-wide, unlike fund details, which are scoped to the retained component.
          case 21: // com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel 
          return (T) new InvestmentDetailsFeeReportViewModel(singletonCImpl.analyticsProvider.get(), singletonCImpl.investmentDetailsStateProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.faqFlowProvider.get());

          case 22: // com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel 
          return (T) new InvestmentDetailsOrdersViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.investmentDetailsStateProvider.get(), singletonCImpl.getOpenOrdersUseCaseProvider.get(), singletonCImpl.getHistoryOrdersUseCaseProvider.get());

          case 23: // com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel 
          return (T) new InvestmentDetailsSummaryViewModel(singletonCImpl.analyticsProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.investmentDetailsStateProvider.get(), singletonCImpl.portfolioStateProvider.get());

          case 24: // com.miralio.investor.presentation.investment.details.InvestmentDetailsViewModel 
          return (T) new InvestmentDetailsViewModel(singletonCImpl.analyticsProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.iRouter(), viewModelCImpl.savedStateHandle, singletonCImpl.investmentDetailsStateProvider.get(), singletonCImpl.getInvestmentDetailsUseCaseProvider.get());

          case 25: // com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel 
          return (T) new InvestmentStartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.paymentsFlowProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get());

          // Gets a new TimeProvider per instance, built inline rather than taken from a provider.
          case 26: // com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel 
          return (T) new InvestmentSummaryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.appStateProvider.get(), activityRetainedCImpl.fundDetailsStateProvider.get(), singletonCImpl.investmentDataRepositoryProvider.get(), new TimeProvider());

          // Reads mainTabsState and fundListState from the singleton component, the same providers
          // used by cases 0, 17, 32 and 41.
          case 27: // com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveViewModel 
          return (T) new InvestmentsActiveViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.portfolioStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.getActiveInvestmentsUseCaseProvider.get(), singletonCImpl.fundDataRepositoryProvider.get(), singletonCImpl.mainTabsStateProvider.get(), singletonCImpl.fundListStateProvider.get());

          case 28: // com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel 
          return (T) new InvestmentsHistoryViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.portfolioStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.getHistoryInvestmentsUseCaseProvider.get());

          case 29: // com.miralio.investor.presentation.kyc.details.KycDetailsViewModel 
          return (T) new KycDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.iRouter(), viewModelCImpl.kycFlowProvider.get());

          case 30: // com.miralio.investor.presentation.kyc.KycViewModel 
          return (T) new KycViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.authStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.kycStateProvider.get(), singletonCImpl.authDataRepositoryProvider.get());

          case 31: // com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel 
          return (T) new LanguageSettingsViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.languageStateProvider.get(), singletonCImpl.analyticsProvider.get());

          case 32: // com.miralio.investor.presentation.maintabs.MainTabsViewModel 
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

          // Lock-screen view models call passCodeCheckUseCase(), passCodeSetUseCase() or
          // passCodeChangeUseCase() on this component. Lock-screen state itself comes from the
          // singleton provider shared with cases 0, 2, 4, 8 and 48.
          case 38: // com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel 
          return (T) new PassCodeLockViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.iRouter(), new ProgressController(), viewModelCImpl.passCodeCheckUseCase(), singletonCImpl.saveLockScreenStateUseCase(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 39: // com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetViewModel 
          return (T) new PassCodeSetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.passCodeSetStateProvider.get(), singletonCImpl.lockScreenStateProvider.get(), viewModelCImpl.passCodeSetUseCase(), new ProgressController(), AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));

          case 40: // com.miralio.investor.presentation.payment.PaymentsFrameViewModel 
          return (T) new PaymentsFrameViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.analyticsProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.getUserProfileUseCaseProvider.get(), singletonCImpl.downloadHelperProvider.get(), singletonCImpl.deviceUtilsProvider.get(), viewModelCImpl.kycFlowProvider.get(), singletonCImpl.iRouter(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.balanceDataRepositoryProvider.get());

          case 41: // com.miralio.investor.presentation.maintabs.portfolio.PortfolioViewModel 
          return (T) new PortfolioViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.investmentDataRepositoryProvider.get(), singletonCImpl.notificationsDataRepositoryProvider.get(), singletonCImpl.mainTabsStateProvider.get(), singletonCImpl.portfolioStateProvider.get(), singletonCImpl.iRouter());

          case 42: // com.miralio.investor.presentation.common.dialog.progress.ProgressDialogViewModel 
          return (T) new ProgressDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get());

          case 43: // com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel 
          return (T) new QuestionnaireViewModel(singletonCImpl.appStateProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.authDataRepositoryProvider.get(), singletonCImpl.iRouter(), singletonCImpl.questionnaireStateProvider.get(), singletonCImpl.analyticsProvider.get());

          case 44: // com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel 
          return (T) new RegistrationCountryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.iRouter(), singletonCImpl.encryptedDataStoreManagerProvider.get());

          // Uses miralioEmailPatternValidatorProvider, while cases 49 and 51 use
          // emailPatternValidatorProvider. The two screens validate with different validator
          // classes.
          case 45: // com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailViewModel 
          return (T) new RegistrationEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), viewModelCImpl.miralioEmailPatternValidatorProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.iRouter());

          // Validators receive a plain Context through provideContext, whereas the view models
          // receive the Application through provideApplication.
          case 46: // MiralioEmailPatternValidator 
          return (T) new MiralioEmailPatternValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47: // com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordViewModel 
          return (T) new RegistrationPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), singletonCImpl.getRecaptchaTokenUseCaseProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.iRouter());

          case 48: // com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintViewModel 
          return (T) new SetFingerprintViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.lockScreenStateProvider.get(), singletonCImpl.iRouter(), singletonCImpl.biometryDisableUseCase(), singletonCImpl.saveLockScreenStateUseCase(), new ProgressController());

          case 49: // com.miralio.investor.presentation.authorization.signin.SignInViewModel 
          return (T) new SignInViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), viewModelCImpl.emailPatternValidatorProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.getRecaptchaTokenUseCaseProvider.get(), singletonCImpl.iRouter());

          // Built the same way as case 46 but from a different class. Both ids must stay paired
          // with their own provider fields.
          case 50: // EmailPatternValidator 
          return (T) new EmailPatternValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51: // com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountViewModel 
          return (T) new SignInWithAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), viewModelCImpl.emailPatternValidatorProvider.get(), singletonCImpl.authDataRepositoryProvider.get(), activityRetainedCImpl.registrationContextProvider.get(), singletonCImpl.getRecaptchaTokenUseCaseProvider.get(), singletonCImpl.iRouter());

          case 52: // com.miralio.investor.presentation.maintabs.support.SupportViewModel 
          return (T) new SupportViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.iRouter(), singletonCImpl.faqFlowProvider.get(), singletonCImpl.notificationsDataRepositoryProvider.get());

          case 53: // com.miralio.investor.presentation.settings.theme.ThemeViewModel 
          return (T) new ThemeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.provideThemeControllerProvider.get());

          case 54: // com.miralio.investor.presentation.payment.topup.TopUpViewModel 
          return (T) new TopUpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.paymentsFlowProvider.get(), viewModelCImpl.savedStateHandle);

          case 55: // com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel 
          return (T) new TradingReliabilityDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsProvider.get(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.iRouter(), singletonCImpl.appStateProvider.get(), singletonCImpl.faqFlowProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.fundDataRepositoryProvider.get());

          // Reached only for an id outside 0 to 55. The AssertionError carries the offending id so
          // the bad pairing is visible.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
