/*
 * Exposes a chat session to callers. Each send or select method reads the session from the service
 * component and queues a request when a session exists. It then returns a fresh BasicSingle, which
 * it passes with the component to per-request result and error handlers. Listener registration
 * only appends to the shared EventHandlers lists. The constructor wires that same EventHandlers
 * into the connection and the component and registers this object as a session listener, so state
 * changes reach onSessionStateChange, which stops the ChatService on Disconnected. Outgoing
 * messages first pass through sensitive-data rules, and rules that altered the text are reported
 * in a separate request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.salesforce.android.chat.core.internal.service.ChatService;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatSessionController2 implements ChatSessionApi, PermissionOptions {

    public final ChatConnection connection;
    public final com.salesforce.android.chat.core.internal.service.b sessionComponent;
    public final EventHandlers eventHandlers;
    /**
     * Last state passed to onSessionStateChange. It starts at Ready and is what getState returns.
     */
    public ConnectionState3 state = ConnectionState3.Ready;

    public ChatSessionController2(
            ChatConnection connection,
            com.salesforce.android.chat.core.internal.service.b sessionComponent,
            EventHandlers eventHandlers,
            ChatSessionController2$Access access
    ) {
        this.connection = connection;
        this.sessionComponent = sessionComponent;
        this.eventHandlers = eventHandlers;

        // Add our own internal listener
        eventHandlers.sessionListeners.add(this);

        // Hook the eventHandlers up to the connection and the service component
        connection.eventHandlers = eventHandlers;
        // The connection, the component and the add* methods all use this one EventHandlers, so
        // listeners registered later land in the same lists.
        sessionComponent.c = eventHandlers;
    }

    @Override
    public Single2<Void> sendSessionInfo(String info) {
        com.salesforce.android.chat.core.internal.service.b component = sessionComponent;
        BasicSingle<Void> result = new BasicSingle<>();
        // ChatMessageSender owns the session and request queue for messages, typing and session
        // info. The chatbot selections below go through ChatbotMessenger instead.
        ChatMessageSender sender = component.b.messageSender;
        ChatSessionInfo session = sender.session;
        Single2 request;
        // With no session, ChatErrors supplies the request in place of a queued call, and it goes
        // through the same handlers as a real one.
        if (session == null) {
            request = ChatErrors.sessionDoesNotExist();
        } else {
            request = sender.requestQueue.send(
                    new SessionInfoRequest(info, session.sessionKey, session.affinityToken), ServerResponse.class);
        }
        // result is handed to both handlers together with the component. Nothing else in this
        // method completes it.
        request.onResult(new SessionInfoResultHandler(component, result))
                .onError(new SessionInfoErrorHandler(component, result));
        return result;
    }

    @Override
    public Single2<Void> setTyping(boolean isTyping) {
        // Logged on every call, even when the unchanged-state branch below sends nothing.
        if (isTyping) {
            AnalyticsLogger.log("CHAT_USER_IS_TYPING");
        } else {
            AnalyticsLogger.log("CHAT_USER_HAS_FINISHED_TYPING");
        }
        com.salesforce.android.chat.core.internal.service.b component = sessionComponent;
        BasicSingle<Void> result = new BasicSingle<>();
        ChatMessageSender sender = component.b.messageSender;
        ChatSessionInfo session = sender.session;
        Single2 request;
        if (session == null) {
            request = ChatErrors.sessionDoesNotExist();
        } else if (isTyping == sender.isTyping) {
            // Nothing changed, so nothing is sent
            request = BasicSingle.immediate();
        } else {
            // Recorded before sending. A repeated call with the same value then takes the
            // unchanged branch above, whatever this request's outcome.
            sender.isTyping = isTyping;
            ChatRequest typingRequest;
            if (isTyping) {
                typingRequest = new TypingStartedRequest(session.sessionKey, session.affinityToken);
            } else {
                typingRequest = new TypingStoppedRequest(session.sessionKey, session.affinityToken);
            }
            request = sender.requestQueue.send(typingRequest, ServerResponse.class);
        }
        request.onResult(new TypingResultHandler(component, result))
                .onError(new TypingErrorHandler(component, result));
        return result;
    }

    @Override
    public ChatSessionApi addSessionListener(PermissionOptions listener) {
        // Each add method returns this so registrations can be chained.
        eventHandlers.sessionListeners.add(listener);
        return this;
    }

    @Override
    public ConnectionState3 getState() {
        return state;
    }

    @Override
    public ChatSessionApi addConnectionListener(PermissionListener listener) {
        eventHandlers.connectionListeners.add(listener);
        return this;
    }

    @Override
    public void onSessionEnded(EndReason reason) {
        AnalyticsLogger.log("CHAT_RESPONSE_SESSION_ENDED", "CHAT_DATA_END_REASON", reason);
    }

    @Override
    public void onSessionStateChange(ConnectionState3 state) {
        // The previous state is logged from this.state, so the log must come before the assignment
        // below.
        AnalyticsLogger.log("CHAT_RESPONSE_LIFECYCLE_CHANGE", "CHAT_DATA_CURRENT_LIFECYCLE_STATE", state,
                "CHAT_DATA_PREVIOUS_LIFECYCLE_STATE", this.state);
        this.state = state;

        if (state == ConnectionState3.Disconnected) {
            // Unbinds from and stops the ChatService once the session is disconnected.
            ChatConnection chatConnection = this.connection;
            Context context = this.sessionComponent.a;
            // isBound is static on ChatConnection, so it is shared across instances. Clearing it
            // first means a second Disconnected call skips the unbind and stop.
            if (ChatConnection.isBound) {
                ChatConnection.isBound = false;
                context.getApplicationContext().unbindService(chatConnection);
                context.stopService(new Intent(context, ChatService.class));
            }
        }
    }

    @Override
    public Single2<Void> selectFooterMenu(Named2.Item option) {
        int index = option.getIndex();
        String name = option.getName();
        String label = option.getLabel();
        com.salesforce.android.chat.core.internal.service.b component = sessionComponent;
        BasicSingle<Void> result = new BasicSingle<>();
        ChatbotMessenger messenger = component.b.chatbotMessenger;
        Single2 request;
        if (messenger.session == null) {
            // The chatbot selection methods build their own failed single here rather than using
            // ChatErrors as the message-sender methods do.
            request = BasicSingle.error(new RuntimeException("Session does not exist"));
        } else {
            ChatbotMessenger.log.logFormat(1, "Queuing footer menu selection: {}, {}", new Object[]{index, label});
            ChatSessionInfo session = messenger.session;
            request = messenger.requestQueue.send(
                    new FooterMenuSelectionRequest(index, name, label, session.sessionKey, session.affinityToken),
                    ServerResponse.class);
        }
        request.onResult(new FooterMenuResultHandler(component, result))
                .onError(new FooterMenuErrorHandler(component, result));
        return result;
    }

    @Override
    public ChatSessionApi addStatusListener(StatusListener listener) {
        eventHandlers.statusListeners.add(listener);
        return this;
    }

    @Override
    public Single2<Void> selectWindowButton(WindowButtonMenu.WindowButtonOption windowButtonOption) {
        // The cast accepts only this one WindowButtonOption implementation; any other makes the
        // cast throw ClassCastException.
        com.salesforce.android.chat.core.internal.chatbot.response.message.b.a windowButton =
                (com.salesforce.android.chat.core.internal.chatbot.response.message.b.a) windowButtonOption;
        int index = windowButton.a;
        String label = windowButton.a();
        com.salesforce.android.chat.core.internal.service.b component = sessionComponent;
        BasicSingle<Void> result = new BasicSingle<>();
        ChatbotMessenger messenger = component.b.chatbotMessenger;
        Single2 request;
        if (messenger.session == null) {
            request = BasicSingle.error(new RuntimeException("Session does not exist"));
        } else {
            ChatbotMessenger.log.logFormat(1, "Queuing window button selection: {}", new Object[]{index, label});
            ChatSessionInfo session = messenger.session;
            request = messenger.requestQueue.send(
                    new WindowButtonSelectionRequest(index, label, session.sessionKey, session.affinityToken),
                    ServerResponse.class);
        }
        request.onResult(new WindowButtonResultHandler(component, result))
                .onError(new WindowButtonErrorHandler(component, result));
        return result;
    }

    @Override
    public Single2<Void> selectWindowMenu(SelectableOptions.Option option) {
        int index = option.getIndex();
        String label = option.getLabel();
        com.salesforce.android.chat.core.internal.service.b component = sessionComponent;
        BasicSingle<Void> result = new BasicSingle<>();
        ChatbotMessenger messenger = component.b.chatbotMessenger;
        Single2 request;
        if (messenger.session == null) {
            request = BasicSingle.error(new RuntimeException("Session does not exist"));
        } else {
            ChatbotMessenger.log.logFormat(1, "Queuing window menu selection: {}", new Object[]{index, label});
            ChatSessionInfo session = messenger.session;
            request = messenger.requestQueue.send(
                    new WindowMenuSelectionRequest(index, label, session.sessionKey, session.affinityToken),
                    ServerResponse.class);
        }
        request.onResult(new WindowMenuResultHandler(component, result))
                .onError(new WindowMenuErrorHandler(component, result));
        return result;
    }

    @Override
    public ChatSessionApi addLifecycleListener(Callbacks listener) {
        eventHandlers.lifecycleListeners.add(listener);
        return this;
    }

    @Override
    public ChatSessionApi addAgentListener(AgentListener listener) {
        eventHandlers.agentListeners.add(listener);
        return this;
    }

    @Override
    public void endSession() {
        AnalyticsLogger.log("CHAT_USER_END_SESSION");
        // This only asks the lifecycle to end with EndedByClient. In this class, service shutdown
        // happens only when onSessionStateChange receives Disconnected.
        sessionComponent.b.lifecycle.endSession(EndReason.EndedByClient);
    }

    @Override
    public Single2<SendResult> sendMessage(String string) {
        // scrubbed starts as the raw text and is rewritten rule by rule; string is kept unchanged
        // to compare against the final text.
        String scrubbed = string;
        AnalyticsLogger.log("CHAT_USER_SEND_MESSAGE");
        com.salesforce.android.chat.core.internal.service.b component = sessionComponent;
        BasicSingle<SendResult> result = new BasicSingle<>();
        ChatMessageSender sender = component.b.messageSender;
        BasicSingle pending;
        if (sender.session == null) {
            pending = ChatErrors.sessionDoesNotExist();
        } else {
            pending = new BasicSingle<>();
            SensitiveDataScrubber scrubber = sender.sensitiveDataScrubber;
            // Apply every rule's patterns in turn and remember the rules that changed the text
            ArrayList<SensitiveDataRule> triggered = new ArrayList<>();
            // Rules run in list order, each on the previous rule's output, so an earlier rule can
            // change what a later one matches.
            for (SensitiveDataRule rule : scrubber.rules) {
                Pattern[] patterns = rule.getPatterns();
                String text = scrubbed;
                for (Pattern pattern : patterns) {
                    Matcher matcher = pattern.matcher(text);
                    // The action type is compared exactly; a value other than Replace or Remove
                    // leaves the text unchanged for that rule.
                    if (rule.getActionType().equals("Replace")) {
                        try {
                            text = matcher.replaceAll(rule.getReplacement());
                        } catch (Exception e) {
                            SensitiveDataScrubber.log.log(4,
                                    String.format("Replacement string is not a valid Regular Expression replacement.\n%s\n%s",
                                    rule, e));
                            // When the replacement fails as a regex replacement (for example a
                            // lone $ with no group number), it is retried with backslashes doubled
                            // and dollar signs escaped, so it is inserted literally: a replacement
                            // of $ becomes \$.
                            text = matcher.replaceAll(rule.getReplacement().replaceAll("\\\\", "\\\\\\\\").replaceAll("\\$", "\\\\\\$"));
                        }
                    } else if (rule.getActionType().equals("Remove")) {
                        text = matcher.replaceAll("");
                    }
                }
                // A rule counts as triggered only if its patterns together changed the text it
                // received.
                if (!text.equals(scrubbed)) {
                    triggered.add(rule);
                }
                scrubbed = text;
            }
            SensitiveDataRule[] triggeredRules = triggered.toArray(new SensitiveDataRule[0]);
            ScrubbedMessage message = new ScrubbedMessage(string, scrubbed, triggeredRules);
            // The rules report is sent only when the final text differs from the original. Its
            // response is not attached to pending, so it does not affect the caller's result.
            if (!string.equals(scrubbed)) {
                ChatSessionInfo session = sender.session;
                if (session != null) {
                    ArrayList<RulesTriggeredRequest.Rule> rules = new ArrayList<>();
                    for (SensitiveDataRule rule : triggeredRules) {
                        rules.add(new RulesTriggeredRequest.Rule(rule.getId(), rule.getName()));
                    }
                    RulesTriggeredRequest.Rule[] ruleArray = rules.toArray(new RulesTriggeredRequest.Rule[0]);
                    sender.requestQueue.send(
                            new RulesTriggeredRequest(session.sessionKey, session.affinityToken, ruleArray),
                            ServerResponse.class);
                }
            }
            // An empty final text always fails. The exception carries the triggered rules when any
            // rule changed the text.
            if (message.text.isEmpty() && message.triggeredRules.length > 0) {
                ChatMessageSender.log.log(4, "Chat message is empty as a result of applying Sensitive Data Rules. Message failed to send.");
                pending.setError(new EmptyMessageException(message.triggeredRules));
            } else if (message.text.isEmpty()) {
                ChatMessageSender.log.log(4, "Unable to send an empty chat message.");
                pending.setError(new EmptyMessageException());
            } else {
                ChatSessionInfo session = sender.session;
                // Only this branch hands pending to handlers tied to the sender; the two error
                // branches above settle it directly.
                sender.requestQueue.send(
                                new ChatMessageRequest(message.text, session.sessionKey, session.affinityToken),
                                ServerResponse.class)
                        .onResult(new MessageSentHandler(sender, pending, message))
                        .onError(new MessageErrorHandler(sender, pending));
            }
        }
        // All branches converge here: result goes to the complete, result and error handlers of
        // pending, however pending was settled.
        pending.onComplete(new SendMessageCompleteHandler(component, result));
        pending.onResult(new SendMessageResultHandler(component, result));
        pending.onError(new SendMessageErrorHandler(component, result));
        return result;
    }

    @Override
    public ChatSessionApi addDataListener(ResultCallback listener) {
        eventHandlers.dataListeners.add(listener);
        return this;
    }

    public static class SessionHolder {
        public EventHandlers eventHandlers;
    }
}
