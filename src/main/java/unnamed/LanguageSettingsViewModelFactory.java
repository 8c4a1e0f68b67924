/*
 * Dagger factory that builds a LanguageSettingsViewModel from three providers. get calls each
 * provider once per invocation and passes the results to newInstance in the order dialog requests,
 * language state, analytics. create and newInstance are static entry points: one wraps the
 * providers in a factory, the other constructs the view model from values that are already
 * resolved.
 */
package unnamed;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.settings.language.LanguageState;
import com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSettingsViewModelFactory implements Factory<LanguageSettingsViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LanguageState> languageStateProvider;

  private final Provider<DialogRequests> appStateProvider;

  public LanguageSettingsViewModelFactory(Provider<DialogRequests> appStateProvider,
      Provider<LanguageState> languageStateProvider,
      Provider<Analytics> analyticsProvider) {
    this.appStateProvider = appStateProvider;
    this.languageStateProvider = languageStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LanguageSettingsViewModel get() {
    // Providers are resolved on each get rather than in the constructor, so whether the instances
    // are shared depends on each Provider's own scoping.
    return newInstance(appStateProvider.get(), languageStateProvider.get(), analyticsProvider.get());
  }

  public static LanguageSettingsViewModelFactory create(Provider<DialogRequests> appStateProvider,
      Provider<LanguageState> languageStateProvider,
      Provider<Analytics> analyticsProvider) {
    return new LanguageSettingsViewModelFactory(appStateProvider, languageStateProvider, analyticsProvider);
  }

  public static LanguageSettingsViewModel newInstance(DialogRequests appState,
      LanguageState languageState, Analytics analytics) {
    // Argument order must match the view model constructor; it differs from the order in which the
    // fields are declared.
    return new LanguageSettingsViewModel(appState, languageState, analytics);
  }
}
