package unnamed

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingAdapterTest {

    @Test
    fun onlyTheLastPageButtonFinishesOnboarding() {
        val clicks = mutableListOf<Boolean>()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Theme_Light)
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OnboardingAdapter(object : OnboardingAdapter.ItemClickListener {
                override fun click(isLast: Boolean) { clicks += isLast }
            })
        }
        val exactly = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY)
        val count = recycler.adapter!!.itemCount
        for (position in 0 until count) {
            recycler.scrollToPosition(position)
            recycler.measure(exactly, exactly)
            recycler.layout(0, 0, 480, 480)
            OnboardingItemBinding.bind(recycler.findViewHolderForAdapterPosition(position)!!.itemView).buttonOnboardingAction.performClick()
        }
        assertEquals(List(count) { it == count - 1 }, clicks)
    }
}
