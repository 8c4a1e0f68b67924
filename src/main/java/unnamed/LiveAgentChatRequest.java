package unnamed;

import com.google.gson.Gson;

import java.util.Objects;
import java.util.regex.Pattern;

public class LiveAgentChatRequest implements LiveAgentRequest {

    /**
     * Transient, so Gson leaves the affinity and session key out of the JSON body; they travel
     * only as headers.
     */
    public final transient String affinity;
    public final transient String sessionKey;

    /**
     * {@link LiveAgentChatRequest} request for telling LiveAgent that the chat visitor has
     * stopped typing. This request calls the "Chasitor/ChasitorNotTyping" endpoint.
     */
    public LiveAgentChatRequest(final String sessionKey, final String affinity) {
        this.affinity = affinity;
        this.sessionKey = sessionKey;
    }

    @Override
    public HttpRequest buildRequest(final String pod, final Gson gson, final int numberOfPreviousMessages) {
        HttpRequestImpl.Builder builder = new HttpRequestImpl.Builder();
        String url = buildUrl(pod);
        builder.delegate.url(url);
        //setting header
        builder.delegate.addHeader("Accept", "application/json; charset=utf-8");
        // The sequence header carries numberOfPreviousMessages, so the caller must pass the count
        // of requests already sent in this session.
        builder.delegate.addHeader("x-liveagent-api-version", "43");
        builder.delegate.addHeader("x-liveagent-session-key", sessionKey);
        builder.delegate.addHeader("x-liveagent-affinity", affinity);
        builder.delegate.addHeader("x-liveagent-sequence",
                Integer.toString(numberOfPreviousMessages));
        // The body is this object serialized by Gson; with both fields transient it holds no
        // session data.
        HttpRequestBody requestBody = HttpRequestBody.create(LiveAgentRequest.MEDIA_TYPE, gson.toJson(this));
        builder.delegate.post(requestBody);
        return new HttpRequestImpl(builder);
    }

    @Override
    public String toJson(final Gson gson) {
        return gson.toJson(this);
    }

    /**
     * Builds the request URI of the form `https://<POD>/chat/rest/Chasitor/ChasitorNotTyping`.
     *
     * @param pod the LiveAgent pod forming the base of this request; must not be null.
     * @return a complete string representation of the target resource
     * that this request is destined for.
     */
    @Override
    public String buildUrl(String pod) {
        // The pod is not checked against this pattern; only null is rejected before formatting.
        Pattern podPattern = LiveAgentPatterns.POD;
        Objects.requireNonNull(pod, "LiveAgent Pod must not be null");
        return String.format("https://%s/chat/rest/%s", pod,
                "Chasitor/ChasitorNotTyping");
    }
}
