/*
 * Dagger factory for ThemeViewModel, built from the Application, an Analytics instance and a
 * ThemeController. The three providers are stored as given and resolved in get, which passes them
 * to newInstance in constructor order.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.settings.theme.ThemeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThemeViewModelFactory implements Factory<ThemeViewModel> {
    private final Provider<Application> appProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<ThemeController> themeControllerProvider;

    public ThemeViewModelFactory(Provider<Application> appProvider, Provider<Analytics> analyticsProvider, Provider<ThemeController> themeControllerProvider) {
        this.appProvider = appProvider;
        this.analyticsProvider = analyticsProvider;
        this.themeControllerProvider = themeControllerProvider;
    }

    public static ThemeViewModelFactory create(Provider<Application> appProvider, Provider<Analytics> analyticsProvider, Provider<ThemeController> themeControllerProvider) {
        return new ThemeViewModelFactory(appProvider, analyticsProvider, themeControllerProvider);
    }

    /**
     * Direct construction from ready dependencies, without going through the providers.
     */
    public static ThemeViewModel newInstance(Application app, Analytics analytics, ThemeController themeController) {
        return new ThemeViewModel(app, analytics, themeController);
    }

    @Override // javax.inject.Provider
    public ThemeViewModel get() {
        // Resolves all three providers on every call and returns a new ThemeViewModel each time;
        // nothing is cached here.
        return newInstance(this.appProvider.get(), this.analyticsProvider.get(), this.themeControllerProvider.get());
    }
}
