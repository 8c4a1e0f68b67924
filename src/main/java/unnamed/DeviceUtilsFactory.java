/*
 * Static-only, its private constructor never called; newInstance runs the no-argument
 * DeviceIdUtils constructor and nothing else.
 */
package unnamed;

import com.miralio.investor.data.device.DeviceIdUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds DeviceIdUtils; its context is set afterwards by DeviceUtilsMembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUtilsFactory {
  private DeviceUtilsFactory() {
  }

  public static DeviceIdUtils newInstance() {
    return new DeviceIdUtils();
  }
}
