/*
 * Base reducer folding actions into states; the default key is the initial state's simple class
 * name.
 */
package unnamed;

public abstract class StateReducer<E> {
    public abstract E getInitialState();

    public abstract E reduce(E state, Action<?> action);

    public String getStateKey() {
        return getInitialState().getClass().getSimpleName();
    }
}
