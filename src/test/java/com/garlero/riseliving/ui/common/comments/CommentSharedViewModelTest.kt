package com.garlero.riseliving.ui.common.comments

import android.app.Application
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The comment block is shared by the detail screens; when a new screen resets it, counts posted for
 * the new screen no longer reach the observer of the one before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentSharedViewModelTest {

    @Test
    fun countsAfterAResetGoOnlyToTheNewObserver() {
        val viewModel = CommentSharedViewModel()
        val previous = ArrayList<Int>()
        val current = ArrayList<Int>()
        viewModel.observeOnCommentCount().observeForever { previous.add(it) }
        viewModel.observeOnCommentCount().value = 3

        viewModel.resetPreviousInstances()
        viewModel.observeOnCommentCount().observeForever { current.add(it) }
        viewModel.observeOnCommentCount().value = 5

        assertEquals(listOf(3), previous)
        assertEquals(listOf(5), current)
    }
}
