package unnamed

/**
 * Suspend body that hands the given scope to the collector's collect routine.
 */
class FlowEmitCoroutine(private val collector: ChannelFlowBase<Any?, Any?>) : suspend (CollectScope) -> Unit {

    /**
     * Hands the scope straight to flowCollect. Nothing is added before or after.
     */
    override suspend fun invoke(scope: CollectScope) {
        collector.flowCollect(scope)
    }
}
