/*
 * Callback for a one-value stream, receiving a subscription handle, a success value or an error.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleObserver<T> {
    void onError(Throwable error);

    void onSubscribe(Disposable disposable);

    void onSuccess(T value);
}
