/*
 * Plugs one unit's residents into the NetworkBoundResource flow: the residency DAO query supplies
 * the stored list, the service call supplies fresh data, and handleResidents passes the fetched
 * list to the repository to save.
 */
package account

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import repository.NetworkBoundResource
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.service.response.ResidentsResponse

class ResidentsFetchTask(
    private val accountRepository: AccountRepositoryImpl,
    private val unitId: Long,
    executorProvider: DispatcherProvider
) : NetworkBoundResource<List<ResidentsResponse>, List<Residency>>(executorProvider) {

    override fun shouldFetch(data: List<Residency>?): Boolean {
        // Returns true for any stored data, including null or an empty list.
        return true
    }

    override fun createRemoteSource(): LiveData<ApiResponse<List<ResidentsResponse>>> {
        return accountRepository.accountService.getResidents(unitId)
    }

    override fun createLocalSource(): LiveData<List<Residency>> {
        // Both sources are keyed by the same unitId.
        return accountRepository.residencyDao.getResidencies(unitId)
    }

    override fun handleResidents(item: List<ResidentsResponse>) {
        accountRepository.saveResidents(item)
    }
}
