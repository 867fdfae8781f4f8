/*
 * Orders routines by a stored assortment and posts the result to the repository's ordered-routines
 * live data.
 */
package app.routine

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.Routine

class RoutineRepositoryImplLambda39(
        private val repository: RoutineRepositoryImpl,
        private val assortmentId: Long,
        private val routines: MutableList<Routine>
) : Runnable {
    override fun run() {
        val assortment = repository.assortmentDao.getAssortment(assortmentId)
        val orderedRoutines = if ((assortment) != null) {
            // Maps each id to its position. For example, sortedIds [7, 3] gives {7→0, 3→1}, and a
            // repeated id keeps its last index.
            val sortedIndexById = (assortment.sortedIds).mapIndexed({index, id ->  id to index }).toMap()
            val comparator = nullsLast(naturalOrder<Int>())
            val routineComparator = RoutineRepositoryImplRoutineIndexComparator(comparator, sortedIndexById)
            routines.sortedWith(routineComparator)
        } else {
            // Without an assortment, the routines are posted in their given order.
            routines
        }
        repository.orderedRoutinesLiveData.postValue(Resource.success(orderedRoutines))
    }

}
