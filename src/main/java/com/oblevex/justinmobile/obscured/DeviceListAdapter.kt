/*
 * Keeps scanned devices for an Android list adapter, one entry per address, with lookups by
 * position and by lowest path loss.
 */
package com.oblevex.justinmobile.obscured

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.oblevex.justinmobile.sdk.common.OpenForTesting

@OpenForTesting
internal open class DeviceListAdapter : BaseAdapter() {

    private val devices = ArrayList<ScannedDevice>()

    open fun addOrUpdateDevice(device: ScannedDevice) {
        // A known address is replaced in place and keeps its position; a new one is appended.
        val index = devices.indexOfLast { it.address == device.address }
        if (index >= 0) {
            devices[index] = device
        } else {
            devices.add(device)
        }
    }

    override fun getCount(): Int = devices.size

    override fun getItem(position: Int): Any = devices[position]

    /**
     * The id is the path loss, so devices with equal path loss share an id.
     */
    override fun getItemId(position: Int): Long = devices[position].pathLoss.toLong()

    override fun getView(position: Int, view: View, viewGroup: ViewGroup): View? = null

    fun getDevice(position: Int): ScannedDevice = devices[position]

    /**
     * Returns the device with the smallest pathLoss, or null when the list is empty.
     */
    fun getWeakestDevice(): ScannedDevice? = devices.minByOrNull { it.pathLoss }

    fun clearDevices() {
        devices.clear()
    }
}
