/*
 * Dagger factory that builds a HintDialogViewModel from three providers. The get method fetches
 * the application, analytics and FAQ manager at call time and passes them to newInstance. The
 * binding carries no scope, so each get constructs a new view model.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.common.dialog.hint.HintDialogViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for {@link HintDialogViewModel}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HintDialogViewModelFactory implements Factory<HintDialogViewModel> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FaqManager> faqProvider;

  public HintDialogViewModelFactory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<FaqManager> faqProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.faqProvider = faqProvider;
  }

  @Override
  public HintDialogViewModel get() {
    return newInstance(appProvider.get(), analyticsProvider.get(), faqProvider.get());
  }

  /**
   * Static entry point in place of the constructor; it only stores the providers and resolves
   * nothing.
   */
  public static HintDialogViewModelFactory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<FaqManager> faqProvider) {
    return new HintDialogViewModelFactory(appProvider, analyticsProvider, faqProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies; the argument order matches
   * HintDialogViewModel's constructor.
   */
  public static HintDialogViewModel newInstance(Application app, Analytics analyticsTracker,
      FaqManager faqManager) {
    return new HintDialogViewModel(app, analyticsTracker, faqManager);
  }
}
