/*
 * Wraps the item_fund_details_additional_info layout in typed fields: two LinearLayouts,
 * allocationStartBackground and allocationTypeBackground, and two TextViews, allocationStartValue
 * and allocationTypeValue. inflate builds the tree with its parent's LayoutParams, optionally
 * attaches it, then passes the root to bind. bind checks the four children in declaration order.
 * It either returns a fully populated binding or throws NullPointerException naming the first
 * absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * View binding for item_fund_details_additional_info.
 */
public final class ItemFundDetailsAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allocationStartBackground;

  @NonNull
  public final TextView allocationStartValue;

  @NonNull
  public final LinearLayout allocationTypeBackground;

  @NonNull
  public final TextView allocationTypeValue;

  private ItemFundDetailsAdditionalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout allocationStartBackground, @NonNull TextView allocationStartValue, @NonNull LinearLayout allocationTypeBackground, @NonNull TextView allocationTypeValue) {
    this.rootView = rootView;
    this.allocationStartBackground = allocationStartBackground;
    this.allocationStartValue = allocationStartValue;
    this.allocationTypeBackground = allocationTypeBackground;
    this.allocationTypeValue = allocationTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_details_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsAdditionalInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the value it holds at a break is the id that was not
    // found. Because the first statement of the block assigns it, the code after the block may
    // read it; moving a lookup ahead of that assignment would stop this from compiling.
    int id;
    missingId: {
      id = R.id.allocationStartBackground;
      // findChildViewById searches only below rootView, so an id placed on the root itself is
      // never matched here.
      LinearLayout allocationStartBackground = ViewBindings.findChildViewById(rootView, id);
      if (allocationStartBackground == null) {
        break missingId;
      }

      id = R.id.allocationStartValue;
      TextView allocationStartValue = ViewBindings.findChildViewById(rootView, id);
      if (allocationStartValue == null) {
        break missingId;
      }

      id = R.id.allocationTypeBackground;
      LinearLayout allocationTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (allocationTypeBackground == null) {
        break missingId;
      }

      id = R.id.allocationTypeValue;
      TextView allocationTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (allocationTypeValue == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the ConstraintLayout cast assumes
      // the layout's root type.
      return new ItemFundDetailsAdditionalInfoBinding((ConstraintLayout) rootView, allocationStartBackground, allocationStartValue, allocationTypeBackground, allocationTypeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
