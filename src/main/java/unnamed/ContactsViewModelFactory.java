/*
 * Dagger factory that builds a ContactsViewModel from three providers: the Application, Analytics
 * and a FundOverviewStore. create wraps the providers in a factory. get pulls one value from each
 * provider on every call and passes them to newInstance, which is the only place the constructor
 * is called.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore;
import com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsViewModelFactory implements Factory<ContactsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FundOverviewStore> stateProvider;

  public ContactsViewModelFactory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<FundOverviewStore> stateProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Every get call asks each provider again, so whether instances are shared depends on the
    // providers' own scoping, not on this factory.
    return newInstance(appProvider.get(), analyticsProvider.get(), stateProvider.get());
  }

  public static ContactsViewModelFactory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<FundOverviewStore> stateProvider) {
    return new ContactsViewModelFactory(appProvider, analyticsProvider, stateProvider);
  }

  /**
   * Static, so code that already holds the three values can build the ViewModel without providers.
   * The argument order matches the constructor.
   */
  public static ContactsViewModel newInstance(Application app, Analytics analytics,
      FundOverviewStore state) {
    return new ContactsViewModel(app, analytics, state);
  }
}
