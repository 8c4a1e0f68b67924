/*
 * Supplies Gson through Dagger by delegating to AuthModule.provideGson(). get() makes that call on
 * every request, and a null result is turned into a NullPointerException rather than passed on.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideGsonFactory implements Factory<Gson> {
  private final AuthModule module;

  public ProvideGsonFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  /**
   * Only wraps the constructor; the module is not called until get().
   */
  public static ProvideGsonFactory create(AuthModule module) {
    return new ProvideGsonFactory(module);
  }

  public static Gson provideGson(AuthModule instance) {
    Gson gson = instance.provideGson();
    Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
