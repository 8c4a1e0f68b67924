/*
 * Chat session lifecycle states, each optionally carrying an integer exposed through IntValued.
 */
package unnamed;

public enum ChatSessionState2 implements IntValued {
    ServerSwitchChecked,
    SessionInitialized,
    SessionCreated(10000),
    EnteredChatQueue(10000),
    AgentJoined,
    ChatEnding,
    SessionDeleted;

    /**
     * Null for states declared without an argument; SessionCreated and EnteredChatQueue hold
     * 10000.
     */
    public Integer value;

    ChatSessionState2() {
    }

    ChatSessionState2(int value) {
        this.value = Integer.valueOf(value);
    }

    @Override // unnamed.IntValued
    public Integer getValue() {
        return this.value;
    }
}
