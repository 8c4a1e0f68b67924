/*
 * Bitmap pool that keeps nothing: get and getDirty allocate a fresh bitmap on every call, and the
 * memory callbacks have nothing to free.
 */
package unnamed;

import android.graphics.Bitmap;

public class BasicBitmapPool implements BitmapPool {
    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycled at once, so the caller must not touch the bitmap after put.
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
