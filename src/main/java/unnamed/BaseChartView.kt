/*
 * drawLine is the line-chart hook of ChartSelectionDrawer. It builds one path through the visible
 * points and draws it once with linePaint, or twice with a DiffChartTheme, clipped above and below
 * the clamped zero line. It then draws the selected stretch again with selectLinePathPaint.
 * setTheme copies a DiffChartTheme's colours into the inherited paints, and onPointSelected
 * forwards a tapped point to the listener when its data is a ProfitSummaryItem.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Path
import android.view.View
import androidx.core.math.MathUtils
import unnamed.ChartDrawPoint as DrawPoint
import kotlin.math.max
import kotlin.math.min

/**
 * Line chart drawer: joins the visible points with straight segments, or with a cubic curve whose
 * control points sit halfway between neighbours, clipped to the chart area and shifted by the
 * scroll. With two points selected, the part between them is drawn again in the selection colour
 * of a rise or a fall. A DiffChartTheme colours the line above and below the zero line apart.
 */
open class BaseChartView(
    view: View,
    isUseMinMaxFactor: Boolean,
    private val isCubic: Boolean = false
) : ChartSelectionDrawer(view, isUseMinMaxFactor) {

    private val linePath = Path()
    private var diffTheme: DiffChartTheme? = null

    override fun drawLine(canvas: Canvas) {
        // Capped at drawPoints.size, so buildPath never reads past the built points.
        val count = min(viewPort.valuesCount, drawPoints.size)
        val rect = viewPort.chartRect
        canvas.save()
        canvas.clipRect(rect.left, 0f, rect.right, viewHeight.toFloat())
        canvas.translate(currentOffset - rightIdxOffset, 0f)
        // With fewer than two points, buildPath leaves the path empty and no line is drawn.
        buildPath(linePath, 0, count - 1)
        val diff = diffTheme
        if (diff == null) {
            canvas.drawPath(linePath, linePaint)
        } else {
            // The clip is in scrolled coordinates here, so it is set for each half in full width.
            val zeroY = MathUtils.clamp(zeroLineY, rect.top, rect.bottom)
            canvas.save()
            // Half of Float.MAX_VALUE keeps the bounds finite; the outer clip still limits the
            // sides to the chart area.
            canvas.clipRect(-Float.MAX_VALUE / 2, 0f, Float.MAX_VALUE / 2, zeroY)
            // Both halves reuse linePaint, so its colour ends as negativeLineColor; each draw sets
            // the colour again before using it.
            linePaint.color = diff.positiveLineColor
            canvas.drawPath(linePath, linePaint)
            canvas.restore()
            canvas.save()
            canvas.clipRect(-Float.MAX_VALUE / 2, zeroY, Float.MAX_VALUE / 2, viewHeight.toFloat())
            linePaint.color = diff.negativeLineColor
            canvas.drawPath(linePath, linePaint)
            canvas.restore()
        }
        // The two selection indices may come in either order: idx1 7 and idx2 3 give from 3 and to
        // 7. An index below zero or at or past count skips the highlight.
        val from = min(selectionDrawPointIdx1, selectionDrawPointIdx2)
        val to = max(selectionDrawPointIdx1, selectionDrawPointIdx2)
        if (isSelectionMode && from >= 0 && to < count) {
            // The highlight colour depends on whether the value rose or fell from the first to the
            // last selected point; only ChartColorScheme themes get it.
            if (theme is ChartColorScheme) {
                highlightSelectionArea(isPositiveDynamic(drawPoints[from].value, drawPoints[to].value))
            }
            buildPath(selectLinePath, from, to)
            canvas.drawPath(selectLinePath, selectLinePathPaint)
        }
        canvas.restore()
    }

    private fun buildPath(path: Path, from: Int, to: Int) {
        path.reset()
        // Leaves the path empty when from is negative or the range holds fewer than two points,
        // for example from 3 and to 3.
        if (from < 0 || to <= from) return
        path.moveTo(drawPoints[from].x, drawPoints[from].y)
        for (i in from + 1..to) {
            val prev: DrawPoint = drawPoints[i - 1]
            val point: DrawPoint = drawPoints[i]
            if (isCubic) {
                // Both control points share the midpoint x, holding the start and end y: prev
                // (0,10) and point (20,30) give controls (10,10) and (10,30), a smooth S between
                // the points.
                val midX = (prev.x + point.x) / 2
                path.cubicTo(midX, prev.y, midX, point.y, point.x, point.y)
            } else {
                path.lineTo(point.x, point.y)
            }
        }
    }

    /**
     * Maps the draw point back to its data index; data that is not a ProfitSummaryItem is ignored.
     */
    override fun onPointSelected(pointIndex: Int) {
        (dataPoints[drawPoints[pointIndex].dataIdx] as? ProfitSummaryItem)?.let {
            pointSelectListener?.onChartDataPointSelected(it)
        }
    }

    override fun setTheme(theme: ChartTheme) {
        super.setTheme(theme)
        diffTheme = theme as? DiffChartTheme
        // Only a DiffChartTheme changes these paints; other themes keep whatever super.setTheme
        // set.
        diffTheme?.let {
            linePaint.color = it.positiveLineColor
            selectLinePathPaint.color = it.positiveLineColor
            selectionVerticalLinePaint.color = it.verticalLineColor
            percentageHintRectPaint.color = it.labelBackgroundColor
            percentageHintTextPaint.color = it.labelTextColor
        }
    }
}
