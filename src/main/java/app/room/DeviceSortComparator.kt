/*
 * Orders devices by the index each device's id string has in the order map; ids absent from the
 * map give null, which the supplied comparator must rank.
 */
package app.room

import com.sollarix.core.model.device.DeviceWithFeatures

class DeviceSortComparator(private val comparator: Comparator<Int?>, private val order: Map<String, Int>): Comparator<DeviceWithFeatures> {
    override fun compare(o1: DeviceWithFeatures, o2: DeviceWithFeatures): Int {
        val o1i = order[o1.device.id.toString()]
        val o2i = order[o2.device.id.toString()]
        return comparator.compare(o1i, o2i)
    }
}
