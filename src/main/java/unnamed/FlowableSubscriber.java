/*
 * Subscriber variant that restates onSubscribe, giving Flowable consumers a distinct type to
 * implement.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface FlowableSubscriber<T> extends Subscriber<T> {
    @Override // unnamed.Subscriber
    void onSubscribe(Subscription subscriptionArg);
}
