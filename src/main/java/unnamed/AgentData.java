/*
 * Gson-mapped holder for an agent's name, id and text; the fields have no setters, so only
 * deserialization fills them and the getters return null for any key absent from the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AgentData {

    private @SerializedName("name") String name;
    private @SerializedName("agentId") String agentId;
    private @SerializedName("text") String text;

    public String getAgentId() {
        return agentId;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

}
