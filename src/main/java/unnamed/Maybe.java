package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * The Maybe class represents a deferred (lazy) computation that may produce an
 * optional single value or an error.
 *
 * @param <T> the type of the potential value
 */
public abstract class Maybe<T> implements MaybeSource<T> {

    /**
     * {@inheritDoc}
     *
     * @throws NullPointerException if the argument is null
     */
    @Override
    public final void subscribe(@NonNull final MaybeObserver<? super T> observer) {
        // Because of this check, subscribeActual always receives a non-null observer.
        Objects.requireNonNull(observer, "observer is null");

        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            // A NullPointerException from subscribeActual is rethrown as is, so it is never
            // wrapped twice.
            throw ex;
        } catch (Throwable ex) {
            // Errors that throwIfFatal rethrows leave here unwrapped. Only the remaining
            // throwables are wrapped below.
            Exceptions.throwIfFatal(ex);
            // any other failure is rethrown as an NPE that carries the original cause
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            // The original throwable is kept as the cause, so its stack trace stays reachable from
            // the NPE.
            npe.initCause(ex);
            throw npe;
        }
    }

    /**
     * Returns a Single for the current Maybe that uses {@code defaultItem} when no item is emitted.
     *
     * @param defaultItem the item to emit if the current Maybe completes without emitting a value
     * @return the new Single instance
     * @throws NullPointerException if {@code defaultItem} is {@code null}
     */
    public final Single<T> firstOrDefault(@NonNull T defaultItem) {
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        // The default must be non-null, which keeps it distinct from the null default that
        // toSingle passes.
        return new SingleWithDefault<T>(this, defaultItem);
    }

    /**
     * Calls the given consumer with the error sent via onError for each
     * MaybeObserver that subscribes to the current Maybe.
     *
     * @param onError the consumer that will be called with the error upon onError
     * @return the new Maybe instance
     */
    public final Maybe<T> doOnError(@NonNull Consumer<? super Throwable> onError) {
        // Only the error slot gets a real consumer. Every other hook is a no-op consumer or
        // action.
        return new PeekMaybe<T>(this, Functions.EMPTY_CONSUMER, Functions.EMPTY_CONSUMER, onError,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }

    /**
     * Returns a Maybe that, when the current Maybe fails, continues with the MaybeSource
     * returned by the given function.
     *
     * @param resumeFunctionInCaseOfError a function that returns a MaybeSource instance to continue with in case
     *                                    of an error
     * @return the new Maybe instance
     */
    public final Maybe<T> onErrorResumeNext(Function<? super Throwable, ? extends MaybeSource<? extends T>> resumeFunctionInCaseOfError) {
        return new ErrorResumeMaybe<>(this, resumeFunctionInCaseOfError);
    }

    /**
     * Returns a Single for the current Maybe without a default item.
     *
     * @return the new Single instance
     */
    public final Single<T> toSingle() {
        // This uses the same wrapper as firstOrDefault, but with a null default. A null default is
        // reached only through this method.
        return new SingleWithDefault<T>(this, null);
    }

    /**
     * Performs the actual subscription of the given observer.
     *
     * @param observer the observer to subscribe
     */
    public abstract void subscribeActual(@NonNull MaybeObserver<? super T> observer);
}
