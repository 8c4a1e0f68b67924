/*
 * Inflate creates pending_widget.xml unattached and passes its root to bind, which finds the two
 * text views by ID and wraps them with the root. Each binding holds the views of one inflated
 * tree, fixed at construction.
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

/** View binding for pending_widget.xml: every bound view is required; bind throws on the first missing one. */
public final class PendingWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind needs the layout root to be a LinearLayout, or
   * ClassCastException is thrown.
   */
  private final LinearLayout rootView;
  public final TextView tvPendingTitle;
  public final TextView tvPendingSubtitle;

  private PendingWidgetBinding(LinearLayout rootView, TextView tvPendingTitle, TextView tvPendingSubtitle) {
    this.rootView = rootView;
    this.tvPendingTitle = tvPendingTitle;
    this.tvPendingSubtitle = tvPendingSubtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PendingWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendingWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.pending_widget, parent, false);
    // attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PendingWidgetBinding bind(View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the shared error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.tvPendingTitle;
      TextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      id = R.id.tvPendingSubtitle;
      TextView tvPendingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingSubtitle == null) {
        break missingId;
      }

      return new PendingWidgetBinding((LinearLayout) rootView, tvPendingTitle, tvPendingSubtitle);
    }
    // getResourceName turns the numeric ID into its package:type/name text, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
