/*
 * Dagger Factory that builds a DeviceHeaderProvider and then fills in its fields. get() makes a
 * bare instance through newInstance and passes the Context, DeviceIdUtils and Gson from its three
 * providers to DeviceMembersInjector, so each call returns a new object with all three set.
 */
package unnamed;

import android.content.Context;

import com.miralio.investor.data.device.DeviceHeaderProvider;
import com.miralio.investor.data.device.DeviceIdUtils;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceIdentifierFactory implements Factory<DeviceHeaderProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceIdUtils> deviceIdUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public DeviceIdentifierFactory(Provider<Context> contextProvider,
      Provider<DeviceIdUtils> deviceIdUtilsProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.deviceIdUtilsProvider = deviceIdUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static DeviceIdentifierFactory create(Provider<Context> contextProvider,
      Provider<DeviceIdUtils> deviceIdUtilsProvider, Provider<Gson> gsonProvider) {
    return new DeviceIdentifierFactory(contextProvider, deviceIdUtilsProvider, gsonProvider);
  }

  /**
   * The object comes back with none of its fields set; callers must inject them as get() does.
   */
  public static DeviceHeaderProvider newInstance() {
    return new DeviceHeaderProvider();
  }

  @Override
  public DeviceHeaderProvider get() {
    DeviceHeaderProvider instance = newInstance();
    // Each provider is read once per get(), in the order Context, DeviceIdUtils, Gson.
    DeviceMembersInjector.injectContext(instance, contextProvider.get());
    DeviceMembersInjector.injectDeviceIdUtils(instance, deviceIdUtilsProvider.get());
    DeviceMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
