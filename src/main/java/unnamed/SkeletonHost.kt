/*
 * Implementers expose skeletonDelegate, an AlphaAnimated object for callers to work with.
 */
package unnamed

/**
 * A view group that can cover its shimmer-animated descendants with a skeleton.
 */
interface SkeletonHost {
    val skeletonDelegate: AlphaAnimated
}
