/*
 * Pairs an agent name with a date as an immutable value.
 */
package unnamed

import java.util.Date

data class AgentHasLeftConferenceMessage(
    val agentName: String,
    val date: Date
)
