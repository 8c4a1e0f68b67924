/*
 * Relays events by implementing five listener interfaces. Each callback goes to every listener in
 * the set that matches its interface: state, chat-event, index, result and message listeners.
 * Callers register by adding to the public sets directly. The sets come from
 * ViewInflaterHelper.newConcurrentSet.
 */
package unnamed;

import java.util.Set;

public class ListenerBroadcaster implements StateListener, ChatEventListener, IndexListener, ResultCallback, MessageListener {
  /**
   * These fields are public and not final: listeners are added or removed on the sets directly,
   * and a whole set can be replaced.
   */
  public Set<StateListener> stateListeners = ViewInflaterHelper.newConcurrentSet();
  public Set<ChatEventListener> eventListeners = ViewInflaterHelper.newConcurrentSet();
  public Set<IndexListener> indexListeners = ViewInflaterHelper.newConcurrentSet();
  /**
   * Receives the ResultCallback events: onResult and onError(FailureResult).
   */
  public Set<ResultCallback> frameListeners = ViewInflaterHelper.newConcurrentSet();
  public Set<MessageListener> messageListeners = ViewInflaterHelper.newConcurrentSet();

  @Override
  public void onSessionUpdate(SessionUpdate update) {
    // Delivery is synchronous on the calling thread, in the set's iteration order. A listener that
    // throws stops delivery to the listeners after it.
    for (MessageListener l : this.messageListeners) {
      l.onSessionUpdate(update);
    }
  }

  @Override
  public void onIndexChanged(int selectedIndex) {
    for (IndexListener l : this.indexListeners) {
      l.onIndexChanged(selectedIndex);
    }
  }

  /**
   * Both index callbacks pass their arguments through unchanged, with no range check here.
   */
  @Override
  public void onRangeChanged(int start, int count) {
    for (IndexListener l : this.indexListeners) {
      l.onRangeChanged(start, count);
    }
  }

  @Override
  public void onOpen() {
    for (ChatEventListener l : this.eventListeners) {
      l.onOpen();
    }
  }

  @Override
  public void onUpdate(ChatSession update) {
    for (ChatEventListener l : this.eventListeners) {
      l.onUpdate(update);
    }
  }

  @Override
  public void onDataChanged(Message3 packetData) {
    for (ChatEventListener l : this.eventListeners) {
      l.onDataChanged(packetData);
    }
  }

  @Override
  public void onTextChanged(String cannedMessage) {
    for (ChatEventListener l : this.eventListeners) {
      l.onTextChanged(cannedMessage);
    }
  }

  /**
   * There are two onError overloads. This String one goes to eventListeners, while the
   * FailureResult one goes to frameListeners.
   */
  @Override
  public void onError(String reason) {
    for (ChatEventListener l : this.eventListeners) {
      l.onError(reason);
    }
  }

  @Override
  public void onComplete(ChatSession completed) {
    for (ChatEventListener l : this.eventListeners) {
      l.onComplete(completed);
    }
  }

  @Override
  public void onResult(SuccessResult success) {
    for (ResultCallback l : this.frameListeners) {
      l.onResult(success);
    }
  }

  @Override
  public void onStateUpdate(StateUpdate update) {
    for (StateListener l : this.stateListeners) {
      l.onStateUpdate(update);
    }
  }

  @Override
  public void onEnabledChanged(boolean isEnabled) {
    for (ChatEventListener l : this.eventListeners) {
      l.onEnabledChanged(isEnabled);
    }
  }

  @Override
  public void onError(FailureResult failure) {
    for (ResultCallback l : this.frameListeners) {
      l.onError(failure);
    }
  }

  @Override
  public void onLoad(ListItem item) {
    for (StateListener l : this.stateListeners) {
      l.onLoad(item);
    }
  }

  @Override
  public void onSelect(Selection selection) {
    for (StateListener l : this.stateListeners) {
      l.onSelect(selection);
    }
  }

  /**
   * Old and new states reach each listener in the same order they arrived.
   */
  @Override
  public void onSwap(ChatSessionState oldState, ChatSessionState newState) {
    for (StateListener l : this.stateListeners) {
      l.onSwap(oldState, newState);
    }
  }

  @Override
  public void onMessage(String message) {
    for (MessageListener l : this.messageListeners) {
      l.onMessage(message);
    }
  }

  @Override
  public void onPacket(Named2 packetData) {
    for (MessageListener l : this.messageListeners) {
      l.onPacket(packetData);
    }
  }

  @Override
  public void onEnd(SelectableOptions request) {
    for (MessageListener l : this.messageListeners) {
      l.onEnd(request);
    }
  }
}
