/*
 * A Robolectric test shows ActivitiesCategoryDialog on a bare FragmentActivity, with a listener
 * that records every position it gets. The dialog's AlertDialog list must have as many rows as
 * Constants.SERVICE_TYPES, with the incident label at index 1. A click on row 1 must reach the
 * listener as 1 and map to service type "2". After the click, the dialog must no longer be added.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.app.AlertDialog
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The activity log's "+": the type picker offers one row per service type, and the row tapped
 * reaches the list (which opens the entry form with that type) before the picker closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivitiesCategoryDialogTest {

    @Test
    fun theTappedTypeReachesTheListAndThePickerCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = ArrayList<Int>()
        val dialog = ActivitiesCategoryDialog(object : OnItemClickListener {
            override fun onClick(position: Int) {
                picked.add(position)
            }
        }, "598043eaba0297a60a765647")

        dialog.show(activity.supportFragmentManager, "activities_category_dialog")
        // Running pending transactions makes the dialog fragment create its dialog now, so
        // dialog.dialog can be cast below.
        activity.supportFragmentManager.executePendingTransactions()
        val list = (dialog.dialog as AlertDialog).listView
        assertEquals(Constants.SERVICE_TYPES.size, list.adapter.count)
        assertEquals(activity.getString(R.string.activity_incident), list.adapter.getItem(1))

        // performItemClick is given a row view, so the adapter builds one for position 1.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1L)
        // Idling the main looper runs posted work, so the dismissal has finished before isAdded is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1), picked)
        assertEquals("2", Constants.SERVICE_TYPES[picked[0]])
        assertFalse(dialog.isAdded)
    }
}
