/*
 * Feeds the recent routines for one routine id through NetworkBoundResource. The local DAO is
 * observed as the cached source, the service is queried on every load, and each network result
 * replaces the whole cached table.
 */
package app.routine

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.service.response.RecentRoutineResponse

class RecentRoutinesResource(
    private val repository: RoutineRepositoryImpl,
    private val routineId: Long,
    dispatcherProvider: DispatcherProvider
) : NetworkBoundResource<List<RecentRoutine>, List<RecentRoutineResponse>>(dispatcherProvider) {

    /**
     * Returns true regardless of cached data, so every load makes a network call.
     */
    override fun shouldFetch(data: List<RecentRoutine>?): Boolean {
        return true
    }

    override fun createCall(): LiveData<ApiResponse<List<RecentRoutineResponse>>> {
        return repository.unitService.observeRecentRoutines(
            routineId,
            30
        )
    }

    override fun saveCallResult(item: List<RecentRoutineResponse>) {
        saveRecentRoutines(item)
    }

    override fun loadFromDb(): LiveData<List<RecentRoutine>> {
        return repository.recentRoutineDao.getAll()
    }

    private fun saveRecentRoutines(item: List<RecentRoutineResponse>) {
        // All rows are cleared before the upsert, so records missing from the response disappear,
        // and an empty response leaves the table empty.
        repository.recentRoutineDao.deleteAll()
        val recentRoutines = item.map { recentRoutineResponse: RecentRoutineResponse ->
            RecentRoutine(
                recentRoutineResponse
            )
        }
        repository.recentRoutineDao.upsert(recentRoutines)
    }
}
