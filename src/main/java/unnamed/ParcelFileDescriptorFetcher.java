/*
 * Glide data fetcher that opens a local Uri through the ContentResolver, returns its
 * ParcelFileDescriptor and closes that descriptor in close.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.LocalUriFetcher;

/** Fetches {@link ParcelFileDescriptor ParcelFileDescriptors} from local {@link Uri Uris}. */
public class ParcelFileDescriptorFetcher extends LocalUriFetcher<ParcelFileDescriptor> {
  public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }

  @Override
  public ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {

    // Opened read-only. A null result is turned into a FileNotFoundException naming the uri.
    AssetFileDescriptor assetFileDescriptor = contentResolver
          .openAssetFileDescriptor(uri, "r");
    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    // Only the inner descriptor is returned; the AssetFileDescriptor wrapper is not kept.
    return assetFileDescriptor.getParcelFileDescriptor();
  }

  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }
}
