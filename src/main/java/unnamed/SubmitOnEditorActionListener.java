/*
 * Editor-action listener that, for the send or done IME actions, calls B on the held chatFeed and
 * reports the event consumed; any other action returns false so default handling goes on.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class SubmitOnEditorActionListener
  implements TextView.OnEditorActionListener {

    public final com.salesforce.android.chat.ui.internal.chatfeed.g chatFeed;

    public SubmitOnEditorActionListener(
            com.salesforce.android.chat.ui.internal.chatfeed.g chatFeed) {
        this.chatFeed = chatFeed;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            chatFeed.B();
            return true;
        }
        return false;
    }
}
