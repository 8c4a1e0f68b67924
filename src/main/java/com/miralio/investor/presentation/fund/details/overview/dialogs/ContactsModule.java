/*
 * Registers ContactsViewModel with Hilt's view-model lookup under its fully qualified class name.
 * ContactsViewModelBinds maps that name to the instance, and ContactsViewModelKeys adds the same
 * name to the key set. Both are installed in ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = ContactsViewModel.class)
public final class ContactsModule {
    /**
     * The private constructor means the outer class only groups the two modules and is never
     * instantiated.
     */
    private ContactsModule() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class ContactsViewModelBinds {
        private ContactsViewModelBinds() {
        }

        @Binds
        @IntoMap
        @StringKey("com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ContactsViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ContactsViewModelKeys {
        private ContactsViewModelKeys() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provide() {
            return "com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel";
        }
    }
}
