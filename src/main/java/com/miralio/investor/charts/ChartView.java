/*
 * Draws a chart by handing sizing, drawing and touches to a drawer chosen by chart type. The view
 * itself keeps every setting (theme, listeners, scroll and selection flags, visible count), so a
 * drawer made later for another type can be given them again. Points reach the drawer only through
 * showPoints, which picks either the stored data set or the stub points and then requests a
 * redraw. Each setter writes its field first and then passes the value to the current drawer, so
 * the two stay in step. Touches reach the drawer only while the chart is not empty.
 */
package com.miralio.investor.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.investor.charts.drawer.BaseChartDrawer;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseChart;
import unnamed.BaseChartView;
import unnamed.ChartSelectionListener;
import unnamed.ChartTheme;
import unnamed.ChartTouchListener;
import unnamed.ChartUtils;
import unnamed.GradientLineChart;
import unnamed.LineChartView;
import unnamed.StopOutEntry;
import unnamed.ZeroLineChart;

/**
 * A chart view: draws its data points through the drawer of its chart type, which keeps a
 * scrollable viewport over the points and turns touches into selections. In the empty state it
 * shows the stub points of ChartUtils and takes no touches; the data set meanwhile is kept and
 * shown again when the empty state ends.
 */
public class ChartView extends View {

    public enum ChartType {
        LINE_CUBIC, LINE_CUBIC_FIXED, LINE_STRAIGHT, LINE_STRAIGHT_DIFF, BAR_DEFAULT, BAR_DOWN, RETURN_CHART, TRL_CHART
    }

