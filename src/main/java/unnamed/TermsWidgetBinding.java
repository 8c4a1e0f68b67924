/*
 * Binds the terms_widget layout: it either inflates the layout or takes an existing root, finds
 * eleven child views by id and keeps them as public fields for the screen to fill. A binding is
 * made only through bind, so the one object returned always holds the root and every view; inflate
 * is a shortcut that inflates and then binds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/** View binding for terms_widget.xml: every bound view is required; bind throws on the first missing one. */
public final class TermsWidgetBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  private final ConstraintLayout rootView;
  public final TextView fundValue;
  /**
   * Bound by id as a plain View, so any view type carrying that id satisfies it.
   */
  public final View fundClickableBackground;
  public final TextView allocTypeValue;
  public final ImageView allocTypeHint;
  public final TextView performanceFeeValue;
  /**
   * A container; tvValue through ivHintCoefficient are still looked up from the root like the
   * others, wherever they sit in the tree.
   */
  public final LinearLayout layoutCoefficient;
  public final TextView tvValue;
  public final TextView tvReason;
  public final ImageView ivSignificant;
  public final TextView tvSignificant;
  public final ImageView ivHintCoefficient;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private TermsWidgetBinding(ConstraintLayout rootView, TextView fundValue, View fundClickableBackground, TextView allocTypeValue, ImageView allocTypeHint, TextView performanceFeeValue, LinearLayout layoutCoefficient, TextView tvValue, TextView tvReason, ImageView ivSignificant, TextView tvSignificant, ImageView ivHintCoefficient) {
    this.rootView = rootView;
    this.fundValue = fundValue;
    this.fundClickableBackground = fundClickableBackground;
    this.allocTypeValue = allocTypeValue;
    this.allocTypeHint = allocTypeHint;
    this.performanceFeeValue = performanceFeeValue;
    this.layoutCoefficient = layoutCoefficient;
    this.tvValue = tvValue;
    this.tvReason = tvReason;
    this.ivSignificant = ivSignificant;
    this.tvSignificant = tvSignificant;
    this.ivHintCoefficient = ivHintCoefficient;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params from the root's XML attributes are not applied.
   */
  public static TermsWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TermsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.terms_widget, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the layout lacks any required id.
    return bind(root);
  }

  public static TermsWidgetBinding bind(View rootView) {
    // Updated before each lookup so the error path knows which id was not found.
    int id;
    missingId: {
      // Lookups run in field order; e.g. if both tvReason and ivSignificant are missing, the error
      // names tvReason only.
      id = R.id.fundValue;
      TextView fundValue = ViewBindings.findChildViewById(rootView, id);
      if (fundValue == null) {
        break missingId;
      }

      id = R.id.fundClickableBackground;
      View fundClickableBackground = ViewBindings.findChildViewById(rootView, id);
      if (fundClickableBackground == null) {
        break missingId;
      }

      id = R.id.allocTypeValue;
      TextView allocTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (allocTypeValue == null) {
        break missingId;
      }

      id = R.id.allocTypeHint;
      ImageView allocTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (allocTypeHint == null) {
        break missingId;
      }

      id = R.id.performanceFeeValue;
      TextView performanceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (performanceFeeValue == null) {
        break missingId;
      }

      id = R.id.layoutCoefficient;
      LinearLayout layoutCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoefficient == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.ivSignificant;
      ImageView ivSignificant = ViewBindings.findChildViewById(rootView, id);
      if (ivSignificant == null) {
        break missingId;
      }

      id = R.id.tvSignificant;
      TextView tvSignificant = ViewBindings.findChildViewById(rootView, id);
      if (tvSignificant == null) {
        break missingId;
      }

      id = R.id.ivHintCoefficient;
      ImageView ivHintCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (ivHintCoefficient == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new TermsWidgetBinding((ConstraintLayout) rootView, fundValue, fundClickableBackground, allocTypeValue, allocTypeHint, performanceFeeValue, layoutCoefficient, tvValue, tvReason, ivSignificant, tvSignificant, ivHintCoefficient);
    }
    // getResourceName gives the package:id/name form, so the message ends e.g. in id/tvReason.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
