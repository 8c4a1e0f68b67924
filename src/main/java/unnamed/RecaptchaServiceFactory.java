/*
 * Supplies the reCAPTCHA provider from AuthModule; ScopeMetadata marks it as one instance per
 * singleton component.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

/**
 * Static form of AuthModule.provideRecaptchaService.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecaptchaServiceFactory {
  private RecaptchaServiceFactory() {
  }

  public static RecaptchaProvider provideRecaptchaService(AuthModule module) {
    // A null from the module throws NullPointerException with this message rather than entering
    // the graph.
    return Objects.requireNonNull(module.provideRecaptchaService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
