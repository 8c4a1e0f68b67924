/*
 * Dagger factory that produces a TabState from an AppConfigProvider. get resolves the provider and
 * hands the result to newInstance, which constructs a fresh TabState, so every call yields a new
 * object.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigFactory2 implements Factory<TabState> {
  private final Provider<AppConfigProvider> appConfigProvider;

  public AppConfigFactory2(Provider<AppConfigProvider> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TabState get() {
    return newInstance(appConfigProvider.get());
  }

  public static AppConfigFactory2 create(Provider<AppConfigProvider> appConfigProvider) {
    return new AppConfigFactory2(appConfigProvider);
  }

  /**
   * Static entry that builds a TabState directly from a given config and does not touch the stored
   * provider.
   */
  public static TabState newInstance(AppConfigProvider appConfig) {
    return new TabState(appConfig);
  }
}
