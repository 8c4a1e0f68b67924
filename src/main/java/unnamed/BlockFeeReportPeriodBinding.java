/*
 * Binds the fee report period layout: a LinearLayout root with eighteen required children held as
 * typed fields. bind looks up the ids below the root in constructor order. The first one it cannot
 * find breaks out of the labelled block, and the method throws NullPointerException naming it. The
 * binding is built only when all eighteen are found, so every field is non-null from construction
 * on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;

/**
 * Binding for R.layout.block_fee_report_period; every child view is required.
 */
public final class BlockFeeReportPeriodBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockFeeReportPeriodTitle;

  @NonNull
  public final TextView blockFeeReportTotalFee;

  /**
   * The only ImageView in this binding; its id must name an ImageView or a subclass in the layout,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView blockFeeReportExpandButton;

  @NonNull
  public final TextView blockFeeReportBillingPeriodTitleLabel;

  @NonNull
  public final TextView blockFeeReportBillingPeriodTitleText;

  /**
   * Bound as a LinearLayout, unlike the TitleText and Value TextViews that follow it; the
   * threshold and incremental rows below work the same way.
   */
  @NonNull
  public final LinearLayout blockFeeReportProfitInceptionTitle;

  @NonNull
  public final TextView blockFeeReportProfitInceptionTitleText;

  @NonNull
  public final TextView blockFeeReportProfitInceptionValue;

  @NonNull
  public final LinearLayout blockFeeReportProfitThresholdTitle;

  @NonNull
  public final TextView blockFeeReportProfitThresholdTitleText;

  @NonNull
  public final TextView blockFeeReportProfitThresholdValue;

  @NonNull
  public final LinearLayout blockFeeReportProfitIncrementalTitle;

  @NonNull
  public final TextView blockFeeReportProfitIncrementalTitleText;

  @NonNull
  public final TextView blockFeeReportProfitIncrementalValue;

  @NonNull
  public final TextView blockFeeReportFeeTitle;

  @NonNull
  public final TextView blockFeeReportFeeValue;

  @NonNull
  public final TextView blockFeeReportProfitFormula;

  @NonNull
  public final TextView blockFeeReportNoIncrementalProfitText;

  /**
   * Arguments are positional, and most share the TextView type, so swapping two would still
   * compile but would bind the wrong views.
   */
  private BlockFeeReportPeriodBinding(@NonNull LinearLayout rootView, @NonNull TextView blockFeeReportPeriodTitle, @NonNull TextView blockFeeReportTotalFee, @NonNull ImageView blockFeeReportExpandButton, @NonNull TextView blockFeeReportBillingPeriodTitleLabel, @NonNull TextView blockFeeReportBillingPeriodTitleText, @NonNull LinearLayout blockFeeReportProfitInceptionTitle, @NonNull TextView blockFeeReportProfitInceptionTitleText, @NonNull TextView blockFeeReportProfitInceptionValue, @NonNull LinearLayout blockFeeReportProfitThresholdTitle, @NonNull TextView blockFeeReportProfitThresholdTitleText, @NonNull TextView blockFeeReportProfitThresholdValue, @NonNull LinearLayout blockFeeReportProfitIncrementalTitle, @NonNull TextView blockFeeReportProfitIncrementalTitleText, @NonNull TextView blockFeeReportProfitIncrementalValue, @NonNull TextView blockFeeReportFeeTitle, @NonNull TextView blockFeeReportFeeValue, @NonNull TextView blockFeeReportProfitFormula, @NonNull TextView blockFeeReportNoIncrementalProfitText) {
    this.rootView = rootView;
    this.blockFeeReportPeriodTitle = blockFeeReportPeriodTitle;
    this.blockFeeReportTotalFee = blockFeeReportTotalFee;
    this.blockFeeReportExpandButton = blockFeeReportExpandButton;
    this.blockFeeReportBillingPeriodTitleLabel = blockFeeReportBillingPeriodTitleLabel;
    this.blockFeeReportBillingPeriodTitleText = blockFeeReportBillingPeriodTitleText;
    this.blockFeeReportProfitInceptionTitle = blockFeeReportProfitInceptionTitle;
    this.blockFeeReportProfitInceptionTitleText = blockFeeReportProfitInceptionTitleText;
    this.blockFeeReportProfitInceptionValue = blockFeeReportProfitInceptionValue;
    this.blockFeeReportProfitThresholdTitle = blockFeeReportProfitThresholdTitle;
    this.blockFeeReportProfitThresholdTitleText = blockFeeReportProfitThresholdTitleText;
    this.blockFeeReportProfitThresholdValue = blockFeeReportProfitThresholdValue;
    this.blockFeeReportProfitIncrementalTitle = blockFeeReportProfitIncrementalTitle;
    this.blockFeeReportProfitIncrementalTitleText = blockFeeReportProfitIncrementalTitleText;
    this.blockFeeReportProfitIncrementalValue = blockFeeReportProfitIncrementalValue;
    this.blockFeeReportFeeTitle = blockFeeReportFeeTitle;
    this.blockFeeReportFeeValue = blockFeeReportFeeValue;
    this.blockFeeReportProfitFormula = blockFeeReportProfitFormula;
    this.blockFeeReportNoIncrementalProfitText = blockFeeReportNoIncrementalProfitText;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFeeReportPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the XML root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFeeReportPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own LinearLayout as the result; passing attachToParent
    // through would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.block_fee_report_period, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    // If bind throws for a missing id, the root has already been added to the parent above.
    return bind(root);
  }

  @NonNull
  public static BlockFeeReportPeriodBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the code after the block knows which id failed.
    int id;
    // A labelled block used as a forward jump: each failed lookup breaks to the throw, and the
    // return inside runs only if no lookup fails.
    missingId: {
      id = R.id.blockFeeReportPeriodTitle;
      // Searches the root's children and their descendants, never the root itself, and returns
      // null when no view has this id.
      TextView blockFeeReportPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportPeriodTitle == null) {
        break missingId;
      }

      id = R.id.blockFeeReportTotalFee;
      TextView blockFeeReportTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportTotalFee == null) {
        break missingId;
      }

      // The generic result is cast on assignment, so a view of another class here throws
      // ClassCastException rather than returning null.
      id = R.id.blockFeeReportExpandButton;
      ImageView blockFeeReportExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportExpandButton == null) {
        break missingId;
      }

      id = R.id.blockFeeReportBillingPeriodTitleLabel;
      TextView blockFeeReportBillingPeriodTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportBillingPeriodTitleLabel == null) {
        break missingId;
      }

      id = R.id.blockFeeReportBillingPeriodTitleText;
      TextView blockFeeReportBillingPeriodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportBillingPeriodTitleText == null) {
        break missingId;
      }

      // This is the first of three LinearLayout rows. Each row, its TitleText and its Value are
      // looked up separately from the root, not from one another.
      id = R.id.blockFeeReportProfitInceptionTitle;
      LinearLayout blockFeeReportProfitInceptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitInceptionTitle == null) {
        break missingId;
      }

      // The search starts at the root, not at the row above, so this id must be unique in the
      // layout for the intended view to be found.
      id = R.id.blockFeeReportProfitInceptionTitleText;
      TextView blockFeeReportProfitInceptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitInceptionTitleText == null) {
        break missingId;
      }

      id = R.id.blockFeeReportProfitInceptionValue;
      TextView blockFeeReportProfitInceptionValue = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitInceptionValue == null) {
        break missingId;
      }

      // Same order as the inception row: first the row, then its TitleText, then its Value.
      id = R.id.blockFeeReportProfitThresholdTitle;
      LinearLayout blockFeeReportProfitThresholdTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitThresholdTitle == null) {
        break missingId;
      }

      id = R.id.blockFeeReportProfitThresholdTitleText;
      TextView blockFeeReportProfitThresholdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitThresholdTitleText == null) {
        break missingId;
      }

      id = R.id.blockFeeReportProfitThresholdValue;
      TextView blockFeeReportProfitThresholdValue = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitThresholdValue == null) {
        break missingId;
      }

      // Same order again for the incremental row; a miss at any of its three ids stops the whole
      // bind.
      id = R.id.blockFeeReportProfitIncrementalTitle;
      LinearLayout blockFeeReportProfitIncrementalTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitIncrementalTitle == null) {
        break missingId;
      }

      id = R.id.blockFeeReportProfitIncrementalTitleText;
      TextView blockFeeReportProfitIncrementalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitIncrementalTitleText == null) {
        break missingId;
      }

      id = R.id.blockFeeReportProfitIncrementalValue;
      TextView blockFeeReportProfitIncrementalValue = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitIncrementalValue == null) {
        break missingId;
      }

      // The fee title and value follow the three profit rows; as at every step, a miss throws
      // naming this id.
      id = R.id.blockFeeReportFeeTitle;
      TextView blockFeeReportFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportFeeTitle == null) {
        break missingId;
      }

      id = R.id.blockFeeReportFeeValue;
      TextView blockFeeReportFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportFeeValue == null) {
        break missingId;
      }

      id = R.id.blockFeeReportProfitFormula;
      TextView blockFeeReportProfitFormula = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportProfitFormula == null) {
        break missingId;
      }

      // The last lookup; once it passes, all eighteen views exist and the constructor below gets
      // no null.
      id = R.id.blockFeeReportNoIncrementalProfitText;
      TextView blockFeeReportNoIncrementalProfitText = ViewBindings.findChildViewById(rootView, id);
      if (blockFeeReportNoIncrementalProfitText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another class throws ClassCastException
      // even when every id was found.
      return new BlockFeeReportPeriodBinding((LinearLayout) rootView, blockFeeReportPeriodTitle, blockFeeReportTotalFee, blockFeeReportExpandButton, blockFeeReportBillingPeriodTitleLabel, blockFeeReportBillingPeriodTitleText, blockFeeReportProfitInceptionTitle, blockFeeReportProfitInceptionTitleText, blockFeeReportProfitInceptionValue, blockFeeReportProfitThresholdTitle, blockFeeReportProfitThresholdTitleText, blockFeeReportProfitThresholdValue, blockFeeReportProfitIncrementalTitle, blockFeeReportProfitIncrementalTitleText, blockFeeReportProfitIncrementalValue, blockFeeReportFeeTitle, blockFeeReportFeeValue, blockFeeReportProfitFormula, blockFeeReportNoIncrementalProfitText);
    }
    // Reached only through a break. getResourceName gives the id's package:type/entry name, or
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
