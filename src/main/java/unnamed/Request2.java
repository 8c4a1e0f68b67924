/*
 * Contract for a request that can be begun, paused, cleared, compared and queried for its state.
 */
package unnamed;

public interface Request2 {
  void begin();

  void clear();

  boolean isRunning();

  boolean isComplete();

  boolean isResourceSet();

  boolean isCancelled();

  void pause();

  boolean isEquivalentTo(Request2 other);
}
