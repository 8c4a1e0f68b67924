/*
 * Builds the application Router for dependency injection. get takes a CommandProcessor from its
 * provider and passes it, with the stored module, to the static provideAppRouter. That method
 * delegates to the module and rejects a null result. The static methods let generated code build a
 * Router without first creating a factory.
 */
package unnamed;

import com.miralio.investor.presentation.mvvm.navigation.sherpa.CommandProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppRouterFactory implements Factory<Router> {
    private final AppRouterModule module;
    private final Provider<CommandProcessor> sherpaProvider;

    public AppRouterFactory(AppRouterModule appRouterModule, Provider<CommandProcessor> provider) {
        this.module = appRouterModule;
        this.sherpaProvider = provider;
    }

    public static AppRouterFactory create(AppRouterModule appRouterModule, Provider<CommandProcessor> provider) {
        return new AppRouterFactory(appRouterModule, provider);
    }

    public static Router provideAppRouter(AppRouterModule appRouterModule, CommandProcessor commandProcessor) {
        Router router = appRouterModule.provideAppRouter(commandProcessor);
        // A null from the module throws NullPointerException with this message, so it never
        // reaches the code that receives the Router.
        Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    @Override // javax.inject.Provider
    public Router get() {
        return provideAppRouter(this.module, this.sherpaProvider.get());
    }
}
