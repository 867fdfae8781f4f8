package com.garlero.riseliving.utils

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The paged lists (visitors history, valet requests, concierge vendors): scrolling near the end asks for
// the next page once, the next request waits until that page has arrived, and clearPage starts over.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndlessRecyclerViewScrollListenerTest {

    private class RowsAdapter(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW_HEIGHT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = count
    }

    private fun layOut(list: RecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10 * ROW_HEIGHT, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 100, 10 * ROW_HEIGHT)
    }

    @Test
    fun nextPageIsAskedOnceNearTheEndAndClearPageStartsOver() {
        val context = RuntimeEnvironment.getApplication()
        val layoutManager = LinearLayoutManager(context)
        val adapter = RowsAdapter(20)
        val list = RecyclerView(context).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        val requests = mutableListOf<Pair<Int, Int>>()
        val listener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                requests += page to totalItemsCount
            }
        }
        list.addOnScrollListener(listener)
        layOut(list)

        // Rows 0-9 shown, far from the end of 20: nothing is asked.
        list.scrollBy(0, ROW_HEIGHT)
        assertEquals(emptyList<Pair<Int, Int>>(), requests)

        // At the end, page 1 is asked once; more scrolling waits for it.
        list.scrollBy(0, 20 * ROW_HEIGHT)
        list.scrollBy(0, -ROW_HEIGHT)
        list.scrollBy(0, ROW_HEIGHT)
        assertEquals(listOf(1 to 20), requests)

        // Page 1 arrives (40 rows); scrolling to its end asks for page 2.
        adapter.count = 40
        adapter.notifyDataSetChanged()
        layOut(list)
        list.scrollBy(0, 40 * ROW_HEIGHT)
        assertEquals(listOf(1 to 20, 2 to 40), requests)

        // A reload starts paging over from the first page.
        listener.clearPage()
        adapter.count = 20
        adapter.notifyDataSetChanged()
        layOut(list)
        list.scrollBy(0, -40 * ROW_HEIGHT)
        list.scrollBy(0, 20 * ROW_HEIGHT)
        assertEquals(listOf(1 to 20, 2 to 40, 1 to 20), requests)
    }

    private companion object {
        const val ROW_HEIGHT = 10
    }
}
