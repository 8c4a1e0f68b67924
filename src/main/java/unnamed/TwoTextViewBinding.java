/*
 * Binding that holds a title and a subtitle TextView and uses the title view itself as its root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;


public final class TwoTextViewBinding implements ViewBinding {
    public final TextView subtitleView;
    public final TextView titleView;

    public TwoTextViewBinding(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override // unnamed.ViewBinding
    public View getRoot() {
        // Returns the title view as the root; the subtitle is reached only through its field.
        return this.titleView;
    }
}
