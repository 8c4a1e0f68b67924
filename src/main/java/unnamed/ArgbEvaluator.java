/*
 * Blends two packed ARGB colours for property animations, with one shared instance available from
 * getInstance.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    private static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    // colour channels are blended in linear space and converted back with gamma 2.2
    @Override // android.animation.TypeEvaluator
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer colours; any other type throws ClassCastException at these
        // casts.
        int startColor = (Integer) startValue;
        // Alpha stays linear and only the colour channels are raised to a power; for 0x80FF0000,
        // start alpha is 128/255 ≈ 0.502 and start red is 1.0, since 1.0 raised to 2.2 stays 1.0.
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        int endColor = (Integer) endValue;
        float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        // Each channel goes through Format.interpolate with the arguments as written. Colour
        // channels are then raised to 1/2.2 to undo the earlier power. Every channel is scaled to
        // 0-255, rounded and shifted back into its byte: alpha to 24, red to 16, green to 8 and
        // blue to 0.
        return (Math.round(Format.interpolate(((endColor >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha) * 255.0f) << 24) | (Math.round(((float) Math.pow(Format.interpolate(endRed, startRed, fraction, startRed), 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(((float) Math.pow(Format.interpolate(endGreen, startGreen, fraction, startGreen), 0.45454545454545453d)) * 255.0f) << 8) | Math.round(((float) Math.pow(Format.interpolate(endBlue, startBlue, fraction, startBlue), 0.45454545454545453d)) * 255.0f);
    }
}
