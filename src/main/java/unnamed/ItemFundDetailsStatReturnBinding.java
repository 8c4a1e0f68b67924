/*
 * Maps the item_fund_details_stat_return layout onto typed fields: two Groups, a MaterialButton,
 * an ImageView, a LinearLayout and six TextViews, all under a ConstraintLayout root. inflate
 * builds the view tree against an optional parent and hands the root to bind, and bind can also be
 * called directly on an existing view. bind resolves the eleven children one by one and builds the
 * binding only when every one is present. Code holding an instance can therefore use each field
 * without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/**
 * View binding for item_fund_details_stat_return.
 */
public final class ItemFundDetailsStatReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contentGroup and stopoutGroup are ConstraintLayout Groups. They are View subclasses and are
   * looked up by id exactly like the text and image views.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final MaterialButton statsCumulativeChartBtn;

  @NonNull
  public final ImageView statsCumulativeHelpImage;

  @NonNull
  public final TextView statsCumulativePercentText;

  @NonNull
  public final TextView statsCumulativePeriodText;

  @NonNull
  public final TextView statsCumulativeText;

  @NonNull
  public final TextView statsNoDataText;

  @NonNull
  public final LinearLayout statsReturnLayout;

  @NonNull
  public final TextView statsStopOutDateText;

  @NonNull
  public final TextView statsStopOutText;

  @NonNull
  public final Group stopoutGroup;

  /**
   * Private; bind is its only caller and passes the children in the same order the fields are
   * declared.
   */
  private ItemFundDetailsStatReturnBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup, @NonNull MaterialButton statsCumulativeChartBtn, @NonNull ImageView statsCumulativeHelpImage, @NonNull TextView statsCumulativePercentText, @NonNull TextView statsCumulativePeriodText, @NonNull TextView statsCumulativeText, @NonNull TextView statsNoDataText, @NonNull LinearLayout statsReturnLayout, @NonNull TextView statsStopOutDateText, @NonNull TextView statsStopOutText, @NonNull Group stopoutGroup) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.statsCumulativeChartBtn = statsCumulativeChartBtn;
    this.statsCumulativeHelpImage = statsCumulativeHelpImage;
    this.statsCumulativePercentText = statsCumulativePercentText;
    this.statsCumulativePeriodText = statsCumulativePeriodText;
    this.statsCumulativeText = statsCumulativeText;
    this.statsNoDataText = statsNoDataText;
    this.statsReturnLayout = statsReturnLayout;
    this.statsStopOutDateText = statsStopOutDateText;
    this.statsStopOutText = statsStopOutText;
    this.stopoutGroup = stopoutGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailsStatReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout_ attributes get no
    // LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsStatReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself. Attaching through
    // parent.addView afterwards keeps that return value, which bind relies on.
    View root = inflater.inflate(R.layout.item_fund_details_stat_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsStatReturnBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, because it is assigned before each findChildViewById
    // call, so after a break it names the absent view.
    int id;
    missingId: {
      // Searches only among the root's descendants, never the root itself. A view whose class does
      // not match the declared type fails with ClassCastException on assignment.
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.statsCumulativeChartBtn;
      MaterialButton statsCumulativeChartBtn = ViewBindings.findChildViewById(rootView, id);
      if (statsCumulativeChartBtn == null) {
        break missingId;
      }

      id = R.id.statsCumulativeHelpImage;
      ImageView statsCumulativeHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (statsCumulativeHelpImage == null) {
        break missingId;
      }

      id = R.id.statsCumulativePercentText;
      TextView statsCumulativePercentText = ViewBindings.findChildViewById(rootView, id);
      if (statsCumulativePercentText == null) {
        break missingId;
      }

      id = R.id.statsCumulativePeriodText;
      TextView statsCumulativePeriodText = ViewBindings.findChildViewById(rootView, id);
      if (statsCumulativePeriodText == null) {
        break missingId;
      }

      id = R.id.statsCumulativeText;
      TextView statsCumulativeText = ViewBindings.findChildViewById(rootView, id);
      if (statsCumulativeText == null) {
        break missingId;
      }

      id = R.id.statsNoDataText;
      TextView statsNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (statsNoDataText == null) {
        break missingId;
      }

      id = R.id.statsReturnLayout;
      LinearLayout statsReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsReturnLayout == null) {
        break missingId;
      }

      id = R.id.statsStopOutDateText;
      TextView statsStopOutDateText = ViewBindings.findChildViewById(rootView, id);
      if (statsStopOutDateText == null) {
        break missingId;
      }

      id = R.id.statsStopOutText;
      TextView statsStopOutText = ViewBindings.findChildViewById(rootView, id);
      if (statsStopOutText == null) {
        break missingId;
      }

      // This is the last lookup: if only stopoutGroup is missing, all ten earlier lookups succeed
      // and the message names stopoutGroup.
      id = R.id.stopoutGroup;
      Group stopoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (stopoutGroup == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise,
      // even after all eleven children were found.
      return new ItemFundDetailsStatReturnBinding((ConstraintLayout) rootView, contentGroup, statsCumulativeChartBtn, statsCumulativeHelpImage, statsCumulativePercentText, statsCumulativePeriodText, statsCumulativeText, statsNoDataText, statsReturnLayout, statsStopOutDateText, statsStopOutText, stopoutGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
