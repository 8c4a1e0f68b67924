/*
 * Provides the headers Interceptor by delegating to NetworkModule.Providers with the app version,
 * under singleton scope.
 */
package unnamed;

import okhttp3.Interceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeadersInterceptorModule {
  private HeadersInterceptorModule() {
  }

  public static Interceptor provideHeadersInterceptor(NetworkModule.Providers module, String appVersion) {
    // A null from the module fails here with NullPointerException and never enters the graph.
    return Objects.requireNonNull(module.provideHeadersInterceptor(appVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
