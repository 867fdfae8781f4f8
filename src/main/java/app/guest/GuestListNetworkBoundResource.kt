/*
 * Supplies one unit's guest list through NetworkBoundResource, which decides when each hook below
 * runs. The DAO query by residency id is the local source. A network fetch is made when
 * forceRefresh is set or the local data is null, and a fetched list replaces the unit's stored
 * guests.
 */
package app.guest

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.service.response.GuestResponse

class GuestListNetworkBoundResource(
    private val repository: GuestRepositoryImpl,
    private val forceRefresh: Boolean,
    private val residencyId: Long,
    dispatcherProvider: DispatcherProvider
): NetworkBoundResource<List<GuestWithVirtualKeys>, List<GuestResponse>>(dispatcherProvider) {

    override fun saveCallResult(item: List<GuestResponse>) {
        // This unit's guests are cleared before the fresh list is saved; their virtual keys go with
        // them (cascade). Other units' guests stay.
        repository.guestDao.deleteGuestsByUnit(residencyId)
        // The fresh list is stored only after the old rows are gone, so guests removed on the
        // server do not remain locally.
        repository.saveGuests(item)
    }

    override fun createCall(): LiveData<ApiResponse<List<GuestResponse>>> {
        return repository.unitService.observeGuests(residencyId)
    }

    override fun shouldFetch(data: List<GuestWithVirtualKeys>?): Boolean {
        // An empty list is not null, so a unit with no stored guests is fetched again only if
        // forceRefresh is true.
        return forceRefresh || data == null
    }

    override fun loadFromDb(): LiveData<List<GuestWithVirtualKeys>> {
        return repository.guestDao.observeGuestsByUnit(residencyId)
    }

}
