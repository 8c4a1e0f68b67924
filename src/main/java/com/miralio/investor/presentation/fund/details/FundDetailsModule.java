/*
 * Registers FundDetailsViewModel with Hilt's view-model lookup under its fully qualified class
 * name. FundDetailsViewModelBinds puts the instance into the string-keyed map, and
 * FundDetailsViewModelKeys adds the same name to the key set. Both are installed in
 * ActivityRetainedComponent.
 */
package com.miralio.investor.presentation.fund.details;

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

@OriginatingElement(topLevelClass = FundDetailsViewModel.class)
public final class FundDetailsModule {
    private FundDetailsModule() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class FundDetailsViewModelBinds {
        private FundDetailsViewModelBinds() {
        }

        @Binds
        @IntoMap
        @StringKey("com.miralio.investor.presentation.fund.details.FundDetailsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(FundDetailsViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class FundDetailsViewModelKeys {
        private FundDetailsViewModelKeys() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provide() {
            return "com.miralio.investor.presentation.fund.details.FundDetailsViewModel";
        }
    }
}
