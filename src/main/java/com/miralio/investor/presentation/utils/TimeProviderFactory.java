/*
 * Dagger factory for TimeProvider with no dependencies. create() returns one shared factory kept
 * in a lazily initialised holder class. get() and newInstance() each construct a new TimeProvider,
 * so each call gets its own instance.
 */
package com.miralio.investor.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.TimeProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimeProviderFactory implements Factory<TimeProvider> {
    @Override
    public TimeProvider get() {
        return newInstance();
    }

    public static final class SingletonHolder {
        private static final TimeProviderFactory INSTANCE = new TimeProviderFactory();

        private SingletonHolder() {
        }
    }

    public static TimeProviderFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static TimeProvider newInstance() {
        return new TimeProvider();
    }
}
