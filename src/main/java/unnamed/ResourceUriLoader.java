/*
 * Loads android.resource URIs as images scaled to a requested size. canHandle checks only the URI
 * scheme. decode loads the URI through the resource loader and passes the resulting drawable, the
 * bitmap pool and the requested width and height to DrawableBitmapDecoder.decode, returning null
 * when the load gives null.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ResourceUriLoader implements unnamed.ModelLoader {

    public final ResourceLoader imageLoader;
    public final BitmapPool bitmapPool;

    public ResourceUriLoader(ResourceLoader imageLoader, BitmapPool bitmapPool) {
        this.imageLoader = imageLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean canHandle(Object model, Options options) throws IOException {
        // A model that is not a Uri throws ClassCastException instead of returning false.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) model).getScheme());
    }

    @Nullable
    @Override
    public Resource decode(Object image, int width, int height, Options options) throws IOException {
        Uri imageUri = (Uri) image;
        Resource dr = imageLoader.load(imageUri);
        return dr == null ? null : DrawableBitmapDecoder.decode(
                bitmapPool,
                (Drawable) ((DrawableResource) dr).get(),
                width,
                height
        );
    }
}
