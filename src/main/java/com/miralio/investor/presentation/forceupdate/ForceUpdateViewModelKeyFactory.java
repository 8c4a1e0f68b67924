/*
 * Dagger Factory for the ForceUpdateViewModel key string. One instance is shared through
 * InstanceHolder. Each get() calls provide(), which takes the module's string and passes it
 * through checkNotNullFromProvides, so a null result fails fast with NullPointerException.
 */
package com.miralio.investor.presentation.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateViewModelKeyFactory implements Factory<String> {

    public static ForceUpdateViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ForceUpdateModule.ForceUpdateViewModelKeys.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        private static final ForceUpdateViewModelKeyFactory INSTANCE = new ForceUpdateViewModelKeyFactory();

        private InstanceHolder() {
        }
    }
}
