/*
 * Lets the activity-level component fill AppContainer's injected fields; bindings from the
 * activity scope and from its parent singleton scope are available to it.
 */
package unnamed;

import com.miralio.investor.presentation.container.AppContainer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent. The component implements it to inject the members of
 * AppContainer.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppContainer.class
)
public interface AppContainerComponent {
  void injectAppContainer(AppContainer appContainer);
}
