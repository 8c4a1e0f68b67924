/*
 * Gives typed access to the item_fund_details_terms layout under a ConstraintLayout root. The
 * children are two TextViews ending in Amount, two ImageViews ending in InfoBtn, and
 * tvReviewPrompt. The two inflate overloads only create the tree; bind does the checking. bind
 * resolves each of the five children and either returns a complete binding or throws before one
 * exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * View binding for item_fund_details_terms.
 */
public final class ItemFundDetailsTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fundDetailsInvestmentAmount;

  /**
   * Declared as ImageView, so whatever the layout puts under this id must be an ImageView or a
   * subclass, or bind fails on assignment.
   */
  @NonNull
  public final ImageView fundDetailsInvestmentInfoBtn;

  @NonNull
  public final TextView fundDetailsPerformanceAmount;

  @NonNull
  public final ImageView fundDetailsPerformanceInfoBtn;

  @NonNull
  public final TextView tvReviewPrompt;

  private ItemFundDetailsTermsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fundDetailsInvestmentAmount, @NonNull ImageView fundDetailsInvestmentInfoBtn, @NonNull TextView fundDetailsPerformanceAmount, @NonNull ImageView fundDetailsPerformanceInfoBtn, @NonNull TextView tvReviewPrompt) {
    this.rootView = rootView;
    this.fundDetailsInvestmentAmount = fundDetailsInvestmentAmount;
    this.fundDetailsInvestmentInfoBtn = fundDetailsInvestmentInfoBtn;
    this.fundDetailsPerformanceAmount = fundDetailsPerformanceAmount;
    this.fundDetailsPerformanceInfoBtn = fundDetailsPerformanceInfoBtn;
    this.tvReviewPrompt = tvReviewPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailsTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and not attaching; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to resolve the root's LayoutParams. When attachToParent is true, parent
    // is dereferenced on the next line and must not be null.
    View root = inflater.inflate(R.layout.item_fund_details_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsTermsBinding bind(@NonNull View rootView) {
    // Declared without a value. The first statement of the block assigns it, which is what lets
    // the code after the block read it.
    int id;
    missingId: {
      id = R.id.fundDetailsInvestmentAmount;
      TextView fundDetailsInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.fundDetailsInvestmentInfoBtn;
      ImageView fundDetailsInvestmentInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsInvestmentInfoBtn == null) {
        break missingId;
      }

      id = R.id.fundDetailsPerformanceAmount;
      TextView fundDetailsPerformanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsPerformanceAmount == null) {
        break missingId;
      }

      id = R.id.fundDetailsPerformanceInfoBtn;
      ImageView fundDetailsPerformanceInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsPerformanceInfoBtn == null) {
        break missingId;
      }

      // Example: if all four fundDetails views are found and tvReviewPrompt is not, id equals
      // R.id.tvReviewPrompt at the break and the message ends with the entry name tvReviewPrompt.
      id = R.id.tvReviewPrompt;
      TextView tvReviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPrompt == null) {
        break missingId;
      }

      return new ItemFundDetailsTermsBinding((ConstraintLayout) rootView, fundDetailsInvestmentAmount, fundDetailsInvestmentInfoBtn, fundDetailsPerformanceAmount, fundDetailsPerformanceInfoBtn, tvReviewPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
