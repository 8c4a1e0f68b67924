/*
 * Interpolates floats with no instance state: lerp(10, 2, 0.25, 2) = (10 - 2) * 0.25 + 2 = 4, a
 * quarter of the way from 2 to 10.
 */
package unnamed;

/**
 * Linear interpolation as PiecewiseInterpolator calls it: lerp(end, start, fraction, base) gives
 * base + (end - start) * fraction, with base = start for a point between two samples.
 */
public final class LinearMath {

    private LinearMath() {
    }

    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
