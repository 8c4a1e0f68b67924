/*
 * Builds AnalyticsManager objects for Dagger injection. The constructor stores two providers;
 * get() takes an Application and an AuthStore from them and passes both to newInstance, which
 * calls the AnalyticsManager constructor.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.analytics.AnalyticsManager;
import com.miralio.investor.data.store.auth.AuthStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsFactory implements Factory<AnalyticsManager> {
  private final Provider<Application> appProvider;

  private final Provider<AuthStore> authStateProvider;

  public AnalyticsFactory(Provider<Application> appProvider,
      Provider<AuthStore> authStateProvider) {
    this.appProvider = appProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Both providers are resolved on every call and a new manager is built, so this factory caches
    // nothing itself.
    return newInstance(appProvider.get(), authStateProvider.get());
  }

  public static AnalyticsFactory create(Provider<Application> appProvider,
      Provider<AuthStore> authStateProvider) {
    return new AnalyticsFactory(appProvider, authStateProvider);
  }

  // Callers that already hold both objects can build the manager without any providers.
  public static AnalyticsManager newInstance(Application app, AuthStore authState) {
    return new AnalyticsManager(app, authState);
  }
}
