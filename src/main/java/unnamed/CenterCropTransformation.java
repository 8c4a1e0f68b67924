/*
 * Scales a bitmap uniformly so it covers the requested size, centres it and crops the overflow,
 * drawing into a bitmap taken from the pool. Images already at the target size pass through
 * unchanged and need no pool bitmap. equals, hashCode and the disk cache key treat all instances
 * as one transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

/** Crops an image so that only the centered part of the image remains. */
public class CenterCropTransformation extends BitmapTransformation {
  private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";
  public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    Paint paint = BitmapTransforms.DEFAULT_PAINT;
    if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
      Matrix matrix = new Matrix();
      int widthProduct = toTransform.getWidth() * outHeight;
      int heightProduct = toTransform.getHeight() * outWidth;
      float dx = 0.0F;
      float scale;
      float dy;
      // Comparing cross products avoids division: a relatively wider source is fitted to the
      // height and cropped sideways. E.g. 200x100 into 100x100 gives 20000 > 10000, scale 1.0 and
      // dx = (100 - 200) * 0.5 = -50.
      if (widthProduct > heightProduct) {
        scale = (float) outHeight / toTransform.getHeight();
        dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
        dy = 0.0F;
      } else {
        scale = (float) outWidth / toTransform.getWidth();
        dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
      }
      matrix.setScale(scale, scale);
      matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
      Bitmap result = pool.e(outWidth, outHeight, BitmapTransforms.getNonNullConfig(toTransform));
      // Copies the source's transparency flag onto the reused pool bitmap.
      result.setHasAlpha(toTransform.hasAlpha());
      BitmapTransforms.applyMatrix(toTransform, result, matrix);
      toTransform = result;
    }
    return toTransform;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
