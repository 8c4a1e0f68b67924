/*
 * Ten integer slots with a bitmask that records which slots have been set. mergeFrom copies only
 * the slots that are set in the other instance.
 */
package unnamed

class IntSlots {
	
	@JvmField
	var mask: Int = 0
	@JvmField
	val values = IntArray(10)
	
	fun put(key: Int, value: Int): IntSlots {
		// Keys outside 0..9 are ignored. For example, put(3, 5) sets mask bit 8.
		if (key >= 0 && key < values.size) {
			mask = mask or (1 shl key)
			values[key] = value
		}
		return this
	}
	
	// Value of slot 7 if it has been set, otherwise 65535.
	val limit: Int
		get() = if (mask and (1 shl 7) != 0) {
			values[7]
		} else {
			65535
		}
	
	fun mergeFrom(delta: IntSlots) {
		for (i in 0 until 10) {
			val flag = 1 shl i
			if (delta.mask and flag != 0) {
				put(i, delta.values[i])
			}
		}
	}
}
