/*
 * Turns an integer resource id into an android.resource Uri of the form package/type/entry and
 * hands it, with the size and options, to a wrapped Uri loader. The four nested factories each
 * build one instance. Three ask the registry for a Uri loader that produces InputStream,
 * ParcelFileDescriptor or AssetFileDescriptor, and the Uri factory wraps
 * PassThroughLoader.INSTANCE instead. An id that does not resolve yields null rather than an
 * exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

/**
 * A  wrapper class for a class that loads {@link Uri}s for models based on resource ids.
 *
 * @param <Data> The type of data that the wrapped loader will produce for {@link Uri}s
 *               (for example, {@link java.io.InputStream}).
 */
public class ResourceUriLoader2<Data> implements v42 {
    public final Resources resources;
    /**
     * Receives every Uri built here; its result becomes this loader's result.
     */
    public final v42<Uri, Data> uriLoader;

    /**
     * Factory for loading {@link InputStream}s from resource ids.
     */
    public static class InputStreamModelLoaderFactory implements w42<Integer,
            InputStream> {
        public final Resources resources;

        public InputStreamModelLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public v42<Integer, InputStream> b(LoaderRegistry multiFactory) {
            return new ResourceUriLoader2<>(resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from resource ids.
     */
    public static class ParcelFileDescriptorModelLoaderFactory implements w42<Integer,
            ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorModelLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public v42<Integer, ParcelFileDescriptor> b(LoaderRegistry multiFactory) {
            return new ResourceUriLoader2<>(resources,
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from resource ids.
     */
    public static final class AssetFileDescriptorModelLoaderFactory implements w42<
            Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorModelLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public v42<Integer, AssetFileDescriptor> b(LoaderRegistry multiFactory) {
            return new ResourceUriLoader2<>(resources,
                    multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    /**
     * Factory for loading {@link Uri}s from resource ids.
     */
    public static class UriModelLoaderFactory implements w42<Integer, Uri> {
        public final Resources resources;

        public UriModelLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public v42<Integer, Uri> b(LoaderRegistry multiFactory) {
            // No registry lookup here; the wrapped loader is the shared PassThroughLoader
            // instance.
            return new ResourceUriLoader2<>(resources, PassThroughLoader.INSTANCE);
        }
    }

    public ResourceUriLoader2(Resources resources, v42<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public v42.a b(
            Object id, int width, int height, Options3 options) {
        // The model must be an Integer; anything else fails with ClassCastException, since a
        // always returns true.
        Integer model = (Integer) id;
        Uri uri = null;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(model)
                    + '/' + resources.getResourceTypeName(model)
                    + '/' + resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            // The warning is written only if the ResourceLoader tag is loggable at WARN; either
            // way uri stays null.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
            }
        }

        // A null uri, from an id that failed to resolve, skips the wrapped loader and returns
        // null.
        return uri != null ? uriLoader.b(uri, width, height, options) : null;
    }

    @Override
    public boolean a(Object model) {
        // Claims every model without inspecting it, so type checking is left to the cast in b.
        return true;
    }
}
