package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.jvm.JvmField;

/**
 * Access to read and write files. Most callers should use the {@link #SYSTEM} implementation.
 */
public interface FileSystem {

    /** The default file system implementation. */
    @JvmField FileSystem SYSTEM = new DefaultFileSystem();

    /** Returns a source that reads from file. */
    Source2 source(File file) throws FileNotFoundException;

    /** Returns a sink that writes to file. */
    Sink sink(File file) throws FileNotFoundException;

    /** Returns a sink that appends to file. */
    Sink appendingSink(File file) throws FileNotFoundException;

    /** Deletes file. */
    void delete(File file) throws IOException;

    /**
     * Creates the directory dir; a failure surfaces as IOException.
     */
    void createDirectory(File dir) throws IOException;

    /** Moves source to target. */
    void atomicMove(File source, File target) throws IOException;

    /** Returns the byte size of file. */
    long size(File file);

    /** Returns true if there is a file at file. */
    boolean exists(File file);
}
