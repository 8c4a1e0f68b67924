/*
 * Fills three fields of an existing DeviceHeaderProvider for Dagger member injection.
 * injectMembers takes one value from each stored provider and writes it through the static inject
 * methods in the order context, deviceIdUtils, gson. Each static method assigns a single field
 * directly and can be called alone to set just that field.
 */
package unnamed;

import android.content.Context;

import com.miralio.investor.data.device.DeviceHeaderProvider;
import com.miralio.investor.data.device.DeviceIdUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeviceMembersInjector implements MembersInjector<DeviceHeaderProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceIdUtils> deviceIdUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public DeviceMembersInjector(Provider<Context> contextProvider,
      Provider<DeviceIdUtils> deviceIdUtilsProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.deviceIdUtilsProvider = deviceIdUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DeviceHeaderProvider> create(Provider<Context> contextProvider,
      Provider<DeviceIdUtils> deviceIdUtilsProvider, Provider<Gson> gsonProvider) {
    return new DeviceMembersInjector(contextProvider, deviceIdUtilsProvider, gsonProvider);
  }

  /**
   * Overwrites whatever the instance already held, so a second call replaces all three fields with
   * fresh provider values.
   */
  @Override
  public void injectMembers(DeviceHeaderProvider instance) {
    injectContext(instance, contextProvider.get());
    injectDeviceIdUtils(instance, deviceIdUtilsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The signature string names the target field. ApplicationContext is the Hilt qualifier
   * selecting the application-level Context binding.
   */
  @InjectedFieldSignature("com.miralio.investor.data.device.DeviceHeaderProvider.context")
  @ApplicationContext
  public static void injectContext(DeviceHeaderProvider instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.miralio.investor.data.device.DeviceHeaderProvider.deviceIdUtils")
  public static void injectDeviceIdUtils(DeviceHeaderProvider instance,
      DeviceIdUtils deviceIdUtils) {
    instance.deviceIdUtils = deviceIdUtils;
  }

  @InjectedFieldSignature("com.miralio.investor.data.device.DeviceHeaderProvider.gson")
  public static void injectGson(DeviceHeaderProvider instance, Gson gson) {
    instance.gson = gson;
  }
}
