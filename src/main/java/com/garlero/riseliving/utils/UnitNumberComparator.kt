/*
 * Sorts unit models in ascending order of unitNumber, using that field's natural order.
 */
package com.garlero.riseliving.utils

import com.garlero.riseliving.models.staff.UnitModel

class UnitNumberComparator : Comparator<UnitModel> {
    override fun compare(o1: UnitModel, o2: UnitModel) = compareValues(o1.unitNumber,o2.unitNumber)

}
