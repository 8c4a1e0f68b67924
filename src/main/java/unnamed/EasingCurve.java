/*
 * Contract for a curve that interpolates, scales and labels float values.
 */
package unnamed;

public interface EasingCurve {
  boolean isEnabled();

  String formatLabel(String text, float value);

  float getInterpolation(float input);

  float scaleValue(float input);

  float getCurrentValue();
}
