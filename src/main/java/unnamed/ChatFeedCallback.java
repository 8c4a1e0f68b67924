/*
 * Passes a result back to the presenter that owns this listener by finishing the object the
 * response holds and then notifying the presenter's handler.
 */
package unnamed;

public class ChatFeedCallback implements ResultListener {
   public final ChatFeedPresenter owner;

   public ChatFeedCallback(ChatFeedPresenter owner) {
      this.owner = owner;
   }

   @Override
   public void onResult(Object response) {
      ((com.salesforce.android.chat.ui.internal.chatfeed.c)response).a.finish();
      // Runs only after the finish call returns; a response of any other type makes the cast throw
      // ClassCastException first.
      this.owner.handler.notifyFinished();
   }
}
