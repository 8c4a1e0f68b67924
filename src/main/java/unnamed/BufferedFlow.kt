/*
 * Base for flows that buffer values between a producer and a collector, holding a context, a
 * buffer capacity and an overflow policy. Collecting opens a coroutine scope and passes a producer
 * view of the collector to the subclass's collectTo. Fusing merges new buffer settings into these
 * and builds a new instance through create only if something changed.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmField

public abstract class BufferedFlow<T>(
	@JvmField public val context: CoroutineContext,
	@JvmField public val capacity: Int,
	@JvmField public val onBufferOverflow: BufferOverflow
) : ChannelFlowProducer<T> {

	public abstract fun create(
		context: CoroutineContext,
		capacity: Int,
		onBufferOverflow: BufferOverflow
	): BufferedFlow<T>

	public abstract suspend fun collectTo(scope: FlowConsumer<T>)

	override suspend fun collect(collector: FlowCollector<T>) {
		coroutineScope {
			collectTo(collector.asProducerScope(this))
		}
	}

	override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FlowSource<T> {
		// In the sum, elements of this flow's own context override those of the same key passed
		// in.
		val context = context + this.context
		var capacity = capacity
		var onBufferOverflow = onBufferOverflow
		// Only a suspending request is merged, and it keeps this flow's overflow policy. Any other
		// policy replaces both capacity and policy as given. For example, capacities 4 and 8 merge
		// to 12.
		if (onBufferOverflow == BufferOverflow.SUSPEND) {
			// -3 means no capacity was given, -2 the default buffer; other values are added up
			capacity = when {
				this.capacity == -3 -> capacity
				capacity == -3 -> this.capacity
				this.capacity == -2 -> capacity
				capacity == -2 -> this.capacity
				else -> {
					val sum = this.capacity + capacity
					// A sum past Int.MAX_VALUE wraps to a negative number and is clamped here.
					if (sum < 0) Int.MAX_VALUE else sum
				}
			}
			onBufferOverflow = this.onBufferOverflow
		}
		if (context == this.context && capacity == this.capacity && onBufferOverflow == this.onBufferOverflow)
			return this
		return create(context, capacity, onBufferOverflow)
	}

	/**
	 * Only settings that differ from their defaults are listed, for example "Name[capacity=4]".
	 */
	override fun toString(): String = "${javaClass.simpleName}[${buildList(4) {
		if (context != EmptyCoroutineContext)
			add("context=$context")
		if (capacity != -3)
			add("capacity=$capacity")
		if (onBufferOverflow != BufferOverflow.SUSPEND)
			add("onBufferOverflow=$onBufferOverflow")
	}.joinToString(", ")}]"
}
