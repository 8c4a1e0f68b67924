/*
 * Exposes one read-only total count for implementers to supply.
 */
package unnamed

interface ItemCountProvider {
  val totalItemCount: Int
}
