/*
 * Dagger factory that builds an FcmStore from an AppConfigProvider: get reads the provider on each
 * call and passes the value to newInstance, which calls the FcmStore constructor, while create
 * only wraps the provider.
 */
package unnamed;

import com.miralio.investor.data.store.fcm.FcmStore;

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
    "rawtypes",
    "cast"
})
public final class FcmStoreFactory implements Factory<FcmStore> {
  private final Provider<AppConfigProvider> appConfigProvider;

  public FcmStoreFactory(Provider<AppConfigProvider> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FcmStore get() {
    // Each call constructs a new FcmStore; this class caches nothing.
    return newInstance(appConfigProvider.get());
  }

  public static FcmStoreFactory create(Provider<AppConfigProvider> appConfigProvider) {
    return new FcmStoreFactory(appConfigProvider);
  }

  public static FcmStore newInstance(AppConfigProvider appConfig) {
    return new FcmStore(appConfig);
  }
}
