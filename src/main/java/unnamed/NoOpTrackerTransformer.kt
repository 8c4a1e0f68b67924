/*
 * Tracker transformer kept as one shared object that returns every tracker unchanged.
 */
package unnamed

object NoOpTrackerTransformer : TrackerTransformer {
  override fun transform(tracker: Tracker): Tracker = tracker
}
