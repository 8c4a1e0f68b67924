/*
 * Dagger factory that builds the initializer object through the module's provides method. It keeps
 * the module instance and five providers, and each get call pulls a fresh value from every
 * provider before delegating. The static provide method holds the actual construction plus a null
 * check, so it can be called directly with plain arguments as well as through get. Scope and
 * qualifier metadata annotations are empty, meaning the binding itself carries no scope or
 * qualifier.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.di.AppsFlyerModule;
import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitAppsFlyerUseCaseFactory implements Factory<AppsFlyerInitializer> {
    /**
     * Module instance whose provides method does the construction; the factory adds no logic of
     * its own beyond the null check.
     */
    private final AppsFlyerModule module;

    private final Provider<Application> appProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<AppsFlyerAttributionStore> appsFlyerStateProvider;

    private final Provider<PartnerDataRestorer> restorePartnerDataUseCaseProvider;

    private final Provider<AttributionHandler> storeAppsFlyerConversionUseCaseProvider;

    public InitAppsFlyerUseCaseFactory(AppsFlyerModule module, Provider<Application> appProvider,
                                       Provider<Logger> loggerProvider,
                                       Provider<AppsFlyerAttributionStore> appsFlyerStateProvider,
                                       Provider<PartnerDataRestorer> restorePartnerDataUseCaseProvider,
                                       Provider<AttributionHandler> storeAppsFlyerConversionUseCaseProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.loggerProvider = loggerProvider;
        this.appsFlyerStateProvider = appsFlyerStateProvider;
        this.restorePartnerDataUseCaseProvider = restorePartnerDataUseCaseProvider;
        this.storeAppsFlyerConversionUseCaseProvider = storeAppsFlyerConversionUseCaseProvider;
    }

    /**
     * Static creation path mirroring the constructor.
     */
    public static InitAppsFlyerUseCaseFactory create(AppsFlyerModule module,
                                                     Provider<Application> appProvider,
                                                     Provider<Logger> loggerProvider,
                                                     Provider<AppsFlyerAttributionStore> appsFlyerStateProvider,
                                                     Provider<PartnerDataRestorer> restorePartnerDataUseCaseProvider,
                                                     Provider<AttributionHandler> storeAppsFlyerConversionUseCaseProvider) {
        return new InitAppsFlyerUseCaseFactory(module, appProvider, loggerProvider, appsFlyerStateProvider, restorePartnerDataUseCaseProvider, storeAppsFlyerConversionUseCaseProvider);
    }

    public static AppsFlyerInitializer provideInitAppsFlyerUseCase(
            AppsFlyerModule instance, Application app, Logger log,
            AppsFlyerAttributionStore appsFlyerState, PartnerDataRestorer partnerDataRestorer,
            AttributionHandler attributionHandler) {
        // All construction and wiring of the store, restorer and handler happen inside the module
        // method.
        AppsFlyerInitializer initializer = instance.provideInitAppsFlyerUseCase(app, log, appsFlyerState, partnerDataRestorer, attributionHandler);
        // A provides method not marked @Nullable must not return null, so a null result fails here
        // with that message instead of leaking into the graph.
        Objects.requireNonNull(initializer, "Cannot return null from a non-@Nullable @Provides method");
        return initializer;
    }

    @Override
    public AppsFlyerInitializer get() {
        // Providers are resolved in parameter order on every call; whether repeated calls share
        // instances depends on how those providers are scoped, not on this factory.
        return provideInitAppsFlyerUseCase(module, appProvider.get(), loggerProvider.get(), appsFlyerStateProvider.get(), restorePartnerDataUseCaseProvider.get(), storeAppsFlyerConversionUseCaseProvider.get());
    }
}
