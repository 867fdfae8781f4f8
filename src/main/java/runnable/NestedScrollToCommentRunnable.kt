package runnable

import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.visible

/**
 * Shows the comment box of EventDetailsFragment (classId 3), which initUi and hideCommentView
 * hide, puts the cursor in it and scrolls the detail screen to the top of its comment block.
 */
class NestedScrollToCommentRunnable(private val receiver: Any, private val classId: Int) : Runnable {
    override fun run() {
        (receiver as EventDetailsFragment).binding?.let { binding ->
            binding.commentLayout.clCommentBlock.visible()
            binding.commentLayout.etComment.requestFocus()
            binding.nestedScroll.scrollTo(0, binding.nestedScroll.y.toInt() + binding.fcViewComment.y.toInt())
        }
    }
}
