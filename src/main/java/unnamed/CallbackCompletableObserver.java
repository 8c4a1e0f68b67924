/*
 * Completable observer that sends completion to an action and errors to a consumer, keeping its
 * upstream Disposable in the AtomicReference it extends. onSubscribe stores the disposable through
 * DisposableHelper.setOnce. Each terminal event runs its callback, passes any exception thrown by
 * that callback to BackpressureHelper.throwIfFatal and then RxErrorHandler.report, and finally
 * marks the reference disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link CompletableObserver} implementations that performs custom callbacks on
 * events.
 */
public final class CallbackCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Consumer {

    private static final long serialVersionUID = -4361286194466301354L;

    /**
     * The onError callback
     */
    public final Consumer<? super Throwable> onErrorCallback;

    /**
     * The onComplete callback
     */
    public final Action2 onCompleteAction;

    /**
     * Constructs an {@link CallbackCompletableObserver} with custom callbacks on
     * each event type.
     *
     * @param onErrorCallback    onError callback
     * @param onCompleteAction onComplete action
     */
    public CallbackCompletableObserver(Consumer<? super Throwable> onErrorCallback,
                                       Action2 onCompleteAction) {
        this.onErrorCallback = onErrorCallback;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onComplete() {
        // The action's exception is caught so the disposed mark below is still written.
        try {
            onCompleteAction.run();
        } catch (Throwable ex) {
            BackpressureHelper.throwIfFatal(ex);
            RxErrorHandler.report(ex);
        }
        // lazySet only swaps the stored reference and does not call dispose on the upstream.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            onErrorCallback.accept(throwable);
        } catch (Throwable t) {
            BackpressureHelper.throwIfFatal(t);
            RxErrorHandler.report(t);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    /**
     * Used as an error Consumer: the argument is cast to Throwable, so any other type throws
     * ClassCastException, and it is reported wrapped in UnhandledError.
     */
    @Override
    public void accept(Object obj) throws Throwable {
        RxErrorHandler.report(new UnhandledError((Throwable) obj));
    }

}
