/*
 * Typed access to the six views of a history row: inflate creates history_item and passes its root
 * to bind, which resolves itemTitle, itemDate, itemDescription, descriptionHintButton, ivStatus
 * and stick in that order. The result keeps the root plus each view, and getRoot returns the
 * LinearLayout root for placing in a container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/** View binding for history_item.xml: every bound view is required; bind throws on the first missing one. */
public final class HistoryItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView itemTitle;
  public final TextView itemDate;
  public final TextView itemDescription;
  public final ImageView descriptionHintButton;
  public final ImageView ivStatus;
  /**
   * Typed only as View, so any view class is accepted under this id.
   */
  public final View stick;

  private HistoryItemBinding(LinearLayout rootView, TextView itemTitle, TextView itemDate, TextView itemDescription, ImageView descriptionHintButton, ImageView ivStatus, View stick) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.descriptionHintButton = descriptionHintButton;
    this.ivStatus = ivStatus;
    this.stick = stick;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HistoryItemBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HistoryItemBinding bind(View rootView) {
    // Holds the id of the current lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.itemTitle;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when none has this id or the root is not a ViewGroup.
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemDate;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.descriptionHintButton;
      ImageView descriptionHintButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHintButton == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.stick;
      View stick = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss: with itemDate and stick both absent, the message names
      // itemDate and stick is never searched.
      if (stick == null) {
        break missingId;
      }

      return new HistoryItemBinding((LinearLayout) rootView, itemTitle, itemDate, itemDescription, descriptionHintButton, ivStatus, stick);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
