/*
 * Static file helpers: a shared US-ASCII charset constant and a recursive delete that empties a
 * directory depth first, failing on the first entry it cannot remove.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Collection of file utilities.
 */
public final class FileUtils {
  public static final Charset ASCII = Charset.forName("US-ASCII");

  static {
    Charset.forName("UTF-8");
  }

  /**
   * Recursively delete everything in {@code dir}.
   */
  public static void deleteRecursively(File dir) throws IOException {
    File[] files = dir.listFiles();
    // listFiles returns null when dir is not a directory or cannot be read, so that case fails at
    // once instead of being treated as empty.
    if (files == null) {
      throw new IOException(StringConcat.of("not a readable directory: ", dir));
    }
    for (File file : files) {
      // A subdirectory is emptied before its own delete, because deleting a non-empty directory
      // fails; note that dir itself is left in place, only its contents go.
      if (file.isDirectory()) {
        deleteRecursively(file);
      }
      if (!file.delete()) {
        throw new IOException(StringConcat.of("failed to delete file: ", file));
      }
    }
  }
}
