package unnamed

import com.miralio.investor.data.config.RemoteConfigRepository
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PassCodeUpdateAttemptsUseCaseTest {

    @Test
    fun wrongCodesAreCountedUntilTheLimitLocksOut() {
        val store = LockScreenStore(RemoteConfigRepository())
        store.configuration.setValue(LockScreenConfiguration(lockState = UnlockState.Disabled))
        val logger = Logger("test")
        val useCase = PassCodeUpdateAttemptsUseCase(store, LockScreenConfigSaver(RuntimeEnvironment.getApplication(), store, logger), logger)

        repeat(store.passCodeAttemptsCount - 1) { useCase.execute().blockingGet() }
        assertEquals(store.passCodeAttemptsCount - 1, store.configuration.value?.passAttemptsCount)
        assertEquals(UnlockState.Disabled, store.configuration.value?.lockState)

        useCase.execute().test().assertError(InvalidAttemptsExceededException::class.java)
    }
}
