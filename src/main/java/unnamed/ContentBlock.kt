/*
 * Sealed set of content pieces: spanned headers, a replaceable styled text line, or a bitmap with
 * an optional scale.
 */
package unnamed

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned

sealed class ContentBlock {
    class Headers(val headers: Spanned) : ContentBlock()
    class Line(var line: SpannableStringBuilder) : ContentBlock()
    class Image(val image: Bitmap, val scale: Double?) : ContentBlock()
}
