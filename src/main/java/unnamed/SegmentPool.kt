package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Pool of reusable segments, striped into per-thread buckets that each hold a lock-free stack.
 */
object SegmentPool {

    /**
     * Sentinel placed in a bucket while a thread is taking from it.
     */
    @JvmField
    val EMPTY = BufferSegment(ByteArray(0), 0, 0, shared = false, owner = false)

    @JvmField
    val bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    @JvmField
    val buckets: Array<AtomicReference<BufferSegment?>> = Array(bucketCount) {
        AtomicReference<BufferSegment?>(null)
    }

    @JvmStatic
    fun recycle(segment: BufferSegment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return

        val bucket = bucketForThread()
        val top = bucket.get()
        if (top === EMPTY) return // Another thread is taking from this bucket.
        // The top segment's limit holds the bucket's total pooled bytes, at 8192 per segment,
        // which caps each bucket at 8 segments.
        val bucketByteCount = top?.limit ?: 0
        if (bucketByteCount >= 65536) return // Pool is full.

        segment.next = top
        segment.pos = 0
        segment.limit = bucketByteCount + 8192

        // When the race is lost, the segment is dropped rather than retried.
        if (!bucket.compareAndSet(top, segment)) {
            segment.next = null // Don't leak a reference!
        }
    }

    @JvmStatic
    fun take(): BufferSegment {
        val bucket = bucketForThread()
        val top = bucket.getAndSet(EMPTY)
        when {
            top === EMPTY -> {
                // Another thread is taking from this bucket.
                return BufferSegment()
            }
            top != null -> {
                bucket.set(top.next)
                top.next = null
                // Clears the running byte total that limit held while the segment was pooled.
                top.limit = 0
                return top
            }
            else -> {
                bucket.set(null)
                return BufferSegment()
            }
        }
    }

    fun bucketForThread(): AtomicReference<BufferSegment?> {
        // Get the bucket number we will be taking from / putting to.
        // Every thread is mapped to a bucket by its thread id.
        val threadId = Thread.currentThread().id
        return buckets[(threadId.toInt() and bucketCount - 1)]
    }
}
