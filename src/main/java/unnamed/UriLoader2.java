/*
 * Loads data for http and https URIs by turning each URI into a string key and passing it to a
 * delegate loader for that key type. The nested factory builds a loader whose delegate comes from
 * the factory registry for InputStream data.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader2<Data> implements ModelLoader<Uri, Data> {

    public static final Set<String> supportedSchemes =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<UrlKey, Data> delegate;

    public UriLoader2(ModelLoader<UrlKey, Data> concreteLoader) {
        this.delegate = concreteLoader;
    }

    /**
     * The scheme check is case-sensitive. A URI without a scheme yields null, which the set never
     * contains.
     */
    @Override
    public boolean handles(Uri uri) {
        return supportedSchemes.contains(uri.getScheme());
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        // Uses the full URI text, so the query and fragment become part of the key.
        UrlKey key = new UrlKey(model.toString());
        return delegate.buildLoadData(key, width, height, options);
    }

    /**
     * Factory for loading {@link InputStream}s from HTTP/HTTPS {@link Uri}s.
     */
    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(LoaderFactories factories) {
            return new UriLoader2<>(factories.build(UrlKey.class, InputStream.class));
        }
    }
}
