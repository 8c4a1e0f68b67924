/*
 * Gson-mapped chat participant; only the name has a getter, and the avatar and transfer-failure
 * flags are set only by deserialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChatParticipant {
    @SerializedName("showRichAvatar")
    private boolean showRichAvatar;

    @SerializedName("isTransferFailure")
    private boolean transferFailure;

    @SerializedName("name")
    private String name;

    public String getName() {
        return this.name;
    }
}
