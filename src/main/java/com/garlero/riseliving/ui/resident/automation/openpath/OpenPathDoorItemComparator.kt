/*
 * Sorts OpenPath items with in-range ones first by comparing isInRange with the arguments swapped,
 * giving descending order.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import com.norvevik.mobileaccesscore.OpenpathItem

class OpenPathDoorItemComparator : Comparator<OpenpathItem> {

    override fun compare(o1: OpenpathItem, o2: OpenpathItem): Int = compareValues(o2.isInRange, o1.isInRange)
}
