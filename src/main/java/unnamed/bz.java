package unnamed;

/**
 * Client side of a call: started with a listener for responses, then used to request, send and close.
 */
public abstract class bz<ReqT, RespT> {

    /**
     * Every callback defaults to doing nothing, so a listener overrides only the events it needs.
     */
    public static abstract class a<T> {

        public void onHeaders(ChatEvent headers) {
        }

        public void onMessage(T message) {
        }

        public void onClose(ChatMessage status, ChatEvent trailers) {
        }

        public void onReady() {
        }
    }

    public abstract void start(a<RespT> responseListener, ChatEvent headers);

    public abstract void request(int numMessages);

    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    public abstract void sendMessage(ReqT message);

    /**
     * Unless overridden, a call always reports ready, ignores compression settings and has empty
     * attributes.
     */
    public boolean isReady() {
        return true;
    }

    public void setMessageCompression(boolean enabled) {
        // noop
    }

    public CallAttributes getAttributes() {
        return CallAttributes.EMPTY;
    }
}
