package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileOperations {

    FileOperations DEFAULT = new FileOperations() {
        /**
         * Deletes {@code file}; throws an IOException if it still exists afterwards.
         */
        public void deleteFile(File file) throws IOException {
            // A file already absent counts as deleted, so deleting twice succeeds.
            if (file.delete() || !file.exists()) {
                return;
            }
            throw new IOException("failed to delete " + file);
        }

        /**
         * Deletes the contents of {@code directory}. Throws an IOException if any file could not be deleted, or if
         * {@code directory} is not a readable directory.
         */
        public void deleteRecursively(File directory) throws IOException {
            File[] files = directory.listFiles();
            if (files == null) {
                throw new IOException("not a readable directory: " + directory);
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    // Subdirectories are emptied first because File.delete fails on a non-empty
                    // directory. The top directory itself is kept.
                    deleteRecursively(file);
                }
                if (!file.delete()) {
                    throw new IOException("failed to delete " + file);
                }
            }
        }

        /**
         * Deletes {@code to}, then renames {@code from} to {@code to}. Throws an IOException if either step fails.
         */
        public void replaceFile(File from, File to) throws IOException {
            // Not atomic: if the rename then fails, to is already gone.
            deleteFile(to);
            if (!from.renameTo(to)) {
                throw new IOException("failed to rename " + from + " to " + to);
            }
        }
    };
}
