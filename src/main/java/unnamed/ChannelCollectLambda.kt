/*
 * Collects a buffered flow through a channel. A producer task runs the flow into a new channel,
 * using the scope combined with the flow's context. The collector then receives everything emitted
 * from that producer.
 */
package unnamed

public class ChannelCollectLambda<T>(
    public val collector: ValueCollector<T>,
    public val flow: BufferedFlow<T>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val context = flow.context
        val capacity = flow.capacity
        // a capacity of -3 is produced with capacity -2
        val produceCapacity = if (capacity == -3) -2 else capacity
        val onBufferOverflow = flow.onBufferOverflow
        val block = FlowToChannelLambda(flow, null)
        // The channel gets the adjusted capacity and the flow's overflow policy, so its buffering
        // follows the flow's settings.
        val channel = createChannel(produceCapacity, onBufferOverflow)
        val producerContext = combineContext(scope, context)
        val producer = ProducerTask(producerContext, channel)
        producer.start(3, producer, block)
        emitAllFrom(collector, producer, true)
    }
}
