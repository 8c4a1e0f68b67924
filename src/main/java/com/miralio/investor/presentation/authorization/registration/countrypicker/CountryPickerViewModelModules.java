/*
 * Registers CountryPickerViewModel with Hilt through two nested modules that must agree on one
 * fully qualified class name string. CountryPickerBindingModule, installed in ViewModelComponent,
 * adds the view model to the Hilt view model map under that string. CountryPickerKeyModule,
 * installed in ActivityRetainedComponent, contributes the same string to the key set. Hilt checks
 * the key set to decide which view models it can supply, then takes the instance from the map.
 */
package com.miralio.investor.presentation.authorization.registration.countrypicker;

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

@OriginatingElement(
    topLevelClass = CountryPickerViewModel.class
)
public final class CountryPickerViewModelModules {
    /**
     * The private constructor prevents instantiation from outside; the class only groups the
     * nested modules.
     */
    private CountryPickerViewModelModules() {
    }

    @Module
    @InstallIn({
        ViewModelComponent.class
    })
    public abstract static class CountryPickerBindingModule {
        private CountryPickerBindingModule() {
        }

        // @Binds has no body, so Dagger uses the injected CountryPickerViewModel as the map value.
        // Keep this @StringKey identical to the string in CountryPickerKeyModule.provide, or the
        // key set and the map disagree.
        @Binds
        @IntoMap
        @StringKey("com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(CountryPickerViewModel countryPickerViewModel);
    }

    /**
     * Adds the view model's class name to the Hilt view model key set.
     */
    @Module
    @InstallIn({
        ActivityRetainedComponent.class
    })
    public static final class CountryPickerKeyModule {
        private CountryPickerKeyModule() {
        }

        // Returns the same literal used as the map key above; CountryPickerKeyFactory reads it
        // through this static method.
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel";
        }
    }
}
