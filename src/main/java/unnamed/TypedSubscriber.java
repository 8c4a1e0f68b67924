/*
 * Combines RxJava's QueueFuseable with a Reactive Streams Subscription without adding any members.
 */
package unnamed;

import io.reactivex.rxjava3.operators.QueueFuseable;
import org.reactivestreams.Subscription;

public interface TypedSubscriber<T> extends QueueFuseable<T>, Subscription {}
