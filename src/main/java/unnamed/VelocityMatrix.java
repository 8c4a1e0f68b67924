/*
 * Holds velocity components for translation, scale, rotation and skew and applies them to a point.
 * The setters sample interpolations at a progress value and store the results. transformPoint then
 * adds the resulting offsets to the point in pts, in place. reset zeros every component except
 * skew, which keeps its last value.
 */
package unnamed;

public class VelocityMatrix {
  private static String TAG = "VelocityMatrix";

  public float scaleX;
  public float scaleY;
  public float translateX;
  public float translateY;
  public float rotation;
  public float skew;

  /**
   * pts must hold at least two floats, x then y, and both are overwritten. displayWidth and
   * displayHeight act as 0 to 1 positions: (d - 0.5) * 2 maps 0 to -1, 0.5 to 0 and 1 to 1.
   */
  public void transformPoint(float displayWidth, float displayHeight, int cx, int cy, float[] pts) {
    // given a start point (x,y), what is the end point given the velocity
    float px = pts[0];
    float py = pts[1];
    float nx = (displayWidth - 0.5f) * 2;
    float ny = (displayHeight - 0.5f) * 2;

    // translate
    px += translateX;
    py += translateY;
    // then scale

    px += scaleX * nx;
    py += scaleY * ny;

    float skewRadians = (float) Math.toRadians(skew);
    float rotateRadians = (float) Math.toRadians(rotation);
    double skewSin = Math.sin(skewRadians);
    double skewCos = Math.cos(skewRadians);
    // The whole term is multiplied by rotateRadians, so zero rotation leaves the translated and
    // scaled point unchanged. cx and cy weight the offset, and skew enters only through its sine
    // and cosine.
    px += rotateRadians * ((float) (-cx * nx * skewSin - cy * ny * skewCos));
    py += rotateRadians * ((float) (cx * nx * skewCos - cy * ny * skewSin));

    pts[0] = px;
    pts[1] = py;
  }

  public void reset() {
    // reset matrix to 0 velocity
    scaleX = 0;
    scaleY = 0;
    translateX = 0;
    translateY = 0;
    rotation = 0;
  }

  /**
   * A null interpolation leaves rotation unchanged rather than zeroing it. Every setter below
   * treats each null argument the same way.
   */
  public void setRotation(Interpolation i, float velocityProgress) {
    if (i == null) {
      return;
    }
    float v = i.valueAt(velocityProgress);
    rotation = v;
  }

  /**
   * This is the only setter that also updates skew.
   */
  public void setRotationAnimated(InterpolationPair i, float velocityProgress) {
    if (i == null) {
      return;
    }
    float v = i.valueAt(velocityProgress);
    rotation = v;
    skew = i.skewAt(velocityProgress);
  }

  public void setScale(Interpolation scaleXVelocity, Interpolation scaleYVelocity, float velocityProgress) {
    if (scaleXVelocity != null) {
      scaleX = scaleXVelocity.valueAt(velocityProgress);
    }
    if (scaleYVelocity != null) {
      scaleY = scaleYVelocity.valueAt(velocityProgress);
    }
  }

  public void setScaleAnimated(InterpolationPair scaleXVelocity, InterpolationPair scaleYVelocity, float velocityProgress) {
    if (scaleXVelocity != null) {
      scaleX = scaleXVelocity.valueAt(velocityProgress);
    }
    if (scaleYVelocity != null) {
      scaleY = scaleYVelocity.valueAt(velocityProgress);
    }
  }


  public void setTranslation(Interpolation translationXVelocity, Interpolation translationYVelocity, float velocityProgress) {
    if (translationXVelocity != null) {
      translateX = translationXVelocity.valueAt(velocityProgress);
    }
    if (translationYVelocity != null) {
      translateY = translationYVelocity.valueAt(velocityProgress);
    }
  }

  public void setTranslationAnimated(InterpolationPair translationXVelocity, InterpolationPair translationYVelocity, float velocityProgress) {
    if (translationXVelocity != null) {
      translateX = translationXVelocity.valueAt(velocityProgress);
    }
    if (translationYVelocity != null) {
      translateY = translationYVelocity.valueAt(velocityProgress);
    }
  }
}
