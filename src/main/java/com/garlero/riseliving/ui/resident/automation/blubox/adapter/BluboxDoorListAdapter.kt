package com.garlero.riseliving.ui.resident.automation.blubox.adapter

import android.content.Context

import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.blubox.interfaces.BluBoxDoorSlideListener
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * Door list adapter for Blubox devices. It reports every door as enabled and able to swipe-unlock
 * offline. It passes doorOpen for a position to the optional listener with that door's device
 * information, and it shows the swipe demo while a DataManager flag stays set.
 */
class BluboxDoorListAdapter(context: Context,
                            private val dataManager: DataManager,
                            private val bluBoxDoorsList: ArrayList<BluBoxDeviceInformation>,
                            private val doorSlideListener: BluBoxDoorSlideListener? = null)
    : BaseDoorAdapter<BluBoxDeviceInformation>(context, bluBoxDoorsList) {

    override fun canSwipeUnlockInOfflineMode(): Boolean = true

    override fun enableDoor(position: Int): Boolean = true

    override fun doorOpen(position: Int) {
        // A position outside the list is ignored instead of throwing. A null listener also makes
        // this a no-op.
        if (position in 0 until bluBoxDoorsList.size){
            val infoObj = bluBoxDoorsList[position]
            doorSlideListener?.onDoorSlide(infoObj)
        }
    }

    override fun canDisplaySwipeEffectDemo(): Boolean = dataManager.showBluboxDoorDemo

    /**
     * After the flag is cleared, canDisplaySwipeEffectDemo returns false.
     */
    override fun swipeDemoShown() {
        dataManager.showBluboxDoorDemo = false
    }

    /**
     * This has no bounds check, so an out-of-range position throws IndexOutOfBoundsException.
     */
    override fun getDoorName(position: Int): String? = bluBoxDoorsList[position].name
}
