/*
 * Static entry that asks NavigationModule for the destination listener, passing Analytics through,
 * and rejects a null result.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

/**
 * Static form of NavigationModule.provideNavDestinationListener.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavDestinationListenerFactory {
  private NavDestinationListenerFactory() {
  }

  public static NavigationDestinationListener provideNavDestinationListener(NavigationModule module, Analytics analytics) {
    // A null from the module throws NullPointerException here instead of reaching the places that
    // inject the listener.
    return Objects.requireNonNull(module.provideNavDestinationListener(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
