/*
 * Defines a chat event in the chatMessageEvents group: it passes "chat" and the message id to
 * BaseEvent, and Gson writes the sender under the key "sender".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@EventGroup(
        groupId = "chatMessageEvents"
)
public class ChatMessageEvent extends BaseEvent {

    @SerializedName("sender")
    private final String sender;

    public ChatMessageEvent(String messageId, String sender) {
        super("chat", messageId);
        this.sender = sender;
    }

}
