package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a lock-free doubly linked list. [_next] holds the next node, a [LockFreeOp] in progress
 * or a [RemovedItem] that marks this node as removed.
 */
open class LinkedListNode {
	/**
	 * Self-links mark a node that is in no list; removeOrNext returns this for it.
	 */
	@JvmField
	@Volatile
	var _next: Any? = this

	@JvmField
	@Volatile
	var _prev: Any? = this

	@Volatile
	private var _removedRef: Any? = null // lazily cached RemovedItem wrapping this node

	// links node between this and next if this is still followed by next
	@PublishedApi
	internal fun addNext(node: LinkedListNode, next: LinkedListNode): Boolean {
		// Lazy writes suffice: node becomes visible only through the CAS below, which publishes
		// them.
		prevUpdater.lazySet(node, this)
		nextUpdater.lazySet(node, next)
		if (!nextUpdater.compareAndSet(this, next, node)) return false
		// The CAS only links forward; next._prev still points at this until fixed.
		node.fixPrev(next)
		return true
	}

	// repairs the prev link of this node, unlinking removed nodes on the way; null when this node is removed
	fun correctPrev(op: LockFreeOp?): LinkedListNode? {
		outer@ while (true) {
			val oldPrev = _prev as LinkedListNode
			var prev = oldPrev
			var last: LinkedListNode? = null // node whose next was seen to be prev
			while (true) {
				val prevNext = prev._next
				if (prevNext === this) {
					if (oldPrev === prev) return prev
					// Another thread moved _prev; rescan from its new value.
					if (!prevUpdater.compareAndSet(this, oldPrev, prev)) continue@outer
					return prev
				}
				if (isRemoved) return null
				if (prevNext == null) return prev
				if (prevNext is LockFreeOp) {
					// help the pending operation, then start over
					prevNext.perform(prev)
					continue@outer
				}
				if (prevNext is RemovedItem) {
					if (last != null) {
						// unlink the removed prev from last
						if (!nextUpdater.compareAndSet(last, prev, prevNext.nextNode)) continue@outer
						prev = last
						last = null
					} else {
						// No predecessor seen yet, so step further back past the removed node.
						prev = prev._prev as LinkedListNode
					}
					continue
				}
				last = prev
				prev = prevNext as LinkedListNode
			}
		}
	}

	fun fixPrev(next: LinkedListNode) {
		while (true) {
			val nextPrev = next._prev as LinkedListNode
			if (this.next !== next) return // next was changed -- no need to care anymore
			if (prevUpdater.compareAndSet(next, nextPrev, this)) {
				// If this was removed meanwhile, next._prev now points at a removed node; repair
				// it.
				if (isRemoved) next.correctPrev(null)
				return
			}
		}
	}

	val next: Any?
		get() {
			while (true) {
				val current = _next
				if (current !is LockFreeOp) return current
				// help the pending operation to finish first
				current.perform(this)
			}
		}

	val nextLive: LinkedListNode
		get() {
			val current = next
			// A removed marker is unwrapped to the node it points to.
			return (current as? RemovedItem)?.nextNode ?: current as LinkedListNode
		}

	val prevLive: LinkedListNode
		get() {
			val corrected = correctPrev(null)
			if (corrected != null) return corrected
			var prev = _prev as LinkedListNode
			while (prev.isRemoved) prev = prev._prev as LinkedListNode
			return prev
		}

	@PublishedApi
	internal fun helpRemove() {
		var removed = this
		while (true) {
			val current = removed.next
			if (current !is RemovedItem) break
			removed = current.nextNode
		}
		removed.correctPrev(null)
	}

	open val isRemoved: Boolean
		get() = next is RemovedItem

	open fun remove(): Boolean = removeOrNext() == null

	// marks the next node as removed; returns null on success, otherwise the node that follows
	@PublishedApi
	internal fun removeOrNext(): LinkedListNode? {
		while (true) {
			val current = next
			if (current is RemovedItem) return current.nextNode
			if (current === this) return this
			val nextNode = current as LinkedListNode
			// One RemovedItem per node is cached so retries reuse the same wrapper.
			var removed = nextNode._removedRef as RemovedItem?
			if (removed == null) {
				removed = RemovedItem(nextNode)
				removedRefUpdater.lazySet(nextNode, removed)
			}
			if (nextUpdater.compareAndSet(this, current, removed)) {
				nextNode.correctPrev(null)
				return null
			}
		}
	}

	// 0 when this is no longer followed by next, 1 when perform returned null, 2 otherwise
	@PublishedApi
	internal fun tryCondAddNext(node: LinkedListNode, next: LinkedListNode, condAdd: NodeOp): Int {
		prevUpdater.lazySet(node, this)
		nextUpdater.lazySet(node, next)
		condAdd.next = next
		// Installing condAdd instead of node makes other threads help finish it before reading
		// _next.
		if (!nextUpdater.compareAndSet(this, next, condAdd)) return 0
		return if (condAdd.perform(this) == null) 1 else 2
	}

	override fun toString(): String = "$classSimpleName@$hexAddress"

	@PublishedApi
	internal abstract class NodeOp(
		@JvmField val affected: LinkedListNode
	) : AtomicOperation() {
		@JvmField
		var next: LinkedListNode? = null

		override fun complete(node: Any, failure: Any?) {
			node as LinkedListNode
			val success = failure == null
			// Success links the new node and failure restores the old successor. Nothing happens
			// without next.
			val update = (if (success) affected else next) ?: return
			// Only the thread whose CAS wins repairs prev links.
			if (nextUpdater.compareAndSet(node, this, update) && success) {
				affected.fixPrev(next!!)
			}
		}
	}

	class ListSentinel : LockFreeOp()

	companion object {
		@JvmField
		val nextUpdater: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
			AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next")

		@JvmField
		val prevUpdater: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
			AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_prev")

		@JvmField
		val removedRefUpdater: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
			AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_removedRef")
	}
}
