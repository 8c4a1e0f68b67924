/*
 * Subscriber built from four callbacks that stores its upstream Subscription in itself as an
 * atomic reference. It uses the CANCELLED marker as both its disposed and its terminated state.
 * onSubscribe accepts one subscription and runs the subscribe callback, which receives this object
 * and can request from it. A throwing callback cancels the upstream and becomes an error, or is
 * reported to RxJavaPlugins. cancel and dispose both cancel the stored subscription.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.FlowableSubscriber;

public final class LambdaSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Consumer<? super Subscription> onSubscribeAction;

    public LambdaSubscriber(Consumer<? super T> onNextArg, Consumer<? super Throwable> onErrorArg, Action onCompleteArg, Consumer<? super Subscription> onSubscribeArg) {
        this.onNextAction = onNextArg;
        this.onErrorAction = onErrorArg;
        this.onCompleteAction = onCompleteArg;
        this.onSubscribeAction = onSubscribeArg;
    }

    @Override // unnamed.Subscriber
    public void onError(Throwable throwable) {
        // The first terminal signal swaps in CANCELLED; an error arriving after termination or
        // cancellation goes to RxJavaPlugins.onError instead of the callback.
        if (get() != SubscriptionHelper.CANCELLED) {
            // Marking termination before the callback makes any later onNext, onComplete or
            // onError skip the callbacks.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                this.onErrorAction.accept(throwable);
                return;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                // If the error callback throws, the original error and the callback's failure are
                // reported together as a CompositeException.
                RxJavaPlugins.onError(new CompositeException(throwable, t));
                return;
            }
        }
        RxJavaPlugins.onError(throwable);
    }

    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override // unnamed.FlowableSubscriber, unnamed.Subscriber
    public void onSubscribe(Subscription subscriptionArg) {
        // setOnce accepts only the first subscription; a later one is refused and the method
        // returns here.
        if (!SubscriptionHelper.setOnce(this, subscriptionArg)) {
            return;
        }
        try {
            // The callback gets this subscriber, so its requests pass through request() below to
            // the stored upstream.
            this.onSubscribeAction.accept(this);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // Cancels the subscription just received, then reports the failure through onError,
            // which marks this subscriber terminated.
            subscriptionArg.cancel();
            onError(t);
        }
    }

    @Override // unnamed.Subscription
    public void cancel() {
        // SubscriptionHelper.cancel swaps in CANCELLED and cancels the previous subscription;
        // dispose follows the same path.
        SubscriptionHelper.cancel(this);
    }

    @Override // unnamed.Disposable
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override // unnamed.Subscriber
    public void onComplete() {
        // Mirrors onError, except that a completion arriving after termination is dropped
        // silently.
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                // A throwing completion callback has nowhere downstream to go, so it is reported
                // globally.
                RxJavaPlugins.onError(t);
            }
        }
    }

    @Override // unnamed.Subscriber
    public void onNext(T valueArg) {
        // Items arriving after cancel or termination are dropped.
        if (isDisposed()) {
            return;
        }
        try {
            this.onNextAction.accept(valueArg);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            Subscription subscription = get();
            // Cancels the upstream so no more items arrive, then routes the callback's failure
            // through onError.
            subscription.cancel();
            onError(t);
        }
    }

    /**
     * Valid only after onSubscribe has stored a subscription; after cancellation the stored value
     * is the CANCELLED marker.
     */
    @Override // unnamed.Subscription
    public void request(long n) {
        get().request(n);
    }
}
