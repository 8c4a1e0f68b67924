package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Subclasses react through onCustomTabsServiceConnected. onServiceConnected is final.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {

    private Context mApplicationContext;

    /**
     * This method is called when the Custom Tabs Service is connected.
     *
     * @param name    The component name for the service.
     * @param session The new {@link i90} created.
     */
    public abstract void onCustomTabsServiceConnected(
            ComponentName name, i90 session);

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // setApplicationContext must be called before the service connects, or this throws.
        if (mApplicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before" +
                    " an applicationcontext has been provided.");
        }
        // The session is built from the binder, the component name and the stored context.
        onCustomTabsServiceConnected(name, new i90(ae1.a.v(service), name, mApplicationContext) {
        });
    }

    public void setApplicationContext(Context applicationContext) {
        this.mApplicationContext = applicationContext;
    }
}
