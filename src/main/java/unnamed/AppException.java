/*
 * Checked exception type that adds no fields, constructors or methods to Exception.
 */
package unnamed;

public final class AppException extends Exception {
}
