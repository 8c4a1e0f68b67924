/*
 * Creates a new FundRepository on every get call from two injected providers; the configuration is
 * fetched at once, the API only through a lazy wrapper.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepositoryFactory implements Factory<FundRepository> {
  private final Provider<FundApi2> apiProvider;

  private final Provider<AppConfigProvider> configProvider;

  public ConfigRepositoryFactory(Provider<FundApi2> apiProvider,
      Provider<AppConfigProvider> configProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FundRepository get() {
    // DoubleCheck.lazy defers asking apiProvider until the repository first reads the API and then
    // reuses that one instance, while configProvider.get runs immediately.
    return newInstance(DoubleCheck.lazy(apiProvider), configProvider.get());
  }

  public static ConfigRepositoryFactory create(Provider<FundApi2> apiProvider,
      Provider<AppConfigProvider> configProvider) {
    return new ConfigRepositoryFactory(apiProvider, configProvider);
  }

  public static FundRepository newInstance(Lazy<FundApi2> api, AppConfigProvider config) {
    return new FundRepository(api, config);
  }
}
