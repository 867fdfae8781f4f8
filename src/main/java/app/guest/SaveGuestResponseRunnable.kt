/*
 * Wraps one GuestResponse in a single-item list and stores it with saveGuests;
 * GuestCreationIdMapper runs it on the disk executor.
 */
package app.guest

import com.sollarix.core.service.response.GuestResponse

class SaveGuestResponseRunnable(
    private val repository: GuestRepositoryImpl,
    private val response: GuestResponse
): Runnable {

    override fun run() {
        repository.saveGuests(listOf(response))
    }

}
