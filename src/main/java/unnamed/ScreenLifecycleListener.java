/*
 * Callbacks for a screen's start, stop and destroy lifecycle events.
 */
package unnamed;

public interface ScreenLifecycleListener {
    void onStart();
    void onStop();
    void onDestroy();
}
