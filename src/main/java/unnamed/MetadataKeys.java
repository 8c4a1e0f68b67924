/*
 * Holds a logger, the ASCII bytes of the -bin suffix and a byte-wise suffix test.
 */
package unnamed;

import com.google.common.base.Charsets;

import java.util.logging.Logger;

public final class MetadataKeys {

  public static final Logger LOGGER = Logger.getLogger(MetadataKeys.class.getName());

  public static final byte[] BINARY_SUFFIX = "-bin".getBytes(Charsets.US_ASCII);

  public static boolean endsWith(byte[] first, byte[] second) {
    // E.g. a 7-byte key and the 4-byte suffix give start 3. An empty second array always matches.
    int start = first.length - second.length;
    if (start < 0) {
      return false;
    }
    for (int i = start; i < first.length; i++) {
      if (first[i] != second[i - start]) {
        return false;
      }
    }
    return true;
  }
}
