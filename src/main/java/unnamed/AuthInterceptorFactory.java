/*
 * Builds the AuthInterceptor for dependency injection. get takes an AuthStore from its provider
 * and passes it, with the stored module, to the static provideAuthInterceptor. That method
 * delegates to the module's provideAuthInterceptor and rejects a null result. The static methods
 * let generated code build the interceptor directly.
 */
package unnamed;

import com.miralio.investor.data.store.auth.AuthStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
    private final Provider<AuthStore> authStateProvider;
    private final AuthModule module;

    public AuthInterceptorFactory(AuthModule authModule, Provider<AuthStore> provider) {
        this.module = authModule;
        this.authStateProvider = provider;
    }

    public static AuthInterceptorFactory create(AuthModule authModule, Provider<AuthStore> provider) {
        return new AuthInterceptorFactory(authModule, provider);
    }

    public static AuthInterceptor provideAuthInterceptor(AuthModule authModule, AuthStore authStore) {
        AuthInterceptor authInterceptor = authModule.provideAuthInterceptor(authStore);
        // A null interceptor from the module fails here with NullPointerException instead of being
        // injected into callers.
        Objects.requireNonNull(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return authInterceptor;
    }

    @Override // javax.inject.Provider
    public AuthInterceptor get() {
        return provideAuthInterceptor(this.module, this.authStateProvider.get());
    }
}
