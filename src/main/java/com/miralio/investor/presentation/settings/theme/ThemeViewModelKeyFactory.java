/*
 * Dagger factory for the ThemeViewModel key string. Both get() and the static provide() delegate
 * to ThemeViewModelKeyModule.provide(). create() hands out one shared factory, held by a holder
 * class that is initialised on its first access.
 */
package com.miralio.investor.presentation.settings.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThemeViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static final class SingletonHolder {
        private static final ThemeViewModelKeyFactory INSTANCE = new ThemeViewModelKeyFactory();

        private SingletonHolder() {
        }
    }

    public static ThemeViewModelKeyFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        String key = ThemeViewModelModule.ThemeViewModelKeyModule.provide();
        // A null key throws NullPointerException here, because the provider method is not marked
        // @Nullable.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }
}
