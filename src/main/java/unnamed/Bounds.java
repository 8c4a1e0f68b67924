/*
 * Holds a rectangle's four edges as mutable ints; width and height are edge differences.
 */
package unnamed;

public class Bounds {
    public int left, top, right, bottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
