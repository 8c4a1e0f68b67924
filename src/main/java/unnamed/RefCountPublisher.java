/*
 * Reference-counted sharing of a connectable source: subscribers are counted on a single
 * RefCountConnection, and the source is connected once the count reaches the threshold. Each
 * downstream is wrapped in a RefCountSubscriber whose AtomicBoolean makes its terminal or cancel
 * handling run at most once. Termination releases the count through releaseConnection, while
 * cancellation decrements it and, at zero, calls expireConnection to dispose and clear the
 * connection. All reads and writes of connection and its count happen under the publisher's
 * monitor, which both the publisher and the nested classes lock.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Connects to the upstream after there are at least the specified number of concurrent subscribers
 * and disconnecting from the upstream after all number of subscribers have cancelled.
 * @param <T> the value type
 */
public final class RefCountPublisher<T> extends Observable<T> {
    public final ConnectableSource<T> source;
    /**
     * Fixed at 1 by the only constructor, so the first subscriber triggers the connect.
     */
    public final int connectThreshold;

    /**
     * Current shared connection, or null before the first subscriber and after it has been
     * released or expired; guarded by synchronized(this).
     */
    public RefCountConnection connection;

    public RefCountPublisher(ConnectableSource<T> source) {
        this.source = source;

        this.connectThreshold = 1;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        RefCountConnection conn;
        // The decision to connect is made under the lock but the connect call happens outside it,
        // so source callbacks are not run while holding the monitor.
        boolean connect = false;
        synchronized (this) {
            conn = connection;
            if (conn == null) {
                conn = new RefCountConnection(this);
                connection = conn;
            }

            long connectionCount = conn.count;
            conn.count = connectionCount + 1;
            // connected is set together with the decision so that later subscribers, which push
            // count past the threshold, never connect a second time.
            if (!conn.connected && conn.count == connectThreshold) {
                connect = true;
                conn.connected = true;
            }
        }

        // The subscriber is attached before connect, so the first subscriber is already in place
        // when the source starts.
        source.subscribe(new RefCountSubscriber<>(subscriber, this, conn));

        if (connect) {
            // conn is passed as the Consumer that receives the source's Disposable through accept.
            source.connect(conn);
        }
    }

    public void releaseConnection(RefCountConnection conn) {
        synchronized (this) {
            if (connection == conn) {
                Objects.requireNonNull(conn);
                // Terminal events drop the count; the last one clears the connection and resets
                // the source so the next subscriber starts a fresh connection.
                if (--conn.count == 0) {
                    connection = null;
                    source.reset();
                }
            }
        }
    }

    /**
     * Disposes the connection once no subscriber holds it any more.
     */
    public void expireConnection(RefCountConnection conn) {
        synchronized (this) {
            // Acts only when nobody holds the connection and it is still the current one, so a
            // stale connection from an earlier cycle is ignored.
            if (conn.count == 0 && conn == connection) {
                connection = null;
                Disposable d = conn.get();
                DisposableHelper.dispose(conn);
                // A null Disposable means the source has not yet handed one to accept; disposed is
                // set so accept resets the source when it finally arrives.
                if (d == null) {
                    conn.disposed = true;
                } else {
                    source.reset();
                }
            }
        }
    }

    /**
     * Per-subscriber wrapper; its AtomicBoolean value turns true on the first of onError,
     * onComplete or cancel, which makes the count change for that subscriber happen only once.
     */
    public static final class RefCountSubscriber<T> extends AtomicBoolean implements FlowableSubscriber<T>, Subscription {

        private static final long serialVersionUID = -7419642935409022375L;

        public final Subscriber<? super T> downstream;
        public final RefCountPublisher<T> parent;
        public final RefCountConnection connection;

        public Subscription upstream;

        public RefCountSubscriber(Subscriber<? super T> subscriber, RefCountPublisher<T> parent, RefCountConnection connection) {
            this.downstream = subscriber;
            this.parent = parent;
            this.connection = connection;
        }

        @Override public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override public void onError(Throwable throwable) {
            // Only the first terminal signal releases the connection and reaches downstream.
            if (compareAndSet(false, true)) {
                parent.releaseConnection(connection);
                downstream.onError(throwable);
            } else {
                // A later error cannot be delivered downstream, so it goes to the global error
                // handler instead of being dropped.
                RxErrorHandler.report(throwable);
            }
        }

        @Override public void onComplete() {
            if (compareAndSet(false, true)) {
                parent.releaseConnection(connection);
                downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate rejects a second subscription, so upstream is set only once before this
            // wrapper is handed downstream.
            if (SubscriptionHelper.validate(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override public void request(long n) {
            upstream.request(n);
        }

        @Override public void cancel() {
            // Upstream is cancelled unconditionally; only the count bookkeeping below is guarded
            // by the flag.
            upstream.cancel();
            if (compareAndSet(false, true)) {
                RefCountPublisher<T> parent = this.parent;
                RefCountConnection connection = this.connection;

                synchronized (parent) {
                    RefCountConnection conn = parent.connection;
                    // The identity check skips a connection that was already released or replaced
                    // by a newer one.
                    if (conn != null && conn == connection) {
                        --connection.count;
                        // Expiry is triggered only for a connection that had actually connected;
                        // expireConnection re-enters the same monitor, which Java allows because
                        // the lock is reentrant.
                        if (connection.count == 0 && connection.connected) {
                            parent.expireConnection(connection);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared connection state: the AtomicReference holds the source's Disposable, count and the
     * flags are guarded by the parent's monitor, and run lets the connection be expired as a
     * Runnable.
     */
    public static final class RefCountConnection extends AtomicReference<Disposable> implements Runnable, Consumer<Disposable> {

        private static final long serialVersionUID = -4552101107598366241L;

        public final RefCountPublisher<?> parent;

        public long count;
        public boolean connected;
        public boolean disposed;

        public RefCountConnection(RefCountPublisher<?> parent) {
            this.parent = parent;
        }

        @Override
        public void accept(Disposable d) throws Throwable {
            // setOnce stores the first Disposable only.
            DisposableHelper.setOnce(this, d);
            synchronized (parent) {
                // Covers expiry that happened before the Disposable arrived: the source is reset
                // now instead of in expireConnection.
                if (disposed) {
                    parent.source.reset();
                }
            }
        }

        @Override
        public void run() {
            parent.expireConnection(this);
        }
    }
}
