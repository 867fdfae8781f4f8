/*
 * Removes one guest row by id from the local DAO; GuestCreateSwitchMapper submits it to the disk
 * executor.
 */
package app.guest

class DeleteGuestFromDaoRunnable(
    private val repository: GuestRepositoryImpl,
    private val guestId: Long
): Runnable {

    override fun run() {
        repository.guestDao.deleteGuestById(guestId)
    }

}
