package unnamed

import android.graphics.Paint
import android.graphics.Rect

fun android.graphics.Canvas.drawTextBelow(
    text: String,
    cx: Float, cy: Float,
    boundsHolder: Rect,
    paint: Paint,
) {
    // Measure text bounds relative to the baseline origin
    paint.getTextBounds(text, 0, text.length, boundsHolder)
    // Center x of the bounds, not width; subtracting it centers the text horizontally on cx.
    val textWidth = boundsHolder.exactCenterX()
    // Place the top of the text bounds at cy
    drawText(text, cx - textWidth, cy - boundsHolder.top, paint)
}

fun android.graphics.Canvas.drawTextCentered(
    text: String,
    cx: Float, cy: Float,
    boundsHolder: Rect,
    paint: Paint,
) {
    // Measure text bounds relative to the baseline origin
    paint.getTextBounds(text, 0, text.length, boundsHolder)
    // Bounds are baseline-relative, so subtracting the center offsets puts the visual middle of
    // the glyphs at cx, cy.
    val textWidth = boundsHolder.exactCenterX()
    val textHeight = boundsHolder.exactCenterY()
    // Align text center to cx, cy
    drawText(text, cx - textWidth, cy - textHeight, paint)
}
