/*
 * Binds a dialog layout with a title, a message and two MaterialButtons stacked in a LinearLayout.
 * The inflate overloads create the layout and pass its root to bind, which finds the four children
 * by id in order and builds the binding, or stops at the first one not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/** View binding for dialog_alert_vertical_buttons.xml: every bound view is required; bind throws on the first missing one. */
public final class DialogAlertVerticalButtonsBinding implements ViewBinding {
  /**
   * The fields carry no nullness annotations, but bind only ever fills them with views it found,
   * never null.
   */
  private final LinearLayout rootView;
  public final TextView tvAlertTitle;
  public final TextView tvAlertMessage;
  public final MaterialButton btnPositive;
  public final MaterialButton btnNegative;

  private DialogAlertVerticalButtonsBinding(LinearLayout rootView, TextView tvAlertTitle, TextView tvAlertMessage, MaterialButton btnPositive, MaterialButton btnNegative) {
    this.rootView = rootView;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAlertMessage = tvAlertMessage;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAlertVerticalButtonsBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static DialogAlertVerticalButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.dialog_alert_vertical_buttons, parent, false);
    // A true flag needs a non-null parent; addView appends the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlertVerticalButtonsBinding bind(View rootView) {
    int id;
    // A lookup that fails breaks out of this block past the return; the code below then reports
    // the id assigned last.
    missingId: {
      id = R.id.tvAlertTitle;
      // Lookups search below the root only, through each child's findViewById.
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      return new DialogAlertVerticalButtonsBinding((LinearLayout) rootView, tvAlertTitle, tvAlertMessage, btnPositive, btnNegative);
    }
    // A layout without btnNegative, for example, yields a message ending in id/btnNegative, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
