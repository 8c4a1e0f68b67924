/*
 * Redeclares all six DefaultLifecycleObserver callbacks without defaults, which makes them
 * abstract. Implementers must therefore handle create, start, resume, pause, stop and destroy,
 * rather than inheriting the empty default bodies.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Receives every lifecycle change of a {@link LifecycleOwner}.
 */
public interface FullLifecycleObserver extends DefaultLifecycleObserver {

    @Override
    void onCreate(LifecycleOwner owner);

    @Override
    void onStart(LifecycleOwner owner);

    @Override
    void onResume(LifecycleOwner owner);

    @Override
    void onPause(LifecycleOwner owner);

    @Override
    void onStop(LifecycleOwner owner);

    @Override
    void onDestroy(LifecycleOwner owner);
}
