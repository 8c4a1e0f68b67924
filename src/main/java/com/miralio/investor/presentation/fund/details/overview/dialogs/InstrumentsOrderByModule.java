/*
 * Registers InstrumentsOrderByViewModel with Hilt's view-model lookup. The Binds module maps the
 * fully qualified class name to the instance, and the Keys module adds the same name to the key
 * set. Both are installed in ActivityRetainedComponent.
 */
package com.miralio.investor.presentation.fund.details.overview.dialogs;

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

@OriginatingElement(topLevelClass = InstrumentsOrderByViewModel.class)
public final class InstrumentsOrderByModule {
    private InstrumentsOrderByModule() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class InstrumentsOrderByViewModelBinds {
        private InstrumentsOrderByViewModelBinds() {
        }

        @Binds
        @IntoMap
        @StringKey("com.miralio.investor.presentation.fund.details.overview.dialogs" +
                ".InstrumentsOrderByViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(InstrumentsOrderByViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class InstrumentsOrderByViewModelKeys {
        private InstrumentsOrderByViewModelKeys() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provide() {
            // Split the same way as the map key; the joined text must equal it exactly.
            return "com.miralio.investor.presentation.fund.details.overview.dialogs" +
                    ".InstrumentsOrderByViewModel";
        }
    }
}
