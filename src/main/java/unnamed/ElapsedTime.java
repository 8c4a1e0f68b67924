/*
 * Converts the time since a SystemClock.elapsedRealtimeNanos start stamp into fractional
 * milliseconds; for example, 2,500,000 ns gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTime {
    public static final int ZERO = 0;
    public static final double MILLIS_PER_NANO = 1.0 / Math.pow(10, 6);

    public static double elapsedMillisSince(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * MILLIS_PER_NANO;
    }
}
