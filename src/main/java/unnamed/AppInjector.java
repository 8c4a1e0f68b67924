/*
 * Lets the singleton component fill App's injected fields; only application-wide bindings are
 * visible at that level.
 */
package unnamed;

import com.miralio.investor.presentation.App;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in SingletonComponent. The component implements it to inject the members of
 * App.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = App.class
)
public interface AppInjector {
  void injectApp(App app);
}
