/*
 * Describes a fold in a window feature: whether it separates, its orientation, its occlusion, its
 * bounds and its fold state. Each nested value class has a private constructor, so only its two
 * companion instances can exist. Because none of them overrides equals, values compare by
 * identity. Each prints as its description.
 */
package unnamed

import android.graphics.Rect

interface FoldingFeature2 : WindowFeature {

    fun isSeparating(): Boolean

    fun getOrientation(): FoldingFeature2.Orientation

    fun getOcclusionType(): FoldingFeature2.OcclusionType

    override fun getBounds(): Rect

    fun getState(): FoldingFeature2.FoldState

    /**
     * Only VERTICAL and HORIZONTAL exist. toString returns exactly the string passed at
     * construction.
     */
    class Orientation private constructor(private val description: String) {

        override fun toString(): String {
            return description
        }

        companion object {
            @JvmField
            val VERTICAL = Orientation("VERTICAL")

            @JvmField
            val HORIZONTAL = Orientation("HORIZONTAL")
        }
    }
    /**
     * Only FLAT and HALF_OPENED can be produced, because the constructor is private.
     */
    class FoldState private constructor(private val description: String) {

        override fun toString(): String {
            return description
        }

        companion object {
            @JvmField
            val FLAT = FoldState("FLAT")

            @JvmField
            val HALF_OPENED = FoldState("HALF_OPENED")
        }
    }
    /**
     * Only NONE and FULL exist, and callers compare them against these fields.
     */
    class OcclusionType private constructor(private val description: String) {

        override fun toString(): String {
            return description
        }

        companion object {
            @JvmField
            val NONE = OcclusionType("NONE")

            @JvmField
            val FULL = OcclusionType("FULL")
        }
    }
}
