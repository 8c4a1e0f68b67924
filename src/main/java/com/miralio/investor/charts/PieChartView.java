/*
 * Lays out a ring of coloured slices and hit-tests touches against it. setItems and setNoMinSector
 * recompute the sweep angle of each slice in computeSweeps. onDraw walks those angles from the top
 * and scales each one by sweepShare, which the appearance animator moves from 0 to 1.
 * getSelectedItem maps a touch point to a slice index. setSelectedItem stores that index, notifies
 * the listener and redraws with the slice thickened outward. items, sweeps and selectedItem share
 * indexes, so setItems replaces the first two together and clears the selection.
 */
package com.miralio.investor.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring chart: one slice per item, clockwise from the top, each sweeping its share of the sum of
 * the values. A slice narrower than MIN_SECTOR_DEGREES is widened to it (the others give up the
 * room) unless setNoMinSector was called. The selected slice is drawn thicker and reported to the
 * SelectionListener by its id. With animateAppearance, animateSweepAngle opens the ring from zero.
 */
public class PieChartView extends View {

    public interface SelectionListener {
        void onItemSelected(int id);

        void onItemUnselected();
    }

    /**
     * One slice: id is what the listener receives, value is its weight (a negative value counts as
     * zero) and color is its stroke colour.
     */
    public static class SliceItem {
        public final int id;
        public final float value;
        public final int color;

        public SliceItem(int id, float value, int color) {
            this.id = id;
            this.value = value;
            this.color = color;
        }
    }

