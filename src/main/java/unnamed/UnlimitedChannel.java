/*
 * Channel subclass whose buffer queries report a buffer that is always empty and never full. The
 * undelivered-element callback is passed on to ChannelImpl.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UnlimitedChannel<E> extends ChannelImpl<E> {
    /**
     * Both empty checks report true and both full checks report false; these are fixed answers,
     * independent of anything sent.
     */
    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

    public UnlimitedChannel(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }
}
