package unnamed;

public final class KeyStoreImpl {
    /**
     * Bytes of the standard Base64 alphabet, 64 entries.
     */
    public static final byte[] STANDARD_ALPHABET = ByteString.f.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").c;

    static {
        // The URL-safe alphabet is encoded as well, but its result is not kept.
        ByteString.f.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
