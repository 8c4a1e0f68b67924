/*
 * Injects a content provider subclass when the provider is created. The injector comes from the
 * application, which must implement HasAndroidInjector or HasContentProviderInjector;
 * HasAndroidInjector is checked first and wins if both are present.
 */
package dagger.android;

import android.app.Application;
import android.content.ContentProvider;

import dagger.internal.Preconditions;

public abstract class DaggerContentProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        AndroidInjector contentProviderInjector;
        // The cast assumes the application context is an Application; any other context type
        // throws ClassCastException.
        Application application = (Application) getContext().getApplicationContext();
        if (application instanceof HasAndroidInjector) {
            contentProviderInjector = ((HasAndroidInjector) application).androidInjector();
            // A null injector fails here with the application class in the message, not later at
            // inject.
            Preconditions.checkNotNull(contentProviderInjector, "%s.androidInjector() returned null", application.getClass());
        } else {
            // An application that implements neither interface fails provider creation with a
            // RuntimeException naming all three types.
            if (!(application instanceof HasContentProviderInjector)) {
                throw new RuntimeException(String.format("%s does not implement %s or %s", application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName(), HasContentProviderInjector.class.getCanonicalName()));
            }
            contentProviderInjector = ((HasContentProviderInjector) application).contentProviderInjector();
            Preconditions.checkNotNull(contentProviderInjector, "%s.contentProviderInjector() returned null", application.getClass());
        }
        contentProviderInjector.inject(this);
        // Returning true reports successful creation; every failure path above throws an exception
        // and never returns false.
        return true;
    }
}
