/*
 * Dagger factory whose get() returns a fresh ProgressController on every call, since newInstance()
 * constructs it directly and the factory caches nothing. create() returns one shared factory.
 */
package com.miralio.investor.presentation.mvvm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ProgressController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvvmInstanceFactory implements Factory<ProgressController> {
  @Override
  public ProgressController get() {
    return newInstance();
  }

  public static MvvmInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressController newInstance() {
    return new ProgressController();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily the first time create() touches InstanceHolder.
     */
    private static final MvvmInstanceFactory INSTANCE = new MvvmInstanceFactory();

    private InstanceHolder() {
    }
  }
}
