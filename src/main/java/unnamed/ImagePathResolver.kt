/*
 * Builds paths to resized profile images by inserting a width-by-height suffix before the
 * extension, and picks the size variant nearest a requested dimension. ImageSize holds the fixed
 * dimension pairs; findSize chooses one, and profileImageSizePath turns its suffix into a path.
 */
package unnamed

import kotlin.math.abs

object ImagePathResolver {
    private const val EXT_JPG = ".jpg"
    private const val EXT_PNG = ".png"

    /**
     * Получить путь до файла ресайзнутой аватарки
     */
    fun profileImageSizePath(initialPath: CharSequence?, size: ImageSize): CharSequence? {
        // Blank input and ORIGINAL return the input unchanged.
        if (initialPath.isNullOrBlank() || size == ImageSize.ORIGINAL) return initialPath
        val path = initialPath.toString().substringBeforeLast(".")
        // With no dot, both parts are the whole string: "abc" with SMALL becomes
        // "abc_340x210.abc".
        val ext = initialPath.toString().substringAfterLast(".").run { ".$this" }

        // PNG in any letter case maps to .jpg: "a/b.PNG" with SMALL gives "a/b_340x210.jpg".
        val newExt = if (ext.equals(EXT_PNG, true)) EXT_JPG else ext

        return "$path${size.suffix}$newExt"
    }

    enum class ImageSize(val width: Int = 0, val height: Int = 0) {
        ORIGINAL,
        LARGE(1280, 800),
        MEDIUM(640, 400),
        SMALL(340, 210),
        MEDIUM_SQUARE(800, 800),
        SMALL_SQUARE(200, 200);

        /**
         * Zero area means no suffix, so only ORIGINAL has an empty one; LARGE gives "_1280x800".
         */
        val suffix = if (width * height == 0) "" else "_${width}x${height}"
        val isSquare = width == height

        private fun getSize(isWidth: Boolean) = if (isWidth) width else height

        companion object {
            fun findSize(size: Int, isByWidth: Boolean = true, isNeedSquare: Boolean = false): ImageSize {
                var minFound = if (isNeedSquare) MEDIUM_SQUARE else LARGE
                // Sizes over 1.5 times the starting candidate return ORIGINAL, e.g. above 1920 by
                // width or 1200 by height when not square.
                if (size > 1.5 * minFound.getSize(isByWidth)) return ORIGINAL

                for (pretendent in values()) {
                    // Only candidates whose squareness matches isNeedSquare compete.
                    if (pretendent == ORIGINAL || isNeedSquare != pretendent.isSquare) continue
                    // Only a strictly closer candidate replaces the current one, so ties keep the
                    // earlier; width 500 picks MEDIUM (off by 140) over SMALL (160).
                    if (abs(minFound.getSize(isByWidth) - size) > abs(pretendent.getSize(isByWidth) - size)) {
                        minFound = pretendent
                    }
                }
                return minFound
            }
        }
    }
}
