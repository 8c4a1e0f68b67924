/*
 * Dagger factory that builds an InvestmentDataStore from an AppConfigProvider, resolving the
 * provider each time get is called rather than holding a built store.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppConfigStoreFactory implements Factory<InvestmentDataStore> {
    private final Provider<AppConfigProvider> appConfigProvider;

    public AppConfigStoreFactory(Provider<AppConfigProvider> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static AppConfigStoreFactory create(Provider<AppConfigProvider> appConfigProvider) {
        return new AppConfigStoreFactory(appConfigProvider);
    }

    /**
     * Builds directly from a config already in hand, bypassing the provider.
     */
    public static InvestmentDataStore newInstance(AppConfigProvider appConfig) {
        return new InvestmentDataStore(appConfig);
    }

    @Override // javax.inject.Provider
    public InvestmentDataStore get() {
        // Each call constructs a new store; this class keeps no instance between calls.
        return newInstance(this.appConfigProvider.get());
    }
}
