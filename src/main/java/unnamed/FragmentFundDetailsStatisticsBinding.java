/*
 * Inflates fragment_fund_details_statistics and gathers twenty-six child views plus the scrolling
 * root into one object, so a fragment reaches each view through a typed final field instead of
 * repeated lookups. Both inflate overloads end in bind, which looks views up one at a time in a
 * fixed order and either returns a fully populated binding or throws for the first view it cannot
 * find. The instance holds only the views and keeps no other state, so calling bind again on the
 * same root yields an equivalent binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexboxLayout;
import com.miralio.investor.R;
import com.miralio.investor.charts.ChartView;
import com.miralio.investor.presentation.common.view.NestedScrollViewExtended;
import com.miralio.investor.presentation.common.view.SelectorView;
import com.miralio.investor.presentation.fund.details.statistics.drawdown.AboutDrawdownWidget;
import com.miralio.investor.presentation.fund.details.statistics.drawdown.DrawdownUnavailableWidget;
import com.miralio.investor.presentation.fund.details.statistics.drawdown.MonthlyDrawdownWidget;
import com.miralio.investor.presentation.fund.details.statistics.roi.AboutCumulativeReturnWidget;
import com.miralio.investor.presentation.fund.details.statistics.roi.CumulativeReturnDisclaimerWidget;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_fund_details_statistics, the return and drawdown statistics tab.
 * Every field is non-null once bind returns, and the root is always a NestedScrollViewExtended.
 */
public final class FragmentFundDetailsStatisticsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; its static type is the custom scroll view because
     * bind casts the layout root to it.
     */
    @NonNull
    private final NestedScrollViewExtended rootView;

    /**
     * Each field's type comes from the matching local variable in bind; findChildViewById is
     * generic, so a view of another class under the same id fails with ClassCastException inside
     * bind, not later in the fragment.
     */
    @NonNull
    public final AboutCumulativeReturnWidget aboutCumulativeReturnWidget;

    @NonNull
    public final AboutDrawdownWidget aboutDrawdownWidget;

    @NonNull
    public final TextView absoluteChangeText;

    /**
     * FlexboxLayout comes from the flexbox library, which must stay a dependency for this class to
     * compile.
     */
    @NonNull
    public final FlexboxLayout box;

    @NonNull
    public final CardView chartWidget;

    @NonNull
    public final CumulativeReturnDisclaimerWidget cumulativeReturnDisclaimerWidget;

    @NonNull
    public final DrawdownUnavailableWidget drawdownUnavailableWidget;

    @NonNull
    public final ImageView iconCloseHint;

    @NonNull
    public final LinearLayout layoutTapHint;

    @NonNull
    public final MonthlyDrawdownWidget monthlyDrawdownWidget;

    @NonNull
    public final TextView relativeChangeText;

    @NonNull
    public final ImageView statsChartScrollBtn;

    @NonNull
    public final TextView statsDateText;

    /**
     * This field and statsLineChartView share the ChartView class and differ only by id, so
     * swapping their ids in the layout would still bind without error but give each chart to the
     * other field.
     */
    @NonNull
    public final ChartView statsDrawDownChartView;

    @NonNull
    public final ImageView statsDrawDownScrollBtn;

    @NonNull
    public final ChartView statsLineChartView;

    @NonNull
    public final TextView statsNoDataText;

    /**
     * The five period texts are separate lookups; a layout that keeps the Group but drops one of
     * these texts still fails in bind.
     */
    @NonNull
    public final TextView statsPeriod1mText;

    @NonNull
    public final TextView statsPeriod1yText;

    @NonNull
    public final TextView statsPeriod3mText;

    @NonNull
    public final TextView statsPeriod6mText;

    @NonNull
    public final TextView statsPeriodAllTimeText;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility also applies to the
     * views it references.
     */
    @NonNull
    public final Group statsPeriodTextGroup;

    @NonNull
    public final SelectorView statsSelectorView;

    @NonNull
    public final TextView statsUpdateFrequencyText;

    @NonNull
    public final TextView statsValueText;

    /**
     * Private, so bind is the only path to an instance, and the non-null annotations hold only
     * because bind checks every lookup before this call.
     */
    private FragmentFundDetailsStatisticsBinding(@NonNull NestedScrollViewExtended rootView,
            @NonNull AboutCumulativeReturnWidget aboutCumulativeReturnWidget,
            @NonNull AboutDrawdownWidget aboutDrawdownWidget,
            @NonNull TextView absoluteChangeText,
            @NonNull FlexboxLayout box,
            @NonNull CardView chartWidget,
            @NonNull CumulativeReturnDisclaimerWidget cumulativeReturnDisclaimerWidget,
            @NonNull DrawdownUnavailableWidget drawdownUnavailableWidget,
            @NonNull ImageView iconCloseHint,
            @NonNull LinearLayout layoutTapHint,
            @NonNull MonthlyDrawdownWidget monthlyDrawdownWidget,
            @NonNull TextView relativeChangeText,
            @NonNull ImageView statsChartScrollBtn,
            @NonNull TextView statsDateText,
            @NonNull ChartView statsDrawDownChartView,
            @NonNull ImageView statsDrawDownScrollBtn,
            @NonNull ChartView statsLineChartView,
            @NonNull TextView statsNoDataText,
            @NonNull TextView statsPeriod1mText,
            @NonNull TextView statsPeriod1yText,
            @NonNull TextView statsPeriod3mText,
            @NonNull TextView statsPeriod6mText,
            @NonNull TextView statsPeriodAllTimeText,
            @NonNull Group statsPeriodTextGroup,
            @NonNull SelectorView statsSelectorView,
            @NonNull TextView statsUpdateFrequencyText,
            @NonNull TextView statsValueText) {
        // Plain assignments with no checks of their own; the argument order in bind must match
        // this parameter list, since many parameters share the TextView or ImageView type and a
        // mix-up would still compile.
        this.rootView = rootView;
        this.aboutCumulativeReturnWidget = aboutCumulativeReturnWidget;
        this.aboutDrawdownWidget = aboutDrawdownWidget;
        this.absoluteChangeText = absoluteChangeText;
        this.box = box;
        this.chartWidget = chartWidget;
        this.cumulativeReturnDisclaimerWidget = cumulativeReturnDisclaimerWidget;
        this.drawdownUnavailableWidget = drawdownUnavailableWidget;
        this.iconCloseHint = iconCloseHint;
        this.layoutTapHint = layoutTapHint;
        this.monthlyDrawdownWidget = monthlyDrawdownWidget;
        this.relativeChangeText = relativeChangeText;
        this.statsChartScrollBtn = statsChartScrollBtn;
        this.statsDateText = statsDateText;
        this.statsDrawDownChartView = statsDrawDownChartView;
        this.statsDrawDownScrollBtn = statsDrawDownScrollBtn;
        this.statsLineChartView = statsLineChartView;
        this.statsNoDataText = statsNoDataText;
        this.statsPeriod1mText = statsPeriod1mText;
        this.statsPeriod1yText = statsPeriod1yText;
        this.statsPeriod3mText = statsPeriod3mText;
        this.statsPeriod6mText = statsPeriod6mText;
        this.statsPeriodAllTimeText = statsPeriodAllTimeText;
        this.statsPeriodTextGroup = statsPeriodTextGroup;
        this.statsSelectorView = statsSelectorView;
        this.statsUpdateFrequencyText = statsUpdateFrequencyText;
        this.statsValueText = statsValueText;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollViewExtended, so callers reach the scroll
     * view's own methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollViewExtended getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent: the root gets no layout params from a parent and is
     * attached nowhere.
     */
    @NonNull
    public static FragmentFundDetailsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFundDetailsStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; the view is added by hand after inflation so that a
        // given parent still supplies layout params. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_fund_details_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws while the root is already attached to
        // parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view missing from the layout.
     */
    @NonNull
    public static FragmentFundDetailsStatisticsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it names the view that was not
        // found.
        int id;
        // Every failed lookup leaves this labelled block by break, skipping the constructor call
        // and landing on the shared throw below.
        missingId: {
            // Lookups run in alphabetical order of the id names, not in layout order, so with both
            // box and statsValueText missing the exception names box.
            id = R.id.aboutCumulativeReturnWidget;
            // findChildViewById searches the root's descendants, not the root itself; null means
            // no descendant carries this id.
            AboutCumulativeReturnWidget aboutCumulativeReturnWidget = ViewBindings.findChildViewById(rootView, id);
            if (aboutCumulativeReturnWidget == null) {
                break missingId;
            }

            id = R.id.aboutDrawdownWidget;
            AboutDrawdownWidget aboutDrawdownWidget = ViewBindings.findChildViewById(rootView, id);
            if (aboutDrawdownWidget == null) {
                break missingId;
            }

            id = R.id.absoluteChangeText;
            TextView absoluteChangeText = ViewBindings.findChildViewById(rootView, id);
            if (absoluteChangeText == null) {
                break missingId;
            }

            id = R.id.box;
            FlexboxLayout box = ViewBindings.findChildViewById(rootView, id);
            if (box == null) {
                break missingId;
            }

            id = R.id.chartWidget;
            CardView chartWidget = ViewBindings.findChildViewById(rootView, id);
            if (chartWidget == null) {
                break missingId;
            }

            id = R.id.cumulativeReturnDisclaimerWidget;
            CumulativeReturnDisclaimerWidget cumulativeReturnDisclaimerWidget = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeReturnDisclaimerWidget == null) {
                break missingId;
            }

            // Both drawdown widgets must be present; bind gives no way to leave either out.
            id = R.id.drawdownUnavailableWidget;
            DrawdownUnavailableWidget drawdownUnavailableWidget = ViewBindings.findChildViewById(rootView, id);
            if (drawdownUnavailableWidget == null) {
                break missingId;
            }

            id = R.id.iconCloseHint;
            ImageView iconCloseHint = ViewBindings.findChildViewById(rootView, id);
            if (iconCloseHint == null) {
                break missingId;
            }

            id = R.id.layoutTapHint;
            LinearLayout layoutTapHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutTapHint == null) {
                break missingId;
            }

            id = R.id.monthlyDrawdownWidget;
            MonthlyDrawdownWidget monthlyDrawdownWidget = ViewBindings.findChildViewById(rootView, id);
            if (monthlyDrawdownWidget == null) {
                break missingId;
            }

            id = R.id.relativeChangeText;
            TextView relativeChangeText = ViewBindings.findChildViewById(rootView, id);
            if (relativeChangeText == null) {
                break missingId;
            }

            id = R.id.statsChartScrollBtn;
            ImageView statsChartScrollBtn = ViewBindings.findChildViewById(rootView, id);
            if (statsChartScrollBtn == null) {
                break missingId;
            }

            id = R.id.statsDateText;
            TextView statsDateText = ViewBindings.findChildViewById(rootView, id);
            if (statsDateText == null) {
                break missingId;
            }

            id = R.id.statsDrawDownChartView;
            ChartView statsDrawDownChartView = ViewBindings.findChildViewById(rootView, id);
            if (statsDrawDownChartView == null) {
                break missingId;
            }

            id = R.id.statsDrawDownScrollBtn;
            ImageView statsDrawDownScrollBtn = ViewBindings.findChildViewById(rootView, id);
            if (statsDrawDownScrollBtn == null) {
                break missingId;
            }

            id = R.id.statsLineChartView;
            ChartView statsLineChartView = ViewBindings.findChildViewById(rootView, id);
            if (statsLineChartView == null) {
                break missingId;
            }

            id = R.id.statsNoDataText;
            TextView statsNoDataText = ViewBindings.findChildViewById(rootView, id);
            if (statsNoDataText == null) {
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

            // The Group needs its own id in the layout, apart from the ids it references, or this
            // lookup fails.
            id = R.id.statsPeriodTextGroup;
            Group statsPeriodTextGroup = ViewBindings.findChildViewById(rootView, id);
            if (statsPeriodTextGroup == null) {
                break missingId;
            }

            id = R.id.statsSelectorView;
            SelectorView statsSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (statsSelectorView == null) {
                break missingId;
            }

            id = R.id.statsUpdateFrequencyText;
            TextView statsUpdateFrequencyText = ViewBindings.findChildViewById(rootView, id);
            if (statsUpdateFrequencyText == null) {
                break missingId;
            }

            // The last lookup; a failure here means the other twenty-five views were all found.
            id = R.id.statsValueText;
            TextView statsValueText = ViewBindings.findChildViewById(rootView, id);
            if (statsValueText == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeed; the root cast comes last, so a
            // root of another class throws ClassCastException even though every child was found.
            return new FragmentFundDetailsStatisticsBinding((NestedScrollViewExtended) rootView,
                    aboutCumulativeReturnWidget,
                    aboutDrawdownWidget,
                    absoluteChangeText,
                    box,
                    chartWidget,
                    cumulativeReturnDisclaimerWidget,
                    drawdownUnavailableWidget,
                    iconCloseHint,
                    layoutTapHint,
                    monthlyDrawdownWidget,
                    relativeChangeText,
                    statsChartScrollBtn,
                    statsDateText,
                    statsDrawDownChartView,
                    statsDrawDownScrollBtn,
                    statsLineChartView,
                    statsNoDataText,
                    statsPeriod1mText,
                    statsPeriod1yText,
                    statsPeriod3mText,
                    statsPeriod6mText,
                    statsPeriodAllTimeText,
                    statsPeriodTextGroup,
                    statsSelectorView,
                    statsUpdateFrequencyText,
                    statsValueText);
        }
        // Reached only through break. Example: if the layout lacks only statsDateText, the first
        // twelve lookups succeed, id holds R.id.statsDateText, and getResourceName gives its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause; no binding is ever created for
        // a partly found layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
