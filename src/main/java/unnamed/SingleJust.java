/*
 * Observable that emits one fixed value and then completes. It also returns that value from get,
 * so scalar-aware operators can read it without subscribing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

public final class SingleJust<T> extends Observable<T> implements ScalarSupplier<T> {

    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ScalarDisposable<T> sd = new ScalarDisposable<T>(observer, value);
        // onSubscribe comes before run, so the observer can dispose first; run then emits and
        // completes unless it was disposed.
        observer.onSubscribe(sd);
        sd.run();
    }

    @Override
    public T get() {
        return value;
    }
}
