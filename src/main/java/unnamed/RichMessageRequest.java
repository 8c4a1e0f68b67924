/*
 * Builds the Live Agent request that reports a footer menu selection. The constructor wraps the
 * chosen index, value and dialog id in a single action. buildRequest sends the session data as
 * headers and the Gson-serialised actions as the JSON body, so the body looks like
 * {"actions":[{"type":"ChatWindowFooterMenu","index":2,"value":"Yes","dialogId":"d"}]}. buildUrl
 * and toJsonBody supply the endpoint and the same body on their own.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Posts FooterMenu selection
 */
public class RichMessageRequest implements LiveAgentRequest {
    @SerializedName("actions")
    private RichMessageAction[] actions;
    // not serialized.  Just need to pass this with API request
    public final transient String sessionKey;
    /**
     * Marked transient so Gson leaves both keys out of the JSON body; they reach the server only
     * as headers.
     */
    public final transient String affinityToken;

    public RichMessageRequest(int index, String value, String dialogId, String sessionKey, String affinityToken) {
        this.actions = new RichMessageAction[]{new RichMessageAction(index, value, dialogId)};
        this.sessionKey = sessionKey;
        this.affinityToken = affinityToken;
    }

    public static class RichMessageAction {
        @SerializedName("type")
        private final String type = "ChatWindowFooterMenu";
        @SerializedName("index")
        private int index;
        @SerializedName("value")
        private String value;
        @SerializedName("dialogId")
        private String dialogId;

        public RichMessageAction(int index, String value, String dialogId) {
            this.index = index;
            this.value = value;
            this.dialogId = dialogId;
        }
    }

    @Override
    public HttpRequest buildRequest(String hostName, Gson gson, int seqId) {
        LiveAgentHttpRequest.Builder builder = new LiveAgentHttpRequest.Builder();

        builder.requestBuilder.setUrl(buildUrl(hostName));
        builder.requestBuilder.addHeader("Accept", "application/json; charset=utf-8");
        builder.requestBuilder.addHeader("x-liveagent-api-version", "43");
        builder.requestBuilder.addHeader("x-liveagent-session-key", sessionKey);
        builder.requestBuilder.addHeader("x-liveagent-affinity", affinityToken);
        // The caller's sequence number becomes a decimal header, e.g. seqId 5 sends "5".
        builder.requestBuilder.addHeader("x-liveagent-sequence", Integer.toString(seqId));

        DelegateBody requestBody = DelegateBody.create(LiveAgentRequest.MEDIA_TYPE, gson.toJson(this));
        builder.requestBuilder.setBody(requestBody);
        return new LiveAgentHttpRequest(builder);
    }

    @Override
    public String toJsonBody(Gson gson) {
       return gson.toJson(this);
    }

    @Override
    public String buildUrl(String hostName) {
        // reads ArgumentChecks.PATTERN, which initializes that class
        Pattern pattern = ArgumentChecks.PATTERN;
        return String.format("https://%s/chat/rest/%s", Objects.requireNonNull(hostName, "LiveAgent Pod must not be null"), "Chasitor/RichMessage");
    }
}
