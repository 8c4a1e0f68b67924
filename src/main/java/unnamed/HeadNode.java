/*
 * Sentinel head of a linked list: it is never reported as removed, and any tryRemove call throws
 * IllegalStateException.
 */
package unnamed;

/*
 * Represents sentinel 'head' node
 */
public class HeadNode extends LinkedListNode {
	@Override
	public boolean tryRemove() {
		throw new IllegalStateException("head cannot be removed".toString());
	}

	@Override
	public boolean isRemoved() {
		return false;
	}
}
