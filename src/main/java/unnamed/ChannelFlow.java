/*
 * BufferedFlow that keeps a block function taking a FlowConsumer and a continuation; the context,
 * capacity and overflow policy go unchanged to the superclass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Buffered flow built around a {@code block} function.
 */
public class ChannelFlow<T> extends BufferedFlow<T> {

    public final Function2<FlowConsumer<? super T>, Continuation<? super Unit>, Object> block;

    public ChannelFlow(Function2<? super FlowConsumer<? super T>, ? super Continuation<? super Unit>, ?> block,
                       final CoroutineContext context,
                       final int capacity,
                       final BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);

        // The cast through raw Function2 narrows the wildcard type to the field's type and is
        // unchecked, so nothing is verified at runtime.
        this.block = (Function2<FlowConsumer<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    public String toString() {
        return "block[" + block + "] -> " + super.toString();
    }
}
