/*
 * Listens for request errors and hands each throwable to the stored handler, ignoring which
 * request failed.
 */
package unnamed;

public class ErrorForwarder implements Single2.RequestErrorListener {

    public final PassCodeKeyInfo errorHandler;

    public ErrorForwarder(SessionController sessionController, PassCodeKeyInfo errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onError(Single2<?> request, Throwable throwable) {
        errorHandler.handle(throwable);
    }
}
