/*
 * Exposes the item_fund_details_overview layout as typed fields: nine child views, one ShimmerView
 * and eight TextViews, under a ConstraintLayout root. Both inflate overloads funnel into bind,
 * which resolves every child against that root. Construction is all-or-nothing. The private
 * constructor is reached only after every lookup returns a view, and any gap raises
 * NullPointerException carrying the resource name of the first id that failed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.ShimmerView;

/**
 * View binding for item_fund_details_overview.
 */
public final class ItemFundDetailsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerView shimmerViewDescription;

  @NonNull
  public final TextView tvAutoTranslationLabel;

  @NonNull
  public final TextView tvFundId;

  @NonNull
  public final TextView tvFundIdCaption;

  @NonNull
  public final TextView tvInceptionDate;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvOverviewTranslationError;

  @NonNull
  public final TextView tvShowOriginal;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Private, taking the children in the same order bind passes them. Adding a view to the layout
   * means extending this parameter list, the fields and bind together.
   */
  private ItemFundDetailsOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerView shimmerViewDescription, @NonNull TextView tvAutoTranslationLabel, @NonNull TextView tvFundId, @NonNull TextView tvFundIdCaption, @NonNull TextView tvInceptionDate, @NonNull TextView tvOverview, @NonNull TextView tvOverviewTranslationError, @NonNull TextView tvShowOriginal, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.shimmerViewDescription = shimmerViewDescription;
    this.tvAutoTranslationLabel = tvAutoTranslationLabel;
    this.tvFundId = tvFundId;
    this.tvFundIdCaption = tvFundIdCaption;
    this.tvInceptionDate = tvInceptionDate;
    this.tvOverview = tvOverview;
    this.tvOverviewTranslationError = tvOverviewTranslationError;
    this.tvShowOriginal = tvShowOriginal;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached and
    // without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens separately so that root stays
    // the inflated view, rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.item_fund_details_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declared order, and only the first failure is reported: with both tvFundId
      // and tvTranslate absent, the message names tvFundId.
      id = R.id.shimmerViewDescription;
      ShimmerView shimmerViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewDescription == null) {
        break missingId;
      }

      id = R.id.tvAutoTranslationLabel;
      TextView tvAutoTranslationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTranslationLabel == null) {
        break missingId;
      }

      id = R.id.tvFundId;
      TextView tvFundId = ViewBindings.findChildViewById(rootView, id);
      if (tvFundId == null) {
        break missingId;
      }

      id = R.id.tvFundIdCaption;
      TextView tvFundIdCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvFundIdCaption == null) {
        break missingId;
      }

      id = R.id.tvInceptionDate;
      TextView tvInceptionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInceptionDate == null) {
        break missingId;
      }

      id = R.id.tvOverview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tvOverviewTranslationError;
      TextView tvOverviewTranslationError = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTranslationError == null) {
        break missingId;
      }

      id = R.id.tvShowOriginal;
      TextView tvShowOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOriginal == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed a view whose class is not
      // ConstraintLayout, even when every child exists.
      return new ItemFundDetailsOverviewBinding((ConstraintLayout) rootView, shimmerViewDescription, tvAutoTranslationLabel, tvFundId, tvFundIdCaption, tvInceptionDate, tvOverview, tvOverviewTranslationError, tvShowOriginal, tvTranslate);
    }
    // getResourceName turns the numeric id back into a package:type/entry string, so the message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
