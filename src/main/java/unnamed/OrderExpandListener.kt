/*
 * Callback that receives an order's expanded state and extends BaseOrderListener.
 */
package unnamed

interface OrderExpandListener : BaseOrderListener {
    fun onOrderExpand(isExpanded: Boolean)
}
