/*
 * Dagger Factory for the FundDetailsOverviewViewModel key string. A single instance comes from
 * create() via InstanceHolder. get() forwards to provide(), which reads the string from
 * FundDetailsOverviewModule and throws NullPointerException if that returns null.
 */
package com.miralio.investor.presentation.fund.details.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundDetailsOverviewViewModelKeyFactory implements Factory<String> {

    public static FundDetailsOverviewViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(FundDetailsOverviewModule.FundDetailsOverviewViewModelKeys.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder loads, which happens on the first create() call.
         */
        private static final FundDetailsOverviewViewModelKeyFactory INSTANCE = new FundDetailsOverviewViewModelKeyFactory();

        private InstanceHolder() {
        }
    }
}
