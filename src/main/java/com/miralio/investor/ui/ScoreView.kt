/*
 * Draws a circular score: a full track ring, a clockwise arc from the top whose sweep follows a
 * value in 0..1, and an optional centered drawable tinted with the indicator color. Attributes are
 * parsed once into Params at construction and copied into two stroke paints. onSizeChanged then
 * derives the square area, the ring rectangles and the drawable bounds that onDraw reuses, so the
 * geometry updates only on a size change.
 */
package com.miralio.investor.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.min
import unnamed.cloneWithInset
import unnamed.isEqualTo
import unnamed.isZero

class ScoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var value: Float = 0f
        set(newValue) {
            // Input is clamped first, so 1.5 becomes 1 and -0.2 becomes 0. Exactly 0 and exactly 1
            // give an empty and a full circle. Between them, 0.01 gives 3.6 degrees, which is
            // raised to 6, and 0.99 gives 356.4 degrees, which is capped at 354, so a partial
            // score never looks empty or complete.
            field = max(0f, min(newValue, 1f))

            indicatorAngle = when {
                field.isZero() -> 0f
                field.isEqualTo(1f) -> 360f
                else -> min(MAX_ARC_ANGLE, max(MIN_ARC_ANGLE, field * 360f))
            }

            invalidate()
        }

    var indicatorColor: Int = 0
        get() = params.indicatorColor
        set(value) {
            if (field == value) return

            field = value
            params.indicatorColor = value
            indicatorPaint.color = value
            invalidate()
        }

    private var scoreRectF = RectF()
    private var trackRectF = RectF()
    private var indicatorRectF = RectF()
    private var drawableRect = Rect()
    private var trackPaint = Paint()
    private var indicatorPaint = Paint()

    private var indicatorAngle: Float = 0f

    private var params: Params

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScoreView, defStyleAttr, 0).apply {
            params = parseAttrs(this)

            trackPaint.color = params.trackColor
            trackPaint.style = Paint.Style.STROKE
            trackPaint.strokeWidth = params.trackThicknessPx
            trackPaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG

            indicatorPaint.color = params.indicatorColor
            indicatorPaint.style = Paint.Style.STROKE
            indicatorPaint.strokeWidth = params.indicatorThicknessPx
            indicatorPaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG
        }
    }

    private fun computeDrawableBounds(drawable: Drawable) {
        val boundsF = RectF()
        // The drawable's longer side fills a box 0.425 of the square's side, keeping its aspect
        // ratio. For example, a side of 100 gives 42.5, and a 20x10 drawable gets half height
        // 0.5*42.5*10/20=10.625. Its bounds are then 42.5 by 21.25 around the center, and roundOut
        // grows them outward to whole pixels.
        val drawableSize = scoreRectF.width() * DRAWABLE_COEF
        val drawableSizeHalf = drawableSize * 0.5f

        if (drawable.intrinsicWidth >= drawable.intrinsicHeight) {
            val drawableHalfHeight = 0.5f * drawableSize * drawable.intrinsicHeight / drawable.intrinsicWidth
            boundsF.set(
                scoreRectF.centerX() - drawableSizeHalf,
                scoreRectF.centerY() - drawableHalfHeight,
                scoreRectF.centerX() + drawableSizeHalf,
                scoreRectF.centerY() + drawableHalfHeight
            )
        } else {
            val drawableHalfWidth = 0.5f * drawableSize * drawable.intrinsicWidth / drawable.intrinsicHeight
            boundsF.set(
                scoreRectF.centerX() - drawableHalfWidth,
                scoreRectF.centerY() - drawableSizeHalf,
                scoreRectF.centerX() + drawableHalfWidth,
                scoreRectF.centerY() + drawableSizeHalf
            )
        }

        Rect().also {
            boundsF.roundOut(it)
            drawableRect.set(it)
        }
    }

    private fun parseAttrs(attrs: TypedArray): Params = Params().apply {
        repeat(attrs.indexCount) { index ->
            val attrIndex = attrs.getIndex(index)
            when (attrIndex) {
                R.styleable.ScoreView_trackThickness -> trackThicknessPx = attrs.getDimension(attrIndex, trackThicknessPx)
                R.styleable.ScoreView_trackColor -> trackColor = attrs.getColor(attrIndex, trackColor)
                R.styleable.ScoreView_indicatorThickness -> indicatorThicknessPx = attrs.getDimension(attrIndex, indicatorThicknessPx)
                R.styleable.ScoreView_indicatorColor -> indicatorColor = attrs.getColor(attrIndex, indicatorColor)
                // Params has no value, so this assigns the view's own property: the attribute
                // passes through the clamping setter and sets the angle during construction.
                R.styleable.ScoreView_scoreValue -> value = attrs.getFloat(attrIndex, value)
                // mutate lets the tint applied in onDraw change this instance without affecting
                // other drawables loaded from the same resource.
                R.styleable.ScoreView_android_drawable -> drawable = attrs.getDrawable(attrIndex)?.mutate()
            }
        }

        attrs.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawOval(trackRectF, trackPaint)
        // A start of -90 degrees begins the sweep at the top, and a positive angle runs clockwise.
        canvas.drawArc(indicatorRectF, -90f, indicatorAngle, false, indicatorPaint)

        params.drawable?.let {
            it.bounds = drawableRect
            it.setTint(params.indicatorColor)
            it.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps this default size unless an exact spec overrides it or an at-most spec
        // caps it.
        val defaultViewSize = context.resources.getDimensionPixelOffset(DEFAULT_VIEW_SIZE_RES)
        val desiredWidth = max(suggestedMinimumWidth, defaultViewSize)
        val desiredHeight = max(suggestedMinimumHeight, defaultViewSize)
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val cx = 0.5f * w
        val cy = 0.5f * h

        // A 200x100 view gives a half of 50, so scoreRectF spans 50..150 horizontally and 0..100
        // vertically: the largest centered square.
        val half = 0.5f * min(w, h)

        scoreRectF.set(cx - half, cy - half, cx + half, cy + half)

        val trackThicknessPx = params.trackThicknessPx
        val indicatorThicknessPx = params.indicatorThicknessPx
        val maxThicknessPx = max(trackThicknessPx, indicatorThicknessPx)

        // Both expressions reduce to maxThicknessPx. For example, track 2 and indicator 4 give
        // 2+(4-2)=4 and 4+0=4, so both calls receive the same inset.
        trackRectF.cloneWithInset(scoreRectF, trackThicknessPx + (maxThicknessPx - trackThicknessPx))
        indicatorRectF.cloneWithInset(scoreRectF, indicatorThicknessPx + (maxThicknessPx - indicatorThicknessPx))

        // The bounds depend on scoreRectF, so they must be computed after it is set above.
        params.drawable?.let {
            computeDrawableBounds(it)
        }
    }

    /**
     * It is an inner class so its defaults can read the view's context resources; any attribute
     * not set in XML keeps these defaults.
     */
    inner class Params(
        var trackThicknessPx: Float = context.resources.getDimension(DEFAULT_TRACK_THICKNESS_RES),
        var indicatorThicknessPx: Float = context.resources.getDimension(DEFAULT_INDICATOR_THICKNESS_RES),
        var trackColor: Int = context.getColor(DEFAULT_TRACK_COLOR_RES),
        var indicatorColor: Int = context.getColor(DEFAULT_INDICATOR_COLOR_RES),
        var drawable: Drawable? = null
    )

    companion object {

        private const val MIN_ARC_ANGLE = 6f
        private const val MAX_ARC_ANGLE = 354f

        private const val DRAWABLE_COEF = 0.425f

        private val DEFAULT_VIEW_SIZE_RES = R.dimen.size_64

        private val DEFAULT_TRACK_THICKNESS_RES = R.dimen.thickness_2
        private val DEFAULT_TRACK_COLOR_RES = R.color.blue_200
        private val DEFAULT_INDICATOR_THICKNESS_RES = R.dimen.thickness_4
        private val DEFAULT_INDICATOR_COLOR_RES = R.color.blue_500
    }
}
