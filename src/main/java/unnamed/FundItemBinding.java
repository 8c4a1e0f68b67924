/*
 * Holds typed references to the views of the item_fund layout so callers can reach them without
 * repeated lookups. Either inflate method inflates the layout and passes the root to bind. bind
 * looks up the 23 child views by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Once built, every field is final and non-null, and
 * bindings share no state with each other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.ShimmerView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FundItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier's id is the first one bind checks, so a layout missing it fails on the first
   * lookup.
   */
  @NonNull
  public final Barrier bTradersInfo;

  /**
   * MaterialButton taken directly from the layout; this class sets no listeners on it or on any
   * other view.
   */
  @NonNull
  public final MaterialButton btnGoToDetails;

  @NonNull
  public final Group grContent;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivStatus;

  /**
   * sh1, sh1b and sh2 through sh6 are seven separate ShimmerView lookups; bind checks sh1b between
   * sh1 and sh2, so a missing sh1b is reported before a missing sh2.
   */
  @NonNull
  public final ShimmerView sh1;

  @NonNull
  public final ShimmerView sh1b;

  @NonNull
  public final ShimmerView sh2;

  @NonNull
  public final ShimmerView sh3;

  @NonNull
  public final ShimmerView sh4;

  @NonNull
  public final ShimmerView sh5;

  @NonNull
  public final ShimmerView sh6;

  /**
   * A ConstraintLayout child distinct from the root, looked up by its own id like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout shimmer;

  /**
   * The nine TextView fields are looked up last, in declaration order, after shimmer.
   */
  @NonNull
  public final TextView tvFundDescription;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleInvestmentAmount;

  @NonNull
  public final TextView tvTitleInvestmentAmountValue;

  @NonNull
  public final TextView tvTitlePerformanceFee;

  @NonNull
  public final TextView tvTitlePerformanceFeeValue;

  @NonNull
  public final TextView tvTraderName;

  @NonNull
  public final TextView tvTradersInfo;

  /**
   * Stores the references as given without checking them; only bind calls it, after every lookup
   * has succeeded, so no field is ever null.
   */
  private FundItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bTradersInfo,
      @NonNull MaterialButton btnGoToDetails, @NonNull Group grContent, @NonNull ImageView ivFlag,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivStatus, @NonNull ShimmerView sh1,
      @NonNull ShimmerView sh1b, @NonNull ShimmerView sh2, @NonNull ShimmerView sh3,
      @NonNull ShimmerView sh4, @NonNull ShimmerView sh5, @NonNull ShimmerView sh6,
      @NonNull ConstraintLayout shimmer, @NonNull TextView tvFundDescription,
      @NonNull TextView tvFundName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitleInvestmentAmount, @NonNull TextView tvTitleInvestmentAmountValue,
      @NonNull TextView tvTitlePerformanceFee, @NonNull TextView tvTitlePerformanceFeeValue,
      @NonNull TextView tvTraderName, @NonNull TextView tvTradersInfo) {
    this.rootView = rootView;
    this.bTradersInfo = bTradersInfo;
    this.btnGoToDetails = btnGoToDetails;
    this.grContent = grContent;
    this.ivFlag = ivFlag;
    this.ivPhoto = ivPhoto;
    this.ivStatus = ivStatus;
    this.sh1 = sh1;
    this.sh1b = sh1b;
    this.sh2 = sh2;
    this.sh3 = sh3;
    this.sh4 = sh4;
    this.sh5 = sh5;
    this.sh6 = sh6;
    this.shimmer = shimmer;
    this.tvFundDescription = tvFundDescription;
    this.tvFundName = tvFundName;
    this.tvStatus = tvStatus;
    this.tvTitleInvestmentAmount = tvTitleInvestmentAmount;
    this.tvTitleInvestmentAmountValue = tvTitleInvestmentAmountValue;
    this.tvTitlePerformanceFee = tvTitlePerformanceFee;
    this.tvTitlePerformanceFeeValue = tvTitlePerformanceFeeValue;
    this.tvTraderName = tvTraderName;
    this.tvTradersInfo = tvTradersInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params for that
    // parent, while the choice to attach is left to the lines below.
    View root = inflater.inflate(R.layout.item_fund, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a returned binding is always
    // complete.
    return bind(root);
  }

  @NonNull
  public static FundItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // holding the missing view's id. For example, if ivFlag is absent, the first three lookups
    // succeed and the code after the block sees id equal to R.id.ivFlag.
    missingId: {
      id = R.id.bTradersInfo;
      Barrier bTradersInfo = ViewBindings.findChildViewById(rootView, id);
      if (bTradersInfo == null) {
        break missingId;
      }

      id = R.id.btnGoToDetails;
      MaterialButton btnGoToDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDetails == null) {
        break missingId;
      }

      id = R.id.grContent;
      Group grContent = ViewBindings.findChildViewById(rootView, id);
      if (grContent == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.sh1;
      ShimmerView sh1 = ViewBindings.findChildViewById(rootView, id);
      if (sh1 == null) {
        break missingId;
      }

      id = R.id.sh1b;
      ShimmerView sh1b = ViewBindings.findChildViewById(rootView, id);
      if (sh1b == null) {
        break missingId;
      }

      id = R.id.sh2;
      ShimmerView sh2 = ViewBindings.findChildViewById(rootView, id);
      if (sh2 == null) {
        break missingId;
      }

      id = R.id.sh3;
      ShimmerView sh3 = ViewBindings.findChildViewById(rootView, id);
      if (sh3 == null) {
        break missingId;
      }

      id = R.id.sh4;
      ShimmerView sh4 = ViewBindings.findChildViewById(rootView, id);
      if (sh4 == null) {
        break missingId;
      }

      id = R.id.sh5;
      ShimmerView sh5 = ViewBindings.findChildViewById(rootView, id);
      if (sh5 == null) {
        break missingId;
      }

      id = R.id.sh6;
      ShimmerView sh6 = ViewBindings.findChildViewById(rootView, id);
      if (sh6 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ConstraintLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvFundDescription;
      TextView tvFundDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDescription == null) {
        break missingId;
      }

      id = R.id.tvFundName;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleInvestmentAmount;
      TextView tvTitleInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleInvestmentAmountValue;
      TextView tvTitleInvestmentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInvestmentAmountValue == null) {
        break missingId;
      }

      id = R.id.tvTitlePerformanceFee;
      TextView tvTitlePerformanceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePerformanceFee == null) {
        break missingId;
      }

      id = R.id.tvTitlePerformanceFeeValue;
      TextView tvTitlePerformanceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePerformanceFeeValue == null) {
        break missingId;
      }

      id = R.id.tvTraderName;
      TextView tvTraderName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderName == null) {
        break missingId;
      }

      id = R.id.tvTradersInfo;
      TextView tvTradersInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradersInfo == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FundItemBinding((ConstraintLayout) rootView, bTradersInfo, btnGoToDetails,
          grContent, ivFlag, ivPhoto, ivStatus, sh1, sh1b, sh2, sh3, sh4, sh5, sh6, shimmer,
          tvFundDescription, tvFundName, tvStatus, tvTitleInvestmentAmount,
          tvTitleInvestmentAmountValue, tvTitlePerformanceFee, tvTitlePerformanceFeeValue,
          tvTraderName, tvTradersInfo);
    }
    // Turns the numeric id into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
