/*
 * Static provider that asks AuthModule for the ForceUpdateInterceptor built over the force-update
 * store, under singleton scope.
 */
package unnamed;

import com.miralio.investor.data.store.forceupdate.ForceUpdateStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateInterceptorFactory {
  private AppUpdateInterceptorFactory() {
  }

  public static ForceUpdateInterceptor provideAppUpdateInterceptor(AuthModule module, ForceUpdateStore forceUpdateState) {
    // A null result fails fast with a NullPointerException carrying this message.
    return Objects.requireNonNull(module.provideAppUpdateInterceptor(forceUpdateState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
