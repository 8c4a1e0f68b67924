/*
 * Creates the application-wide Hilt component on demand and injects the App into it at startup.
 * The component manager holds a supplier that builds the component with this application as its
 * context, and onCreate triggers the one-time injection.
 */
package com.miralio.investor.presentation;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AppInjector;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * ApplicationComponentManager calls this supplier on the first generatedComponent() call and
   * caches the result, so the builder runs once per application object.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponentFactory.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
         .build();
        }
       });

  /**
   * Set before injecting, so a second hiltInternalInject call returns without doing any work.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects the application only once, before the rest of onCreate runs.
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp(((App) this));
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
