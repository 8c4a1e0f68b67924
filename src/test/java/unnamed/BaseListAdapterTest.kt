package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseListAdapterTest {

    private class Holder(view: View) : BaseViewHolder<String, BaseOrderListener>(view) {
        override fun onBind(item: String?) {}
    }

    private class Adapter : BaseListAdapter<String, BaseOrderListener, Holder>(
        RuntimeEnvironment.getApplication(), object : BaseOrderListener {}
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))
    }

    private class Changes : RecyclerView.AdapterDataObserver() {
        var count = 0
        override fun onChanged() {
            count++
        }
    }

    @Test
    fun setItemsRedrawsButUpdateItemsLeavesNotifyingToTheCaller() {
        val adapter = Adapter()
        val changes = Changes()
        adapter.registerAdapterDataObserver(changes)

        adapter.setItems(listOf("a", null))
        assertEquals(1, changes.count)
        assertNull(adapter.getItem(1))

        adapter.updateItems(listOf("b", "c", "d"))
        assertEquals(1, changes.count)
        assertEquals(3, adapter.itemCount)
        assertEquals("b", adapter.getItem(0))
    }
}
