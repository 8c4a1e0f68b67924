/*
 * Makes ForceUpdateViewModel reachable through Hilt's view-model map. ForceUpdateViewModelBinds
 * maps the fully qualified class name to the instance, and ForceUpdateViewModelKeys contributes
 * that same name to the key set. Both live in ActivityRetainedComponent.
 */
package com.miralio.investor.presentation.forceupdate;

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

@OriginatingElement(topLevelClass = ForceUpdateViewModel.class)
public final class ForceUpdateModule {
    private ForceUpdateModule() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class ForceUpdateViewModelBinds {
        private ForceUpdateViewModelBinds() {
        }

        // @Binds needs no body: Dagger supplies the ForceUpdateViewModel binding itself, typed as
        // ViewModel for the map.
        @Binds
        @IntoMap
        @StringKey("com.miralio.investor.presentation.forceupdate.ForceUpdateViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ForceUpdateViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ForceUpdateViewModelKeys {
        private ForceUpdateViewModelKeys() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provide() {
            // Same text as the map key above; a mismatch would leave the key set and the map out
            // of step.
            return "com.miralio.investor.presentation.forceupdate.ForceUpdateViewModel";
        }
    }
}
