/*
 * A singleton holds pass-code state in three named value stores: the status, the entered code and
 * the input code. clear empties all three.
 */
package unnamed

import com.miralio.investor.data.store.ValueStore
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PassCodeStore @Inject constructor(
    lockScreenState: LockScreenStore
) : BaseRetainedContext(lockScreenState.appConfig) {

    private val passCodeStatusStore: ValueStore<PassCodeAction> = ValueStore("pass_code_status")
    /**
     * Each read fills an unset status with Disable, so readers never see null, even right after
     * clear.
     */
    val passCodeStatus: ValueStore<PassCodeAction>
        get() {
            if (passCodeStatusStore.value == null) {
                passCodeStatusStore.setValue(PassCodeAction.Disable)
            }
            return passCodeStatusStore
        }


    val enteredCode = ValueStore<String>("entered_code")
    val inputCode = ValueStore<String>("input_code")

    fun clear() {
        passCodeStatusStore.clearValue()
        enteredCode.clearValue()
        inputCode.clearValue()
    }
}
