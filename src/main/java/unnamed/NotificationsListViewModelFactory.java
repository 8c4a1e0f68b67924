/*
 * Dagger factory for NotificationsListViewModel that keeps five providers. When get is called, it
 * asks each provider for its instance in the order application, dialog requests, analytics,
 * navigator and notifications repository, then passes them to newInstance, which calls the view
 * model constructor. The create method only stores the providers, and newInstance can also be
 * called directly with dependencies already in hand.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.notifications.NotificationsListViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified, so every
 * get builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsListViewModelFactory implements Factory<NotificationsListViewModel> {
  /**
   * Only providers are stored, so no dependency is fetched until get is called.
   */
  private final Provider<Application> appProvider;

  private final Provider<DialogRequests> dialogRequestsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NotificationsRepository> notificationsRepoProvider;

  public NotificationsListViewModelFactory(Provider<Application> appProvider,
      Provider<DialogRequests> dialogRequestsProvider, Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NotificationsRepository> notificationsRepoProvider) {
    this.appProvider = appProvider;
    this.dialogRequestsProvider = dialogRequestsProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
  }

  @Override
  public NotificationsListViewModel get() {
    // Every call queries all five providers again, so each view model receives whatever the
    // providers hand out at that moment.
    return newInstance(appProvider.get(), dialogRequestsProvider.get(), analyticsProvider.get(), navigatorProvider.get(), notificationsRepoProvider.get());
  }

  public static NotificationsListViewModelFactory create(Provider<Application> appProvider,
      Provider<DialogRequests> dialogRequestsProvider, Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NotificationsRepository> notificationsRepoProvider) {
    return new NotificationsListViewModelFactory(appProvider, dialogRequestsProvider, analyticsProvider, navigatorProvider, notificationsRepoProvider);
  }

  /**
   * Constructs the view model from already resolved dependencies, with no provider involved; the
   * parameter order follows the view model constructor.
   */
  public static NotificationsListViewModel newInstance(Application app,
      DialogRequests dialogRequests, Analytics analyticsTracker, Navigator navigator,
      NotificationsRepository notificationsRepository) {
    return new NotificationsListViewModel(app, dialogRequests, analyticsTracker, navigator, notificationsRepository);
  }
}
