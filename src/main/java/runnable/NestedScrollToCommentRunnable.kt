package runnable

import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment

/**
 * Scrolls the detail screen of EventDetailsFragment (classId 3) to the top of its comment block.
 */
class NestedScrollToCommentRunnable(private val receiver: Any, private val classId: Int) : Runnable {
    override fun run() {
        (receiver as EventDetailsFragment).binding?.let { binding ->
            binding.nestedScroll.scrollTo(0, binding.nestedScroll.y.toInt() + binding.fcViewComment.y.toInt())
        }
    }
}
