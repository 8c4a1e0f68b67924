/*
 * Dagger factory that builds the main-tabs view model from ten providers. create only wraps the
 * providers in a factory. get resolves each provider once per call, in a fixed order, and passes
 * the results to newInstance, which calls the view model constructor directly. Every get call
 * therefore yields a new view model, and any sharing of dependencies is left to the providers
 * themselves.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.store.deeplink.DeeplinkStore;
import com.miralio.investor.data.store.fcm.FcmStore;
import com.miralio.investor.presentation.maintabs.MainTabsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark the view model as unscoped and its constructor
 * parameters as carrying no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainTabsViewModel_Factory implements Factory<MainTabsViewModel> {
    /**
     * Each provider matches one view model constructor parameter in the same position. The order
     * must stay aligned across the constructor, create, get and newInstance, because all of them
     * pass arguments by position.
     */
    private final Provider<Application> appProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<TabState> stateProvider;
    private final Provider<DeeplinkStore> deepLinkStateProvider;
    private final Provider<FcmStore> fcmTokenStateProvider;
    private final Provider<FindFundUseCase> findFundUseCaseProvider;
    private final Provider<EncryptedDataStoreApi> encryptedStoreProvider;
    private final Provider<ThemeController> themeControllerProvider;
    private final Provider<ShouldShowNotificationsInfo> shouldShowNotificationsInfoUseCaseProvider;

    public MainTabsViewModel_Factory(Provider<Application> appProvider, Provider<Navigator> routerProvider, Provider<Analytics> analyticsProvider, Provider<TabState> stateProvider, Provider<DeeplinkStore> deepLinkStateProvider, Provider<FcmStore> fcmTokenStateProvider, Provider<FindFundUseCase> findFundUseCaseProvider, Provider<EncryptedDataStoreApi> encryptedStoreProvider, Provider<ThemeController> themeControllerProvider, Provider<ShouldShowNotificationsInfo> shouldShowNotificationsInfoUseCaseProvider) {
        this.appProvider = appProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.deepLinkStateProvider = deepLinkStateProvider;
        this.fcmTokenStateProvider = fcmTokenStateProvider;
        this.findFundUseCaseProvider = findFundUseCaseProvider;
        this.encryptedStoreProvider = encryptedStoreProvider;
        this.themeControllerProvider = themeControllerProvider;
        this.shouldShowNotificationsInfoUseCaseProvider = shouldShowNotificationsInfoUseCaseProvider;
    }

    /**
     * Calls get on every provider in turn, from app to the notifications-info use case, so a
     * provider that throws stops construction before the view model exists. Nothing is cached, so
     * repeated calls give separate view models, unless the providers themselves return shared
     * objects.
     */
    @Override
    public MainTabsViewModel get() {
        return newInstance(this.appProvider.get(), this.routerProvider.get(), this.analyticsProvider.get(), this.stateProvider.get(), this.deepLinkStateProvider.get(), this.fcmTokenStateProvider.get(), this.findFundUseCaseProvider.get(), this.encryptedStoreProvider.get(), this.themeControllerProvider.get(), this.shouldShowNotificationsInfoUseCaseProvider.get());
    }

    /**
     * Static entry point for obtaining the factory; it stores the providers and resolves none of
     * them.
     */
    public static MainTabsViewModel_Factory create(Provider<Application> appProvider, Provider<Navigator> routerProvider, Provider<Analytics> analyticsProvider, Provider<TabState> stateProvider, Provider<DeeplinkStore> deepLinkStateProvider, Provider<FcmStore> fcmTokenStateProvider, Provider<FindFundUseCase> findFundUseCaseProvider, Provider<EncryptedDataStoreApi> encryptedStoreProvider, Provider<ThemeController> themeControllerProvider, Provider<ShouldShowNotificationsInfo> shouldShowNotificationsInfoUseCaseProvider) {
        return new MainTabsViewModel_Factory(appProvider, routerProvider, analyticsProvider, stateProvider, deepLinkStateProvider, fcmTokenStateProvider, findFundUseCaseProvider, encryptedStoreProvider, themeControllerProvider, shouldShowNotificationsInfoUseCaseProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, without touching any
     * provider.
     */
    public static MainTabsViewModel newInstance(Application app, Navigator router, Analytics analytics, TabState state, DeeplinkStore deepLinkState, FcmStore fcmTokenState, FindFundUseCase findFundUseCase, EncryptedDataStoreApi encryptedStore, ThemeController themeController, ShouldShowNotificationsInfo shouldShowNotificationsInfoUseCase) {
        return new MainTabsViewModel(app, router, analytics, state, deepLinkState, fcmTokenState, findFundUseCase, encryptedStore, themeController, shouldShowNotificationsInfoUseCase);
    }
}
