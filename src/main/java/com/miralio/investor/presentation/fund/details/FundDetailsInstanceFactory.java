/*
 * Dagger Factory for ChartBridge with no caching: every get() goes through newInstance() and
 * returns a fresh ChartBridge. The factory itself is one shared instance reached through create().
 */
package com.miralio.investor.presentation.fund.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ChartBridge;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundDetailsInstanceFactory implements Factory<ChartBridge> {

    public static FundDetailsInstanceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * No null check is needed here, since a constructor call cannot yield null.
     */
    public static ChartBridge newInstance() {
        return new ChartBridge();
    }

    @Override
    public ChartBridge get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final FundDetailsInstanceFactory INSTANCE = new FundDetailsInstanceFactory();

        private InstanceHolder() {
        }
    }
}
