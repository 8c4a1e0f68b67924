/*
 * Drives a repeating session timer. The constructor takes its collaborators from a builder, sets
 * up the timer with a 5000 ms delay and this controller as its callback, and registers the
 * controller on the state source's state machine. setEnabled starts or stops the timer and reports
 * real changes to the SessionStateListener; stop only disables. State-machine events are received
 * but ignored.
 */
package unnamed;

import java.util.Set;

public class SessionController implements SessionHandle, StateMachine.Listener {
    public static final Logger LOG;

    static {
        Set<LogHandler> handlers = LoggerRegistry.handlers;
        String simpleName = SessionController.class.getSimpleName();
        LOG = new Logger(simpleName, null);
    }

    public final SessionClient client;

    public final SessionStateListener listener;
    public final RepeatingTimer timer;
    public final SessionConfig config;
    public final RetryPolicy retryPolicy;
    public final Transport transport;
    public boolean started;
    public boolean enabled;
    public SessionCallback callback;

    public SessionController(SessionControllerBuilder builder, ErrorForwarder errorForwarder) {
        config = builder.config;
        listener = builder.listener;
        client = builder.client;
        RepeatingTimer.Builder timerBuilder = builder.timerBuilder;
        // The builder's timer builder is changed in place, so a builder reused for another
        // controller still carries this delay and this controller as callback.
        timerBuilder.delayMillis = 5000L;
        timerBuilder.callback = this;
        timer = timerBuilder.build();
        transport = builder.transport;

        retryPolicy = builder.retryPolicy;

        // Registration comes last, so the controller is added to the listeners only after its
        // final fields are set.
        builder.stateSource.stateMachine.listeners.add(this);
    }

    public void setEnabled(boolean newEnabled) {
        // Enabling always cancels and then resumes, so a repeated setEnabled(true) restarts the
        // timer; the listener hears only real transitions, e.g. false to true once, not again on a
        // second true.
        boolean changed = newEnabled != this.enabled;
        if (newEnabled) {
            timer.cancel();
            timer.resume();
        } else {
            timer.cancel();
        }
        if (changed) {
            this.enabled = newEnabled;
            listener.onEnabledChanged(newEnabled);
        }
    }


    @Override
    public void stop() {
        setEnabled(false);
    }

    @Override
    public void setCallback(SessionCallback cb) {
        this.callback = cb;
    }

    /**
     * @see StateMachine.Listener#onStateChanged(ConnectionState, ConnectionState)
     */
    @Override
    public void onStateChanged(ConnectionState previousState, ConnectionState newState) {
        // do nothing
    }

    /**
     * @see StateMachine.Listener#onError(Throwable)
     */
    @Override
    public void onError(Throwable throwable) {
        // do nothing
    }

    /**
     * Plain holder of constructor inputs; timerBuilder and stateSource must be non-null because
     * the constructor dereferences both.
     */
    public static class SessionControllerBuilder {
        public SessionConfig config;
        public SessionStateListener listener;
        public SessionClient client;
        public Transport transport;
        public RepeatingTimer.Builder timerBuilder;
        public StateSource stateSource;
        public RetryPolicy retryPolicy;
    }

}
