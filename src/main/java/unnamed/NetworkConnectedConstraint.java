/*
 * Constraint fed by network state from the cache store of the shared ComponentRegistry, and it
 * applies to work that requires a CONNECTED state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * {@link BaseConstraint} that is satisfied when the device is connected to an available network.
 */
public class NetworkConnectedConstraint extends BaseConstraint<NetworkState> {

  public NetworkConnectedConstraint(Context context, ConnectivityConfig connectivityConfig) {
    super(
        ComponentRegistry.getInstance(context, connectivityConfig).getCacheStore());
  }

  @Override
  public boolean isMet(ConstraintInfo info) {
    return info.constraints.getRequiredConnectionState() == ConnectionState4.CONNECTED;
  }

  @Override
  public boolean isNetworkUsable(NetworkState status) {
    // Returns true when the network falls short. From API 26 the connection must also be
    // validated, so connected but unvalidated gives true; earlier versions look only at the
    // connection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return !(status.isConnected() && status.isValidated());
    }
    return !status.isConnected();
  }
}
