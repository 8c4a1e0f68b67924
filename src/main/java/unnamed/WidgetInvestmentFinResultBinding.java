/*
 * Inflates or binds a layout and holds its root constraint layout with one image view and two text
 * views. Both inflate paths end in bind, which looks up each view by ID in turn and throws if any
 * is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetInvestmentFinResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finResultHint;

  @NonNull
  public final TextView finResultLabel;

  @NonNull
  public final TextView finResultValue;

  private WidgetInvestmentFinResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finResultHint, @NonNull TextView finResultLabel,
      @NonNull TextView finResultValue) {
    this.rootView = rootView;
    this.finResultHint = finResultHint;
    this.finResultLabel = finResultLabel;
    this.finResultValue = finResultValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInvestmentFinResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInvestmentFinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_investment_fin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInvestmentFinResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the view that was not
    // found; lookups stop at the first missing one.
    missingId: {
      id = R.id.finResultHint;
      ImageView finResultHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (finResultHint == null) {
        break missingId;
      }

      id = R.id.finResultLabel;
      TextView finResultLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finResultLabel == null) {
        break missingId;
      }

      id = R.id.finResultValue;
      TextView finResultValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finResultValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new WidgetInvestmentFinResultBinding((ConstraintLayout) rootView, finResultHint,
          finResultLabel, finResultValue);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
