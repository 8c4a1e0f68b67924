/*
 * Binds the item_fund_details_performance layout, whose root is a SkeletonConstraintLayout holding
 * one PerformanceDetailView. The tree is inflated against an optional parent and optionally
 * attached. bind then looks up fundDetailsPerformanceView and either returns the binding or throws
 * naming that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonConstraintLayout;
import com.miralio.investor.presentation.fund.details.overview.blocks.PerformanceDetailView;

/**
 * View binding for item_fund_details_performance.
 */
public final class ItemFundDetailsPerformanceBinding implements ViewBinding {
  @NonNull
  private final SkeletonConstraintLayout rootView;

  @NonNull
  public final PerformanceDetailView fundDetailsPerformanceView;

  private ItemFundDetailsPerformanceBinding(@NonNull SkeletonConstraintLayout rootView, @NonNull PerformanceDetailView fundDetailsPerformanceView) {
    this.rootView = rootView;
    this.fundDetailsPerformanceView = fundDetailsPerformanceView;
  }

  @Override
  @NonNull
  public SkeletonConstraintLayout getRoot() {
    // getRoot is narrowed to SkeletonConstraintLayout, so callers get the root's own type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemFundDetailsPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_details_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsPerformanceBinding bind(@NonNull View rootView) {
    // With a single required child the labeled block has one exit. Either the view is found and
    // returned, or id still equals R.id.fundDetailsPerformanceView for the message.
    int id;
    missingId: {
      id = R.id.fundDetailsPerformanceView;
      PerformanceDetailView fundDetailsPerformanceView = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsPerformanceView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is not a
      // SkeletonConstraintLayout.
      return new ItemFundDetailsPerformanceBinding((SkeletonConstraintLayout) rootView, fundDetailsPerformanceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
