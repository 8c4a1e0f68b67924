/*
 * Pairs an agent name with a Date as a content-compared value.
 */
package unnamed

import java.util.Date

data class AgentHasJoinedConferenceMessage(val agentName : String, val date : Date)
