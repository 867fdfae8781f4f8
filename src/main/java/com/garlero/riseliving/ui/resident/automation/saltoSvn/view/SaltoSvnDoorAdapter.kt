/*
 * Adapts a list of SaltoSvnDoor items to the shared door-swipe adapter and forwards a completed
 * swipe to the optional listener. Every door is reported as enabled, and none can be unlocked
 * offline. The swipe demo depends on a DataManager flag that swipeDemoShown clears, so the demo
 * appears only until it has been shown once.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.content.Context
import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.DoorSlideListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.util.data.DataManager

class SaltoSvnDoorAdapter(
    context: Context,
    private val dataManager: DataManager,
    private val saltoDoorsList: ArrayList<SaltoSvnDoor>,
    private val doorSlideListener: DoorSlideListener? = null
) :
    BaseDoorAdapter<SaltoSvnDoor>(context, saltoDoorsList) {

    override fun doorOpen(i: Int) {
        // An out-of-range index does nothing, and so does a swipe when no listener was given.
        if (i >= 0 && i < saltoDoorsList.size) {
            doorSlideListener?.onDoorSlide(saltoDoorsList[i])
        }
    }

    override fun getDoorName(i: Int): String? {
        return saltoDoorsList[i].name
    }

    override fun enableDoor(i: Int): Boolean? {
        return true
    }

    override fun canSwipeUnlockInOfflineMode(): Boolean {
        return false
    }

    override fun canDisplaySwipeEffectDemo(): Boolean {
        return dataManager.isShowSaltoSvnSwipeDoorDemo
    }

    override fun swipeDemoShown() {
        dataManager.saltoSvnSwipeDoorDemoShow = false
    }
}
