/*
 * Stores an agent's id, name and timestamp; the AgentInfo id simply reads agentId.
 */
package unnamed

import java.util.Date

class AgentRecord(
    var agentId: String,
    var agentName: String,
    override val timestamp: Date
): AgentInfo {
    override val id: String
        get() = agentId
}
