package unnamed

/**
 * Binary heap (priority queue).
 */
open class BinaryHeap<T>
        where
        T : HeapNode,
        T : Comparable<@UnsafeVariance T>
{
    /**
     * Items in binary heap.
     */
    @JvmField
    var items: Array<T?>? = null

    /**
     * The size of items list, `0` initially.
     */
    @Volatile
    private var _size = 0

    /**
     * Returns `true` if the heap is empty.
     */
    val isEmpty: Boolean
        get() = _size == 0

    /**
     * Return the top most item in the heap, but do not remove it.
     */
    @PublishedApi
    internal fun peek(): T? {
        return items?.get(0)
    }

    /**
     * Removes the topmost element in the queue, returning `null` if it is empty.
     * Complexity is O(1) for the best case, O(log N) in general.
     */
    fun poll(): T? {
        var result: T?
        synchronized(this) {
            result = if (_size > 0) removeAt(0) else null
        }
        return result
    }

    /**
     * Inserts item into the queue.
     * Complexity is O(1) for the best case, O(log N) in general.
     */
    @PublishedApi
    internal fun insert(item: T) {
        item.heap = this
        var items = items
        if (items == null) {
            // Capacity starts at 4 and doubles each time the array is full.
            items = arrayOfNulls<HeapNode>(4) as Array<T?>
            this.items = items
        } else if (_size >= items.size) {
            this.items = items.copyOf(_size * 2)
            items = this.items
        }
        items!![_size++] = item
        // Each node's index always matches its slot, so it can be removed by position.
        item.index = _size - 1
        siftUp(_size - 1)
    }

    /**
     * Removes the item at the given index and restores the heap order.
     */
    @PublishedApi
    internal fun removeAt(index: Int): T {
        val items = items!!
        // Removing the last slot needs no reordering. Otherwise the last item fills the hole and
        // is sifted up if it is smaller than its parent, else down.
        if (--_size > index) {
            swap(index, _size)
            var i: Int = index
            var j: Int = (i - 1) / 2
            if (i > 0 && items[i]!! < items[j]!!) {  // smaller than its parent: move it up
                swap(i, j); i = j
                siftUp(i)
            } else {
                j = 2 * i + 1
                while (j < _size) {
                    // Compare against the smaller child.
                    if (j + 1 < _size && items[j + 1]!! < items[j]!!) j++
                    if (items[i]!! <= items[j]!!) break
                    swap(i, j); i = j
                    j = 2 * i + 1
                }
            }
        }
        val item = items[_size]!!
        // The removed node is detached, with no heap and an index of -1.
        item.heap = null
        item.index = -1
        items[_size] = null
        return item
    }

    tailrec fun siftUp(index: Int) {
        if (index <= 0) return
        val items = items!!
        val parent = (index - 1) / 2 // parent index
        // Stops on equal keys, so ties are not moved.
        if (items[parent]!! <= items[index]!!) return // ok, heap is sorted
        swap(index, parent)
        siftUp(parent)
    }

    fun swap(i: Int, j: Int) {
        val items = items!!
        // After the swap each node's index again matches its new slot.
        val iItem = items[j]!!
        val jItem = items[i]!!

        items[i] = iItem
        items[j] = jItem

        iItem.index = i
        jItem.index = j
    }
}
