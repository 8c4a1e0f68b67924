/*
 * Steps of the pass code flow, covering setting, confirming and checking, plus a wrong
 * confirmation.
 */
package unnamed

enum class PassCodeState {
    INITIAL_STATE,
    SET_PASS_CODE,
    PASS_CODE_CONFIRMATION,
    PASS_CODE_CHECKING,
    WRONG_PASS_CONFIRMATION
}
