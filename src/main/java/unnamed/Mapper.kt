/*
 * Implementers supply the single-item mapTo; the list overload keeps order and length.
 */
package unnamed

/**
 * Maps one model to another (API data to domain model and the like); a list maps item by item.
 */
interface Mapper<in F, out T> {
    fun mapTo(from: F): T

    fun mapTo(from: List<F>): List<T> = from.map { mapTo(it) }
}
