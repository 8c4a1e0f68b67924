/*
 * Defines the Hilt component tree as Dagger components: a singleton root, then an
 * activity-retained child, activity and service children, and view-model, view, fragment and
 * view-with-fragment levels below the activity. Each parent exposes an accessor for its child's
 * builder, and the binding modules alias Hilt's generic builder types to the concrete subcomponent
 * builders, which is how Hilt's managers create children without naming these classes. Builders
 * taking a @BindsInstance argument make that object injectable inside the child. Members-injection
 * methods let the application, activity-level classes, fragment-level classes and one service
 * receive @Inject members from their level.
 */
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
import com.miralio.investor.presentation.common.activity.WebActivity;
import com.miralio.investor.presentation.common.dialog.hint.HintDialogFragment;
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogFragment;
import com.miralio.investor.presentation.common.fragment.InternetConnectionFragment;
import com.miralio.investor.presentation.container.AppContainer;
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

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

import unnamed.AccountFragmentInjector;
import unnamed.AppContainerComponent;
import unnamed.AppInjector;
import unnamed.ChangePassCodeFragmentInjector;
import unnamed.ContactsBottomSheetInjector;
import unnamed.CountryPickerFragmentInjector;
import unnamed.FingerprintDialogEntryPoint;
import unnamed.ForceUpdateFragmentInjector;
import unnamed.FundDetailsFragmentInjector;
import unnamed.FundDetailsNewPerformanceEntryPoint;
import unnamed.FundDetailsOverviewFragmentInjector;
import unnamed.FundDetailsPerformanceFragmentInjector;
import unnamed.FundPoaAgreementFragmentInjector;
import unnamed.FundPoaSignedFragmentInjector;
import unnamed.FundSearchFragmentInjector;
import unnamed.FundsListEntryPoint;
import unnamed.HintDialogFragmentInjector;
import unnamed.InstrumentsOrderByBottomSheetInjector;
import unnamed.InternetConnectionInjector;
import unnamed.InvestmentDetailsFeeReportInjector;
import unnamed.InvestmentDetailsFragmentInjector;
import unnamed.InvestmentDetailsOrdersFragmentInjector;
import unnamed.InvestmentDetailsSummaryEntryPoint;
import unnamed.InvestmentStartFragmentInjector;
import unnamed.InvestmentSummaryFragmentInjector;
import unnamed.InvestmentsActiveFragmentInjector;
import unnamed.InvestmentsHistoryFragmentInjector;
import unnamed.KycDetailsFragmentInjector;
import unnamed.KycFragmentInjector;
import unnamed.LanguageSettingsFragmentInjector;
import unnamed.MainTabsInjector;
import unnamed.NotificationDetailsFragmentInjector;
import unnamed.NotificationsListFragmentInjector;
import unnamed.NotificationsSettingsFragmentInjector;
import unnamed.NotificationsSettingsInfoFragmentInjector;
import unnamed.OnboardingFragmentInjector;
import unnamed.PassCodeLockFragmentInjector;
import unnamed.PassCodeSetFragmentInjector;
import unnamed.PaymentsFrameEntryPoint;
import unnamed.PortfolioFragmentInjector;
import unnamed.ProgressDialogFragmentInjector;
import unnamed.PushNotificationsServiceInjector;
import unnamed.QuestionnaireFragmentInjector;
import unnamed.RegistrationCountryFragmentInjector;
import unnamed.RegistrationEmailFragmentInjector;
import unnamed.RegistrationPasswordFragmentComponent;
import androidx.lifecycle.SavedStateHandle;
import unnamed.SetFingerprintFragmentInjector;
import unnamed.SignInFragmentInjector;
import unnamed.SignInWithAccountFragmentInjector;
import unnamed.SupportFragmentInjector;
import unnamed.ThemeDialogInjector;
import unnamed.TopUpFragmentInjector;
import unnamed.TradingReliabilityDetailsFragmentInjector;
import androidx.lifecycle.ViewModel;
import unnamed.WebActivityInjector;

/**
 * Serves only as a namespace for the nested components and modules; the private constructor keeps
 * it from being instantiated.
 */
public final class HiltComponents {
  private HiltComponents() {
  }

