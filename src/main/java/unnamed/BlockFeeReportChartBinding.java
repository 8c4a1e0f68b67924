/*
 * Binds the fee report chart layout to typed fields, looking up each required child by id in the
 * order the constructor takes them. Both inflate overloads inflate without attaching, add the root
 * to the parent only when asked, and then call bind, so every path runs the same checks. The first
 * missing view stops the lookups and raises NullPointerException naming that id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;

/**
 * Binding for R.layout.block_fee_report_chart: the summary block's views plus the chart's figures, so the
 * summary view holder binds its title and value; every child view is required.
 */
public final class BlockFeeReportChartBinding extends BlockSummaryBinding {
  /**
   * This is the same ConstraintLayout as the root, because bind passes rootView for both, so
   * changes made through this field change the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView blockSummary2Hint;

  @NonNull
  public final TextView blockSummaryLayoutHint;

  /**
   * A ConstraintLayout Group; setting its visibility changes every view that it references in the
   * layout.
   */
  @NonNull
  public final Group blockSummaryGroupPaid;

  @NonNull
  public final TextView blockSummary2ValueText;

  @NonNull
  public final TextView blockSummary2SubTitleText;

  @NonNull
  public final TextView blockSummaryProfitSinceInceptionHintIcon;

  @NonNull
  public final TextView blockSummaryProfitSinceInceptionValue;

  @NonNull
  public final TextView blockSummaryIncrementalProfitHintIcon;

  @NonNull
  public final TextView blockSummaryIncrementalProfitValue;

  @NonNull
  public final TextView blockSummaryProfitThresholdHintIcon;

  @NonNull
  public final TextView blockSummaryProfitThresholdValue;

