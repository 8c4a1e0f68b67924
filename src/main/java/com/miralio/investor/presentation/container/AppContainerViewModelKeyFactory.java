/*
 * Supplies the AppContainerViewModel key string to Dagger as a Factory. create() returns one
 * shared instance, and provide() forwards to the module's key provider, throwing
 * NullPointerException if that returns null.
 */
package com.miralio.investor.presentation.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppContainerViewModelKeyFactory implements Factory<String> {

    public static AppContainerViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AppContainerModule.AppContainerViewModelKeys.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder idiom defers building INSTANCE until create() first touches this class.
     */
    public static final class InstanceHolder {
        private static final AppContainerViewModelKeyFactory INSTANCE = new AppContainerViewModelKeyFactory();

        private InstanceHolder() {
        }
    }
}
