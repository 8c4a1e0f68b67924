package com.miralio.investor.presentation.lockscreen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.miralio.investor.R

/** A row of dots, one per passcode digit: the entered ones filled, all of them in the error colour after a wrong code. */
class IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var length = 6
        set(value) { field = value; invalidate() }

    var filled = 0
        set(value) { field = value.coerceIn(0, length); invalidate() }

    var isError = false
        set(value) { field = value; invalidate() }

    private val dotRadius = resources.getDimension(R.dimen.passcode_indicator_dot_radius)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = dotRadius / 3 }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (dotRadius * 4 * length).toInt() + paddingLeft + paddingRight
        val height = (dotRadius * 3).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = (width - paddingLeft - paddingRight).toFloat() / length
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        paint.color = ContextCompat.getColor(context, if (isError) R.color.error_500 else R.color.blue_500)
        for (i in 0 until length) {
            paint.style = if (i < filled || isError) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(paddingLeft + step * (i + 0.5f), cy, dotRadius, paint)
        }
    }
}
