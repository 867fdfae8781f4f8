/*
 * Looks up one guest with its virtual keys by id in the DAO and posts it to the given LiveData.
 * The posted value may be null, since that LiveData's type allows it. postValue lets run execute
 * on a background thread.
 */
package app.guest

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.guest.GuestWithVirtualKeys

class GuestLiveDataPoster(
    private val guestId: Long,
    private val guestLiveData: MutableLiveData<GuestWithVirtualKeys?>,
    private val repository: GuestRepositoryImpl
) : Runnable {

    override fun run() {
        val guest = repository.guestDao.findGuest(guestId)
        guestLiveData.postValue(guest)
    }

}