    private static final float START_ANGLE = -90f;
    private static final float MIN_SECTOR_DEGREES = 4f;
    /**
     * Ring thickness and the extra thickness of the selected slice, both as shares of the outer
     * radius. The hit test accepts their sum, 30% of the radius.
     */
    private static final float RING_SHARE = 0.22f;
    private static final float SELECTED_EXTRA_SHARE = 0.08f;
    private static final long APPEARANCE_DURATION_MS = 600L;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private List<SliceItem> items = new ArrayList<>();
    /**
     * Sweep in degrees for each item, in the same order as items; all zero when there is nothing
     * to draw.
     */
    private float[] sweeps = new float[0];
    private boolean isMinSectorEnabled = true;
    private boolean animateAppearance;
    /**
     * Fraction of each sweep that is drawn, from 0 to 1. It stays at 1 unless the appearance
     * animation is running.
     */
    private float sweepShare = 1f;
    /**
     * Index into items, or -1 for no selection.
     */
    private int selectedItem = -1;
    @Nullable
    private SelectionListener callback;
    @Nullable
    private ValueAnimator sweepAnimator;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Slices are arcs drawn with a thick stroke rather than filled wedges, which leaves the
        // hole in the middle.
        slicePaint.setStyle(Paint.Style.STROKE);
    }

    public void setCallback(@Nullable SelectionListener callback) {
        this.callback = callback;
    }

    public List<SliceItem> getItems() {
        return items;
    }

    public void setItems(List<SliceItem> items) {
        this.items = new ArrayList<>(items);
        // Indexes of the old list mean nothing for the new one, so the selection is dropped
        // without calling the listener.
        selectedItem = -1;
        computeSweeps();
        invalidate();
    }

    public void setNoMinSector() {
        // Nothing sets the flag back to true; the sweeps are recomputed at once for the current
        // items.
        isMinSectorEnabled = false;
        computeSweeps();
        invalidate();
    }

    public boolean getAnimateAppearance() {
        return animateAppearance;
    }

    public void setAnimateAppearance(boolean animateAppearance) {
        this.animateAppearance = animateAppearance;
        // Turning animation off stops a running opening and shows the ring full. Turning it on
        // does nothing until animateSweepAngle is called.
        if (!animateAppearance) {
            if (sweepAnimator != null) sweepAnimator.cancel();
            sweepShare = 1f;
            invalidate();
        }
    }

    /**
     * Opens the ring from zero to full when appearance is animated; otherwise it is full at once.
     */
    public void animateSweepAngle() {
        // The previous animator is cancelled, so two animators never write sweepShare at once.
        if (sweepAnimator != null) sweepAnimator.cancel();
        if (!animateAppearance) {
            sweepShare = 1f;
            invalidate();
            return;
        }
        sweepAnimator = ValueAnimator.ofFloat(0f, 1f);
        sweepAnimator.setDuration(APPEARANCE_DURATION_MS);
        sweepAnimator.addUpdateListener(animation -> {
            sweepShare = (float) animation.getAnimatedValue();
            invalidate();
        });
        sweepAnimator.start();
    }

    private void computeSweeps() {
        int count = items.size();
        // A fresh array of zeros, so with a zero or negative sum every slice sweeps nothing.
        sweeps = new float[count];
        float sum = 0f;
        for (SliceItem item : items) sum += Math.max(item.value, 0f);
        if (sum <= 0f) return;
        float widened = 0f;
        float restSum = 0f;
        for (int i = 0; i < count; i++) {
            sweeps[i] = 360f * Math.max(items.get(i).value, 0f) / sum;
            // Values 98, 1 and 1 give 352.8, 3.6 and 3.6 degrees. The two small slices are raised
            // to 4, which makes widened 0.8 and restSum 352.8.
            if (isMinSectorEnabled && sweeps[i] > 0f && sweeps[i] < MIN_SECTOR_DEGREES) {
                widened += MIN_SECTOR_DEGREES - sweeps[i];
                sweeps[i] = MIN_SECTOR_DEGREES;
            } else {
                restSum += sweeps[i];
            }
        }
        // The room the narrow slices took is given up by the others in proportion to their size.
        if (widened > 0f && restSum > 0f) {
            for (int i = 0; i < count; i++) {
                // In that example the large slice loses 0.8 × 352.8 / 352.8 and ends at 352, so
                // the sweeps again add up to 360.
                if (sweeps[i] > MIN_SECTOR_DEGREES) sweeps[i] -= widened * sweeps[i] / restSum;
            }
        }
    }

    private float outerRadius() {
        // Half of the smaller padded side, so the ring fits inside a view that is not square.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float radius = outerRadius();
        // The radius is zero before layout, or when padding takes up the whole view.
        if (radius <= 0f) return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float ring = radius * RING_SHARE;
        float extra = radius * SELECTED_EXTRA_SHARE;
        float angle = START_ANGLE;
        for (int i = 0; i < sweeps.length; i++) {
            float sweep = sweeps[i] * sweepShare;
            boolean isSelected = i == selectedItem;
            // With radius 100 the ring is 22 thick and extra is 8. A plain slice strokes from 70
            // to 92 around radius 81; the selected one strokes from 70 to 100 around radius 85, so
            // it grows outward only.
            float width = isSelected ? ring + extra : ring;
            // The stroke is centred on the arc, so the arc runs through the middle of the ring.
            float arcRadius = radius - extra - ring / 2f + (isSelected ? extra / 2f : 0f);
            ringRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
            slicePaint.setStrokeWidth(width);
            slicePaint.setColor(items.get(i).color);
            canvas.drawArc(ringRect, angle, sweep, false, slicePaint);
            // Advancing by the scaled sweep keeps the slices joined while the ring opens.
            angle += sweep;
        }
    }

    /**
     * The index of the slice under the touch, or -1 when it is off the ring or in the hole.
     */
    public int getSelectedItem(@NonNull MotionEvent event) {
        float radius = outerRadius();
        float dx = event.getX() - (getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f);
        float dy = event.getY() - (getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f);
        double distance = Math.hypot(dx, dy);
        // The accepted band runs from the ring's inner edge to the outer edge of a selected slice:
        // 70 to 100 for radius 100, whether or not a slice is selected.
        if (distance > radius || distance < radius - radius * (RING_SHARE + SELECTED_EXTRA_SHARE)) return -1;
        // Clockwise degrees from the top, as the slices are laid out.
        double touchAngle = (Math.toDegrees(Math.atan2(dy, dx)) - START_ANGLE + 360.0) % 360.0;
        // A touch straight above the centre gives an atan2 of -90 and so an angle of 0; a touch to
        // the right gives 90. The full sweeps are matched here, not the ones scaled by sweepShare.
        float start = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            if (touchAngle >= start && touchAngle < start + sweeps[i]) return i;
            start += sweeps[i];
        }
        // Reached when the angle falls past the last sweep, for example when all sweeps are zero.
        return -1;
    }

    /**
     * Selects the slice at index (-1 for none) and tells the listener when the selection changed.
     */
    public void setSelectedItem(int index) {
        // An index out of range counts as no selection, so a stale index never reaches items.get.
        int newIndex = index >= 0 && index < items.size() ? index : -1;
        // Repeating the current selection notifies nobody.
        if (newIndex == selectedItem) return;
        selectedItem = newIndex;
        if (callback != null) {
            if (newIndex == -1) {
                callback.onItemUnselected();
            } else {
                callback.onItemSelected(items.get(newIndex).id);
            }
        }
        invalidate();
    }
}
