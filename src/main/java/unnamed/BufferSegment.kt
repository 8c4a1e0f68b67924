/*
 * Fixed-size byte segments linked into a circular doubly linked list, each holding readable bytes
 * between pos and limit of its array. share() lets two segments view one array, and writeTo moves
 * bytes from one segment's front into another's tail, compacting the sink when its tail is full.
 */
package unnamed

class BufferSegment {
    @JvmField
    var next: BufferSegment? = null
    @JvmField
    var prev: BufferSegment? = null
    @JvmField
    val data: ByteArray
    @JvmField
    var owner: Boolean = false
    @JvmField
    var shared: Boolean = false
    @JvmField
    var pos: Int = 0
    @JvmField
    var limit: Int = 0

    companion object {
        const val SIZE = 8 * 1024
    }

    constructor() {
        data = ByteArray(SIZE)
        owner = true
        shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    fun pop(): BufferSegment? {
        // Returns the following segment, or null when this was the only node in its circle;
        // unlinking needs both neighbours to be non-null.
        val result = if (next === this) null else next
        prev!!.next = next
        next!!.prev = prev
        this.next = null
        this.prev = null
        return result
    }

    /**
     * Links segment right after this node and returns it; this node must already be in a circle,
     * since next is dereferenced.
     */
    fun push(segment: BufferSegment): BufferSegment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    /**
     * The copy views the same array and window but is not an owner, so it can never be a writeTo
     * sink, and this segment is now shared, so it can no longer be compacted.
     */
    fun share(): BufferSegment {
        shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    fun writeTo(sink: BufferSegment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }
        if (sink.limit + byteCount > SIZE) {
            if (sink.shared) {
                throw IllegalArgumentException()
            } else {
                // Compaction helps only when unread plus new bytes fit in SIZE (8192): with pos
                // 200, limit 8000 and 300 bytes, 8100 fits, so limit becomes 7800 before the
                // write.
                if (sink.limit + byteCount - sink.pos > SIZE) throw IllegalArgumentException()
                // Move the sink's unread bytes to the front to make room.
                sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
                sink.limit -= sink.pos
                sink.pos = 0
            }
        }
        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        this.pos += byteCount
    }
}
