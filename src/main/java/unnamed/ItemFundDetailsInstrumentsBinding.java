package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonConstraintLayout;
import com.miralio.investor.presentation.fund.details.overview.blocks.InstrumentsDetailsView;
import com.miralio.investor.ui.ArrowButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_fund_details_instruments. The root view is the SkeletonConstraintLayout,
 * exposed both by getRoot() and as itemFundDetailsInstrumentsRoot.
 */
public final class ItemFundDetailsInstrumentsBinding implements ViewBinding {
  private final SkeletonConstraintLayout rootView;

  public final TextView fundDetailsInstrumentsTitle;

  public final InstrumentsDetailsView fundDetailsInstrumentsView;

  public final SkeletonConstraintLayout itemFundDetailsInstrumentsRoot;

  public final ImageView ivHint;

  public final ArrowButton orderByButton;

  private ItemFundDetailsInstrumentsBinding(SkeletonConstraintLayout rootView,
      TextView fundDetailsInstrumentsTitle,
      InstrumentsDetailsView fundDetailsInstrumentsView,
      SkeletonConstraintLayout itemFundDetailsInstrumentsRoot, ImageView ivHint,
      ArrowButton orderByButton) {
    this.rootView = rootView;
    this.fundDetailsInstrumentsTitle = fundDetailsInstrumentsTitle;
    this.fundDetailsInstrumentsView = fundDetailsInstrumentsView;
    this.itemFundDetailsInstrumentsRoot = itemFundDetailsInstrumentsRoot;
    this.ivHint = ivHint;
    this.orderByButton = orderByButton;
  }

  @Override
  public SkeletonConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFundDetailsInstrumentsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ItemFundDetailsInstrumentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the parent still supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fund_details_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFundDetailsInstrumentsBinding bind(View rootView) {
    int id;
    // Required children are looked up in order. The first one missing breaks out with id still set
    // to it, which feeds the error message.
    missingId: {
      id = R.id.fundDetailsInstrumentsTitle;
      TextView fundDetailsInstrumentsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsInstrumentsTitle == null) {
        break missingId;
      }

      id = R.id.fundDetailsInstrumentsView;
      InstrumentsDetailsView fundDetailsInstrumentsView = (InstrumentsDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (fundDetailsInstrumentsView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so passing a view of another type throws
      // ClassCastException.
      SkeletonConstraintLayout itemFundDetailsInstrumentsRoot = (SkeletonConstraintLayout) rootView;

      id = R.id.ivHint;
      ImageView ivHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.orderByButton;
      ArrowButton orderByButton = (ArrowButton) ViewBindings.findChildViewById(rootView, id);
      if (orderByButton == null) {
        break missingId;
      }

      return new ItemFundDetailsInstrumentsBinding((SkeletonConstraintLayout) rootView,
          fundDetailsInstrumentsTitle, fundDetailsInstrumentsView, itemFundDetailsInstrumentsRoot,
          ivHint, orderByButton);
    }
    // Reached only through a break. It reports the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
