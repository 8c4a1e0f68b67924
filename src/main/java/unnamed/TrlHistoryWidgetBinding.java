/*
 * View binding for the TRL history widget layout: it inflates or takes a ConstraintLayout root,
 * finds each required child view by id, and exposes them as final fields. bind is the only way to
 * build an instance, either called directly on an existing view or through inflate. It checks the
 * views in a fixed order and fails on the first one that is absent. Callers read the fields after
 * binding, and this class looks nothing up again later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;
import com.miralio.investor.charts.ChartView;

public final class TrlHistoryWidgetBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot and kept private so callers reach it only
     * through that method.
     */
    private final ConstraintLayout rootView;

    public final ImageView chartScrollBackButton;

    public final ImageView chartScrollForwardButton;

    /**
     * Custom chart view from the app's chart package, so its type in the layout must match or the
     * assignment in bind throws ClassCastException.
     */
    public final ChartView chartView;

    /**
     * Error container for the chart; this class only checks that it is present and binds none of
     * its contents.
     */
    public final LinearLayout layoutChartError;

    /**
     * A ConstraintLayout Group sets visibility for all the views it references, so the views it
     * lists can be shown or hidden as one.
     */
    public final Group selectedDayGroup;

    public final TextView selectedDayTitle;

    public final ImageView selectedDayTrlColor;

    public final TextView selectedDayTrlValue;

    public final TextView statsPeriod1mText;

    public final TextView statsPeriod1yText;

    public final TextView statsPeriod3mText;

    public final TextView statsPeriod6mText;

    public final TextView statsPeriodAllTimeText;

    /**
     * Bound like every other view; this class attaches no click listener to it.
     */
    public final TextView tvChartErrorTryAgain;

    public final TextView tvChartLoading;

    public final TextView tvChartTitle;

    public final TextView tvLast30DaysLabel;

    public final TextView tvLast30DaysValue;

    public final TextView tvLast7DaysLabel;

    public final TextView tvLast7DaysValue;

    public final TextView tvLastUpdated;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     */
    private TrlHistoryWidgetBinding(ConstraintLayout rootView, ImageView chartScrollBackButton,
            ImageView chartScrollForwardButton, ChartView chartView, LinearLayout layoutChartError,
            Group selectedDayGroup, TextView selectedDayTitle, ImageView selectedDayTrlColor,
            TextView selectedDayTrlValue, TextView statsPeriod1mText, TextView statsPeriod1yText,
            TextView statsPeriod3mText, TextView statsPeriod6mText, TextView statsPeriodAllTimeText,
            TextView tvChartErrorTryAgain, TextView tvChartLoading, TextView tvChartTitle,
            TextView tvLast30DaysLabel, TextView tvLast30DaysValue, TextView tvLast7DaysLabel,
            TextView tvLast7DaysValue, TextView tvLastUpdated) {
        this.rootView = rootView;
        this.chartScrollBackButton = chartScrollBackButton;
        this.chartScrollForwardButton = chartScrollForwardButton;
        this.chartView = chartView;
        this.layoutChartError = layoutChartError;
        this.selectedDayGroup = selectedDayGroup;
        this.selectedDayTitle = selectedDayTitle;
        this.selectedDayTrlColor = selectedDayTrlColor;
        this.selectedDayTrlValue = selectedDayTrlValue;
        this.statsPeriod1mText = statsPeriod1mText;
        this.statsPeriod1yText = statsPeriod1yText;
        this.statsPeriod3mText = statsPeriod3mText;
        this.statsPeriod6mText = statsPeriod6mText;
        this.statsPeriodAllTimeText = statsPeriodAllTimeText;
        this.tvChartErrorTryAgain = tvChartErrorTryAgain;
        this.tvChartLoading = tvChartLoading;
        this.tvChartTitle = tvChartTitle;
        this.tvLast30DaysLabel = tvLast30DaysLabel;
        this.tvLast30DaysValue = tvLast30DaysValue;
        this.tvLast7DaysLabel = tvLast7DaysLabel;
        this.tvLast7DaysValue = tvLast7DaysValue;
        this.tvLastUpdated = tvLastUpdated;
    }

    /**
     * Looks up each view below rootView in the same order as the fields. On the first null it
     * breaks out of the labelled block, so the id it reports is the one that failed. Example: if
     * chartView is absent, id holds R.id.chartView, and the two scroll buttons found before it are
     * discarded.
     */
    public static TrlHistoryWidgetBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported below.
        int id;
        // The block can only end in its return, so reaching the code after it means a lookup
        // failed.
        missingId: {
            id = R.id.chartScrollBackButton;
            // The result type is inferred from the local variable, so a view of another class
            // under this id throws ClassCastException rather than returning null.
            ImageView chartScrollBackButton = ViewBindings.findChildViewById(rootView, id);
            if (chartScrollBackButton == null) {
                break missingId;
            }

            id = R.id.chartScrollForwardButton;
            ImageView chartScrollForwardButton = ViewBindings.findChildViewById(rootView, id);
            if (chartScrollForwardButton == null) {
                break missingId;
            }

            id = R.id.chartView;
            ChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.layoutChartError;
            LinearLayout layoutChartError = ViewBindings.findChildViewById(rootView, id);
            if (layoutChartError == null) {
                break missingId;
            }

            id = R.id.selectedDayGroup;
            // Group is a View subclass, so it is found the same way as the visible widgets.
            Group selectedDayGroup = ViewBindings.findChildViewById(rootView, id);
            if (selectedDayGroup == null) {
                break missingId;
            }

            id = R.id.selectedDayTitle;
            TextView selectedDayTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectedDayTitle == null) {
                break missingId;
            }

            id = R.id.selectedDayTrlColor;
            ImageView selectedDayTrlColor = ViewBindings.findChildViewById(rootView, id);
            if (selectedDayTrlColor == null) {
                break missingId;
            }

            id = R.id.selectedDayTrlValue;
            TextView selectedDayTrlValue = ViewBindings.findChildViewById(rootView, id);
            if (selectedDayTrlValue == null) {
                break missingId;
            }

            id = R.id.statsPeriod1mText;
            TextView statsPeriod1mText = ViewBindings.findChildViewById(rootView, id);
            if (statsPeriod1mText == null) {
                break missingId;
            }

            id = R.id.statsPeriod1yText;
            TextView statsPeriod1yText = ViewBindings.findChildViewById(rootView, id);
            if (statsPeriod1yText == null) {
                break missingId;
            }

            id = R.id.statsPeriod3mText;
            TextView statsPeriod3mText = ViewBindings.findChildViewById(rootView, id);
            if (statsPeriod3mText == null) {
                break missingId;
            }

            id = R.id.statsPeriod6mText;
            TextView statsPeriod6mText = ViewBindings.findChildViewById(rootView, id);
            if (statsPeriod6mText == null) {
                break missingId;
            }

            id = R.id.statsPeriodAllTimeText;
            TextView statsPeriodAllTimeText = ViewBindings.findChildViewById(rootView, id);
            if (statsPeriodAllTimeText == null) {
                break missingId;
            }

            id = R.id.tvChartErrorTryAgain;
            TextView tvChartErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvChartErrorTryAgain == null) {
                break missingId;
            }

            id = R.id.tvChartLoading;
            TextView tvChartLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvChartLoading == null) {
                break missingId;
            }

            id = R.id.tvChartTitle;
            TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChartTitle == null) {
                break missingId;
            }

            id = R.id.tvLast30DaysLabel;
            TextView tvLast30DaysLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLast30DaysLabel == null) {
                break missingId;
            }

            id = R.id.tvLast30DaysValue;
            TextView tvLast30DaysValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLast30DaysValue == null) {
                break missingId;
            }

            id = R.id.tvLast7DaysLabel;
            TextView tvLast7DaysLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DaysLabel == null) {
                break missingId;
            }

            id = R.id.tvLast7DaysValue;
            TextView tvLast7DaysValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DaysValue == null) {
                break missingId;
            }

            // Last required view; once this check passes, all twenty-one child references are
            // non-null.
            id = R.id.tvLastUpdated;
            TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdated == null) {
                break missingId;
            }

            // The cast requires the passed view to be a ConstraintLayout, and any other root
            // throws ClassCastException here even after every lookup has succeeded.
            return new TrlHistoryWidgetBinding((ConstraintLayout) rootView, chartScrollBackButton,
                    chartScrollForwardButton, chartView, layoutChartError, selectedDayGroup,
                    selectedDayTitle, selectedDayTrlColor, selectedDayTrlValue, statsPeriod1mText,
                    statsPeriod1yText, statsPeriod3mText, statsPeriod6mText, statsPeriodAllTimeText,
                    tvChartErrorTryAgain, tvChartLoading, tvChartTitle, tvLast30DaysLabel,
                    tvLast30DaysValue, tvLast7DaysLabel, tvLast7DaysValue, tvLastUpdated);
        }
        // Turns the numeric id into its resource name, so the message names the view rather than
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static TrlHistoryWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrlHistoryWidgetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so that inflate returns the layout root itself
        // rather than the parent; addView does any attaching afterwards.
        View root = inflater.inflate(R.layout.widget_trl_history, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the fresh root checks that the layout still contains every required view.
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout that bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
