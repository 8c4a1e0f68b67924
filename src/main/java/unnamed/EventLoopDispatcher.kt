package unnamed

internal abstract class EventLoopDispatcher : CoroutineDispatcher() {
    /**
     * Any allowed parallelism returns this same dispatcher, as it runs on one loop.
     */
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        checkParallelism(parallelism)
        return this
    }

    /**
     * The number of uses that keep this dispatcher alive.
     * Once it drops to zero after a shutdown was requested, [shutdown] is called.
     */
    @JvmField
    var useCount = 0L // Count of reasons that do not allow this dispatcher to be disposed
    @JvmField
    var unconfinedQueue: TaskQueue<DispatchTask<*>>? = null

    /**
     * Set once a non-unconfined use was counted, so that the last [decrementUseCount] calls [shutdown].
     */
    @JvmField
    var shutdownRequested = false

    /**
     * True only while at least one unconfined unit is counted, since a single one outweighs any
     * realistic number of normal uses.
     */
    public fun isUnconfinedLoopActive(): Boolean = useCount >= getUnitCount(unconfined = true)

    fun getUnitCount(unconfined: Boolean = false): Long = when (unconfined) {
        // Unconfined uses count 2^32 each and normal ones count 1, so both share one Long.
        true -> 1L shl 32
        else -> 1
    }

    /**
     * Runs the next queued unconfined task.
     * Returns `true` if some event was processed.
     */
    public fun processUnconfinedEvent(): Boolean {
        // Returns false when nothing was ever queued, as the queue is made lazily.
        val queue = unconfinedQueue ?: return false
        // 在这里执行协程代码
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    public fun incrementUseCount(unconfined: Boolean = false) {
        useCount += getUnitCount(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    public fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= getUnitCount(unconfined)
        // Shutdown only runs once no uses of either kind remain.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    public open fun shutdown() {}

    /**
     * 将任务加入队列，由processUnconfinedEvent依次执行
     */
    public fun enqueueUnconfined(task: DispatchTask<*>) {
        (unconfinedQueue ?: TaskQueue<DispatchTask<*>>().also { unconfinedQueue = it }).addLast(task)
    }
}
