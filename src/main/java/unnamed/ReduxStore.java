/*
 * Redux-style store. dispatch runs on the executor: it hands the action to every action
 * subscriber, then to the middleware, whose Next.proceed runs all reducers to build a new state
 * map and notifies the selector subscribers whose keys changed. subscribeToAll registers into
 * subscribers, while subscribe and subscribeToSelector register into subscriptions; every returned
 * Lifecycle2 removes its listener from both collections.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public class ReduxStore implements Store {

  public final Middleware middleware;
  @NonNull public final EventBus eventBus;
  @NonNull public final Executor executor;

  /**
   * Receives every dispatched action before the middleware runs; iteration copies this set under
   * its own lock.
   */
  public final Set<StateListener<Action<?>>> subscribers;
  /**
   * Keyed by listener, so registering the same listener again replaces its earlier subscriber.
   */
  public final Map<StateListener, Selectors.Subscriber> subscriptions;

  public TypedMap state;
  public final ReducerRegistry reducers;

  /* Set while the reducers run, so that a dispatch from inside a reducer is caught. */
  public final AtomicBoolean dispatching = new AtomicBoolean(false);

  public ReduxStore(TypedMap initialState, ReducerRegistry reducers,
                    Middleware middleware, @NonNull EventBus<Object> eventBus, @NonNull Executor executor) {
    state = initialState;
    this.reducers = reducers;
    this.middleware = middleware;
    this.eventBus = eventBus;
    this.executor = executor;

    this.subscribers = Collections.synchronizedSet(new HashSet<>());
    this.subscriptions = new ConcurrentHashMap<>();
  }

  @Override
  public synchronized void dispatch(final Action action) {
    executor.execute(new Runnable() {
      @Override public void run() {
        // Dispatch the action to main subscribers.
        List<StateListener<Action<?>>> snapshot;
        synchronized (subscribers) {
          // Iterates a copy, so a subscriber can register or unsubscribe during update without a
          // ConcurrentModificationException.
          snapshot = new ArrayList<>(subscribers);
        }
        for (StateListener<Action<?>> subscriber : snapshot) {
          subscriber.update(action);
        }

        final ReduxStore store = ReduxStore.this;
        middleware.onAction(action, store, store, new Next() {
          @Override
          public void proceed(Action<?> action) {
            // Throws when another proceed has passed this check and has not yet reached the reset
            // below.
            if (!dispatching.compareAndSet(false, true)) {
              throw new RuntimeException("You must not dispatch actions in your reducer. Seriously. (╯°□°）╯︵ ┻━┻");
            }

            TypedMap old = getState();

            ReducerRegistry r = reducers;
            TypedMap current = getState();
            TypedMap state = new TypedMap();
            Set<String> changedKeys = new HashSet<>();
            // A reducer that returns null keeps its old value and leaves its key out of
            // changedKeys. For example, with reducers on keys a and b where only a returns a
            // value, changedKeys is {a}, so subscribers keyed to b are skipped.
            for (Reducer reducer : r.reducers) {
              Object oldValue = current.get(reducer.getStateKey());
              Object newValue = reducer.reduce(oldValue, action);
              if (newValue != null) {
                state.attributes.put(reducer.getStateKey(), newValue);
                changedKeys.add(reducer.getStateKey());
                continue;
              }
              state.attributes.put(reducer.getStateKey(), oldValue);
            }

            ReduxStore.this.state = state;
            dispatching.set(false);
            // Runs after dispatching is cleared and passes a copy of the new state.
            notifySubscribers(old, getState(), changedKeys);
          }
        });
      }
    });
  }

  @Override
  public void replaceState(TypedMap newState) {
    TypedMap old = getState();
    TypedMap initial = reducers.initialState();
    // Combines the reducers' initial state with newState, then treats every registered state key
    // as changed.
    this.state = TypedMap.merge(initial, newState);
    notifySubscribers(old, this.state, reducers.stateKeys);
  }


  public final void notifySubscribers(TypedMap oldSnapshot, TypedMap newSnapshot,
      Collection<String> changedKeys) {
    Collection<Selectors.Subscriber> subs = subscriptions.values();
    for (Selectors.Subscriber subscriber : subs) {
      // Subscribers with a null key are updated on every notification; keyed ones only when their
      // key changed. The false flag is the one that refresh passes as true.
      if (subscriber.getKey() != null && !changedKeys.contains(subscriber.getKey())) continue;
      subscriber.update(oldSnapshot, newSnapshot, false);
    }
  }

  @Override
  public <E> Lifecycle2 subscribeToSelector(StateSelector<E> selector, StateListener<E> listener) {
    Logger logger = Selectors.LOGGER;
    Selectors.SelectorSubscriber<E> sub;
    sub = new Selectors.SelectorSubscriber<>(listener, selector, eventBus, null);
    SelectorSubscription subscription = new SelectorSubscription(sub, listener);
    subscription.register();
    return subscription;
  }

  @Override
  public <E> Lifecycle2 subscribe(Class<E> clazz, StateListener<E> listener) {
    Logger logger = Selectors.LOGGER;
    Selectors.ClassSubscriber<E> sub;
    sub = new Selectors.ClassSubscriber<>(clazz, listener, eventBus, null);
    SelectorSubscription subscription = new SelectorSubscription(sub, listener);
    subscription.register();
    return subscription;
  }

  @Override
  public Lifecycle2 subscribeToAll(StateListener<Action<?>> subscriber) {
    ActionSubscription subscription = new ActionSubscription(subscriber);
    subscription.register();
    return subscription;
  }

  /**
   * Returns a new TypedMap over a copy of the attribute map, so callers can add or remove keys
   * without touching the store; the values themselves are shared.
   */
  @Override
  public TypedMap getState() {
    //@formatter:off
    return new TypedMap(new HashMap<>(state.attributes));
    //@formatter:on
  }

  public class SelectorSubscription implements Lifecycle2 {

    public final Selectors.Subscriber listener;
    public final StateListener subscriber;

    public SelectorSubscription(Selectors.Subscriber listener, StateListener subscriber) {
      this.listener = listener;
      this.subscriber = subscriber;
    }

    @Override
    public void unsubscribe() {
      subscriptions.remove(subscriber);
      subscribers.remove(subscriber);
    }

    @Override
    public void refresh() {
      // Pushes the current state to this subscriber alone, with no old snapshot and the flag set
      // to true.
      listener.update(null, getState(), true);
    }

    @Override
    public void register() {
      subscriptions.put(subscriber, listener);
    }
  }

  public class ActionSubscription implements Lifecycle2 {

    public final StateListener<Action<?>> subscriber;

    public ActionSubscription(StateListener subscriber) {
      this.subscriber = subscriber;
    }

    @Override
    public void unsubscribe() {
      subscriptions.remove(subscriber);
      subscribers.remove(subscriber);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void register() {
      subscribers.add(subscriber);
    }
  }

}
