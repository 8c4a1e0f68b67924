/*
 * Maps an input fraction to output between equally spaced samples, returning exactly 0 and 1 at or
 * beyond the ends.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Piecewise linear approximation to an interpolator, defined by a list of sample points.
 */
public abstract class PiecewiseInterpolator implements Interpolator {
    private final float[] samples;
    private final float step;

    public PiecewiseInterpolator(float[] samples) {
        this.samples = samples;
        this.step = 1.0f / (samples.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) return 1.0f;
        if (input <= 0.0f) return 0.0f;
        // With 5 samples (step 0.25), input 0.6 gives position 2, quantized 0.5, and diff/step 0.4
        // between samples[2] and samples[3]. min keeps position at most length minus 2.
        final int position = Math.min((int) (input * (samples.length - 1)), samples.length - 2);
        final float quantized = position * step;
        final float diff = input - quantized;
        return LinearMath.lerp(samples[position + 1], samples[position],
                diff / step, samples[position]);
    }
}
