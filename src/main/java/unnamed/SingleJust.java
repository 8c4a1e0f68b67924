package unnamed;

public final class SingleJust<T> extends Observable<T> implements Supplier2<T> {

    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // onSubscribe comes before run(), so the observer gets a chance to dispose before the
        // value is emitted.
        ScalarDisposable<T> sd = new ScalarDisposable<T>(observer, value);
        observer.onSubscribe(sd);
        sd.run();
    }

    @Override
    public T get() {
        return value;
    }
}
