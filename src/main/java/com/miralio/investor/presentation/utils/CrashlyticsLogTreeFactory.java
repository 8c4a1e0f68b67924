/*
 * Dagger factory for CrashlyticsLogTree, which takes no dependencies. create() returns one shared
 * factory from a holder class that is initialised on its first use. get() and the static
 * newInstance() both build a new CrashlyticsLogTree on every call, so no tree instance is ever
 * reused.
 */
package com.miralio.investor.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CrashlyticsLogTree;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashlyticsLogTreeFactory implements Factory<CrashlyticsLogTree> {
    @Override
    public CrashlyticsLogTree get() {
        return newInstance();
    }

    public static final class SingletonHolder {
        private static final CrashlyticsLogTreeFactory INSTANCE = new CrashlyticsLogTreeFactory();

        private SingletonHolder() {
        }
    }

    public static CrashlyticsLogTreeFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static CrashlyticsLogTree newInstance() {
        return new CrashlyticsLogTree();
    }
}
