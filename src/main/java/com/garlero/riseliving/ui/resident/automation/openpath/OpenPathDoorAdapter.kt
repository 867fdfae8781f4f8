/*
 * Lists OpenPath door items in the shared door list UI. Each row shows the item's name, is enabled
 * only when the item reports being in range and the location/Bluetooth permission check passes,
 * and an unlock passes the item's type and id to OpenPathHelper. Whether the swipe demo shows is
 * read from App.dataManager, and the flag is cleared there once shown.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.content.Context

import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper

class OpenPathDoorAdapter(
    context: Context,
    val openpathItems: ArrayList<OpenpathItem>
) : BaseDoorAdapter<OpenpathItem>(context, openpathItems) {
    override fun getDoorName(position: Int): String? {
        val openpathItem = openpathItems[position]
        return openpathItem.name
    }

    /**
     * Both conditions must hold, so an in-range door still stays disabled while the permission
     * check fails.
     */
    override fun enableDoor(position: Int): Boolean? {
        return  openpathItems[position].isInRange && IntegrationHelper.getInstance(context)
            .hasLocationBluetoothPermission()
    }

    override fun doorOpen(position: Int) {
        val openpathItem = openpathItems[position]
        val uid = openpathItem.id
        OpenPathHelper.getInstance(context).openDoorLock(openpathItem.type, uid)
    }

    override fun canDisplaySwipeEffectDemo(): Boolean {
        // A null dataManager counts as false, so the demo is not shown.
        return App.dataManager?.isShowOpenPathSwipeEffectDemo == true
    }

    override fun swipeDemoShown() {
        App.dataManager?.showOpenPathSwipeEffectDemo(false)
    }

    override fun canSwipeUnlockInOfflineMode(): Boolean {
        return true
    }
}
