/*
 * Static provider Dagger calls for the singleton GeoApi. It forwards the app config, Gson and both
 * interceptor sets to AuthModule.provideGeoApi.
 */
package unnamed;

import com.google.gson.Gson;
import java.util.Set;
import okhttp3.Interceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoApiFactory {
  private GeoApiFactory() {
  }

  public static GeoApi provideGeoApi(AuthModule module, AppConfigProvider appConfig, Gson gson, Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    // A null from the module is rejected here with a NullPointerException, because the provider is
    // not declared nullable.
    return Objects.requireNonNull(module.provideGeoApi(appConfig, gson, interceptors, networkInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
