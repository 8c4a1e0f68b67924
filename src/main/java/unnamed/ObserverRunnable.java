package unnamed;

public final class ObserverRunnable<T> implements Runnable {
    public final ResultObserver<? super T> observer;
    public final ResultSource<T> source;

    public ObserverRunnable(ResultObserver<? super T> maybeObserver, ResultSource<T> maybeSource) {
        this.observer = maybeObserver;
        this.source = maybeSource;
    }

    /**
     * Subscribes on whichever thread runs this, and each run subscribes the observer again.
     */
    @Override
    public final void run() {
        this.source.subscribe(this.observer);
    }
}
