package unnamed

import android.app.Activity
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo

internal object FoldingFeatureMapper {
    /**
     * A feature is accepted only when it is non-empty, spans the full width or
     * the full height of the window, and does not cover the whole window.
     */
    private fun isBoundsDifferent(
        activity: Activity,
        bounds: Bounds
    ): Boolean {
        // Metrics are taken from the activity on every call, so the check follows the current
        // window size rather than a cached one.
        val maximumWindowMetrics =
            WindowMetricsCalculator.computeWindowMetrics(activity).bounds()
        return when {
            bounds.isZero() -> {
                false
            }
            (bounds.width() != maximumWindowMetrics.width() &&
                    bounds.height() != maximumWindowMetrics.height()) -> {
                false
            }
            (bounds.width() < maximumWindowMetrics.width() &&
                    bounds.height() < maximumWindowMetrics.height()) -> {
                false
            }
            // Only one dimension equals the window here. For a 1080x2340 window, a 1080x40 hinge
            // is accepted, while a 1080x2340 feature falls through to false.
            bounds.width() != maximumWindowMetrics.width() ||
                    bounds.height() != maximumWindowMetrics.height() -> {
                true
            }
            else -> false
        }
    }

    /**
     * Converts an extensions [FoldingFeature] into this app's folding feature.
     *
     * @param oemFeature a [FoldingFeature] object, implemented by the feature provider.
     * @return a [FoldingDisplayFeature] object, or null when the type, state or
     * bounds of [oemFeature] are not supported
     */
    fun toDisplayFeature(
        activity: Activity,
        oemFeature: FoldingFeature
    ): FoldingFeature2? {
        // Types other than fold and hinge yield null, so the feature is dropped instead of mapped
        // to a guessed type.
        val type = when (oemFeature.type) {
            FoldingFeature.TYPE_FOLD -> {
                FoldingDisplayFeature.FeatureType.Companion.fold()
            }
            FoldingFeature.TYPE_HINGE -> {
                FoldingDisplayFeature.FeatureType.Companion.hinge()
            }
            else -> {
                return null
            }
        }
        // States other than flat and half-opened are rejected the same way.
        val state = when (oemFeature.state) {
            FoldingFeature.STATE_FLAT -> {
                FoldingFeature2.FoldState.FLAT
            }
            FoldingFeature.STATE_HALF_OPENED -> {
                FoldingFeature2.FoldState.HALF_OPENED
            }
            else -> {
                return null
            }
        }
        val bounds = Bounds(oemFeature.bounds)
        // Features with zero, partial-span or full-window bounds are discarded here.
        if (!isBoundsDifferent(activity, bounds)) {
            return null
        }
        val bounds2 = Bounds(oemFeature.bounds)
        return FoldingDisplayFeature(
            bounds2, type, state
        )
    }

    /**
     * Collects the folding features of [info] that can be converted with
     * [FoldingFeatureMapper.toDisplayFeature]; all other display features are skipped.
     *
     * @param info a [WindowLayoutInfo] object
     * @return a [WindowLayoutInfo2] object
     */
    fun toWindowLayoutInfo(
        activity: Activity,
        info: WindowLayoutInfo
    ): WindowLayoutInfo2 {
        val displayFeatures: MutableList<FoldingFeature2> = ArrayList()
        // Input order is kept. Non-folding and rejected features are skipped, so an empty or fully
        // filtered input gives an empty list.
        for (oemFeature in info.displayFeatures) {
            val displayFeature = if (oemFeature is FoldingFeature) {
                toDisplayFeature(activity, oemFeature)
            } else {
                null
            }
            if (displayFeature != null) {
                displayFeatures.add(displayFeature)
            }
        }
        return WindowLayoutInfo2(
            displayFeatures
        )
    }
}
