package com.garlero.riseliving.ui.common.community.newsfeed

/**
 * A delayed step of the news feed detail screen, picked by id: 7 closes the screen after the post
 * was not found, if the screen is still shown.
 */
class NewsFeedDetailRetryRunnable(
    private val fragment: NewsFeedDetailFragment,
    private val id: Int
) : Runnable {
    override fun run() {
        if (id == 7 && fragment.isVisible) {
            fragment.activity?.onBackPressed()
        }
    }
}
