package unnamed;

/**
 * Joins the queue and subscription contracts in one type and adds no members.
 */
public interface TypedSubscriber<T> extends FuseableQueue<T>, Subscription {}
