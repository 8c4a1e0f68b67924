package unnamed;

/**
 * A source that delivers its values to a subscriber.
 */
public interface Source3<T> {

    /**
     * Subscribes the given subscriber to this source.
     *
     * @param subscriber Subscriber to subscribe to Source.
     */
    void subscribe(ValueSubscriber<? super T> subscriber);
}
