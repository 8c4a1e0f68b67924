/*
 * Registers AppContainerViewModel with Hilt's view-model lookup under its fully qualified class
 * name. One nested module binds the instance into the string-keyed view-model map, and the other
 * adds the same name to the key set. Both strings must match exactly for the view model to be
 * found.
 */
package com.miralio.investor.presentation.container;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(topLevelClass = AppContainerViewModel.class)
public final class AppContainerModule {
    private AppContainerModule() {
    }

    /**
     * Hilt module for the view-model component that puts AppContainerViewModel into the
     * Hilt view-model map under its fully qualified class name.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class AppContainerViewModelBinds {
        private AppContainerViewModelBinds() {
        }

        // Installed in ViewModelComponent, unlike the key-set module below, which goes into
        // ActivityRetainedComponent.
        @Binds
        @IntoMap
        @StringKey("com.miralio.investor.presentation.container.AppContainerViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(AppContainerViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class AppContainerViewModelKeys {
        private AppContainerViewModelKeys() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provide() {
            // Must equal the map key above character for character.
            return "com.miralio.investor.presentation.container.AppContainerViewModel";
        }
    }
}
