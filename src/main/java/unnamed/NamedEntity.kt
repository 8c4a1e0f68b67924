/*
 * Abstract base requiring every subclass to supply a String name.
 */
package unnamed

abstract class NamedEntity {
    abstract val name: String
}