  @Component
  @Singleton
  public abstract static class AppComponent implements AppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    /**
     * Multibound set under Hilt's qualifier; Hilt's FragmentGetContextFix reads it to decide
     * whether the fragment getContext fix is turned off, so its contents come from modules
     * contributing to this qualified set.
     */
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract void injectApp(App app);

    /**
     * Hilt's activity-retained manager gets the child builder through this entry point; the
     * returned builder is the one ActivityRetainedBindingModule aliases, and each build() call
     * makes a new retained component.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Source of a fresh service subcomponent builder for each service instance;
     * ServiceBindingModule maps the generic type to ServiceSubcomponentBuilder.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Each activity instance builds its own ActivitySubcomponent through this accessor, so
     * activity-scoped objects are recreated after a configuration change while retained ones are
     * not.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the lifecycle object tied to this component so code can react when the retained
     * scope is cleared.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Takes no seed objects, so build() needs nothing set beforehand, unlike the activity,
     * fragment, view, view-model and service builders.
     */
    @Subcomponent.Builder
    public interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * One per activity instance, bound to that Activity through its builder. Besides activity
   * injection it implements the view-model factory entry points, so Hilt can wrap the activity's
   * default ViewModel factory with one backed by ViewModelSubcomponent.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivitySubcomponent implements WebActivityInjector, AppContainerComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Each fragment gets its own FragmentSubcomponent from here, which makes the fragment level a
     * child that sees activity, retained and root bindings.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Returns the helper that wraps an activity's default ViewModel factory; it checks
     * getViewModelKeys and, for a listed class, builds a view-model component to create the
     * instance.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Each Hilt view model creation takes a new builder from here and supplies its
     * SavedStateHandle before build(), so every view model gets its own ViewModelScoped graph.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Class names of view models registered with Hilt; a requested class whose name is not in this
     * set falls through to the wrapped delegate factory instead of the map in
     * ViewModelSubcomponent.
     */
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    @Override
    public abstract void injectAppContainer(AppContainer appContainer);

    /**
     * Same for WebActivity via WebActivityInjector; both activity classes share this component
     * type, but each activity instance has its own component object.
     */
    @Override
    public abstract void injectWebActivity(WebActivity webActivity);

