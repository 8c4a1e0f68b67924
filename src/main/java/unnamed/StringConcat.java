/*
 * Uses Java string concatenation, so a null value comes out as "null".
 */
package unnamed;

/**
 * Joins a message prefix and a value into one string (used by FileUtils for its IOException texts).
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String of(String prefix, Object value) {
        return prefix + value;
    }
}
