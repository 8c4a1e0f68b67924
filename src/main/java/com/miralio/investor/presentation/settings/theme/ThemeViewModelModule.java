/*
 * Hilt wiring for ThemeViewModel. The binding module, installed in ViewModelComponent, puts the
 * instance into the HiltViewModelMap under its fully qualified class name. The key module,
 * installed in ActivityRetainedComponent, adds that same name to the HiltViewModelMap key set. The
 * string in @StringKey and the string returned by provide() must stay identical, because the key
 * set entry is looked up in the map by that name.
 */
package com.miralio.investor.presentation.settings.theme;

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

/**
 * The outer class only groups the two modules; its private constructor keeps it from being
 * instantiated.
 */
@OriginatingElement(topLevelClass = ThemeViewModel.class)
public final class ThemeViewModelModule {
    /**
     * Puts ThemeViewModel into the ViewModelComponent map as a ViewModel.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class ThemeViewModelBindingModule {
        @StringKey("com.miralio.investor.presentation.settings.theme.ThemeViewModel")
        @IntoMap
        @HiltViewModelMap
        @Binds
        public abstract ViewModel binds(ThemeViewModel themeViewModel);

        private ThemeViewModelBindingModule() {
        }
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class ThemeViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // ThemeViewModelKeyFactory.provide() also calls this method directly and rejects a
            // null result.
            return "com.miralio.investor.presentation.settings.theme.ThemeViewModel";
        }

        private ThemeViewModelKeyModule() {
        }
    }

    private ThemeViewModelModule() {
    }
}
