package unnamed

/** Feature switches of the remote config (none are read yet). */
class FeatureFlags
