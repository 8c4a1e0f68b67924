package com.miralio.investor.presentation;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryFragment;
import com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerFragment;
import com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailFragment;
import com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordFragment;
import com.miralio.investor.presentation.authorization.signin.SignInFragment;
import com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountFragment;
import com.miralio.investor.presentation.common.dialog.hint.HintDialogFragment;
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogFragment;
import com.miralio.investor.presentation.common.fragment.InternetConnectionFragment;
import com.miralio.investor.presentation.forceupdate.ForceUpdateFragment;
import com.miralio.investor.presentation.fund.details.FundDetailsFragment;
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment;
import com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsBottomSheet;
import com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByBottomSheet;
import com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementFragment;
import com.miralio.investor.presentation.fund.details.poa.FundPoaSignedFragment;
import com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsFragment;
import com.miralio.investor.presentation.fund.details.start.InvestmentStartFragment;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceFragment;
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsPerformanceFragment;
import com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryFragment;
import com.miralio.investor.presentation.fund.search.FundSearchFragment;
import com.miralio.investor.presentation.investment.details.InvestmentDetailsFragment;
import com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersFragment;
import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportFragment;
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryFragment;
import com.miralio.investor.presentation.kyc.KycFragment;
import com.miralio.investor.presentation.kyc.details.KycDetailsFragment;
import com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeFragment;
import com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintDialogFragment;
import com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintFragment;
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockFragment;
import com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetFragment;
import com.miralio.investor.presentation.maintabs.MainTabsFragment;
import com.miralio.investor.presentation.maintabs.account.AccountFragment;
import com.miralio.investor.presentation.maintabs.funds.FundsListFragment;
import com.miralio.investor.presentation.maintabs.portfolio.PortfolioFragment;
import com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveFragment;
import com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryFragment;
import com.miralio.investor.presentation.maintabs.support.SupportFragment;
import com.miralio.investor.presentation.messaging.push.PushNotificationsService;
import com.miralio.investor.presentation.notification.NotificationDetailsFragment;
import com.miralio.investor.presentation.notifications.NotificationsListFragment;
import com.miralio.investor.presentation.onboarding.OnboardingFragment;
import com.miralio.investor.presentation.payment.PaymentsFrameFragment;
import com.miralio.investor.presentation.payment.topup.TopUpFragment;
import com.miralio.investor.presentation.questionnaire.QuestionnaireFragment;
import com.miralio.investor.presentation.settings.language.LanguageSettingsFragment;
import com.miralio.investor.presentation.settings.notifications.NotificationsSettingsFragment;
import com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoFragment;
import com.miralio.investor.presentation.settings.theme.ThemeDialog;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Objects;
import unnamed.AnalyticsTracker;
import unnamed.AppAuthLoggerFactory;
import unnamed.AccountFragmentMembersInjector;
import unnamed.FingerprintDialogFragmentMembersInjector;
import unnamed.InvestmentDetailsSummaryFragmentMembersInjector;
import unnamed.PassCodeLockFragmentMembersInjector;
import unnamed.PaymentsFrameFragmentMembersInjector;
import unnamed.PushNotificationsServiceMembersInjector;
import androidx.lifecycle.SavedStateHandle;
import unnamed.SupportFragmentMembersInjector;

/**
 * Container for the builder and component classes of the non-singleton scopes. Each child holds
 * references to its parents, never the other way round, so a child can be dropped while its
 * parents live on.
 */
@DaggerGenerated
public final class AppComponentFactory {