  /**
   * Instances come only from bind, after every view has been found non-null.
   */
  private BlockFeeReportChartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView summaryBlockTitle, @NonNull ImageView summaryBlockInfoButton, @NonNull TextView summaryBlockValue, @NonNull TextView summaryBlockText, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView blockSummary2Hint, @NonNull TextView blockSummaryLayoutHint, @NonNull Group blockSummaryGroupPaid, @NonNull TextView blockSummary2ValueText, @NonNull TextView blockSummary2SubTitleText, @NonNull TextView blockSummaryProfitSinceInceptionHintIcon, @NonNull TextView blockSummaryProfitSinceInceptionValue, @NonNull TextView blockSummaryIncrementalProfitHintIcon, @NonNull TextView blockSummaryIncrementalProfitValue, @NonNull TextView blockSummaryProfitThresholdHintIcon, @NonNull TextView blockSummaryProfitThresholdValue) {
    // The root and the four summary views go to the superclass constructor; the twelve remaining
    // views are assigned here.
    super(rootView, summaryBlockTitle, summaryBlockInfoButton, summaryBlockValue, summaryBlockText);
    this.constraintLayout = constraintLayout;
    this.blockSummary2Hint = blockSummary2Hint;
    this.blockSummaryLayoutHint = blockSummaryLayoutHint;
    this.blockSummaryGroupPaid = blockSummaryGroupPaid;
    this.blockSummary2ValueText = blockSummary2ValueText;
    this.blockSummary2SubTitleText = blockSummary2SubTitleText;
    this.blockSummaryProfitSinceInceptionHintIcon = blockSummaryProfitSinceInceptionHintIcon;
    this.blockSummaryProfitSinceInceptionValue = blockSummaryProfitSinceInceptionValue;
    this.blockSummaryIncrementalProfitHintIcon = blockSummaryIncrementalProfitHintIcon;
    this.blockSummaryIncrementalProfitValue = blockSummaryIncrementalProfitValue;
    this.blockSummaryProfitThresholdHintIcon = blockSummaryProfitThresholdHintIcon;
    this.blockSummaryProfitThresholdValue = blockSummaryProfitThresholdValue;
  }

  @NonNull
  public static BlockFeeReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the XML root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFeeReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root and
    // not the parent; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.block_fee_report_chart, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static BlockFeeReportChartBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so it still holds the failing id when the code leaves the
    // block.
    int id;
    // A break from this labelled block skips the return and reaches the throw; the block returns
    // only when every lookup succeeds.
    missingId: {
      id = R.id.summaryBlockTitle;
      // findChildViewById searches below the root and never the root itself, returning null when
      // no view has the id. The result is cast on assignment, so a view of another class under
      // this id throws ClassCastException.
      TextView summaryBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryBlockTitle == null) {
        break missingId;
      }

      id = R.id.summaryBlockInfoButton;
      ImageView summaryBlockInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryBlockInfoButton == null) {
        break missingId;
      }

      id = R.id.summaryBlockValue;
      TextView summaryBlockValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryBlockValue == null) {
        break missingId;
      }

      id = R.id.summaryBlockText;
      TextView summaryBlockText = ViewBindings.findChildViewById(rootView, id);
      if (summaryBlockText == null) {
        break missingId;
      }

      // From here on, the views are kept only by this class, not passed to the superclass.
      id = R.id.blockSummary2Hint;
      ImageView blockSummary2Hint = ViewBindings.findChildViewById(rootView, id);
      if (blockSummary2Hint == null) {
        break missingId;
      }

      id = R.id.blockSummaryLayoutHint;
      TextView blockSummaryLayoutHint = ViewBindings.findChildViewById(rootView, id);
      if (blockSummaryLayoutHint == null) {
        break missingId;
      }

      id = R.id.blockSummaryGroupPaid;
      // The Group is found by id like any view; if it is missing, the id set just above names it
      // in the exception.
      Group blockSummaryGroupPaid = ViewBindings.findChildViewById(rootView, id);
      if (blockSummaryGroupPaid == null) {
        break missingId;
      }

      id = R.id.blockSummary2ValueText;
      TextView blockSummary2ValueText = ViewBindings.findChildViewById(rootView, id);
      if (blockSummary2ValueText == null) {
        break missingId;
      }

      id = R.id.blockSummary2SubTitleText;
      TextView blockSummary2SubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blockSummary2SubTitleText == null) {
        break missingId;
      }

      // This view and the other two HintIcon views are bound as TextView, so the layout must
      // declare a TextView or a subclass under these ids.
      id = R.id.blockSummaryProfitSinceInceptionHintIcon;
      TextView blockSummaryProfitSinceInceptionHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockSummaryProfitSinceInceptionHintIcon == null) {
        break missingId;
      }

      id = R.id.blockSummaryProfitSinceInceptionValue;
      TextView blockSummaryProfitSinceInceptionValue = ViewBindings.findChildViewById(rootView, id);
      if (blockSummaryProfitSinceInceptionValue == null) {
        break missingId;
      }

      id = R.id.blockSummaryIncrementalProfitHintIcon;
      TextView blockSummaryIncrementalProfitHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockSummaryIncrementalProfitHintIcon == null) {
        break missingId;
      }

      id = R.id.blockSummaryIncrementalProfitValue;
      TextView blockSummaryIncrementalProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (blockSummaryIncrementalProfitValue == null) {
        break missingId;
      }

      id = R.id.blockSummaryProfitThresholdHintIcon;
      TextView blockSummaryProfitThresholdHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockSummaryProfitThresholdHintIcon == null) {
        break missingId;
      }

      id = R.id.blockSummaryProfitThresholdValue;
      TextView blockSummaryProfitThresholdValue = ViewBindings.findChildViewById(rootView, id);
      if (blockSummaryProfitThresholdValue == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once as the root and once as constraintLayout;
      // a root of another class throws ClassCastException.
      return new BlockFeeReportChartBinding((ConstraintLayout) rootView, summaryBlockTitle, summaryBlockInfoButton, summaryBlockValue, summaryBlockText, (ConstraintLayout) rootView, blockSummary2Hint, blockSummaryLayoutHint, blockSummaryGroupPaid, blockSummary2ValueText, blockSummary2SubTitleText, blockSummaryProfitSinceInceptionHintIcon, blockSummaryProfitSinceInceptionValue, blockSummaryIncrementalProfitHintIcon, blockSummaryIncrementalProfitValue, blockSummaryProfitThresholdHintIcon, blockSummaryProfitThresholdValue);
    }
    // This runs only after a break. getResourceName turns the id into its package:type/entry name,
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path through inflate or bind reports a missing view with this one exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
