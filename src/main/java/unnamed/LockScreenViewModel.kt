/*
 * Singleton that holds pass-code entry state in three ValueStores: the input state, the entered
 * code and the confirmed code. It can clear them and check for entered input.
 */
package unnamed

import com.miralio.investor.data.store.ValueStore
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LockScreenViewModel @Inject constructor(
    val lockScreenState: LockScreenStore
) : BaseRetainedContext(appConfig = lockScreenState.appConfig) {

    val inputState = ValueStore("input_state", PassCodeState.INITIAL_STATE)
    val enteredCode = ValueStore<String>("entered_code")
    val confirmedCode = ValueStore<String>("confirmed_code")

    /**
     * Clears all three stores together so no partial code is left over.
     */
    fun clear() {
        inputState.clearValue()
        enteredCode.clearValue()
        confirmedCode.clearValue()
    }

    /**
     * A null, empty or whitespace-only code counts as not entered; for example, "  " gives false.
     */
    fun isCodeEntered(): Boolean = enteredCode.value?.isNotBlank() ?: false
}
