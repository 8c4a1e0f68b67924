/*
 * Dagger factory for ScreenshotSettingsStore that builds an unscoped new store on every get(),
 * while create() returns one factory object kept in a lazily loaded holder class.
 */
package com.miralio.investor.data.store.settings.screenshots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
)
@QualifierMetadata
@DaggerGenerated
public final class ScreenshotSettingsFactory implements Factory<ScreenshotSettingsStore> {
  @Override
  public ScreenshotSettingsStore get() {
    return newInstance();
  }

  public static ScreenshotSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without a factory object; get() delegates here.
   */
  public static ScreenshotSettingsStore newInstance() {
    return new ScreenshotSettingsStore();
  }

  public static final class InstanceHolder {
    private static final ScreenshotSettingsFactory INSTANCE = new ScreenshotSettingsFactory();

    private InstanceHolder() {
    }
  }
}
