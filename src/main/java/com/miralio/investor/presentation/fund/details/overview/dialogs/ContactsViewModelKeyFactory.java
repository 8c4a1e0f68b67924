/*
 * Dagger Factory for the ContactsViewModel key string. create() returns one instance held in
 * InstanceHolder. get() and provide() both fetch the string from ContactsModule and pass it
 * through checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.miralio.investor.presentation.fund.details.overview.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsViewModelKeyFactory implements Factory<String> {

    public static ContactsViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Static, so callers can get the key without going through a factory instance.
        return Preconditions.checkNotNullFromProvides(ContactsModule.ContactsViewModelKeys.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        private static final ContactsViewModelKeyFactory INSTANCE = new ContactsViewModelKeyFactory();

        private InstanceHolder() {
        }
    }
}
