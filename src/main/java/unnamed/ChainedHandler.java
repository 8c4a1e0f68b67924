package unnamed;

import android.content.Context;

/**
 * A null parent ends the chain.
 */
public class ChainedHandler {
    public final ChainedHandler parent;

    public ChainedHandler(ChainedHandler parent) {
        this.parent = parent;
    }

    /** Passes the request to the parent handler and reports whether there was one. */
    public boolean handle(Context context, String deeplink) {
        if (parent != null) {
            // The parent's own result is ignored, so true means only that a parent existed.
            parent.handle(context, deeplink);
            return true;
        } else {
            return false;
        }
    }
}
