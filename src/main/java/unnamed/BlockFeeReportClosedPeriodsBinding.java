/*
 * Binds the closed-periods layout: a LinearLayout root with one required TextView. inflate
 * inflates unattached, adds the root to the parent only when asked, and then calls bind. bind
 * finds the count view below the root and throws NullPointerException with its resource name when
 * the view is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;

/**
 * Binding for R.layout.block_fee_report_closed_periods; every child view is required.
 */
public final class BlockFeeReportClosedPeriodsBinding implements ViewBinding {
  /**
   * Read through getRoot; its type matches the cast that bind applies to the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockClosedPeriodsCount;

  private BlockFeeReportClosedPeriodsBinding(@NonNull LinearLayout rootView, @NonNull TextView blockClosedPeriodsCount) {
    this.rootView = rootView;
    this.blockClosedPeriodsCount = blockClosedPeriodsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFeeReportClosedPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFeeReportClosedPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout, not the parent, as the returned root; addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.block_fee_report_closed_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockFeeReportClosedPeriodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one id to check, so a missing-view error always names
      // blockClosedPeriodsCount.
      id = R.id.blockClosedPeriodsCount;
      TextView blockClosedPeriodsCount = ViewBindings.findChildViewById(rootView, id);
      if (blockClosedPeriodsCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BlockFeeReportClosedPeriodsBinding((LinearLayout) rootView, blockClosedPeriodsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
