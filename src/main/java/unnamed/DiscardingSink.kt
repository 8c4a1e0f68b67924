package unnamed

// Sink that drops everything written to it.
class DiscardingSink : vc3 {
    /**
     * The bytes are consumed from the source, so the caller sees them as written.
     */
    override fun S0(source: rm, byteCount: Long) = source.skip(byteCount)
    override fun j(): jm3 = jm3.d
    override fun close() = Unit
    override fun flush() = Unit
}
