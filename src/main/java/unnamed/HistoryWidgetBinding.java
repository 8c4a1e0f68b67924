/*
 * Typed access to history_widget's duration label and items container: inflate builds the layout
 * and bind resolves formattedDuration, then itemsLayout, failing on the first that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/** View binding for history_widget.xml: every bound view is required; bind throws on the first missing one. */
public final class HistoryWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView formattedDuration;
  /**
   * Typed as LinearLayout, so child views can be added to it directly.
   */
  public final LinearLayout itemsLayout;

  private HistoryWidgetBinding(LinearLayout rootView, TextView formattedDuration, LinearLayout itemsLayout) {
    this.rootView = rootView;
    this.formattedDuration = formattedDuration;
    this.itemsLayout = itemsLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HistoryWidgetBinding inflate(LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static HistoryWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.history_widget, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static HistoryWidgetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.formattedDuration;
      // A root that is not a ViewGroup makes every lookup null, so the first id,
      // formattedDuration, is the one reported.
      TextView formattedDuration = ViewBindings.findChildViewById(rootView, id);
      if (formattedDuration == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout and would throw ClassCastException
      // otherwise.
      return new HistoryWidgetBinding((LinearLayout) rootView, formattedDuration, itemsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
