/*
 * Gives typed, non-null handles to the 34 child views of the widget_trl layout plus its
 * ConstraintLayout root. inflate builds the view tree from R.layout.widget_trl and hands it to
 * bind. bind looks up each child by ID in a fixed order and, only if every lookup succeeds, passes
 * them all to the private constructor. A missing child aborts with a NullPointerException naming
 * that ID's resource, so a caller gets either a fully populated binding or none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;
import com.miralio.investor.ui.ScoreView;

public final class WidgetTrlBinding implements ViewBinding {
  /**
   * The view handed to bind, stored as ConstraintLayout because bind casts it; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from bind's lookup of the
   * same-named R.id, so it is non-null whenever a binding exists; all fields are final, so
   * rebinding needs a new instance from bind.
   */
  @NonNull
  public final TextView extentScoreLabel;

  @NonNull
  public final TextView extentScoreValue;

  /**
   * The ScoreView fields (extent, safety, significant, tradingDays, trl, var) are looked up with
   * ScoreView as the expected type, so a view of another class under that ID fails in bind rather
   * than here.
   */
  @NonNull
  public final ScoreView extentScoreView;

  /**
   * groupDataState and groupEmptyState are ConstraintLayout Group helpers; setting a Group's
   * visibility applies to each view it references in the layout, so a single call can switch a
   * whole set of views.
   */
  @NonNull
  public final Group groupDataState;

  @NonNull
  public final Group groupEmptyState;

  @NonNull
  public final ImageView ivArrowsTreeEmptyState;

  /**
   * Nested ConstraintLayouts found by ID under the root; they are distinct objects from rootView
   * even though they share its type.
   */
  @NonNull
  public final ConstraintLayout layoutSafetyScoreValues;

  @NonNull
  public final ConstraintLayout layoutTradingReliabilityValues;

  @NonNull
  public final ConstraintLayout layoutVaRScoreValues;

  @NonNull
  public final TextView safetyScoreLabel;

  @NonNull
  public final ScoreView safetyScoreView;

  /**
   * ImageView fields are assigned from a lookup typed as ImageView, so any ImageView subclass
   * placed under these IDs still binds.
   */
  @NonNull
  public final ImageView significanceArrowsTree;

  @NonNull
  public final TextView significantScoreLabel;

  @NonNull
  public final ScoreView significantScoreView;

  @NonNull
  public final TextView tradingDaysLabel;

  @NonNull
  public final ScoreView tradingDaysScoreView;

  @NonNull
  public final TextView tradingDaysValue;

  @NonNull
  public final ImageView trlArrowsTree;

  @NonNull
  public final TextView trlScoreLabel;

  @NonNull
  public final ScoreView trlScoreView;

  @NonNull
  public final TextView tvReliabilityLevelLabelEmpty;

  @NonNull
  public final TextView tvReliabilityLevelValue;

  @NonNull
  public final TextView tvReliabilityMaxLevelValue;

  @NonNull
  public final TextView tvSafetyScoreEmptyText;

  @NonNull
  public final TextView tvSafetyScoreLabelEmpty;

  @NonNull
  public final TextView tvSafetyScoreMaxValue;

  @NonNull
  public final TextView tvSafetyScoreValue;

  @NonNull
  public final TextView tvTradingReliabilityEmptyText;

  @NonNull
  public final TextView tvVaRScoreEmptyText;

  @NonNull
  public final TextView tvVaRScoreLabelEmpty;

  @NonNull
  public final TextView tvVaRScoreMaxValue;

  @NonNull
  public final TextView tvVaRScoreValue;

  @NonNull
  public final TextView varScoreLabel;

  @NonNull
  public final ScoreView varScoreView;

  /**
   * Private, so instances come only from bind, which passes 35 views in this parameter order; many
   * parameters share a type, TextView most of all, so swapping two arguments in bind's call still
   * compiles but wires a field to the wrong view; keep both lists in the same order.
   */
  private WidgetTrlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView extentScoreLabel,
      @NonNull TextView extentScoreValue, @NonNull ScoreView extentScoreView,
      @NonNull Group groupDataState, @NonNull Group groupEmptyState,
      @NonNull ImageView ivArrowsTreeEmptyState, @NonNull ConstraintLayout layoutSafetyScoreValues,
      @NonNull ConstraintLayout layoutTradingReliabilityValues,
      @NonNull ConstraintLayout layoutVaRScoreValues, @NonNull TextView safetyScoreLabel,
      @NonNull ScoreView safetyScoreView, @NonNull ImageView significanceArrowsTree,
      @NonNull TextView significantScoreLabel, @NonNull ScoreView significantScoreView,
      @NonNull TextView tradingDaysLabel, @NonNull ScoreView tradingDaysScoreView,
      @NonNull TextView tradingDaysValue, @NonNull ImageView trlArrowsTree,
      @NonNull TextView trlScoreLabel, @NonNull ScoreView trlScoreView,
      @NonNull TextView tvReliabilityLevelLabelEmpty, @NonNull TextView tvReliabilityLevelValue,
      @NonNull TextView tvReliabilityMaxLevelValue, @NonNull TextView tvSafetyScoreEmptyText,
      @NonNull TextView tvSafetyScoreLabelEmpty, @NonNull TextView tvSafetyScoreMaxValue,
      @NonNull TextView tvSafetyScoreValue, @NonNull TextView tvTradingReliabilityEmptyText,
      @NonNull TextView tvVaRScoreEmptyText, @NonNull TextView tvVaRScoreLabelEmpty,
      @NonNull TextView tvVaRScoreMaxValue, @NonNull TextView tvVaRScoreValue,
      @NonNull TextView varScoreLabel, @NonNull ScoreView varScoreView) {
    // Plain assignments with no null checks, because bind has already rejected any missing view
    // before calling.
    this.rootView = rootView;
    this.extentScoreLabel = extentScoreLabel;
    this.extentScoreValue = extentScoreValue;
    this.extentScoreView = extentScoreView;
    this.groupDataState = groupDataState;
    this.groupEmptyState = groupEmptyState;
    this.ivArrowsTreeEmptyState = ivArrowsTreeEmptyState;
    this.layoutSafetyScoreValues = layoutSafetyScoreValues;
    this.layoutTradingReliabilityValues = layoutTradingReliabilityValues;
    this.layoutVaRScoreValues = layoutVaRScoreValues;
    this.safetyScoreLabel = safetyScoreLabel;
    this.safetyScoreView = safetyScoreView;
    this.significanceArrowsTree = significanceArrowsTree;
    this.significantScoreLabel = significantScoreLabel;
    this.significantScoreView = significantScoreView;
    this.tradingDaysLabel = tradingDaysLabel;
    this.tradingDaysScoreView = tradingDaysScoreView;
    this.tradingDaysValue = tradingDaysValue;
    this.trlArrowsTree = trlArrowsTree;
    this.trlScoreLabel = trlScoreLabel;
    this.trlScoreView = trlScoreView;
    this.tvReliabilityLevelLabelEmpty = tvReliabilityLevelLabelEmpty;
    this.tvReliabilityLevelValue = tvReliabilityLevelValue;
    this.tvReliabilityMaxLevelValue = tvReliabilityMaxLevelValue;
    this.tvSafetyScoreEmptyText = tvSafetyScoreEmptyText;
    this.tvSafetyScoreLabelEmpty = tvSafetyScoreLabelEmpty;
    this.tvSafetyScoreMaxValue = tvSafetyScoreMaxValue;
    this.tvSafetyScoreValue = tvSafetyScoreValue;
    this.tvTradingReliabilityEmptyText = tvTradingReliabilityEmptyText;
    this.tvVaRScoreEmptyText = tvVaRScoreEmptyText;
    this.tvVaRScoreLabelEmpty = tvVaRScoreLabelEmpty;
    this.tvVaRScoreMaxValue = tvVaRScoreMaxValue;
    this.tvVaRScoreValue = tvVaRScoreValue;
    this.varScoreLabel = varScoreLabel;
    this.varScoreView = varScoreView;
  }

  /**
   * Returns the view bind received, so after inflate it is the root inflated from
   * R.layout.widget_trl; when attachToParent was true it is already a child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from and the
   * root's layout_ attributes are not applied; the caller must supply LayoutParams when adding the
   * root somewhere.
   */
  @NonNull
  public static WidgetTrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies LayoutParams; attaching is
   * done separately by addView so that the inflated root, not parent, is what bind receives. With
   * attachToParent true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static WidgetTrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_trl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one from inflate; the
   * ConstraintLayout cast on rootView runs only after all 34 lookups succeed.
   */
  @NonNull
  public static WidgetTrlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and, on a null result, breaks out of this block, skipping the
    // return and falling through to the exception with id naming the failed lookup. Lookups run in
    // field order and stop at the first miss: if both layoutVaRScoreValues and varScoreView were
    // absent, the break after layoutVaRScoreValues leaves id = R.id.layoutVaRScoreValues, so only
    // that one is reported and varScoreView is never searched.
    missingId: {
      id = R.id.extentScoreLabel;
      // findChildViewById takes its return type from the assignment, so a view of an incompatible
      // class under this ID throws ClassCastException here instead of yielding null.
      TextView extentScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (extentScoreLabel == null) {
        break missingId;
      }

      id = R.id.extentScoreValue;
      TextView extentScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (extentScoreValue == null) {
        break missingId;
      }

      id = R.id.extentScoreView;
      ScoreView extentScoreView = ViewBindings.findChildViewById(rootView, id);
      if (extentScoreView == null) {
        break missingId;
      }

      // Group is itself a View, so it is found through the same ID search as the other children.
      id = R.id.groupDataState;
      Group groupDataState = ViewBindings.findChildViewById(rootView, id);
      if (groupDataState == null) {
        break missingId;
      }

      id = R.id.groupEmptyState;
      Group groupEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyState == null) {
        break missingId;
      }

      id = R.id.ivArrowsTreeEmptyState;
      ImageView ivArrowsTreeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsTreeEmptyState == null) {
        break missingId;
      }

      id = R.id.layoutSafetyScoreValues;
      ConstraintLayout layoutSafetyScoreValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutSafetyScoreValues == null) {
        break missingId;
      }

      id = R.id.layoutTradingReliabilityValues;
      ConstraintLayout layoutTradingReliabilityValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradingReliabilityValues == null) {
        break missingId;
      }

      id = R.id.layoutVaRScoreValues;
      ConstraintLayout layoutVaRScoreValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutVaRScoreValues == null) {
        break missingId;
      }

      id = R.id.safetyScoreLabel;
      TextView safetyScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (safetyScoreLabel == null) {
        break missingId;
      }

      id = R.id.safetyScoreView;
      ScoreView safetyScoreView = ViewBindings.findChildViewById(rootView, id);
      if (safetyScoreView == null) {
        break missingId;
      }

      id = R.id.significanceArrowsTree;
      ImageView significanceArrowsTree = ViewBindings.findChildViewById(rootView, id);
      if (significanceArrowsTree == null) {
        break missingId;
      }

      id = R.id.significantScoreLabel;
      TextView significantScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (significantScoreLabel == null) {
        break missingId;
      }

      id = R.id.significantScoreView;
      ScoreView significantScoreView = ViewBindings.findChildViewById(rootView, id);
      if (significantScoreView == null) {
        break missingId;
      }

      id = R.id.tradingDaysLabel;
      TextView tradingDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradingDaysLabel == null) {
        break missingId;
      }

      id = R.id.tradingDaysScoreView;
      ScoreView tradingDaysScoreView = ViewBindings.findChildViewById(rootView, id);
      if (tradingDaysScoreView == null) {
        break missingId;
      }

      id = R.id.tradingDaysValue;
      TextView tradingDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (tradingDaysValue == null) {
        break missingId;
      }

      id = R.id.trlArrowsTree;
      ImageView trlArrowsTree = ViewBindings.findChildViewById(rootView, id);
      if (trlArrowsTree == null) {
        break missingId;
      }

      id = R.id.trlScoreLabel;
      TextView trlScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (trlScoreLabel == null) {
        break missingId;
      }

      id = R.id.trlScoreView;
      ScoreView trlScoreView = ViewBindings.findChildViewById(rootView, id);
      if (trlScoreView == null) {
        break missingId;
      }

      // The empty-state and max-value text views are required just like the data-state ones; the
      // binding has no optional fields, so a layout lacking any of them fails in bind.
      id = R.id.tvReliabilityLevelLabelEmpty;
      TextView tvReliabilityLevelLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityLevelLabelEmpty == null) {
        break missingId;
      }

      id = R.id.tvReliabilityLevelValue;
      TextView tvReliabilityLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityLevelValue == null) {
        break missingId;
      }

      id = R.id.tvReliabilityMaxLevelValue;
      TextView tvReliabilityMaxLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityMaxLevelValue == null) {
        break missingId;
      }

      id = R.id.tvSafetyScoreEmptyText;
      TextView tvSafetyScoreEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyScoreEmptyText == null) {
        break missingId;
      }

      id = R.id.tvSafetyScoreLabelEmpty;
      TextView tvSafetyScoreLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyScoreLabelEmpty == null) {
        break missingId;
      }

      id = R.id.tvSafetyScoreMaxValue;
      TextView tvSafetyScoreMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyScoreMaxValue == null) {
        break missingId;
      }

      id = R.id.tvSafetyScoreValue;
      TextView tvSafetyScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyScoreValue == null) {
        break missingId;
      }

      id = R.id.tvTradingReliabilityEmptyText;
      TextView tvTradingReliabilityEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingReliabilityEmptyText == null) {
        break missingId;
      }

      id = R.id.tvVaRScoreEmptyText;
      TextView tvVaRScoreEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvVaRScoreEmptyText == null) {
        break missingId;
      }

      id = R.id.tvVaRScoreLabelEmpty;
      TextView tvVaRScoreLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvVaRScoreLabelEmpty == null) {
        break missingId;
      }

      id = R.id.tvVaRScoreMaxValue;
      TextView tvVaRScoreMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVaRScoreMaxValue == null) {
        break missingId;
      }

      id = R.id.tvVaRScoreValue;
      TextView tvVaRScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVaRScoreValue == null) {
        break missingId;
      }

      id = R.id.varScoreLabel;
      TextView varScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (varScoreLabel == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, control reaches the return and the code after the labeled
      // block is skipped.
      id = R.id.varScoreView;
      ScoreView varScoreView = ViewBindings.findChildViewById(rootView, id);
      if (varScoreView == null) {
        break missingId;
      }

      // The cast applies to rootView itself rather than to a looked-up child, so a root of another
      // type throws ClassCastException even when every child was found.
      return new WidgetTrlBinding((ConstraintLayout) rootView, extentScoreLabel, extentScoreValue,
          extentScoreView, groupDataState, groupEmptyState, ivArrowsTreeEmptyState,
          layoutSafetyScoreValues, layoutTradingReliabilityValues, layoutVaRScoreValues,
          safetyScoreLabel, safetyScoreView, significanceArrowsTree, significantScoreLabel,
          significantScoreView, tradingDaysLabel, tradingDaysScoreView, tradingDaysValue,
          trlArrowsTree, trlScoreLabel, trlScoreView, tvReliabilityLevelLabelEmpty,
          tvReliabilityLevelValue, tvReliabilityMaxLevelValue, tvSafetyScoreEmptyText,
          tvSafetyScoreLabelEmpty, tvSafetyScoreMaxValue, tvSafetyScoreValue,
          tvTradingReliabilityEmptyText, tvVaRScoreEmptyText, tvVaRScoreLabelEmpty,
          tvVaRScoreMaxValue, tvVaRScoreValue, varScoreLabel, varScoreView);
    }
    // Reached only through a break; id still holds the ID that returned null, and getResourceName
    // turns it into its package:type/entry name, so a missing varScoreView is reported by an entry
    // ending in id/varScoreView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind and both inflate overloads never return a partially
    // bound instance or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
