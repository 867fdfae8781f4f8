/*
 * Orders Routine objects by their positions in indexById, keyed by the id's string form, and lets
 * the delegate decide how the looked-up, possibly null, indices compare.
 */
package app.routine

import com.sollarix.core.model.routine.Routine
import java.util.Comparator

class RoutineIndexComparator<T>(
    private val delegate: Comparator<Int?>,
    private val indexById: Map<String, Int?>
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return delegate.compare(
            indexById[(a as Routine).id.toString()],
            indexById[(b as Routine).id.toString()]
        )
    }
}
