/*
 * Glide cache key for an image address, given either as a URL or as a non-empty string, with the
 * default headers. The disk cache key, equality and hash all come from the address text, worked
 * out lazily and kept in fields. getUrl builds a percent-encoded URL once and reuses it.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Objects;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.Key;

public class UrlKey implements Key {
  public final URL url;
  public final Headers headers;

  public String cachedUrlString;
  public URL cachedUrl;
  public final String urlString;

  /**
   * Holds the address text encoded with the CHARSET of Key, computed on the first disk-key update
   * and reused after that.
   */
  public volatile byte[] cachedBytes;

  public int cachedHash;

  public UrlKey(URL url) {
    this.url = Objects.requireNonNull(url, "Argument must not be null");
    this.urlString = null;
    this.headers = Objects.requireNonNull(Headers.DEFAULT, "Argument must not be null");
  }

  public UrlKey(String url) {
    this.url = null;
    if (TextUtils.isEmpty(url)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.urlString = url;
    this.headers = Objects.requireNonNull(Headers.DEFAULT, "Argument must not be null");
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    if (cachedBytes == null) {
      cachedBytes = getUrlString().getBytes(CHARSET);
    }
    messageDigest.update(cachedBytes);
  }

  public String getUrlString() {
    // Each constructor sets exactly one of urlString and url, so the result is the string as given
    // or the URL's text.
    return urlString != null ? urlString : Objects.requireNonNull(url, "Argument must not be null").toString();
  }

  public URL getUrl() throws MalformedURLException {
    if (cachedUrl == null) {
      if (TextUtils.isEmpty(cachedUrlString)) {
        String s = urlString;
        if (TextUtils.isEmpty(s)) {
          s = Objects.requireNonNull(url, "Argument must not be null").toString();
        }
        // Percent-encodes the URL while leaving the listed characters as they are.
        cachedUrlString = Uri.encode(s, "@#&=*+-_.,:!?()/~'%;$");
      }
      // If this throws MalformedURLException, cachedUrl stays null and the next call tries again
      // with the cached string.
      cachedUrl = new URL(cachedUrlString);
    }
    return cachedUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof UrlKey)) {
      return false;
    }
    UrlKey other = (UrlKey) o;
    return getUrlString().equals(other.getUrlString())
        && headers.equals(other.headers);
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed. A real hash of zero is simply recomputed on each
    // call and gives the same result.
    if (cachedHash == 0) {
      cachedHash = getUrlString().hashCode();
      cachedHash = 31 * cachedHash + headers.hashCode();
    }
    return cachedHash;
  }

  @Override
  public String toString() {
    return getUrlString();
  }
}
