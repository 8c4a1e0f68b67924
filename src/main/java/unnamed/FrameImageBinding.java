/*
 * Pairs a FrameLayout root with an ImageView child. There is a public constructor and no inflate
 * or bind method, so callers build both views themselves and pass them in. getRoot returns the
 * FrameLayout typed as View.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class FrameImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    public FrameImageBinding(@NonNull FrameLayout rootView,
                             @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
