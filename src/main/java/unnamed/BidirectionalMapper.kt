/*
 * Adds the reverse direction to Mapper, so one object converts both ways between F and T.
 */
package unnamed

/** A Mapper that also maps back: mapTo gives T from F, mapFrom gives F from T. */
interface BidirectionalMapper<T, F> : Mapper<F, T> {
    fun mapFrom(from: T): F
}
