/*
 * Dagger factory that builds a PartnerDataRestorer from five providers: application, attribution
 * store, analytics, logger and encrypted data store. get() pulls one value from each provider in
 * constructor order and passes them to newInstance, which calls the constructor directly. Nothing
 * is cached here, so each get() builds a new PartnerDataRestorer, even though the providers may
 * return shared objects.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingServiceFactory implements Factory<PartnerDataRestorer> {
  /**
   * The providers are kept rather than their values, so each dependency is resolved when get()
   * runs, not when the factory is built.
   */
  private final Provider<Application> appProvider;

  private final Provider<AppsFlyerAttributionStore> appsFlyerStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<EncryptedDataStoreApi> encryptedStoreProvider;

  public TrackingServiceFactory(Provider<Application> appProvider,
      Provider<AppsFlyerAttributionStore> appsFlyerStateProvider,
      Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<EncryptedDataStoreApi> encryptedStoreProvider) {
    this.appProvider = appProvider;
    this.appsFlyerStateProvider = appsFlyerStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.encryptedStoreProvider = encryptedStoreProvider;
  }

  @Override
  public PartnerDataRestorer get() {
    // The providers are queried in argument order; if one throws, no instance is built.
    return newInstance(appProvider.get(), appsFlyerStateProvider.get(), analyticsProvider.get(), loggerProvider.get(), encryptedStoreProvider.get());
  }

  /**
   * Wraps the five providers in a new factory; it resolves nothing until get() is called.
   */
  public static TrackingServiceFactory create(Provider<Application> appProvider,
      Provider<AppsFlyerAttributionStore> appsFlyerStateProvider,
      Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<EncryptedDataStoreApi> encryptedStoreProvider) {
    return new TrackingServiceFactory(appProvider, appsFlyerStateProvider, analyticsProvider, loggerProvider, encryptedStoreProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the object without providers.
   */
  public static PartnerDataRestorer newInstance(Application app,
      AppsFlyerAttributionStore appsFlyerState, Analytics analytics, Logger logger,
      EncryptedDataStoreApi encryptedStore) {
    return new PartnerDataRestorer(app, appsFlyerState, analytics, logger, encryptedStore);
  }
}
