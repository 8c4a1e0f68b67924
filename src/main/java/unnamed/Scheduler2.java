/*
 * Lets callers hand a Runnable off either directly via post or after a given delay via
 * postDelayed.
 */
package unnamed;

public interface Scheduler2 {
    void post(Runnable runnable);

    void postDelayed(final long delay, final Runnable runnable);
}
