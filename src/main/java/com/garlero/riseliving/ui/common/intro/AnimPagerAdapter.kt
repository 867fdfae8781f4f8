/*
 * Supplies the intro ViewPager with a fixed count of pages, each a blank ImageView tagged with its
 * position, added to the container when the pager asks for it and removed when the pager drops it.
 */
package com.garlero.riseliving.ui.common.intro

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * The five intro pages; the activity keeps one title, description and progress dot per page.
 */
class AnimPagerAdapter(private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = PAGE_COUNT

    /**
     * instantiateItem returns the page view itself as the key, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ImageView(context)
        page.tag = position
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    companion object {
        const val PAGE_COUNT = 5
    }
}
