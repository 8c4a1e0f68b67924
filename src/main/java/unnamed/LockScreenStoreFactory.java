/*
 * Dagger factory that builds a new LockScreenStore on each get call from an AppConfigProvider.
 * create wraps a provider, and newInstance builds the store directly from an already resolved
 * config.
 */
package unnamed;

import com.miralio.investor.data.store.lockscreen.LockScreenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockScreenStoreFactory implements Factory<LockScreenStore> {
  private final Provider<AppConfigProvider> appConfigProvider;

  public LockScreenStoreFactory(Provider<AppConfigProvider> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LockScreenStore get() {
    // Resolves the provider on every call rather than once at construction.
    return newInstance(appConfigProvider.get());
  }

  public static LockScreenStoreFactory create(Provider<AppConfigProvider> appConfigProvider) {
    return new LockScreenStoreFactory(appConfigProvider);
  }

  public static LockScreenStore newInstance(AppConfigProvider appConfigProvider) {
    return new LockScreenStore(appConfigProvider);
  }
}
