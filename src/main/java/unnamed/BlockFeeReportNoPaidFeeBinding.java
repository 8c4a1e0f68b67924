/*
 * Binds a layout whose root is its only view: a TextView that also serves as
 * billingPeriodEndsDate. No child lookup happens, so bind never reports a missing id. It only
 * needs a non-null root of type TextView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.investor.R;

/**
 * Binding for R.layout.block_fee_report_no_paid_fee; every child view is required.
 */
public final class BlockFeeReportNoPaidFeeBinding implements ViewBinding {
  /**
   * This is the same object as billingPeriodEndsDate, so text set through either field changes the
   * one view.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView billingPeriodEndsDate;

  private BlockFeeReportNoPaidFeeBinding(@NonNull TextView rootView, @NonNull TextView billingPeriodEndsDate) {
    this.rootView = rootView;
    this.billingPeriodEndsDate = billingPeriodEndsDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFeeReportNoPaidFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFeeReportNoPaidFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the TextView itself, then added to the parent
    // only when asked.
    View root = inflater.inflate(R.layout.block_fee_report_no_paid_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockFeeReportNoPaidFeeBinding bind(@NonNull View rootView) {
    // Because the root is the only view, a null root is the only absence to check, and it fails
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is cast twice, so a root of another class throws ClassCastException.
    return new BlockFeeReportNoPaidFeeBinding((TextView) rootView, (TextView) rootView);
  }
}
