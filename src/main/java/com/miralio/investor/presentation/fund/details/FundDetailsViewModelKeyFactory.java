/*
 * Dagger Factory that returns the FundDetailsViewModel key string. create() hands out one instance
 * from InstanceHolder. Both get() and provide() read the string from FundDetailsModule, where
 * checkNotNullFromProvides turns a null into a NullPointerException.
 */
package com.miralio.investor.presentation.fund.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundDetailsViewModelKeyFactory implements Factory<String> {

    public static FundDetailsViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(FundDetailsModule.FundDetailsViewModelKeys.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which the JVM does once and thread-safely.
         */
        private static final FundDetailsViewModelKeyFactory INSTANCE = new FundDetailsViewModelKeyFactory();

        private InstanceHolder() {
        }
    }
}
