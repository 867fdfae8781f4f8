package com.garlero.riseliving.ui.common.comments.listener

/**
 * Actions on a comment whose post failed: send it again or drop it from the thread.
 */
interface CommentClickListener {
    fun onRetryClick(position: Int)
    fun onDeleteClick(position: Int)
}
