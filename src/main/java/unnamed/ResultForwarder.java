/*
 * Adapts a Single2 event into a PassCodeKeyInfo callback. onEvent casts the result to
 * SessionResult, throwing ClassCastException for any other type, then calls onResult.
 */
package unnamed;

public class ResultForwarder implements Single2.Callback {
    public final PassCodeKeyInfo callback;

    public ResultForwarder(com.salesforce.android.chat.core.internal.service.b service, PassCodeKeyInfo callback) {
        this.callback = callback;
    }

    @Override
    public void onEvent(Single2 single, Object result) {
        SessionResult r = (SessionResult) result;
        this.callback.onResult(r);
    }
}
