/*
 * Static entry that builds the CommandProcessor through NavigationModule.provideNavigationHolder,
 * handing it the destination listener, and throws NullPointerException with a fixed message if the
 * module returns null.
 */
package unnamed;

import com.miralio.investor.presentation.mvvm.navigation.sherpa.CommandProcessor;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

/**
 * Static form of NavigationModule.provideNavigationHolder.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigationHolderFactory {
  /**
   * Private constructor, so the class is never instantiated and only holds the static method.
   */
  private NavigationHolderFactory() {
  }

  public static CommandProcessor provideNavigationHolder(NavigationModule module, NavigationDestinationListener destinationListener) {
    return Objects.requireNonNull(module.provideNavigationHolder(destinationListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
