/*
 * Holds typed references to the item_investment_active row's Group, ShimmerView and four TextViews
 * named tvFundName, tvInvestmentEquity, tvPnL and tvSummary. Callers get a holder from either
 * inflate overload, both of which inflate the layout and hand its root to bind, or from bind
 * directly on an existing view. bind fetches the six children in declaration order and stops at
 * the first missing one, throwing with its resource name. A returned holder therefore has all six,
 * and it only keeps references without changing the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.ShimmerView;

/**
 * Binds the item_investment_active layout, whose root must be a ConstraintLayout; every field is non-null once bind
 * returns.
 */
public final class ItemInvestmentActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group grContent;

  @NonNull
  public final ShimmerView shimmer;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvInvestmentEquity;

  @NonNull
  public final TextView tvPnL;

  @NonNull
  public final TextView tvSummary;

  /**
   * Private, so every instance comes through bind and its lookups.
   */
  private ItemInvestmentActiveBinding(@NonNull ConstraintLayout rootView, @NonNull Group grContent, @NonNull ShimmerView shimmer, @NonNull TextView tvFundName, @NonNull TextView tvInvestmentEquity, @NonNull TextView tvPnL, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.grContent = grContent;
    this.shimmer = shimmer;
    this.tvFundName = tvFundName;
    this.tvInvestmentEquity = tvInvestmentEquity;
    this.tvPnL = tvPnL;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params. The view is added below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_investment_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentActiveBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that view. With grContent and shimmer
    // found but tvFundName absent, id is R.id.tvFundName when the exception message is built.
    missingId: {
      id = R.id.grContent;
      Group grContent = ViewBindings.findChildViewById(rootView, id);
      if (grContent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerView shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvFundName;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tvInvestmentEquity;
      TextView tvInvestmentEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentEquity == null) {
        break missingId;
      }

      id = R.id.tvPnL;
      TextView tvPnL = ViewBindings.findChildViewById(rootView, id);
      if (tvPnL == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout fails with
      // ClassCastException only once all six children are found.
      return new ItemInvestmentActiveBinding((ConstraintLayout) rootView, grContent, shimmer, tvFundName, tvInvestmentEquity, tvPnL, tvSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
