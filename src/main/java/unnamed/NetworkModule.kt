/*
 * Hilt contributes two interceptors to the Set<Interceptor> multibinding through the nested
 * Providers module; the outer class only groups it.
 */
package unnamed

import android.app.Application
import com.miralio.investor.data.exception.ApiExceptionFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import okhttp3.Interceptor

/** The interceptors every API client gets: API errors (and no internet) first, then the headers. */
class NetworkModule {

    @Module
    @InstallIn(SingletonComponent::class)
    class Providers {

        @Provides
        @IntoSet
        fun provideApiExceptionInterceptor(app: Application, factory: ApiExceptionFactory): Interceptor =
            ConnectivityInterceptor(app, factory)

        @Provides
        @IntoSet
        fun provideHeadersInterceptor(@Named appVersion: String): Interceptor = HeaderInterceptor(appVersion)
    }
}
