/*
 * Answers the start, stop and destroy callbacks by doing nothing, for use where an observer is
 * required.
 */
package unnamed;

public class NoOpLifecycleObserver implements LifecycleObserver {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
