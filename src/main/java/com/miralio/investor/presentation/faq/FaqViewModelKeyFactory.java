/*
 * Dagger Factory that hands out the FaqViewModel key string. create() returns a single instance
 * kept in a holder class, and both get() and provide() read the key from the module, failing with
 * NullPointerException if it is null.
 */
package com.miralio.investor.presentation.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqViewModelKeyFactory implements Factory<String> {

    public static FaqViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(FaqModule.FaqViewModelKeys.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        private static final FaqViewModelKeyFactory INSTANCE = new FaqViewModelKeyFactory();

        private InstanceHolder() {
        }
    }
}
