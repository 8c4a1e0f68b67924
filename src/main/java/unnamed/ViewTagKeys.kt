/*
 * Gives each key a distinct int in declaration order, TAG 0 to TEXT_COLOR 8; COUNT is 9.
 */
package unnamed

object ViewTagKeys {

    /**
     * Must stay declared above the keys, since initializers run top to bottom.
     */
    private var count: Int = 0

    val TAG = count++

    val BACKGROUND = count++

    val BACKGROUND_DRAWABLE_COLOR = count++

    val BACKGROUND_RES = count++

    val BACKGROUND_TINT = count++

    val IMAGE_DRAWABLE = count++

    val IMAGE_TINT = count++

    val LINEAR_LAYOUT_DIVIDER_RES = count++

    val TEXT_COLOR = count++

    val COUNT get() = count
}
