package com.garlero.riseliving.ui.staff.reservations.filters

import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The adapter inflates status_filter_list_item through its generated binding (DataBindingUtil and the
 * mapper), and binding a row writes the model's name into the title through the binding's expression.
 */
@RunWith(RobolectricTestRunner::class)
class StatusFilterAdapterTest {

    @Test
    fun boundRowShowsStatusNameAndSelection() {
        val context = RuntimeEnvironment.getApplication()
        val clicks = ArrayList<ArrayList<String>>()
        val models = arrayListOf(
            ReservationStatusModel(arrayListOf("1", "2"), "Approved", true),
            ReservationStatusModel(arrayListOf("3"), "Pending", false)
        )
        val adapter = StatusFilterAdapter(models, object : OnStatusFilterListItemClickListener {
            override fun onItemClick(position: Int, id: ArrayList<String>) {
                clicks.add(id)
            }
        })
        val parent = FrameLayout(context)

        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Approved", holder.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(holder.itemView.findViewById<CheckBox>(R.id.cbSelect).isChecked)

        // A recycled row shows the next model.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Pending", holder.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(false, holder.itemView.findViewById<CheckBox>(R.id.cbSelect).isChecked)
    }
}
