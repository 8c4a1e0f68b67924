/*
 * Actions on an existing pass code: disabling it, or changing or verifying it with the old pass
 * code supplied.
 */
package unnamed

sealed class PassCodeAction {
    object Disable : PassCodeAction()
    class Change(val oldPassCode: String) : PassCodeAction()
    class Verify(val oldPassCode: String) : PassCodeAction()
}
