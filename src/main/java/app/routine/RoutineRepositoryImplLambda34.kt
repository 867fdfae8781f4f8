/*
 * Deletes one routine by id through the repository's routine DAO when run.
 */
package app.routine

class RoutineRepositoryImplLambda34(
        private val repository: RoutineRepositoryImpl,
        private val routineId: Long
) : Runnable {
    override fun run() {
        repository.routineDao.deleteById(routineId)
    }

}
