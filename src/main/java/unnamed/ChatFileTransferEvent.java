/*
 * A chat event in the chatFileTransferEvents group that Gson serializes with the transfer state
 * and a coarse file type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@EventGroup(groupId = "chatFileTransferEvents")
public class ChatFileTransferEvent extends BaseEvent {
    @SerializedName("ftState")
    private final String transferState;

    @SerializedName("fileType")
    private final String fileType;

    public ChatFileTransferEvent(String refId, String transferState, String fileExt) {
        super("chat", refId);
        this.transferState = transferState;
        // A null extension, or any string containing "image", maps to "image"; e.g. "image/png"
        // gives "image" and "pdf" gives "document".
        this.fileType = (fileExt == null || fileExt.contains("image")) ? "image" : "document";
    }
}
