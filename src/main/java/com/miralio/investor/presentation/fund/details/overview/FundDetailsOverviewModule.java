/*
 * Registers FundDetailsOverviewViewModel with Hilt's view-model lookup. The Binds module maps the
 * fully qualified class name to the view model instance, and the Keys module adds that same name
 * to the key set. Both are installed in ActivityRetainedComponent.
 */
package com.miralio.investor.presentation.fund.details.overview;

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

@OriginatingElement(topLevelClass = FundDetailsOverviewViewModel.class)
public final class FundDetailsOverviewModule {
    private FundDetailsOverviewModule() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class FundDetailsOverviewViewModelBinds {
        private FundDetailsOverviewViewModelBinds() {
        }

        @Binds
        @IntoMap
        @StringKey("com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(FundDetailsOverviewViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class FundDetailsOverviewViewModelKeys {
        private FundDetailsOverviewViewModelKeys() {
        }

        // @IntoSet adds this one string to the set marked @HiltViewModelMap.KeySet rather than
        // replacing that set, so each screen's module contributes its own key.
        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provide() {
            return "com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel";
        }
    }
}
