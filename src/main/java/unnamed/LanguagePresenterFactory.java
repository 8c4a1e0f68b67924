/*
 * Dagger factory that builds a LanguageState from the injected AppConfigProvider. get reads the
 * provider afresh on each call and passes the result to newInstance, so each call yields a new
 * LanguageState. newInstance also lets callers build one directly from an instance they already
 * hold.
 */
package unnamed;

import com.miralio.investor.presentation.settings.language.LanguageState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LanguagePresenterFactory implements Factory<LanguageState> {
  private final Provider<AppConfigProvider> appConfigProvider;

  public LanguagePresenterFactory(Provider<AppConfigProvider> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static LanguagePresenterFactory create(Provider<AppConfigProvider> appConfigProvider) {
    return new LanguagePresenterFactory(appConfigProvider);
  }

  public static LanguageState newInstance(AppConfigProvider appConfigProvider) {
    return new LanguageState(appConfigProvider);
  }

  @Override
  public LanguageState get() {
    return newInstance(appConfigProvider.get());
  }
}
