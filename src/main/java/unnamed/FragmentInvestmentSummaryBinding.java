/*
 * Gives typed access to the fragment_investment_summary layout: two MaterialButtons, a Toolbar and
 * four TextViews under a LinearLayout root. inflate produces the tree, and bind checks the seven
 * views in declaration order, btnConfirm first and tvPerformanceFee last. bind builds the binding
 * only when every one is present. The binding adds no behaviour of its own and only hands the
 * found views to callers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/**
 * View binding for fragment_investment_summary.
 */
public final class FragmentInvestmentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnEditAmount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four TextViews are only references; nothing here sets their text, so callers fill them
   * after binding.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvLimits;

  @NonNull
  public final TextView tvPerformanceFee;

  /**
   * Private, and its parameter order matches the field order; bind passes the views in exactly
   * that order.
   */
  private FragmentInvestmentSummaryBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnEditAmount, @NonNull Toolbar toolbar, @NonNull TextView tvAmount, @NonNull TextView tvFundName, @NonNull TextView tvLimits, @NonNull TextView tvPerformanceFee) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnEditAmount = btnEditAmount;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvFundName = tvFundName;
    this.tvLimits = tvLimits;
    this.tvPerformanceFee = tvPerformanceFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root from its XML attributes, and the
    // caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root rather than parent.
    // Attaching happens by hand afterwards and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_investment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnEditAmount;
      MaterialButton btnEditAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvFundName;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tvLimits;
      TextView tvLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvLimits == null) {
        break missingId;
      }

      id = R.id.tvPerformanceFee;
      TextView tvPerformanceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceFee == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentInvestmentSummaryBinding((LinearLayout) rootView, btnConfirm, btnEditAmount, toolbar, tvAmount, tvFundName, tvLimits, tvPerformanceFee);
    }
    // getResourceName turns the id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
