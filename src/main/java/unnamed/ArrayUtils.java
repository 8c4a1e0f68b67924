/*
 * Static helpers for binary search over sorted primitive arrays, equality that tolerates null,
 * sizing of arrays as they grow, and shared empty arrays.
 */
package unnamed;

public class ArrayUtils {
	private ArrayUtils() { /* cannot be instantiated */ }

	public static int binarySearchInts(int[] array, int size, int value) {
		int lo = 0;
		int hi = size - 1;

		while (lo <= hi) {
			// The unsigned shift halves the sum correctly even if lo + hi overflows int.
			int mid = (lo + hi) >>> 1;
			int midVal = array[mid];

			if (midVal < value) {
				lo = mid + 1;
			}
			else if (midVal > value) {
				hi = mid - 1;
			}
			else {
				return mid;
			}
		}

		// When the value is absent, ~lo equals -(insertion point) - 1. For example, searching 4 in
		// {1,3,5} ends with lo at 2 and returns -3.
		return ~lo;
	}

	/**
	 * Only the first size elements are searched, and they must be in ascending order.
	 */
	public static int binarySearchLongs(long[] array, int size, long value) {
		int lo = 0;
		int hi = size - 1;

		while (lo <= hi) {
			final int mid = (lo + hi) >>> 1;
			final long midVal = array[mid];

			if (midVal < value) {
				lo = mid + 1;
			}
			else if (midVal > value) {
				hi = mid - 1;
			}
			else {
				return mid; // value found
			}
		}
		return ~lo; // value not present
	}


	public static boolean objectsEqual(Object a, Object b) {
		return (a == b) || (a != null && a.equals(b));
	}

	public static int idealIntArraySize(int need) {
		return idealByteArraySize(need * 4) / 4;
	}

	public static int idealLongArraySize(int need) {
		return idealByteArraySize(need * 8) / 8;
	}

	/**
	 * Returns the smallest 2^i - 12 (i from 4 to 31) that is not below need, or need itself if
	 * none is. For example, need 20 gives 20 and need 21 gives 52.
	 */
	public static int idealByteArraySize(int need) {
		for (int i = 4; i < 32; i++)
			if (need <= (1 << i) - 12) {
				return (1 << i) - 12;
			}

		return need;
	}

	public static final int[] emptyInts = new int[0];
	public static final long[] emptyLongs = new long[0];
	public static final Object[] emptyObjects = new Object[0];
}
