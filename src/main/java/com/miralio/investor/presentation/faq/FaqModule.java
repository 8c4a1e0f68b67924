/*
 * Registers FaqViewModel with Hilt's view-model lookup. One nested module binds the instance into
 * the string-keyed view-model map, and the other adds the same fully qualified name to the key
 * set. Both modules are installed in ActivityRetainedComponent.
 */
package com.miralio.investor.presentation.faq;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(topLevelClass = FaqViewModel.class)
public final class FaqModule {
    private FaqModule() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class FaqViewModelBinds {
        private FaqViewModelBinds() {
        }

        @Binds
        @IntoMap
        @StringKey("com.miralio.investor.presentation.faq.FaqViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(FaqViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class FaqViewModelKeys {
        private FaqViewModelKeys() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provide() {
            // Must match the @StringKey value on binds() exactly, or the view model cannot be
            // looked up by name.
            return "com.miralio.investor.presentation.faq.FaqViewModel";
        }
    }
}
