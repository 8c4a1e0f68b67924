/*
 * Provides the Gson instance, the auth and force-update interceptors, the reCAPTCHA provider and
 * two Retrofit APIs, all as singletons. The main API client adds the force-update interceptor
 * first and auth second. It then adds every injected interceptor and the network interceptors, and
 * targets the base URL store's address. The geo client gets only the injected sets and the geo URL
 * from the app config. The two interceptors arrive through Lazy, so they are built only when the
 * main API itself is provided.
 */
package unnamed

import com.google.gson.Gson
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.forceupdate.ForceUpdateStore
import com.miralio.investor.data.utils.GsonUtils
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor

/**
 * The data module: Gson and the two Retrofit clients. The shared interceptors (errors, headers) sit
 * inside the auth and force-update ones, so those two see the API exceptions the inner ones throw.
 */
@Module
@InstallIn(SingletonComponent::class)
class AuthModule {

    /**
     * One GsonUtils instance, shared by both API clients.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonUtils.get()

    /**
     * Singleton over the AuthStore it is given, so every user of the interceptor shares one
     * instance.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(authState: AuthStore): AuthInterceptor = AuthInterceptor(authState)

    @Provides
    @Singleton
    fun provideAppUpdateInterceptor(forceUpdateState: ForceUpdateStore): ForceUpdateInterceptor =
        ForceUpdateInterceptor(forceUpdateState)

    /**
     * Needs no dependencies; one RecaptchaProviderImpl serves the whole app.
     */
    @Provides
    @Singleton
    fun provideRecaptchaService(): RecaptchaProvider = RecaptchaProviderImpl()

    /** "MmApi": the app's API at the investor API URL of the config. */
    @Provides
    @Singleton
    fun provideMmApi(
        gson: Gson,
        authInterceptor: Lazy<AuthInterceptor>,
        appUpdateInterceptor: Lazy<ForceUpdateInterceptor>,
        urlHelper: BaseUrlStore,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): FundApi2 = ApiClientBuilder()
        .withInterceptor(appUpdateInterceptor.get())
        .withInterceptor(authInterceptor.get())
        .apply { interceptors.forEach { withInterceptor(it) } }
        .apply { networkInterceptors.forEach { withNetworkInterceptor(it) } }
        .build(FundApi2::class.java, urlHelper.baseUrl, gson)

    /** The country lookup at the geo URL of the config: no auth, no force update. */
    @Provides
    @Singleton
    fun provideGeoApi(
        appConfig: AppConfigProvider,
        gson: Gson,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): GeoApi = ApiClientBuilder()
        .apply { interceptors.forEach { withInterceptor(it) } }
        .apply { networkInterceptors.forEach { withNetworkInterceptor(it) } }
        .build(GeoApi::class.java, appConfig.geoApiUrl, gson)
}
