/*
 * Single-method check on a value of type T that returns true when it passes.
 */
package unnamed;

public interface Predicate2<T> {
	boolean test(T value);

}
