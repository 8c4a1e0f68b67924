/*
 * Completable that fails at once: each subscriber receives a no-op handle, then the stored error,
 * and never a success signal.
 */
package unnamed;

public final class Failure extends CompletableTask {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public void subscribeObserver(CompletionListener completableObserver) {
        Throwable error = this.error;
        completableObserver.onSubscribe(NoOpHandle.INSTANCE);
        completableObserver.onError(error);
    }
}
