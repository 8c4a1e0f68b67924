/*
 * Switches a chat activity between its message feed and a full-screen status panel, and fills that
 * panel with connecting or queue text. setFeedVisibility shows one side and hides the other, and
 * showLayout inflates a layout into the status container. The show methods call both, then look up
 * and fill text views in the new layout. Construction already hides the feed and shows the
 * connecting layout, so it relies on the activity's content views being in place by then: absent
 * ones are skipped, and an absent container is replaced by the decor view.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.chat.ui.R
import com.salesforce.android.service.common.ui.views.SalesforceBottomSheetMenu
import java.text.NumberFormat

open class ChatFullscreenController(
    private val activity: Activity,
    private val queueStyle: QueueState,
    private val lowerThreshold: Int,
    private val upperThreshold: Int
) {
    /**
     * currentView is the most recently inflated layout; lastView is the one last attached, which
     * showLayout compares against before replacing the container's children.
     */
    private var currentView: ViewGroup? = null
    private var lastView: ViewGroup? = null

    init {
        setFeedVisibility(View.GONE)
        showLayout(R.layout.chat_fullscreen_connecting)
        lastView = currentView
    }

    /**
     * Each lookup is null-checked, so views absent from the current layout are simply skipped.
     */
    fun setFeedVisibility(visibility: Int) {
        val feed = activity.findViewById<RecyclerView>(R.id.chat_message_feed)
        if (feed != null) {
            feed.visibility = visibility
        }

        val inputFooter = activity.findViewById<FrameLayout>(R.id.chat_feed_input_footer)
        if (inputFooter != null) {
            inputFooter.visibility = visibility
        }

        val menu = activity.findViewById<SalesforceBottomSheetMenu>(R.id.chat_bottom_sheet_menu)
        if (menu != null) {
            menu.visibility = visibility
        }

        val fullscreenContainer = activity.findViewById<FrameLayout>(R.id.fullscreen_status_container)
        if (fullscreenContainer != null) {
            // The status container gets the opposite state only for GONE: passing GONE shows it,
            // while VISIBLE or INVISIBLE hides it with GONE.
            fullscreenContainer.visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
        }
    }

    fun showLayout(layout: Int) {
        val view: ViewGroup = LayoutInflater.from(activity)
            .inflate(layout, activity.window.decorView as ViewGroup, false) as ViewGroup
        currentView = view

        // inflate returns a new ViewGroup on each call, so this check passes every time and the
        // container is cleared and refilled, leaving later findViewById calls to reach this
        // layout's views.
        if (view != lastView) {
            lastView = view

            val uiContainer = activity.findViewById<FrameLayout>(R.id.fullscreen_status_container)
            if (uiContainer != null) {
                uiContainer.removeAllViews()
            }

            val container = activity.findViewById<FrameLayout>(R.id.fullscreen_status_container)
            // When there is no status container, a message is logged and the view is added
            // straight to the window's decor view, on top of the activity content.
            if (container == null) {
                logger.log(
                    4,
                    "Couldn't find android.R.id.content in {}. " +
                        "Are you calling Activity.setContentView and AppCompatDelegate.setContentView?",
                    activity.javaClass.simpleName
                )
                (activity.window.decorView as ViewGroup).addView(view)
            } else {
                container.addView(view)
            }
        }
    }

    /**
     * Branch order decides the text. With lowerThreshold 1 and upperThreshold 10: a wait of 0 at
     * position 3 shows the short text, a wait of 0 at position 0 shows the lower threshold as
     * minutes, 15 shows the long text, and 5 reaches the last branch.
     */
    open fun showEstimatedWait(estimatedWaitTime: Int, position: Int) {
        setFeedVisibility(View.GONE)
        showLayout(R.layout.chat_fullscreen_queued)

        val description = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_description)
        // The description text is set before the branches so that only its visibility varies
        // below.
        if (description != null) {
            description.text = activity.resources.getString(R.string.chat_fullscreen_queued_ewt_text_description)
        }

        when {
            estimatedWaitTime <= 0 && position > 0 -> {
                val desc = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_description)
                desc?.visibility = View.GONE

                val title = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_title)
                title?.text = activity.resources.getString(R.string.chat_fullscreen_queued_ewt_text_alternative_title)

                val number = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_number)
                number?.text = activity.resources.getString(R.string.chat_fullscreen_queued_ewt_short)
            }
            // A wait below the lower threshold is shown as the threshold itself, with the plural
            // form chosen by lowerThreshold.
            estimatedWaitTime < lowerThreshold -> {
                val summary = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_description)
                summary?.visibility = View.VISIBLE

                val title = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_title)
                title?.text = activity.resources.getString(R.string.chat_fullscreen_queued_ewt_text_title)

                val number = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_number)
                number?.text = activity.resources.getQuantityString(
                    R.plurals.chat_estimated_wait_time_minutes,
                    lowerThreshold,
                    NumberFormat.getInstance().format(lowerThreshold)
                )
            }
            estimatedWaitTime > upperThreshold -> {
                val desc = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_description)
                desc?.visibility = View.GONE

                val title = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_title)
                title?.text = activity.resources.getString(R.string.chat_fullscreen_queued_ewt_text_alternative_title)

                val number = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_number)
                number?.text = activity.resources.getString(R.string.chat_fullscreen_queued_ewt_long)
            }
            else -> {
                val summary = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_description)
                summary?.visibility = View.VISIBLE

                val title = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_title)
                title?.text = activity.resources.getString(R.string.chat_fullscreen_queued_ewt_text_title)

                // This branch runs only when estimatedWaitTime lies between the two thresholds
                // inclusive and the first branch did not match.
                val roundedMinutes = MathUtils.clamp(estimatedWaitTime, lowerThreshold, upperThreshold)

                val number = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_number)
                number?.text = activity.resources.getQuantityString(
                    R.plurals.chat_estimated_wait_time_minutes,
                    roundedMinutes,
                    NumberFormat.getInstance().format(roundedMinutes)
                )
            }
        }
    }

    /**
     * position is zero-based, so 0 displays "1"; the number uses the default locale's
     * NumberFormat, so 1233 shows as "1,234" in an English locale.
     */
    open fun showQueuePosition(position: Int) {
        setFeedVisibility(View.GONE)
        showLayout(R.layout.chat_fullscreen_queued)

        val title = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_title)
        if (title != null) {
            title.text = activity.resources.getString(R.string.chat_fullscreen_queued_text_title)
        }

        val number = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_number)
        if (number != null) {
            number.text = NumberFormat.getInstance().format(position + 1)
        }

        val description = activity.findViewById<TextView>(R.id.chat_fullscreen_queued_text_description)
        if (description != null) {
            description.text = activity.resources.getString(R.string.chat_fullscreen_queued_text_description)
        }
    }

    companion object {
        private val sinks: Set<LogSink> = LoggerRegistry.sinks
        /**
         * Used by showLayout when the status container cannot be found.
         */
        private val logger = Logger5(ChatFullscreenController::class.java.simpleName, null)
    }
}
