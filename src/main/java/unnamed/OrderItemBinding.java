/*
 * Holds the twenty-six child views of one order row, each looked up once by id, so callers use
 * fields instead of searching the tree. Both inflate overloads create order_item and pass its root
 * to bind. bind checks the views in declaration order and stops at the first missing one, throwing
 * with that id's resource name. Otherwise it builds the binding, which from then on holds every
 * view. Nothing here sets text or visibility; it only gives access.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.SymbolView;

/** View binding for order_item.xml: every bound view is required; bind throws on the first missing one. */
public final class OrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout before it lands
   * here.
   */
  private final LinearLayout rootView;
  /**
   * Every field is final and set once by the constructor, and bind checked each for null, so a
   * binding never holds a null view.
   */
  public final LinearLayout clickArea;
  public final LinearLayout detailsView;
  public final LinearLayout groupReopened;
  public final ImageView ivBuySell;
  public final ImageView ivToggle;
  public final TextView tvCloseDate;
  public final TextView tvCloseDateLabel;
  public final TextView tvClosePrice;
  public final TextView tvClosePriceLabel;
  public final TextView tvCopyCoefficient;
  public final TextView tvCopyCoefficientLabel;
  public final TextView tvCurrentPrice;
  public final TextView tvCurrentPriceLabel;
  public final TextView tvDuration;
  public final TextView tvDurationLabel;
  public final TextView tvInstrument;
  public final TextView tvLot;
  public final TextView tvOpenDate;
  public final TextView tvOpenPrice;
  public final TextView tvOperation;
  public final TextView tvOrderId;
  public final TextView tvOriginalOrderId;
  public final TextView tvPnL;
  public final TextView tvReopenedCloseDate;
  public final TextView tvSwap;
  /**
   * SymbolView is the app's own class; the lookup's result is cast to it, so a view of another
   * type under this id throws ClassCastException in bind.
   */
  public final SymbolView viewSymbol;

  /**
   * Private: only bind creates instances, after all lookups succeeded; the argument order matches
   * the field order.
   */
  private OrderItemBinding(LinearLayout rootView, LinearLayout clickArea, LinearLayout detailsView, LinearLayout groupReopened, ImageView ivBuySell, ImageView ivToggle, TextView tvCloseDate, TextView tvCloseDateLabel, TextView tvClosePrice, TextView tvClosePriceLabel, TextView tvCopyCoefficient, TextView tvCopyCoefficientLabel, TextView tvCurrentPrice, TextView tvCurrentPriceLabel, TextView tvDuration, TextView tvDurationLabel, TextView tvInstrument, TextView tvLot, TextView tvOpenDate, TextView tvOpenPrice, TextView tvOperation, TextView tvOrderId, TextView tvOriginalOrderId, TextView tvPnL, TextView tvReopenedCloseDate, TextView tvSwap, SymbolView viewSymbol) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.detailsView = detailsView;
    this.groupReopened = groupReopened;
    this.ivBuySell = ivBuySell;
    this.ivToggle = ivToggle;
    this.tvCloseDate = tvCloseDate;
    this.tvCloseDateLabel = tvCloseDateLabel;
    this.tvClosePrice = tvClosePrice;
    this.tvClosePriceLabel = tvClosePriceLabel;
    this.tvCopyCoefficient = tvCopyCoefficient;
    this.tvCopyCoefficientLabel = tvCopyCoefficientLabel;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceLabel = tvCurrentPriceLabel;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvInstrument = tvInstrument;
    this.tvLot = tvLot;
    this.tvOpenDate = tvOpenDate;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOperation = tvOperation;
    this.tvOrderId = tvOrderId;
    this.tvOriginalOrderId = tvOriginalOrderId;
    this.tvPnL = tvPnL;
    this.tvReopenedCloseDate = tvReopenedCloseDate;
    this.tvSwap = tvSwap;
    this.viewSymbol = viewSymbol;
  }

  /**
   * Returns the view inflate created or the one passed to bind, never a child.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_*
   * attributes are dropped.
   */
  public static OrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is called on it
   * otherwise.
   */
  public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw before the caller gets a binding, and the row stays added
    // to parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it holds every id below and is a
   * LinearLayout.
   */
  public static OrderItemBinding bind(View rootView) {
    // Set before each lookup and never after, so once a break leaves the block it still names the
    // view that failed.
    int id;
    // The block can only return a binding or break; every break falls through to the throw below.
    missingId: {
      // Lookups follow field order; when several views are missing, only the first is named, e.g.
      // with tvLot and tvSwap gone the message names tvLot.
      id = R.id.clickArea;
      // findChildViewById searches inside the root's children, so the root's own id never matches;
      // a root that is not a ViewGroup finds nothing and fails here.
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.detailsView;
      LinearLayout detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.groupReopened;
      LinearLayout groupReopened = ViewBindings.findChildViewById(rootView, id);
      if (groupReopened == null) {
        break missingId;
      }

      id = R.id.ivBuySell;
      ImageView ivBuySell = ViewBindings.findChildViewById(rootView, id);
      if (ivBuySell == null) {
        break missingId;
      }

      // If two children share an id, the match in the earliest child wins.
      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.tvCloseDate;
      TextView tvCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDate == null) {
        break missingId;
      }

      id = R.id.tvCloseDateLabel;
      TextView tvCloseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDateLabel == null) {
        break missingId;
      }

      id = R.id.tvClosePrice;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tvClosePriceLabel;
      TextView tvClosePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePriceLabel == null) {
        break missingId;
      }

      id = R.id.tvCopyCoefficient;
      TextView tvCopyCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCoefficient == null) {
        break missingId;
      }

      id = R.id.tvCopyCoefficientLabel;
      TextView tvCopyCoefficientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCoefficientLabel == null) {
        break missingId;
      }

      // A view that is present but hidden still counts as found; only absence from the tree fails
      // the check.
      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceLabel;
      TextView tvCurrentPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvInstrument;
      TextView tvInstrument = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrument == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvOpenDate;
      TextView tvOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOriginalOrderId;
      TextView tvOriginalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalOrderId == null) {
        break missingId;
      }

      id = R.id.tvPnL;
      TextView tvPnL = ViewBindings.findChildViewById(rootView, id);
      if (tvPnL == null) {
        break missingId;
      }

      id = R.id.tvReopenedCloseDate;
      TextView tvReopenedCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReopenedCloseDate == null) {
        break missingId;
      }

      id = R.id.tvSwap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.viewSymbol;
      SymbolView viewSymbol = ViewBindings.findChildViewById(rootView, id);
      if (viewSymbol == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException, not the missing-view message.
      return new OrderItemBinding((LinearLayout) rootView, clickArea, detailsView, groupReopened, ivBuySell, ivToggle, tvCloseDate, tvCloseDateLabel, tvClosePrice, tvClosePriceLabel, tvCopyCoefficient, tvCopyCoefficientLabel, tvCurrentPrice, tvCurrentPriceLabel, tvDuration, tvDurationLabel, tvInstrument, tvLot, tvOpenDate, tvOpenPrice, tvOperation, tvOrderId, tvOriginalOrderId, tvPnL, tvReopenedCloseDate, tvSwap, viewSymbol);
    }
    // The resource name, in package:id/name form, makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means the layout no longer matches these fields; callers see it at inflate or
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
