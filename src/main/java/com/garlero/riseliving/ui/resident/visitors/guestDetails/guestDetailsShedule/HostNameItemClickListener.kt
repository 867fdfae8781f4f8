/*
 * Maps the host name the user picked to the matching host resident record and stores it on the
 * activity.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.view.View
import android.widget.AdapterView

class HostNameItemClickListener(private val activity: GuestDetailsScheduleActivity): AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val hostName = parent.getItemAtPosition(position) as String
        // Relies on hostNameList and hostResidentList holding the same hosts in the same order,
        // and on the picked name being in hostNameList.
        val itemIndexNumber = activity.hostNameList.indexOf(hostName)
        activity.hostResidentItem = activity.hostResidentList[itemIndexNumber] // Host resident matching the selected name
    }
}
