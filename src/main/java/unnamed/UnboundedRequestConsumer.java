/*
 * Singleton consumer that casts its argument to Subscription and requests Long.MAX_VALUE, meaning
 * unbounded demand.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import org.reactivestreams.Subscription;

public enum UnboundedRequestConsumer implements Consumer {
  INSTANCE;

  @Override
  public void accept(Object t) throws Throwable {
    ((Subscription) t).request(Long.MAX_VALUE);
  }
}
