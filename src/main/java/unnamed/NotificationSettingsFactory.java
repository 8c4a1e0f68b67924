/*
 * Creates a NotificationSettingsStore for dependency injection from an AppConfigProvider. get asks
 * its provider for a config source and passes it to the static newInstance, which calls the store
 * constructor directly. The static method lets generated code build a store without a factory
 * instance.
 */
package unnamed;

import com.miralio.investor.data.store.settings.notifications.NotificationSettingsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationSettingsFactory implements Factory<NotificationSettingsStore> {
    private final Provider<AppConfigProvider> appConfigProvider;

    public NotificationSettingsFactory(Provider<AppConfigProvider> provider) {
        this.appConfigProvider = provider;
    }

    public static NotificationSettingsFactory create(Provider<AppConfigProvider> provider) {
        return new NotificationSettingsFactory(provider);
    }

    public static NotificationSettingsStore newInstance(AppConfigProvider appConfigProvider) {
        return new NotificationSettingsStore(appConfigProvider);
    }

    @Override // javax.inject.Provider
    public NotificationSettingsStore get() {
        // Each get builds a new store, so any sharing has to come from an enclosing scope.
        return newInstance(this.appConfigProvider.get());
    }
}
