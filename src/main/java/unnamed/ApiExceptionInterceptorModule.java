/*
 * Static provider that asks NetworkModule.Providers for the interceptor built from the Application
 * and ApiExceptionFactory; the binding is singleton-scoped.
 */
package unnamed;

import android.app.Application;
import com.miralio.investor.data.exception.ApiExceptionFactory;
import okhttp3.Interceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiExceptionInterceptorModule {
  private ApiExceptionInterceptorModule() {
  }

  public static Interceptor provideApiExceptionInterceptor(NetworkModule.Providers module, Application app, ApiExceptionFactory factory) {
    // A null from the module fails here at once with a NullPointerException carrying this message.
    return Objects.requireNonNull(module.provideApiExceptionInterceptor(app, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
