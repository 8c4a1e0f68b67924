/*
 * Function object that, when called, runs the owner's onTransferCompleted callback.
 */
package unnamed

class DelegateInvokeAction(val owner: ChatTransferController) : () -> Unit {
    override fun invoke() {
        owner.onTransferCompleted.invoke()
    }
}
