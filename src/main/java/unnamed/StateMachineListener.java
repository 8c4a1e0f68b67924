package unnamed;

/**
 * State machine listener
 *
 *
 * @param <S> state type, must implement {@link MachineState}
 * @param <M> input message type, must implement {@link IntValued}
 */
public interface StateMachineListener<S extends Enum<S> & MachineState<M>, M extends Enum<M> & IntValued> {
    /**
     * Notified of a message.
     *
     * @param message the message
     */
    void onEvent(M message);

    /**
     * Notified of a state transition.
     *
     * @param fromState source state
     * @param   toState target state
     */
    void onTransition(S fromState, S toState);
}
