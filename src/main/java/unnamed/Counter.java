/*
 * Declares something that reports an integer count and can reset it.
 */
package unnamed;

public interface Counter {
     int count();

     void reset();
}