    /**
     * Null until the constructor calls setChartType, so the equality check there never skips that
     * first call.
     */
    private ChartType chartType;
    private BaseChartDrawer drawer;
    @Nullable
    private ChartTheme theme;
    /**
     * The view's own copy of the caller's points; it survives chart type changes and the empty
     * state.
     */
    private List<StopOutEntry> dataPoints = new ArrayList<>();
    private boolean isEmpty;
    @Nullable
    private ChartType emptyChartType;
    /**
     * -1 means never set; only a positive count is passed on to a new drawer.
     */
    private int visibleValuesCount = -1;
    private boolean isMultiSelectionEnabled;
    private boolean isHorizontalScrollEnabled = true;
    @Nullable
    private ChartTouchListener chartTouchListener;
    @Nullable
    private ChartSelectionListener chartPointSelectListener;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In Java the field initializers have already run at this point, so dataPoints is an empty
     * list when showPoints hands it to the first drawer.
     */
    public ChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChartType(ChartType.LINE_CUBIC);
    }

    public ChartType getChartType() {
        return chartType;
    }

    /**
     * A new type gets a new drawer, which takes over the size, theme, listeners and points.
     */
    public void setChartType(@NonNull ChartType type) {
        if (type == chartType) return;
        chartType = type;
        drawer = createDrawer(type);
        // A drawer made before the first layout gets no size here; onSizeChanged passes the size
        // on once the view is measured.
        if (getWidth() != 0 && getHeight() != 0) drawer.onSizeChanged(getWidth(), getHeight());
        if (theme != null) drawer.setTheme(theme);
        drawer.setMultiSelectionEnabled(isMultiSelectionEnabled);
        drawer.setScrollEnabled(isHorizontalScrollEnabled);
        drawer.setChartListener(chartTouchListener);
        drawer.setPointSelectionListener(chartPointSelectListener);
        if (visibleValuesCount > 0) drawer.setVisibleValuesCount(visibleValuesCount);
        // Hands the new drawer the current points, or the stubs while empty, and requests a
        // redraw.
        showPoints();
    }

    private BaseChartDrawer createDrawer(ChartType type) {
        // LINE_STRAIGHT and RETURN_CHART have no case of their own and get the default drawer,
        // which differs from the LINE_CUBIC drawer only in its last argument.
        switch (type) {
            case LINE_CUBIC:
                return new BaseChartView(this, true, true);
            case LINE_CUBIC_FIXED:
                return new LineChartView(this);
            case BAR_DEFAULT:
                return new BaseChart(this, true);
            case BAR_DOWN:
                return new ZeroLineChart(this);
            case TRL_CHART:
                return new GradientLineChart(this);
            case LINE_STRAIGHT_DIFF:
                return new BaseChartView(this, false, false);
            default:
                return new BaseChartView(this, true, false);
        }
    }

    private void showPoints() {
        // The stubs replace the data only in the drawer; dataPoints itself is left as it is.
        if (isEmpty) {
            drawer.setDataPoints(ChartUtils.INSTANCE.getStubPoints(emptyChartType));
        } else {
            drawer.setDataPoints(dataPoints);
        }
        invalidate();
    }

    /**
     * Returns the stored data set, even while the stubs are shown.
     */
    public List<StopOutEntry> getDataPoints() {
        return dataPoints;
    }

    public void setDataPoints(List<StopOutEntry> points) {
        // The list is copied, so later changes to the caller's list do not reach the chart. While
        // the chart is empty the points are only stored, and they appear when setEmptyState(false)
        // calls showPoints.
        dataPoints = new ArrayList<>(points);
        if (!isEmpty) showPoints();
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * The empty state shows the stub points of no chart type: values of both signs.
     */
    public void setEmptyState(boolean isEmpty) {
        setEmptyState(isEmpty, null);
    }

    /**
     * Every call also replaces the stub type, so setEmptyState(false, ...) clears it. showPoints
     * runs even when the state did not change.
     */
    public void setEmptyState(boolean isEmpty, @Nullable ChartType stubType) {
        this.isEmpty = isEmpty;
        emptyChartType = stubType;
        showPoints();
    }

    /**
     * An empty chart shows stub points, which are not for selecting or scrolling.
     */
    public boolean isTouchesEnabled() {
        return !isEmpty;
    }

    public ChartTheme getTheme() {
        return theme;
    }

    public void setTheme(ChartTheme theme) {
        this.theme = theme;
        // Stored, so a drawer created by a later setChartType gets the theme too.
        drawer.setTheme(theme);
    }

    public void setVisibleValuesCount(int count) {
        // Stored for reapplying on a type change. A count of zero or less still reaches the
        // current drawer but is not reapplied to a new one.
        visibleValuesCount = count;
        drawer.setVisibleValuesCount(count);
        invalidate();
    }

    public void setMultiSelectionEnabled(boolean isEnabled) {
        isMultiSelectionEnabled = isEnabled;
        drawer.setMultiSelectionEnabled(isEnabled);
    }

    public void setHorizontalScrollEnabled(boolean isEnabled) {
        isHorizontalScrollEnabled = isEnabled;
        drawer.setScrollEnabled(isEnabled);
    }

    public void setChartTouchListener(@Nullable ChartTouchListener listener) {
        // Kept for the next drawer as well, like the other settings that setChartType passes on.
        chartTouchListener = listener;
        drawer.setChartListener(listener);
    }

    @Nullable
    public ChartSelectionListener getChartPointSelectListener() {
        return chartPointSelectListener;
    }

    public void setChartPointSelectListener(@Nullable ChartSelectionListener listener) {
        chartPointSelectListener = listener;
        drawer.setPointSelectionListener(listener);
    }

    public void scrollToLeftOneScreen() {
        drawer.scrollToLeftOneScreen();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwarded on every size change, so the drawer lays out for the new width and height.
        drawer.onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // With no points the drawer still holds the last ones laid out, so nothing is drawn.
        if (!isEmpty && dataPoints.isEmpty()) return;
        drawer.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while empty leaves the gesture unconsumed, so Android sends no more
        // events of it to this view and the parent may handle it.
        if (!isTouchesEnabled()) return false;
        return drawer.onTouchEvent(event);
    }
}
