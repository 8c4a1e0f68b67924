package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream

fun Bitmap.mutateWithBorder(borderSize: Float, borderColor: Int = Color.WHITE): Bitmap {
    // A fractional border is truncated for the size, so 2.5 adds 4 pixels per axis.
    val borderSizeInt = borderSize.toInt()
    val resultBitmap = Bitmap.createBitmap(
        this.width + 2 * borderSizeInt,
        this.height + 2 * borderSizeInt,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(resultBitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    paint.style = Paint.Style.FILL
    canvas.drawBitmap(this, borderSize, borderSize, paint)

    // The stroke is centred on the rectangle edge, so the rectangle is inset by half its width.
    paint.style = Paint.Style.STROKE
    paint.color = borderColor
    paint.strokeWidth = borderSize
    canvas.drawRect(
        borderSize / 2f, borderSize / 2f, this.width + 2 * borderSizeInt - borderSize / 2f,
        this.height + 2 * borderSizeInt - borderSize / 2f, paint
    )

    return resultBitmap
}

/**
 * Returns the result of compress; any exception, including a failure to open the file, is logged
 * and yields false.
 */
fun Bitmap.saveToFile(file: File, format: Bitmap.CompressFormat, quality: Int): Boolean {
    return try {
        FileOutputStream(file).use { out ->
            compress(format, quality, out)
        }
    } catch (error: Exception) {
        Logger2.e(error, "Bitmap.saveToFile(file.name=${file.name})")
        false
    }
}
