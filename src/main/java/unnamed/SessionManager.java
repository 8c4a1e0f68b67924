/*
 * Holds the context, settings and state container copied from a Builder, plus a set of session
 * event listeners; LOGGER is created once, when the class loads.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Set;

public class SessionManager {
    public static final Logger5 LOGGER;

    static {
        Set<LogHandler> handlers = LoggerRegistry.handlers;
        LOGGER = new Logger5(SessionManager.class.getSimpleName(), null);
    }

    public final Context context;
    public final SessionSettings settings;
    public final StateContainer repository;

    public Set<Listener> listeners = SetFactory.newConcurrentSet();

    /**
     * Copies the builder's fields at construction, so later changes to the builder do not reach
     * this instance.
     */
    public SessionManager(Builder builder, SessionOptions options) {
        this.context = builder.context;
        this.repository = builder.repository;
        this.settings = builder.settings;
    }

    public static class Builder {

        public Context context;
        public SessionSettings settings;
        public StateContainer repository;

    }

    /**
     * Receives session events.
     */
    public interface Listener {
        void onEvent(@NonNull SessionEvent event);
    }
}
