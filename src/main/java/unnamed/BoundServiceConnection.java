/*
 * Hands the session from a bound service to a one-shot callback. When the connected binder is a
 * SessionBinder and a callback is set, its session goes to onResult, then onComplete runs, and the
 * callback is cleared.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BoundServiceConnection implements ServiceConnection {
  public final SessionRef session;
  public boolean bound = false;
  public Context context;
  public PassCodeKeyInfo<SessionHandle> callback;

  public BoundServiceConnection(Arguments args) {
    this.session = args.session;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    if (service instanceof SessionBinder) {
      if (this.callback != null) {
        this.callback.onResult(((SessionBinder) service).session);
        this.callback.onComplete();
        // Clearing means a later reconnect delivers nothing until a new callback is assigned.
        this.callback = null;
      }
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }

  public static class Arguments {
    public SessionRef session;
  }
}
