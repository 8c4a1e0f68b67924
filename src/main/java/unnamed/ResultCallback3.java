/*
 * Retrofit-style callback that converts each HTTP outcome into one call on a CategoriesCallback. A
 * successful response's body passes through the Extractor and goes to onSuccess; an unsuccessful
 * response or a transport failure goes to onError, wrapped in a RequestError.
 */
package unnamed;

public class ResultCallback3<E, F> implements Callback<E> {
    public static final Extractor DEFAULT_EXTRACTOR = new IdentityExtractor();

    public final CategoriesCallback<F> callback;
    public final Extractor<E, F> extractor;

    public static final class IdentityExtractor<E> implements ResultCallback3.Extractor<E, E> {
        @Override public E extract(E from) {
            return from;
        }
    }

    @Override public void onResponse(final Call<E> call, final Response<E> response) {
        // A null callback turns the response into a no-op, and onFailure ignores failures the same
        // way.
        if (callback == null) return;
        if (response.isSuccessful()) {
            callback.onSuccess(extractor.extract(response.body));
            return;
        }
        callback.onError(new RequestError(response));
    }

    @Override public void onFailure(final Call<E> call, final Throwable t) {
        if (callback == null) return;
        callback.onError(new RequestError(t));
    }

    public ResultCallback3(final CategoriesCallback<F> callback, ResultCallback3.Extractor<E, F> extractor) {
        this.callback = callback;
        this.extractor = extractor;
    }

    public ResultCallback3(final CategoriesCallback<F> callback) {
        this.callback = callback;
        // With the identity extractor the body reaches onSuccess unchanged, so F must match the
        // body's actual type.
        this.extractor = (ResultCallback3.Extractor<E, F>)DEFAULT_EXTRACTOR;
    }

    public interface Extractor<From, To> {
        To extract(From from);
    }
}
