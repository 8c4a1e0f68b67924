package unnamed;

import java.util.Set;

/**
 * Holds shared mutable state: a string-keyed map of contact data, an optional success result that
 * starts absent, and three concurrent sets of listeners. A static logger named after the class's
 * simple name is created once, when the class loads.
 */
public class StateContainer {
    public static final Logger5 LOG;

    static {
        Set<LogBackend> backends = LoggerRegistry.backends;
        String simpleName = StateContainer.class.getSimpleName();
        LOG = new Logger5(simpleName, null);
    }

    public interface Listener {
        void onChanged(FailureResult failureResult);
    }

    public androidx.collection.a<String, ContactData> contacts = new androidx.collection.a<>();

    public OptionalValue<SuccessResult> state = OptionalValue.ABSENT;

    public Set<StateListener> listeners = MessageBuilder.newConcurrentSet();

    public Set<Listener> callbacks = MessageBuilder.newConcurrentSet();

    public Set<StateObserver> observers = MessageBuilder.newConcurrentSet();
}
