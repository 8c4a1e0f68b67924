package unnamed

object IgnoreEntryAction {
    /**
     * Empty callback for when entries need no handling.
     */
    fun ignoreEntry(entry: NavBackStackEntry) {}
}
