/*
 * Binds a layout holding a chart, date texts, statistics texts and two return widgets to typed
 * fields. inflate builds the view tree from fragment_fund_details_new_performance and passes it to
 * bind, which finds each of the thirteen required children by ID inside the root and hands them
 * with the root to the private constructor. The root must be a NestedScrollViewExtended, exposed
 * through getRoot. If any child is absent, bind throws a NullPointerException that names the first
 * missing ID in lookup order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.miralio.investor.R;
import com.miralio.investor.charts.ChartView;
import com.miralio.investor.presentation.common.view.NestedScrollViewExtended;
import com.miralio.investor.presentation.fund.details.statistics.roi.AboutReturnWidget;
import com.miralio.investor.presentation.fund.details.statistics.roi.CumulativeReturnDisclaimerWidget;
import com.google.android.flexbox.FlexboxLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the found views so callers avoid repeated findViewById searches;
 * every instance comes from bind, so all fields are non-null.
 */
public final class FundDetailsPerformanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollViewExtended rootView;

  @NonNull
  public final AboutReturnWidget aboutCumulativeReturnWidget;

  @NonNull
  public final FlexboxLayout box;

  @NonNull
  public final TextView chartTypeText;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final CardView chartWidget;

  @NonNull
  public final CumulativeReturnDisclaimerWidget cumulativeReturnDisclaimerWidget;

  @NonNull
  public final TextView dateFromText;

  @NonNull
  public final TextView dateFromToText;

  @NonNull
  public final TextView dateToText;

  @NonNull
  public final TextView statsNoDataText;

  @NonNull
  public final TextView statsUpdateFrequencyText;

  @NonNull
  public final TextView statsValueText;

  @NonNull
  public final TextView tryAgainTextView;

  /**
   * Private so that instances exist only after bind has found every view; the argument order must
   * match the call in bind, since most parameters share the TextView type and a swap would still
   * compile.
   */
  private FundDetailsPerformanceBinding(@NonNull NestedScrollViewExtended rootView,
      @NonNull AboutReturnWidget aboutCumulativeReturnWidget, @NonNull FlexboxLayout box,
      @NonNull TextView chartTypeText, @NonNull ChartView chartView, @NonNull CardView chartWidget,
      @NonNull CumulativeReturnDisclaimerWidget cumulativeReturnDisclaimerWidget,
      @NonNull TextView dateFromText, @NonNull TextView dateFromToText,
      @NonNull TextView dateToText, @NonNull TextView statsNoDataText,
      @NonNull TextView statsUpdateFrequencyText, @NonNull TextView statsValueText,
      @NonNull TextView tryAgainTextView) {
    this.rootView = rootView;
    this.aboutCumulativeReturnWidget = aboutCumulativeReturnWidget;
    this.box = box;
    this.chartTypeText = chartTypeText;
    this.chartView = chartView;
    this.chartWidget = chartWidget;
    this.cumulativeReturnDisclaimerWidget = cumulativeReturnDisclaimerWidget;
    this.dateFromText = dateFromText;
    this.dateFromToText = dateFromToText;
    this.dateToText = dateToText;
    this.statsNoDataText = statsNoDataText;
    this.statsUpdateFrequencyText = statsUpdateFrequencyText;
    this.statsValueText = statsValueText;
    this.tryAgainTextView = tryAgainTextView;
  }

  @Override
  @NonNull
  public NestedScrollViewExtended getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDetailsPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundDetailsPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the flag check below,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_fund_details_new_performance, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundDetailsPerformanceBinding bind(@NonNull View rootView) {
    // Tracks the ID currently searched, which the error path reads after a break.
    int id;
    // Exits early on the first missing view; a successful pass returns from inside the block, so
    // code after it runs only on failure.
    missingId: {
      id = R.id.aboutCumulativeReturnWidget;
      AboutReturnWidget aboutCumulativeReturnWidget = ViewBindings.findChildViewById(rootView, id);
      if (aboutCumulativeReturnWidget == null) {
        break missingId;
      }

      id = R.id.box;
      FlexboxLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.chartTypeText;
      TextView chartTypeText = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeText == null) {
        break missingId;
      }

      id = R.id.chartView;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.chartWidget;
      CardView chartWidget = ViewBindings.findChildViewById(rootView, id);
      if (chartWidget == null) {
        break missingId;
      }

      id = R.id.cumulativeReturnDisclaimerWidget;
      // The found view is cast to the declared widget type on assignment, so a view with this ID
      // but another class throws ClassCastException rather than breaking out.
      CumulativeReturnDisclaimerWidget cumulativeReturnDisclaimerWidget = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeReturnDisclaimerWidget == null) {
        break missingId;
      }

      id = R.id.dateFromText;
      TextView dateFromText = ViewBindings.findChildViewById(rootView, id);
      if (dateFromText == null) {
        break missingId;
      }

      id = R.id.dateFromToText;
      TextView dateFromToText = ViewBindings.findChildViewById(rootView, id);
      if (dateFromToText == null) {
        break missingId;
      }

      id = R.id.dateToText;
      TextView dateToText = ViewBindings.findChildViewById(rootView, id);
      if (dateToText == null) {
        break missingId;
      }

      id = R.id.statsNoDataText;
      TextView statsNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (statsNoDataText == null) {
        break missingId;
      }

      id = R.id.statsUpdateFrequencyText;
      TextView statsUpdateFrequencyText = ViewBindings.findChildViewById(rootView, id);
      if (statsUpdateFrequencyText == null) {
        break missingId;
      }

      id = R.id.statsValueText;
      TextView statsValueText = ViewBindings.findChildViewById(rootView, id);
      if (statsValueText == null) {
        break missingId;
      }

      id = R.id.tryAgainTextView;
      TextView tryAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a NestedScrollViewExtended.
      return new FundDetailsPerformanceBinding((NestedScrollViewExtended) rootView,
          aboutCumulativeReturnWidget, box, chartTypeText, chartView, chartWidget,
          cumulativeReturnDisclaimerWidget, dateFromText, dateFromToText, dateToText,
          statsNoDataText, statsUpdateFrequencyText, statsValueText, tryAgainTextView);
    }
    // Example: if only statsNoDataText is missing, the nine lookups before it pass, id is
    // R.id.statsNoDataText, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
