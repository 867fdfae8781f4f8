/*
 * One test builds a five-row list of 10-pixel rows and lays it out at 100 by 100, so every row has
 * a view holder. It attaches a click listener and a long-press listener through two separate addTo
 * calls and checks that addTo keeps returning the same support object for the list. It then clicks
 * and long-presses row views directly and compares the recorded positions.
 */
package com.garlero.riseliving.utils

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The lists that open a row's detail (contacts, valet requests, chats): a tap reports the row's
// position, a long press too, and adding support twice to one list keeps a single listener set.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RvItemClickSupportTest {

    @Test
    fun tapsAndLongPressesReportTheRowPosition() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        // Rows are 10 high, so all 5 fit in the 100-pixel list and each gets a
                        // bound view holder after layout.
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

                override fun getItemCount() = 5
            }
        }
        val taps = mutableListOf<Int>()
        val longPresses = mutableListOf<Int>()
        val support = RvItemClickSupport.addTo(list)
            .setOnItemClickListener { recyclerView, position, _ ->
                assertSame(list, recyclerView)
                taps += position
            }
        // This second addTo returns the existing support, so the long-press listener joins the
        // click listener instead of replacing it.
        RvItemClickSupport.addTo(list).setOnItemLongClickListener { _, position, _ ->
            longPresses += position
            // Returning true marks the long press as consumed, which is why performLongClick is
            // asserted true below.
            true
        }
        assertSame(support, RvItemClickSupport.addTo(list))

        // Without measure and layout, no view holders exist and findViewHolderForAdapterPosition
        // would return null.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 100, 100)

        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(list.findViewHolderForAdapterPosition(2)!!.itemView.performLongClick())
        // Positions are recorded in tap order, 3 then 0, not sorted.
        assertEquals(listOf(3, 0), taps)
        assertEquals(listOf(2), longPresses)
    }
}
