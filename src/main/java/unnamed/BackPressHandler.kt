/*
 * Back-press hook whose default implementation returns true for every press.
 */
package unnamed

interface BackPressHandler {
  fun onFragmentBackPressed(): Boolean = true
}
