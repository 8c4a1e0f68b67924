/*
 * Callback with three events for a bitmap load: prepare, loaded with the bitmap and its source, or
 * failed.
 */
package com.belvelio.picassocompat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface d {
    void onBitmapFailed(Drawable drawable);

    void onBitmapLoaded(Bitmap bitmap, PicassoCompat.b from);

    void onPrepareLoad(Drawable drawable);
}
