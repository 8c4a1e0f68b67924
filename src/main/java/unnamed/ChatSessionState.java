/*
 * States of a chat session in order from Ready to Ended, each carrying the triggers that the state
 * machine may apply to leave it.
 */
package unnamed;

public enum ChatSessionState implements MachineState {
    Ready,
    Verification(ChatSessionTrigger.ServerSwitchChecked),
    Initializing(ChatSessionTrigger.SessionInitialized),
    CreatingSession(ChatSessionTrigger.SessionCreated),
    RequestingChat(ChatSessionTrigger.EnteredChatQueue),
    InQueue(ChatSessionTrigger.AgentJoined),
    Chatting(ChatSessionTrigger.ChatEnding),
    EndingSession(ChatSessionTrigger.SessionDeleted),
    Ended;

    public final ChatSessionTrigger[] triggers;

    /**
     * Varargs mean Ready and Ended get an empty array, not null, so getTriggers is safe to iterate
     * for them.
     */
    ChatSessionState(ChatSessionTrigger... triggers) {
        this.triggers = triggers;
    }

    @Override
    public Enum[] getTriggers() {
        return this.triggers;
    }
}
