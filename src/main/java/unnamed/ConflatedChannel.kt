package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Channel that buffers at most one element: a newly sent element replaces the buffered one,
 * and the replaced element is handed to the undelivered-element callback.
 */
open class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : ChannelImpl<E>(onUndeliveredElement) {
	@JvmField
	val lock = ReentrantLock()
	// guarded by lock
	@JvmField
	var value: Any? = EMPTY

	override fun bufferDebugString(): String =
		lock.withLock { "(value=$value)" }
	
	// result is OFFER_SUCCESS, a closed token or the offer result of the resumed receiver
	override fun offerInternal(element: E): Any {
		var receive: ReceiveOrClosed<E>? = null
		lock.withLock {
			val result = closedForSend()
			if(result != null) return result
			// check for receivers that were waiting on empty buffer
			loop@ while (value === EMPTY) {
				// Receivers can only be waiting while nothing is stored, which is why the loop
				// stops once a value exists.
				when (val r = takeFirstReceiveOrPeekClosed()) {
					null -> break@loop
					is Closed<*> -> return r
					else -> {
						val token = r.tryResumeReceive(element, null)
						// A null token means this receiver could not take the element, so the next
						// one is tried.
						if(token != null) {
							receive = r
							break@loop
						}
					}
				}
			}
			if(receive == null) {
				val ret = replaceValue(element)
				// The new element is stored before a failure of the callback is rethrown.
				if(ret != null) throw ret
				return OFFER_SUCCESS
			}
		}
		// Runs outside the lock so the receiver's resumption does not hold it.
		receive!!.completeResumeReceive(element)
		return receive!!.offerResult
	}
	
	override fun enqueueReceiveInternal(receive: ElementSendOperation<in E>): Boolean = lock.withLock {super.enqueueReceiveInternal(receive)}
	
	/** The buffer is empty while no element is stored. */
	final override fun isBufferEmpty() = lock.withLock {value === EMPTY}
	
	/** An element can be stored, so the buffer is not always empty. */
	final override val isBufferAlwaysEmpty: Boolean
		get() = false
	
	/** A new element replaces the stored one, so the buffer is never full. */
	final override val isBufferAlwaysFull: Boolean
		get() = false
	
	/** A new element replaces the stored one, so the buffer is never full. */
	final override fun isBufferFull() = false
	
	override fun onCancelIdempotent(wasClosed: Boolean) {
		val fail = lock.withLock { replaceValue(EMPTY) }
		// The base cancellation runs before any callback failure is rethrown.
		super.onCancelIdempotent(wasClosed)
		if(fail != null) throw fail
	}
	
	override fun pollInternal(): Any? = lock.withLock {
		value.let {
			// With nothing stored, a closed channel reports its closed token, otherwise
			// POLL_FAILED. Taking the element empties the buffer.
			if(it === EMPTY) return closedForSend() ?: POLL_FAILED
			value = EMPTY
			it
		}
	}
	
	// stores the update and reports a failure of the callback for the replaced element, if any
	@Suppress("UNCHECKED_CAST")
	fun replaceValue(update: Any?) = value.let {
		// Caller must hold lock. The callback runs only when a real element is being replaced.
		var result: ErrorReport? = null
		if(it !== EMPTY) {
			onUndeliveredElement?.let { onUndelivered ->
				result = onUndelivered.callUndeliveredElementCatching(it as E)
			}
		}
		value = update
		result
	}
}
