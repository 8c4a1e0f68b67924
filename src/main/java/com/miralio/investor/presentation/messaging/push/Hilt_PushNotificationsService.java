/*
 * Gives the push notifications service Hilt injection on top of the Firebase messaging service.
 * onCreate injects through a component manager that is created lazily and only once, then lets the
 * base service start.
 */
package com.miralio.investor.presentation.messaging.push;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.PushNotificationsServiceInjector;

/**
 * Hilt base for PushNotificationsService; inject() casts this to that class, so only it may
 * extend this.
 */
public abstract class Hilt_PushNotificationsService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile and written once under componentManagerLock, so every thread reads the same fully
   * built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection if inject() is called again.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the subclass's injected fields are set before the
    // base service starts up and before any message callback.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PushNotificationsServiceInjector) this.generatedComponent()).injectPushNotificationsService((PushNotificationsService) this);
    }
  }
}
