package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * This source uses `Inflater` to decompress data read from another source.
 */
class InflaterSource constructor(
  private val source: ReadableBuffer,
  private val inflater: Inflater
) : Source2 {
  /** When we call Inflater.setInput(), the inflater keeps our byte array until it needs input again.
   * This tracks how many bytes the inflater is currently holding.  */
  private var inputRemaining: Int = 0

  private var closed: Boolean = false

  constructor(source: Source2, inflater: Inflater) : this(
      IoUtils.buffer(source), inflater)

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    while (true) {
      require(byteCount >= 0) { "byteCount < 0: $byteCount" }
      check(!closed) { "closed" }

      val bytesRead: Long = if (byteCount == 0L) {
        0L
      } else {
        try {
          // Write into the sink's writable tail segment, up to the space it has left.
          val tail = sink.writableSegment(1)
          // 8192 is the segment size, so at most the tail's free space is inflated per call; a
          // tail with limit 8000 gets at most 192 bytes.
          val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong())
              .toInt()
          // Refill the input buffer if necessary
          refillInput()

          // Inflate bytes into this writable tail
          val bytesInflated = inflater.inflate(tail.data, tail.limit, maxToCopy)
          // The inflater reads straight from the source's head segment, so consumed bytes must be
          // skipped from source here or they would be fed again.
          if (inputRemaining != 0) {
            // Skip the bytes the inflater has consumed from source
            val consumed = inputRemaining - inflater.remaining
            inputRemaining -= consumed
            source.skip(consumed.toLong())
          }

          if (bytesInflated > 0) {
            tail.limit += bytesInflated
            sink.size += bytesInflated.toLong()
            bytesInflated.toLong()
          } else {
            // An empty tail was taken only for this read; popping and recycling it keeps the sink
            // from holding an empty segment.
            if (tail.pos == tail.limit) {
              // Inflater didn't have any bytes to give - recycle this empty segment
              sink.head = tail.pop()
              SegmentPool.recycle(tail)
            }
            0L
          }
        } catch (e: DataFormatException) {
          throw IOException(e)
        }
      }

      if (bytesRead > 0L) return bytesRead
      // Zero bytes with a finished stream, or one needing a dictionary, is reported as end of
      // data.
      if (inflater.finished() || inflater.needsDictionary()) return -1L
      // Zero bytes while the inflater still wants input but the source has nothing left means the
      // stream was cut short.
      if (source.exhausted()) throw EOFException("source exhausted prematurely")
    }
  }

  @Throws(IOException::class)
  override fun close() {
    // Close is idempotent; the inflater is ended before the source is closed.
    if (closed) return
    inflater.end()
    closed = true
    source.close()
  }

  /**
   * Provides the inflater with input from [source] if it needs input.
   * Returns true if [source] has been exhausted.
   * If the inflater doesn't currently need input, it returns false.
   */
  @Throws(IOException::class)
  fun refillInput(): Boolean {
    // If we still have input left, our work here is done
    if (!inflater.needsInput()) return false

    // Only the head segment is handed over, so a large buffered input is fed one segment per
    // refill.
    if (source.exhausted()) return true

    val head = source.buffer.head
    inputRemaining = head!!.limit - head.pos
    inflater.setInput(head.data, head.pos, inputRemaining)

    return false
  }

  override fun timeout(): Timeout {
    return source.timeout()
  }
}
