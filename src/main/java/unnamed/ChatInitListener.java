/*
 * On an initialization result, casts the result to InitResult and records a client-initialized
 * tracking event; the constructor stores nothing.
 */
package unnamed;

public class ChatInitListener implements Single2.ResultHandler {
    public ChatInitListener(ModelPair modelPair) {
    }

    @Override // unnamed.Single2.ResultHandler
    public void handleResult(Single2 single2, Object obj) {
        InitResult observable = (InitResult) obj;
        EventTracker.track("CHAT_RESPONSE_INITIALIZED_CLIENT");
    }
}
