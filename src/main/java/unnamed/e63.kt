/*
 * Presents bytes spread across several arrays as one contiguous sequence, copying them into a
 * single array only where a method needs one. Segment s supplies l[s] minus the previous
 * cumulative end bytes, starting at l[g.size + s] in g[s]. Hashing, equality, single-byte reads,
 * range comparison and buffer writes walk the segments in order, finding the first segment with
 * GeneralUtils.findSegmentIndex. The other members flatten through r() into a new xn and delegate
 * to it.
 */
package unnamed

import java.security.MessageDigest

internal class e63(
    segments: Array<ByteArray>,
    directory: IntArray
) : xn(xn.d.c) {

    /**
     * The order of the arrays fixes the order of the bytes; arrays may be shared, so slices
     * outside the directory ranges are never read.
     */
    @Transient
    @JvmField val g: Array<ByteArray> = segments

    // First half: cumulative end offset of each segment; second half: start position inside each segment.
    @Transient
    @JvmField val l: IntArray = directory

    /**
     * Under Java serialization this hook writes a flattened copy in place of the segments, which
     * is why both fields are transient.
     */
    private fun writeReplace(): Any = u()

    override fun a(): String = u().a()

    /**
     * Each slice is fed in order, so the digest equals that of the flattened bytes; e.g. ends
     * [3,5] with starts [0,2] feed 3 bytes from index 0, then 2 bytes from index 2.
     */
    override fun d(algorithm: String): xn {
        val digest = MessageDigest.getInstance(algorithm)
        var pos = 0
        for (s in 0 until g.size) {
            val segmentPos = l[g.size + s]
            val segmentSize = l[s] - pos
            digest.update(g[s], segmentPos, segmentSize)
            pos += segmentSize
        }
        return xn(digest.digest())
    }

    /**
     * Cached in a_4, where 0 means not computed yet, so a real hash of 0 is recomputed each call;
     * the formula matches java.util.Arrays.hashCode on the flattened bytes.
     */
    override fun hashCode(): Int {
        var result = this.a_4
        if (result != 0) return result
        result = 1
        var pos = 0
        for (s in 0 until g.size) {
            val segment = g[s]
            val segmentPos = l[g.size + s]
            val nextSegmentOffset = l[s]
            for (i in segmentPos until (nextSegmentOffset - pos + segmentPos)) {
                result = 31 * result + segment[i]
            }
            pos = nextSegmentOffset
        }
        this.a_4 = result
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        // Lengths must match first; n then compares the contents chunk by chunk.
        other is xn -> other.i() == i() && n(0, other, 0, i())
        else -> false
    }

    override fun i() = l[g.size - 1]

    override fun j(): String = u().j()

    override fun k(): ByteArray = r()

    override fun l(pos: Int): Byte {
        // Throws for a position outside the total length instead of reading a wrong segment.
        checkOffsetAndCount(l[g.size - 1].toLong(), pos.toLong(), 1L)
        val segment = GeneralUtils.findSegmentIndex(this, pos)
        // Subtract the segment's logical start and add its physical start; with ends [3,5] and
        // starts [0,2], pos 4 is in segment 1 at index 4-3+2=3.
        val segmentOffset = if (segment == 0) 0 else l[segment - 1]
        val segmentPos = l[g.size + segment]
        return g[segment][pos - segmentOffset + segmentPos]
    }

    override fun n(
        offset: Int,
        other: xn,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        // An out-of-range request returns false rather than throwing.
        if (offset < 0 || offset > i() - byteCount) return false

        var otherPos = otherOffset
        var seg = GeneralUtils.findSegmentIndex(this, offset)
        var pos = offset
        while (pos < offset + byteCount) {
            val segPrevPos = if (seg == 0) 0 else l[seg - 1]
            val segPos = l[seg]
            val segPosParam = l[g.size + seg]
            // Each chunk ends at the segment's end or the requested end, whichever comes first.
            val segByteCount = minOf(offset + byteCount, segPos) - pos
            val thisPos = segPosParam + (pos - segPrevPos)

            // Comparing through other.o lets the other value be segmented too.
            if (!other.o(otherPos, g[seg], thisPos, segByteCount)) return false

            otherPos += segByteCount
            pos += segByteCount
            seg++
        }
        return true
    }

    override fun o(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        // Both ranges are checked, so a short array gives false.
        if (offset < 0 || offset > i() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount) return false

        var otherPos = otherOffset
        var seg = GeneralUtils.findSegmentIndex(this, offset)
        var pos = offset
        while (pos < offset + byteCount) {
            val segPrevPos = if (seg == 0) 0 else l[seg - 1]
            val segPos = l[seg]
            val segPosParam = l[g.size + seg]
            val segByteCount = minOf(offset + byteCount, segPos) - pos
            val thisPos = segPosParam + (pos - segPrevPos)

            if (!arrayRangeEquals(g[seg], thisPos, other, otherPos, segByteCount)) return false

            otherPos += segByteCount
            pos += segByteCount
            seg++
        }
        return true
    }

    override fun q(): xn = u().q()

    override fun r(): ByteArray {
        val result = ByteArray(i())
        var resultPos = 0
        for (s in 0 until g.size) {
            val pos = l[g.size + s]
            val limit = l[s]
            // Before this copy resultPos equals the previous cumulative end, so limit - resultPos
            // is this segment's length.
            g[s].copyInto(result, resultPos, pos, pos + (limit - resultPos))
            resultPos += (limit - resultPos)
        }
        return result
    }

    /**
     * Adds the bytes without copying them: each slice is wrapped in a BufferSegment that shares
     * g[seg].
     */
    override fun t(buffer: rm, offset: Int, byteCount: Int) {
        var seg = GeneralUtils.findSegmentIndex(this, offset)
        var pos = offset
        while (pos < offset + byteCount) {
            val segPrevPos = if (seg == 0) 0 else l[seg - 1]
            val segPos = l[seg]
            val segPosParam = l[g.size + seg]
            val segByteCount = minOf(offset + byteCount, segPos) - pos
            val thisPos = segPosParam + (pos - segPrevPos)
            val segment = BufferSegment(g[seg], thisPos, thisPos + segByteCount, true, false)

            val head = buffer.a
            when (head) {
                // In an empty buffer the new segment becomes a one-element circular list that
                // points to itself.
                null -> {
                    with(segment) {
                        this.prev = this
                        this.next = this.prev
                    }
                    buffer.a = segment
                }
                else -> {
                    // Otherwise the segment is pushed after the tail, head.prev, which places it
                    // at the end of the circular list.
                    val tail = head.prev
                    tail!!.push(segment)
                }
            }
            pos += segByteCount
            seg++
        }
        // The buffer's byte total is raised once by the full count after all slices are linked.
        buffer.b_3 += byteCount.toLong()
    }

    override fun toString(): String = u().toString()

    /**
     * Copies every byte into a new xn; every delegating member pays this copy.
     */
    fun u(): xn = xn(r())
}
