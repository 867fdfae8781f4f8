/*
 * Orders work order problems by name through compareValues, which sorts a null name before any
 * non-null one.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import com.garlero.riseliving.models.common.workorders.WorkOrderProblem
import kotlin.comparisons.compareValues

class ProblemNameComparator : Comparator<WorkOrderProblem> {
    override fun compare(a: WorkOrderProblem, b: WorkOrderProblem): Int {
        return compareValues(a.name, b.name)
    }
}
