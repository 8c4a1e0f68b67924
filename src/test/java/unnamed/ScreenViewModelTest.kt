package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenViewModelTest {

    private class CountingViewModel : ScreenViewModel(RuntimeEnvironment.getApplication()) {
        var clears = 0
        override fun doClear() {
            clears++
        }
    }

    @Test
    fun clearWaitsForTheLastSubscriberToLeave() {
        val vm = CountingViewModel()
        val screen = Any()
        vm.onSubscribed(screen)

        vm.onCleared()
        assertEquals(0, vm.clears)

        vm.onUnsubscribed(screen)
        assertEquals(1, vm.clears)
    }
}
