/*
 * Supplies the SignInWithAccountViewModel key string to Dagger as a Factory of String by
 * delegating to SignInWithAccountKeyModule.provide. The create method always returns one shared
 * instance held in InstanceHolder, and get forwards to the static provide, so both give the same
 * string.
 */
package com.miralio.investor.presentation.authorization.signin.withaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInWithAccountKeyFactory implements Factory<String> {
    public static SignInWithAccountKeyFactory create() {
        return SignInWithAccountKeyFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String instance = SignInWithAccountViewModelModules.SignInWithAccountKeyModule.provide();
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * INSTANCE is built only once, when the first create call initializes this holder class.
     */
    public static final class InstanceHolder {
        private static final SignInWithAccountKeyFactory INSTANCE = new SignInWithAccountKeyFactory();

        private InstanceHolder() {
        }
    }
}
