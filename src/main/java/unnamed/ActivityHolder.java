/*
 * Wraps a possibly null activity of type T by passing it to the Presenter constructor; EMPTY is
 * one shared holder that passes null.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * Holds an activity; {@link ActivityHolder#EMPTY} holds none.
 */
public class ActivityHolder<T extends Activity> extends Presenter<T> {


    public static final ActivityHolder<?> EMPTY = new ActivityHolder<>(null);

    public ActivityHolder(@Nullable final T activity) {
        super(activity);
    }

}