    /**
     * Builder for views whose context is the activity itself; views created with a fragment
     * context go through viewWithFragmentComponentBuilder instead.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Maps each view model class name to a provider; the Hilt factory looks up the requested name
     * and calls get() on the provider to construct the instance with its dependencies.
     */
    @Override
    @HiltViewModelMap
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * savedStateHandle() must be supplied before build(), otherwise build() throws
     * IllegalStateException; the handle then becomes injectable into the view model's constructor.
     */
    @Subcomponent.Builder
    public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends ViewComponentBuilder {
      ViewComponent build();

      /**
       * The View to bind is required before build().
       */
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentSubcomponent implements RegistrationCountryFragmentInjector, CountryPickerFragmentInjector, RegistrationEmailFragmentInjector, RegistrationPasswordFragmentComponent, SignInFragmentInjector, SignInWithAccountFragmentInjector, HintDialogFragmentInjector, ProgressDialogFragmentInjector, InternetConnectionInjector, ForceUpdateFragmentInjector, FundDetailsFragmentInjector, FundDetailsOverviewFragmentInjector, ContactsBottomSheetInjector, InstrumentsOrderByBottomSheetInjector, FundPoaAgreementFragmentInjector, FundPoaSignedFragmentInjector, TradingReliabilityDetailsFragmentInjector, InvestmentStartFragmentInjector, FundDetailsNewPerformanceEntryPoint, FundDetailsPerformanceFragmentInjector, InvestmentSummaryFragmentInjector, FundSearchFragmentInjector, InvestmentDetailsFragmentInjector, InvestmentDetailsOrdersFragmentInjector, InvestmentDetailsFeeReportInjector, InvestmentDetailsSummaryEntryPoint, KycFragmentInjector, KycDetailsFragmentInjector, ChangePassCodeFragmentInjector, FingerprintDialogEntryPoint, SetFingerprintFragmentInjector, PassCodeLockFragmentInjector, PassCodeSetFragmentInjector, MainTabsInjector, AccountFragmentInjector, FundsListEntryPoint, PortfolioFragmentInjector, InvestmentsActiveFragmentInjector, InvestmentsHistoryFragmentInjector, SupportFragmentInjector, NotificationDetailsFragmentInjector, NotificationsListFragmentInjector, OnboardingFragmentInjector, PaymentsFrameEntryPoint, TopUpFragmentInjector, QuestionnaireFragmentInjector, LanguageSettingsFragmentInjector, NotificationsSettingsFragmentInjector, NotificationsSettingsInfoFragmentInjector, ThemeDialogInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Fragment counterpart of the activity helper: it wraps the fragment's default ViewModel
    // factory so Hilt view models requested by the fragment are built through
    // ViewModelSubcomponent.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Dagger writes the body of each inject method, setting the passed object's @Inject fields and
    // methods from this graph, which also reaches activity, retained and singleton bindings.
    @Override
    public abstract void injectAccountFragment(AccountFragment fragment);

    @Override
    public abstract void injectChangePassCodeFragment(ChangePassCodeFragment fragment);

    // Bottom sheets use this same component, so they see the same fragment-scoped bindings as the
    // other classes listed here.
    @Override
    public abstract void injectContactsBottomSheet(ContactsBottomSheet bottomSheet);

    @Override
    public abstract void injectCountryPickerFragment(CountryPickerFragment fragment);

    // Each @Override here must match a method declared in one of the implemented interfaces, so
    // renaming one side without the other breaks compilation.
    @Override
    public abstract void injectFingerprintDialogFragment(FingerprintDialogFragment fragment);

    @Override
    public abstract void injectForceUpdateFragment(ForceUpdateFragment fragment);

    @Override
    public abstract void injectFundDetailsFragment(FundDetailsFragment fragment);

    // Both performance fragments are injected through this component type; each fragment instance
    // gets its own component object, so fragment-scoped objects are not shared between them.
    @Override
    public abstract void injectFundDetailsNewPerformanceFragment(FundDetailsNewPerformanceFragment fragment);

    @Override
    public abstract void injectFundDetailsOverviewFragment(FundDetailsOverviewFragment fragment);

    @Override
    public abstract void injectFundDetailsPerformanceFragment(FundDetailsPerformanceFragment fragment);

    @Override
    public abstract void injectFundPoaAgreementFragment(FundPoaAgreementFragment fragment);

    @Override
    public abstract void injectFundPoaSignedFragment(FundPoaSignedFragment fragment);

    @Override
    public abstract void injectFundSearchFragment(FundSearchFragment fragment);

    @Override
    public abstract void injectFundsListFragment(FundsListFragment fragment);

    @Override
    public abstract void injectHintDialogFragment(HintDialogFragment fragment);

    @Override
    public abstract void injectInstrumentsOrderByBottomSheet(InstrumentsOrderByBottomSheet bottomSheet);

    @Override
    public abstract void injectInternetConnectionFragment(InternetConnectionFragment fragment);

    @Override
    public abstract void injectInvestmentDetailsFeeReportFragment(InvestmentDetailsFeeReportFragment fragment);

    @Override
    public abstract void injectInvestmentDetailsFragment(InvestmentDetailsFragment fragment);

    @Override
    public abstract void injectInvestmentDetailsOrdersFragment(InvestmentDetailsOrdersFragment fragment);

    @Override
    public abstract void injectInvestmentDetailsSummaryFragment(InvestmentDetailsSummaryFragment fragment);

    @Override
    public abstract void injectInvestmentStartFragment(InvestmentStartFragment fragment);

    @Override
    public abstract void injectInvestmentSummaryFragment(InvestmentSummaryFragment fragment);

    @Override
    public abstract void injectInvestmentsActiveFragment(InvestmentsActiveFragment fragment);

    @Override
    public abstract void injectInvestmentsHistoryFragment(InvestmentsHistoryFragment fragment);

    @Override
    public abstract void injectKycDetailsFragment(KycDetailsFragment fragment);

    @Override
    public abstract void injectKycFragment(KycFragment fragment);

    @Override
    public abstract void injectLanguageSettingsFragment(LanguageSettingsFragment fragment);

    @Override
    public abstract void injectMainTabsFragment(MainTabsFragment fragment);

    @Override
    public abstract void injectNotificationDetailsFragment(NotificationDetailsFragment fragment);

    @Override
    public abstract void injectNotificationsListFragment(NotificationsListFragment fragment);

    @Override
    public abstract void injectNotificationsSettingsFragment(NotificationsSettingsFragment fragment);

    @Override
    public abstract void injectNotificationsSettingsInfoFragment(NotificationsSettingsInfoFragment fragment);

    @Override
    public abstract void injectOnboardingFragment(OnboardingFragment fragment);

    @Override
    public abstract void injectPassCodeLockFragment(PassCodeLockFragment fragment);

    @Override
    public abstract void injectPassCodeSetFragment(PassCodeSetFragment fragment);

    @Override
    public abstract void injectPaymentsFrameFragment(PaymentsFrameFragment fragment);

    @Override
    public abstract void injectPortfolioFragment(PortfolioFragment fragment);

    @Override
    public abstract void injectProgressDialogFragment(ProgressDialogFragment fragment);

    @Override
    public abstract void injectQuestionnaireFragment(QuestionnaireFragment fragment);

    @Override
    public abstract void injectRegistrationCountryFragment(RegistrationCountryFragment fragment);

    @Override
    public abstract void injectRegistrationEmailFragment(RegistrationEmailFragment fragment);

    @Override
    public abstract void injectRegistrationPasswordFragment(RegistrationPasswordFragment fragment);

    @Override
    public abstract void injectSetFingerprintFragment(SetFingerprintFragment fragment);

    @Override
    public abstract void injectSignInFragment(SignInFragment fragment);

    @Override
    public abstract void injectSignInWithAccountFragment(SignInWithAccountFragment fragment);

    @Override
    public abstract void injectSupportFragment(SupportFragment fragment);

    @Override
    public abstract void injectThemeDialog(ThemeDialog dialog);

    @Override
    public abstract void injectTopUpFragment(TopUpFragment fragment);

    // To add a fragment-level class, add its injector interface to the implements list above and
    // an override here; the two must stay in step or compilation fails.
    @Override
    public abstract void injectTradingReliabilityDetailsFragment(TradingReliabilityDetailsFragment fragment);

    // Builder for views created with a fragment context; their component sees the fragment's
    // bindings as well as the activity's.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // fragment() must be set before build(), or build() throws IllegalStateException; the Fragment
    // then becomes injectable at this level.
    @Subcomponent.Builder
    public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * The View to bind must be set before build().
       */
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * One per service instance, bound to that Service; it is a direct child of the root, so it sees
   * singleton bindings but no activity-level ones.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceSubcomponent implements PushNotificationsServiceInjector, ServiceComponent, GeneratedComponent {
    @Override
    public abstract void injectPushNotificationsService(PushNotificationsService service);

    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      /**
       * service() must be set before build(), otherwise build() throws IllegalStateException.
       */
      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  @Module
  @DisableInstallInCheck
  public interface ActivityRetainedBindingModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
  }

  /**
   * Same aliasing for the activity level, letting ActivityRetainedSubcomponent's
   * activityComponentBuilder resolve to ActivitySubcomponentBuilder.
   */
  @Module
  @DisableInstallInCheck
  public interface ActivityBindingModule {
    @Binds
    ActivityComponentBuilder bind(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
  }

  /**
   * Lets getViewModelComponentBuilder resolve to the concrete ViewModelSubcomponentBuilder.
   */
  @Module
  @DisableInstallInCheck
  public interface ViewModelBindingModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
  }

  /**
   * Backs viewComponentBuilder with ViewSubcomponentBuilder.
   */
  @Module
  @DisableInstallInCheck
  public interface ViewBindingModule {
    @Binds
    ViewComponentBuilder bind(ViewSubcomponent.ViewSubcomponentBuilder builder);
  }

  /**
   * Backs fragmentComponentBuilder with FragmentSubcomponentBuilder.
   */
  @Module
  @DisableInstallInCheck
  public interface FragmentBindingModule {
    @Binds
    FragmentComponentBuilder bind(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
  }

  /**
   * Backs viewWithFragmentComponentBuilder with ViewWithFragmentSubcomponentBuilder.
   */
  @Module
  @DisableInstallInCheck
  public interface ViewWithFragmentBindingModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
  }

  /**
   * Backs the root's serviceComponentBuilder with ServiceSubcomponentBuilder.
   */
  @Module
  @DisableInstallInCheck
  public interface ServiceBindingModule {
    @Binds
    ServiceComponentBuilder bind(ServiceSubcomponent.ServiceSubcomponentBuilder builder);
  }
}
