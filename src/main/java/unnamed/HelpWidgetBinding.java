/*
 * Gives typed access to the views of help_widget: inflate creates the layout and hands its root to
 * bind, which looks up investmentIdTextView and then copyToClipboardButton and either wraps them
 * with the root or throws. Bindings are built only through these static methods, since the
 * constructor is private.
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

/** View binding for help_widget.xml: every bound view is required; bind throws on the first missing one. */
public final class HelpWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView investmentIdTextView;
  public final MaterialButton copyToClipboardButton;

  private HelpWidgetBinding(LinearLayout rootView, TextView investmentIdTextView, MaterialButton copyToClipboardButton) {
    this.rootView = rootView;
    this.investmentIdTextView = investmentIdTextView;
    this.copyToClipboardButton = copyToClipboardButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HelpWidgetBinding inflate(LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static HelpWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.help_widget, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpWidgetBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below; id then still holds the id that was not
    // found.
    missingId: {
      id = R.id.investmentIdTextView;
      TextView investmentIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (investmentIdTextView == null) {
        break missingId;
      }

      id = R.id.copyToClipboardButton;
      MaterialButton copyToClipboardButton = ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboardButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws ClassCastException.
      return new HelpWidgetBinding((LinearLayout) rootView, investmentIdTextView, copyToClipboardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
