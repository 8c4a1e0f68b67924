/*
 * Static provider for the FundApi2 client: it hands all inputs to AuthModule.provideMmApi and
 * turns a null result into an exception.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.Lazy;
import java.util.Set;
import okhttp3.Interceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MmApiFactory {
  private MmApiFactory() {
  }

  /**
   * The two interceptors arrive as dagger Lazy, so they are built only when the module calls get
   * on them.
   */
  public static FundApi2 provideMmApi(AuthModule module, Gson gson, Lazy<AuthInterceptor> authInterceptor, Lazy<ForceUpdateInterceptor> appUpdateInterceptor, BaseUrlStore urlHelper, Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    return Objects.requireNonNull(module.provideMmApi(gson, authInterceptor, appUpdateInterceptor, urlHelper, interceptors, networkInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
