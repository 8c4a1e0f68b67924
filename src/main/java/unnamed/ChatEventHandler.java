/*
 * Declares chat event and message callbacks, where each handled message carries one of three
 * delivery outcomes.
 */
package unnamed;

public interface ChatEventHandler extends ChatMessageBus {

	void onEvent(ChatEvent event);

    void dispatch(ChatMessage message, ChatEvent event);

	void handle(ChatMessage message, DeliveryResult result, ChatEvent pipeline);

	enum DeliveryResult {
		PROCESSED,
		REFUSED,
		DROPPED;
	}
}
