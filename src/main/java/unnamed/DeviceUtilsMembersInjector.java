/*
 * Writes the field directly, so DeviceIdUtils.context must be public, as this class sits in
 * another package. @ApplicationContext makes Hilt pass the application context rather than an
 * activity.
 */
package unnamed;

import android.content.Context;
import com.miralio.investor.data.device.DeviceIdUtils;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the application context of a DeviceIdUtils built by its constructor.
 */
@DaggerGenerated
public final class DeviceUtilsMembersInjector {
  private DeviceUtilsMembersInjector() {
  }

  @InjectedFieldSignature("com.miralio.investor.data.device.DeviceIdUtils.context")
  @ApplicationContext
  public static void injectContext(DeviceIdUtils instance, Context context) {
    // Overwrites any context already set; callers run this once, right after newInstance.
    instance.context = context;
  }
}
