/*
 * Routes a value to one of three targets chosen by classId. The cast of the target and of the
 * value must match that id.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixThermostatManageFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity

class NewsFeedLiveDataObserver4(private val target: Any, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (classId) {
            // The post's id and the item itself are passed so that the list entry can be updated
            // in place.
            0 -> {
                (target as NewsFeedListFragment).updateNewsFeedList((value as NewsFeedItem).id, false, value)
            }
            // The value is the Boolean outcome of a thermostat temperature update.
            1 -> {
                (target as SollarixThermostatManageFragment).displayThermostatActionUpdateMessage(value as Boolean, R.string.sollarix_thermostat_temperature_updated_successfully)
            }
            else -> {
                val activity = target as MkaListActivity
                // The sheet is shown only when it is not already added, which avoids a second show
                // of the same fragment.
                if (!activity.mkaKeyActionBottomSheet.isAdded)
                    activity.mkaKeyActionBottomSheet.show(activity.supportFragmentManager,"AlertBottomSheetFragment")
            }
        }
    }
}
