/*
 * Holds typed references into the item_fund_details_stat_drawdown layout: a MaterialButton, a
 * ConstraintLayout Group, an ImageView and three TextViews under a ConstraintLayout root. inflate
 * produces the tree and bind validates it. bind accepts any view, so a caller with an already
 * inflated tree can go straight to it. Every field is final and non-null after construction, so
 * the binding never changes which views it points at.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/**
 * View binding for item_fund_details_stat_drawdown.
 */
public final class ItemFundDetailsStatDrawdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowChart;

  /**
   * Group is a View subclass, so it is found by id exactly like the other children.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView ivTitleHelp;

  @NonNull
  public final TextView tvDrawdownPercent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvUnavailable;

  private ItemFundDetailsStatDrawdownBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnShowChart, @NonNull Group contentGroup, @NonNull ImageView ivTitleHelp, @NonNull TextView tvDrawdownPercent, @NonNull TextView tvNoData, @NonNull TextView tvUnavailable) {
    this.rootView = rootView;
    this.btnShowChart = btnShowChart;
    this.contentGroup = contentGroup;
    this.ivTitleHelp = ivTitleHelp;
    this.tvDrawdownPercent = tvDrawdownPercent;
    this.tvNoData = tvNoData;
    this.tvUnavailable = tvUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailsStatDrawdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsStatDrawdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned View is the layout's
    // root. When attachToParent is true, parent is dereferenced and must not be null.
    View root = inflater.inflate(R.layout.item_fund_details_stat_drawdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsStatDrawdownBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id naming the failed one. Example: if
    // btnShowChart and contentGroup are found and ivTitleHelp is missing, the remaining three
    // lookups are skipped and the message names ivTitleHelp.
    int id;
    missingId: {
      id = R.id.btnShowChart;
      MaterialButton btnShowChart = ViewBindings.findChildViewById(rootView, id);
      if (btnShowChart == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ivTitleHelp;
      ImageView ivTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHelp == null) {
        break missingId;
      }

      id = R.id.tvDrawdownPercent;
      TextView tvDrawdownPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawdownPercent == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvUnavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root of any class other than
      // ConstraintLayout makes this cast throw.
      return new ItemFundDetailsStatDrawdownBinding((ConstraintLayout) rootView, btnShowChart, contentGroup, ivTitleHelp, tvDrawdownPercent, tvNoData, tvUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
