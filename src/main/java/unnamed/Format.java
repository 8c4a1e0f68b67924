/*
 * Static linear interpolation helper; the private constructor prevents instances.
 */
package unnamed;

/**
 * Channel interpolation for ArgbEvaluator and ColorSpaceConverter: interpolate(end, start, fraction,
 * base) gives base + (end - start) * fraction (ColorSpaceConverter.lerp(a, b, t) passes b, a, t, a).
 */
public final class Format {

    private Format() {
    }

    public static float interpolate(float end, float start, float fraction, float base) {
        // Example: end 10, start 2, fraction 0.5, base 2 gives (10 - 2) * 0.5 + 2 = 6.
        return (end - start) * fraction + base;
    }
}
