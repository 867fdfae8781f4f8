/*
 * Exercises MarketPlaceFilterViewModel on its own under Robolectric, with no server or host
 * activity. The stored category list is seeded and then published. The published copy is edited.
 * Finally both clear calls run against a filter list that holds a search entry and a sort entry.
 */
package com.garlero.riseliving.ui.common.community

import android.app.Application
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The marketplace filter sheet: the category list it shows is a copy of the stored one, and a reset
 * unchecks every category and drops the search while the sort stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketPlaceFilterViewModelTest {

    @Test
    fun shownCategoriesAreCopiesAndResetClearsChecksAndSearch() {
        val viewModel = MarketPlaceFilterViewModel()
        viewModel.categoryFilterDataList = arrayListOf(
            NewsFeedFilterPostTypeFilter("Furniture", "cat1", true),
            NewsFeedFilterPostTypeFilter("Bikes", "cat2", false)
        )
        viewModel.updateCategoryTypeList()
        // Index 1 is Bikes, which is stored unchecked. If the published list shared objects with
        // the stored one, this write would show through and the next assertion would fail.
        viewModel.categoryFilterData.value!![1].isChecked = true
        assertFalse(viewModel.categoryFilterDataList!![1].isChecked)

        viewModel.marketPlaceFilterList.addAll(listOf(
            NewsFeedFilter("SEARCH_FILTER", "sofa", isFilterVisible = true),
            NewsFeedFilter("SORT_TYPE_FILTER", "New to old", "desc", "_id")
        ))
        viewModel.clearCategoryFilterData()
        viewModel.clearSearchFilterData()
        // Both entries must end unchecked: Furniture was checked from the start, and Bikes was
        // checked by the write above.
        assertTrue(viewModel.categoryFilterData.value!!.none { it.isChecked })
        assertEquals(listOf("SORT_TYPE_FILTER"), viewModel.marketPlaceFilterList.map { it.filterType })
    }
}
