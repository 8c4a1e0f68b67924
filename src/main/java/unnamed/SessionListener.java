package unnamed;

/**
 * Adds no members to BaseListener.
 */
public interface SessionListener extends BaseListener {
}
