package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A generic {@link ModelLoader} for translating Uris to data using a given {@link
 * DataFetcherFactory}.
 *
 * @param <Data> The type of data that will be obtained for this Uri (InputStream,
 * ParcelFileDescriptor, etc).
 */
public class UriLoader<Data> implements ModelLoader {
  /**
   * Only file, android.resource and content URIs are accepted. Any other scheme, such as http, is
   * refused by handles.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<String>(Arrays.asList(ContentResolver.SCHEME_FILE,
              ContentResolver.SCHEME_ANDROID_RESOURCE,
              ContentResolver.SCHEME_CONTENT)));

  public final DataFetcherFactory<Data> dataFetcherFactory;

  public UriLoader(DataFetcherFactory<Data> dataFetcherFactory) {
    this.dataFetcherFactory = dataFetcherFactory;
  }

  @Override
  public boolean handles(@NonNull Object model) {
    // The model must be a Uri. A Uri without a scheme gives null, which the set does not contain,
    // so it is refused.
    Uri uri = (Uri) model;
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  @Override
  public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
      @NonNull Options options) {
    Uri uri = (Uri) model;
    // The key is the Uri alone, so equal Uris share a cache entry. Width, height and options do
    // not change the key.
    return new ModelLoader.LoadData<>(new ObjectKey(uri),
        dataFetcherFactory.createFetcher(uri));
  }

  /**
   * Factory for producing {@link DataFetcher}s from {@link Uri}s.
   *
   * @param <Data> The data type that will be loaded from the {@link Uri} (InputStream,
   * ParcelFileDescriptor, etc).
   */
  public interface DataFetcherFactory<Data> {
    /**
     * Decides which data type the Uri is read as. One fetcher is created per load.
     */
    DataFetcher<Data> createFetcher(Uri uri);
  }

  /**
   * Factory for loading {@link InputStream}s from {@link Uri}s.
   */
  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      DataFetcherFactory<InputStream> {
    public final ContentResolver contentResolver;

    public StreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<InputStream> createFetcher(Uri uri) {
      // Streams are opened through the content resolver given at construction.
      return new StreamFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(
        @NonNull MultiModelLoaderFactory factories) {
      // The factories argument is not consulted. The loader depends only on this factory.
      return new UriLoader<>(this);
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from {@link Uri}s.
   */
  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
      DataFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver contentResolver;

    public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
      // File descriptors are opened through the content resolver given at construction.
      return new ParcelFileDescriptorFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(
        @NonNull MultiModelLoaderFactory factories) {
      return new UriLoader<>(this);
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from {@link Uri}s.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
      DataFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver contentResolver;

    public AssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
      // Asset descriptors are opened through the content resolver given at construction.
      return new AssetFileDescriptorFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(
        @NonNull MultiModelLoaderFactory factories) {
      return new UriLoader<>(this);
    }
  }
}
