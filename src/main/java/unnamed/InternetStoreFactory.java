/*
 * Dagger factory for InternetStore: get takes an Application and an AppConfigProvider from its two
 * providers and builds a new store from them. create wraps the providers in a factory, and
 * newInstance builds a store directly from values already in hand.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.store.internet.InternetStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternetStoreFactory implements Factory<InternetStore> {
    private final Provider<Application> appProvider;

    private final Provider<AppConfigProvider> appConfigProvider;

    public InternetStoreFactory(Provider<Application> appProvider,
                                Provider<AppConfigProvider> appConfigProvider) {
        this.appProvider = appProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public InternetStore get() {
        // Each call reads both providers and constructs a new InternetStore; this class keeps no
        // instance.
        return newInstance(appProvider.get(), appConfigProvider.get());
    }

    public static InternetStoreFactory create(Provider<Application> appProvider, Provider<AppConfigProvider> appConfigProvider) {
        return new InternetStoreFactory(appProvider, appConfigProvider);
    }

    public static InternetStore newInstance(Application app, AppConfigProvider appConfigProvider) {
        return new InternetStore(app, appConfigProvider);
    }
}
