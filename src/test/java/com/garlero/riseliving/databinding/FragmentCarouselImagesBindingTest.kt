package com.garlero.riseliving.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.garlero.riseliving.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The image carousel's layout binds its page dots, and the dots follow the page the way the
 * carousel drives them: one dot per image, the current one drawn full.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentCarouselImagesBindingTest {

    @Test
    fun pageDotsFollowTheCurrentImage() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_carousel_images, null, false)
        val binding = FragmentCarouselImagesBindingImpl(null, root)

        binding.pagerIndicatorDot.setNoOfPages(3)
        binding.pagerIndicatorDot.onPageChange(1)

        assertEquals(3, binding.pagerIndicatorDot.childCount)
        assertEquals(0.4f, binding.pagerIndicatorDot.getChildAt(0).alpha, 0.001f)
        assertEquals(1f, binding.pagerIndicatorDot.getChildAt(1).alpha, 0.001f)
        assertEquals(0.4f, binding.pagerIndicatorDot.getChildAt(2).alpha, 0.001f)

        // A new image list rebuilds the row.
        binding.pagerIndicatorDot.setNoOfPages(2)
        binding.pagerIndicatorDot.onPageChange(0)
        assertEquals(2, binding.pagerIndicatorDot.childCount)
        assertEquals(1f, binding.pagerIndicatorDot.getChildAt(0).alpha, 0.001f)
    }
}