    /**
     * Builds the ViewModel-scoped component. A SavedStateHandle must be supplied before build(),
     * otherwise build() throws.
     */
    public static final class ViewModelComponentBuilder2 implements com.miralio.investor.presentation.HiltComponents.ViewModelSubcomponent.ViewModelSubcomponentBuilder {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelComponentBuilder2(SingletonComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilder2 savedStateHandle(
                SavedStateHandle handle) {
            // Rejects null at the call site, so a null handle surfaces here and not later inside a
            // ViewModel.
            this.savedStateHandle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public com.miralio.investor.presentation.HiltComponents.ViewModelSubcomponent build() {
            // Fails fast with Dagger's builder-requirement error if savedStateHandle() was never
            // called; the setter alone cannot enforce that.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * Builds the service-scoped component; the Service is required by build() even though the
     * component does not store it.
     */
    public static final class ServiceComponentBuilder2 implements com.miralio.investor.presentation.HiltComponents.ServiceSubcomponent.ServiceSubcomponentBuilder {
        private final SingletonComponentImpl singletonCImpl;

        private Service service;

        private ServiceComponentBuilder2(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceComponentBuilder2 service(Service service) {
            this.service = Objects.requireNonNull(service);
            return this;
        }

        @Override
        public com.miralio.investor.presentation.HiltComponents.ServiceSubcomponent build() {
            // Throws if service() was never called, even though the Service itself is dropped by
            // ServiceCImpl.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Service-scoped component; it reaches only singleton bindings, so services see no activity or
     * retained state.
     */
    public static final class ServiceCImpl extends com.miralio.investor.presentation.HiltComponents.ServiceSubcomponent {

        private final SingletonComponentImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;
        /**
         * The Service argument is accepted but not kept, so nothing in this component can reach
         * the running service instance.
         */
        private ServiceCImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

        @CanIgnoreReturnValue
        private PushNotificationsService injectPushNotificationsService2(PushNotificationsService instance) {
            // The token state comes from the singleton component, so every injected service gets
            // whatever that one provider yields, independent of which Service instance was passed
            // to the builder.
            PushNotificationsServiceMembersInjector.injectFcmTokenState(instance, singletonCImpl.fCMTokenStateProvider.get());
            return instance;
        }

        @Override
        public void injectPushNotificationsService(PushNotificationsService pushNotificationsService) {
            injectPushNotificationsService2(pushNotificationsService);
        }
    }

    /**
     * Component for views inside a fragment. It keeps all four parent levels so its bindings can
     * come from any of them; the View argument is not stored.
     */
    public static final class ViewWithFragmentCImpl extends com.miralio.investor.presentation.HiltComponents.ViewWithFragmentSubcomponent {

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;
        private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Builds the component for views attached directly to an activity, without a fragment parent.
     */
    public static final class ViewComponentBuilder2 implements com.miralio.investor.presentation.HiltComponents.ViewSubcomponent.ViewSubcomponentBuilder {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewComponentBuilder2(SingletonComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewComponentBuilder2 view(View view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public com.miralio.investor.presentation.HiltComponents.ViewSubcomponent build() {
            // Guards against build() before view(); view() already rejects null, so this only
            // catches the missing call.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * View component with activity, retained and singleton parents only; fragment bindings are not
     * reachable from here.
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
     * Builds the activity component under an existing retained component, so activities recreated
     * on configuration change can share the retained parent.
     */
    public static final class ActivityComponentBuilder2 implements com.miralio.investor.presentation.HiltComponents.ActivitySubcomponent.ActivitySubcomponentBuilder {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityComponentBuilder2(SingletonComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilder2 activity(Activity activity) {
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public com.miralio.investor.presentation.HiltComponents.ActivitySubcomponent build() {
            // Without an Activity the component cannot be built; calling build() twice yields two
            // separate components over the same parents.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Builds the fragment component under a given activity component; the fragment must be set
     * before build().
     */
    public static final class FragmentComponentBuilder2 implements com.miralio.investor.presentation.HiltComponents.FragmentSubcomponent.FragmentSubcomponentBuilder {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentComponentBuilder2(SingletonComponentImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentComponentBuilder2 fragment(Fragment fragment) {
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public com.miralio.investor.presentation.HiltComponents.FragmentSubcomponent build() {
            // Each build() makes a new FragmentCImpl; nothing here caches one per fragment.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Fragment-scoped component. Only the six fragments with a private inject helper below receive
     * members; the other inject methods leave the instance untouched.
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

        /**
         * Returns the instance so calls can be chained; the public inject methods ignore the
         * result.
         */
        @CanIgnoreReturnValue
        private AccountFragment injectAccountFragment2(AccountFragment instance) {
            // Chat flow is taken from the activity component, not the singleton one, so it follows
            // the host activity's component.
            AccountFragmentMembersInjector.injectChatFlow(instance, activityCImpl.chatFlowProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FingerprintDialogFragment injectFingerprintDialogFragment2(FingerprintDialogFragment instance) {
            // provideAppAuthLogger is called on every injection and the result is not cached here;
            // the lock-screen logger at PassCodeLockFragment uses the same call.
            FingerprintDialogFragmentMembersInjector.injectLogger(instance, AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private InvestmentDetailsSummaryFragment injectInvestmentDetailsSummaryFragment2(InvestmentDetailsSummaryFragment instance) {
            InvestmentDetailsSummaryFragmentMembersInjector.injectChatFlow(instance, activityCImpl.chatFlowProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PassCodeLockFragment injectPassCodeLockFragment2(PassCodeLockFragment instance) {
            PassCodeLockFragmentMembersInjector.injectLogger(instance, AppAuthLoggerFactory.provideAppAuthLogger(singletonCImpl.featureLoggerModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private PaymentsFrameFragment injectPaymentsFrameFragment2(PaymentsFrameFragment instance) {
            // The cast is needed because the provider's declared type is wider than
            // AnalyticsTracker; if the binding behind analyticsProvider changes type, this throws
            // ClassCastException when the fragment is injected.
            PaymentsFrameFragmentMembersInjector.injectAnalytics(instance, (AnalyticsTracker) singletonCImpl.analyticsProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SupportFragment injectSupportFragment2(SupportFragment instance) {
            SupportFragmentMembersInjector.injectChatFlow(instance, activityCImpl.chatFlowProvider.get());
            return instance;
        }

        /**
         * Fragments reuse the host activity's factory, so ViewModels requested from a fragment are
         * created with the same bindings as the activity's.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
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
            // Passing this fragment component lets views attached to the fragment reach fragment,
            // activity, retained and singleton bindings.
            return new ViewWithFragmentComponentBuilder2(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        // The fragments below have no members to inject.

        @Override
        public void injectChangePassCodeFragment(ChangePassCodeFragment fragment) {}

        /**
         * These empty overrides keep an inject entry point for each listed fragment or sheet. A
         * dependency field added to one of those classes is not set by this component until its
         * body here assigns it.
         */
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
}
