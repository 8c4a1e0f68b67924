/*
 * Holds a chat message's id, body, timestamp and attachment options in final fields, with getters
 * for id and timestamp, plus a mutable listener slot and a visibility flag that starts as true.
 */
package unnamed;

import java.util.Date;

/**
 * A message with an id, body, timestamp and options.
 */
public class ChatMessage implements AgentInfo {
    public final String messageId;
    public final String body;
    public final Date timestamp;
    public final MessageOptions.Option[] attachments;
    public MessageListener listener;
    public boolean visible = true;

    public ChatMessage(String id, String body, Date timestamp, MessageOptions.Option... attachments) {
        this.messageId = id;
        this.body = body;
        this.timestamp = timestamp;
        // The varargs array is stored exactly as passed, so a caller who passes an array shares it
        // with this message.
        this.attachments = attachments;
    }

    public String getId() {
        return messageId;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public interface MessageListener {

    }
}
