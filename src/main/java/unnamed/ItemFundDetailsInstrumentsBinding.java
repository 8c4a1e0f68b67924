/*
 * Inflates or wraps the instruments item layout and exposes its three required children as fields.
 * inflate() creates the view tree, can add it to a parent, and then always hands the root to
 * bind(). bind() looks up each child by id and throws as soon as one is missing, so a binding that
 * is returned holds non-null views and a SkeletonConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonConstraintLayout;
import com.miralio.investor.presentation.fund.details.overview.blocks.InstrumentsDetailsView;
import com.miralio.investor.ui.ArrowButton;

/**
 * View binding for item_fund_details_instruments.
 */
public final class ItemFundDetailsInstrumentsBinding implements ViewBinding {
  @NonNull
  private final SkeletonConstraintLayout rootView;

  @NonNull
  public final InstrumentsDetailsView fundDetailsInstrumentsView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ArrowButton orderByButton;

  private ItemFundDetailsInstrumentsBinding(@NonNull SkeletonConstraintLayout rootView,
      @NonNull InstrumentsDetailsView fundDetailsInstrumentsView, @NonNull ImageView ivHint,
      @NonNull ArrowButton orderByButton) {
    this.rootView = rootView;
    this.fundDetailsInstrumentsView = fundDetailsInstrumentsView;
    this.ivHint = ivHint;
    this.orderByButton = orderByButton;
  }

  @Override
  @NonNull
  public SkeletonConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailsInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to take layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsInstrumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. The parent is
    // still passed so that the root gets layout params from it, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_fund_details_instruments, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsInstrumentsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the missing child's id.
    // This skips the return and falls through to the error below.
    missingId: {
      id = R.id.fundDetailsInstrumentsView;
      InstrumentsDetailsView fundDetailsInstrumentsView = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsInstrumentsView == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.orderByButton;
      ArrowButton orderByButton = ViewBindings.findChildViewById(rootView, id);
      if (orderByButton == null) {
        break missingId;
      }

      // The root must really be a SkeletonConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemFundDetailsInstrumentsBinding((SkeletonConstraintLayout) rootView, fundDetailsInstrumentsView, ivHint, orderByButton);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
