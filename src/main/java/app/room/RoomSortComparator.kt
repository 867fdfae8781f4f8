/*
 * Orders rooms by the index each room's id string has in the order map; unlisted ids give null,
 * which the supplied comparator must place.
 */
package app.room

import com.sollarix.core.model.room.RoomWithDevices

class RoomSortComparator(private val comparator: Comparator<Int?>, private val order: Map<String, Int>): Comparator<RoomWithDevices> {
    override fun compare(o1: RoomWithDevices, o2: RoomWithDevices): Int {
        val o1i = order[o1.room.id.toString()]
        val o2i = order[o2.room.id.toString()]
        return comparator.compare(o1i, o2i)
    }
}
