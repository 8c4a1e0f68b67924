/*
 * Hooks a view-model activity into Hilt injection. The constructor registers a listener so
 * inject() runs once a context is available. inject() fetches the activity component through a
 * lazily built ActivityComponentManager and fills the AppContainer's fields. The default
 * view-model factory is wrapped so that Hilt view models resolve for this activity.
 */
package com.miralio.investor.presentation.container;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AppContainerComponent;
import unnamed.ViewModelActivity;
import unnamed.ScreenViewModel;

public abstract class AppContainerBaseActivity<VM extends ScreenViewModel> extends ViewModelActivity<VM> implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by activityComponentManager(); it is volatile so that the unlocked
     * first check sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public AppContainerBaseActivity(int layoutId) {
        super(layoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public void inject() {
        // The flag makes injection happen once even if the context listener fires again. The cast
        // requires the concrete subclass to be an AppContainer, otherwise it throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((AppContainerComponent) generatedComponent()).injectAppContainer(((AppContainer) this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
