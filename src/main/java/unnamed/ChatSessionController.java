/*
 * Keeps one chat UI controller for a session and swaps it as screens appear. The constructor
 * registers this object as a session listener. If config.isLive is set, it builds an active
 * controller at once; otherwise it starts with a deferred controller. replaceController builds a
 * new ActiveUiController that carries over the old controller's state. onResume and
 * onActivityShown call it only while the current controller is still deferred, so each deferred
 * controller is replaced at most once.
 */
package unnamed;

import android.app.Activity;

import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity;
import com.salesforce.android.chat.ui.internal.prechat.PreChatActivity;

import java.util.Objects;

public class ChatSessionController implements ChatSession.SessionListener {

    public OptionalHolder<Activity> activity;

    public final Config config;

    public ChatUiController controller;

    public ChatSessionController(Config config) {

        this.config = config;
        // Starts with no activity held; the unchecked cast reuses the shared empty holder for this
        // element type.
        this.activity = (OptionalHolder<Activity>) OptionalHolder.EMPTY;

        config.session.listeners.add(this);

        if (config.isLive) {

            replaceController();

        } else {

            Objects.requireNonNull(config.chatSettings);
            Objects.requireNonNull(config.chatSettings);
            Objects.requireNonNull(config.chatSettings);
            controller = new DeferredUiController(
                    config.context,
                    config.session,
                    PlacementMode.Position,
                    0,
                    0);
        }
    }

    public final void replaceController() {

        // With no previous controller, as on the constructor's live path, the new controller
        // starts from Ready; otherwise it inherits the state of the controller it replaces.
        ControllerState state =
                controller != null ? controller.getState() : ControllerState.Ready;

        controller = new ActiveUiController(
                config.chatSettings,
                config.callbacks,
                config.session,
                config.sessionState,
                config.messageSender,
                config.context,
                state,
                new TimeSource());
    }

    /**
     * Only a deferred controller is torn down and replaced, and the new one is reattached to any
     * activity held; an active controller stays.
     */
    public void onResume() {

        if (controller instanceof DeferredUiController) {

            controller.teardown();
            replaceController();

            // The held activity is wrapped in a fresh holder and attached to the new controller,
            // which would otherwise have no activity.
            if (activity != null && activity.isPresent()) {

                Activity current = activity.get();
                activity = new OptionalHolder<>(current);
                controller.attach(current);
            }
        }
    }

    @Override
    public void onActivityShown(Activity activity) {

        // Replaces the controller only while it is still deferred, and only on a screen other than
        // the chat feed or pre-chat activities.
        if (controller instanceof DeferredUiController && !(activity instanceof ChatFeedActivity) && !(activity instanceof PreChatActivity)) {

            replaceController();
            controller.attach(activity);
            controller.show();
        }
    }

    public static class Config {

        public boolean isLive;
        public ChatSession session;
        public ChatMessageSender messageSender;
        public ChatSettings chatSettings;
        public ChatSessionState sessionState;
        public ChatCallbacks.Listener callbacks;
        public ChatContext context;
    }
}
