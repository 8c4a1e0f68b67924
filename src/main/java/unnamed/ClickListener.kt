/*
 * Both callbacks default to no-ops; implementers override only what they need.
 */
package unnamed

interface ClickListener {
    fun onHintClicked() {}
    fun onTextClicked() {}
}
