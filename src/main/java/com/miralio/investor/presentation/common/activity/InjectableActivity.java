/*
 * Adds Hilt member injection to an AppCompatActivity. Each constructor registers a
 * context-available listener that calls inject(). inject() gets the activity component from a
 * lazily created ActivityComponentManager and passes the activity to
 * WebActivityInjector.injectWebActivity. The default ViewModel factory is wrapped so that Hilt
 * ViewModels are resolved for this activity.
 */
package com.miralio.investor.presentation.common.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.WebActivityInjector;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Created at most once, by componentManager(). It is volatile so the unlocked first null check
     * in the double-checked locking sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes injection happen only once per instance, however many times inject() is called.
     */
    private boolean injected = false;

    public InjectableActivity() {
        _initHiltInternal();
    }

    public InjectableActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    // Injection happens as soon as the activity has a context
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the super factory so that ViewModels in Hilt's ViewModel map are built by Hilt and
        // all others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call made during injection does
            // nothing. The cast that follows requires the concrete instance to be a WebActivity.
            injected = true;

            ((WebActivityInjector) generatedComponent())
                    .injectWebActivity((WebActivity) this);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
