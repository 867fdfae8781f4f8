package com.garlero.riseliving.utils.flexbox

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The chip lists of the package scan (carriers, pick-up locations) and the smart-home devices:
// items fill a row and wrap to the next one, each row placed as justifyContent says.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlexboxLayoutManagerTest {

    private class ChipsAdapter(private val widths: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.layoutParams = RecyclerView.LayoutParams(widths[position], CHIP_HEIGHT)
        }

        override fun getItemCount() = widths.size
    }

    private fun layOut(widths: List<Int>, setUp: FlexboxLayoutManager.() -> Unit = {}): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply {
            layoutManager = FlexboxLayoutManager(context).apply(setUp)
            adapter = ChipsAdapter(widths)
        }
        list.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 100, 200)
        return list
    }

    private fun RecyclerView.positions() = (0 until childCount).map { getChildAt(it).left to getChildAt(it).top }

    @Test
    fun itemsWrapToANewRowWhenTheyNoLongerFit() {
        val list = layOut(listOf(40, 40, 40, 30))

        // 40 + 40 fit in 100, the third goes to the second row with the fourth beside it.
        assertEquals(listOf(0 to 0, 40 to 0, 0 to CHIP_HEIGHT, 40 to CHIP_HEIGHT), list.positions())
    }

    @Test
    fun centeredRowsShareTheirFreeSpaceOnBothSides() {
        val list = layOut(listOf(40, 40, 60)) { justifyContent = 2 }

        // Row one has 20 free (10 each side), row two 40 free (20 each side).
        assertEquals(listOf(10 to 0, 50 to 0, 20 to CHIP_HEIGHT), list.positions())
    }

    @Test
    fun withoutWrappingEveryItemStaysInOneRow() {
        val list = layOut(listOf(40, 40, 40)) { flexWrap = 0 }

        assertEquals(listOf(0 to 0, 40 to 0, 80 to 0), list.positions())
    }

    private companion object {
        const val CHIP_HEIGHT = 20
    }
}
