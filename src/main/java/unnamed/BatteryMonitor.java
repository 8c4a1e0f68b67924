/*
 * Keeps the context and a battery-changed intent filter for a monitor configured through its
 * nested builder, with one logger shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import java.util.Objects;
import java.util.Set;

public class BatteryMonitor {
   public static final Logger5 logger;
   public final IntentFilter batteryFilter;
   public final Context context;

   static {
      // Loads the log settings before the logger is created.
      Set<LogOutput> outputs = LogSettings.outputs;
      String simpleName = BatteryMonitor.class.getSimpleName();
      logger = new Logger5(simpleName, null);
   }

   public BatteryMonitor(Builder builder) {
      this.context = builder.context;
      // The builder must carry a non-null callback, or construction throws NullPointerException;
      // the callback itself is not stored.
      Objects.requireNonNull(builder.callback);
      // Matches the system broadcast sent when battery status changes.
      this.batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
   }

   public static class Builder {
      public Context context;
      public BatteryCallback callback;
   }
}
