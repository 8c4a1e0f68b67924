package unnamed

/** Feature switches of the remote config. showReturnChart adds the return chart tab to equity funds. */
class FeatureFlags(val showReturnChart: Boolean = true)
