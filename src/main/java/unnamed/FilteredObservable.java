/*
 * Wraps a MaybeSource so that each terminal signal first runs a callback tied to the registration
 * country view model and then reaches the downstream observer. On success the value, cast to
 * Boolean, goes to RegistrationCountryViewModel.onOnboardingShownResult. Error and completion both
 * call the handler's onError, passing the error or null. Each terminal method marks its disposable
 * as DISPOSED before the callback. A callback that throws turns the signal into an error
 * downstream.
 */
package unnamed;

import com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel;

public final class FilteredObservable<T> extends UpstreamOperator<T, T> {
    public final RegistrationCountryErrorHandler scheduler;

    public FilteredObservable(MaybeSource<T> maybeSource, RegistrationCountryErrorHandler errorHandler) {
        super(maybeSource);
        this.scheduler = errorHandler;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.a(new CountrySingleObserver<>(observer, this.scheduler));
    }

    public static final class CountrySingleObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public Disposable disposable;
        public final RegistrationCountryErrorHandler scheduler;

        public CountrySingleObserver(MaybeObserver<? super T> downstream, RegistrationCountryErrorHandler errorHandler) {
            this.downstream = downstream;
            this.scheduler = errorHandler;
        }

        @Override
        public void a(Throwable error) {
            this.disposable = DisposableHelper.DISPOSED;
            try {
                // If the handler throws, downstream receives a CompositeException holding the
                // original error and the handler's error, in that order.
                this.scheduler.onError(null, error);
            } catch (Throwable handlerError) {
                BackpressureHelper.k(handlerError);
                error = new CompositeException(error, handlerError);
            }
            this.downstream.a(error);
        }

        @Override
        public void b(Disposable disposable) {
            // Only when DisposableHelper.j accepts the pair is the upstream stored and this
            // observer passed downstream as its Disposable.
            if (DisposableHelper.j(this.disposable, disposable)) {
                this.disposable = disposable;
                this.downstream.b(this);
            }
        }

        @Override
        public void dispose() {
            this.disposable.dispose();
            this.disposable = DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            this.disposable = DisposableHelper.DISPOSED;
            try {
                // Completion reuses onError with a null throwable. If that call throws, downstream
                // gets onError instead of onComplete.
                this.scheduler.onError(null, null);
            } catch (Throwable error) {
                BackpressureHelper.k(error);
                this.downstream.a(error);
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onSuccess(T value) {
            this.disposable = DisposableHelper.DISPOSED;
            try {
                // A value that is not a Boolean throws ClassCastException here. It is caught and
                // sent downstream as an error, so onSuccess is not called.
                RegistrationCountryViewModel.onOnboardingShownResult(this.scheduler.viewModel, (Boolean) value, null);
            } catch (Throwable error) {
                BackpressureHelper.k(error);
                this.downstream.a(error);
                return;
            }
            this.downstream.onSuccess(value);
        }
    }
}
