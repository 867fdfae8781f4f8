/*
 * Updates a guest by deleting it on the server and creating it again. It builds a PendingGuest
 * from the new name, email and phone and converts each stored key back into a PendingVirtualKey.
 * It then calls deleteGuest and hands the response to GuestCreateSwitchMapper, which leads on to
 * GuestListSwitchMapper and UpdatedGuestIdMapper. Every result, including errors, ends up in the
 * shared data LiveData.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.util.TimeUtils
import org.joda.time.DateTime
import java.util.Date

class GuestUpdateMapper(
    private val data: MutableLiveData<Resource<Long>>,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val phone: String?,
    private val repository: GuestRepositoryImpl
) : Function<GuestWithVirtualKeys?, LiveData<Resource<Long>>> {

    override fun apply(input: GuestWithVirtualKeys?): LiveData<Resource<Long>> {
        // Stays data unless the delete call is actually issued.
        var returnedLiveData:LiveData<Resource<Long>> = data

        input?.let { guestWithVirtualKeys ->
            val residencyId = guestWithVirtualKeys.guest.hostResidencyId
            val newGuest = PendingGuest(firstName, lastName, email)
            // A null phone leaves PendingGuest's own phone value as is.
            phone?.let { newGuest.phone = it }

            val newVirtualKeys = guestWithVirtualKeys.virtualKeys.map { virtualKeyWithAccessOptions ->
                val virtualKey = virtualKeyWithAccessOptions.virtualKey
                // The stored start date is a server date string; it is parsed only to check
                // whether the key has already started.
                val startDate = TimeUtils.formatServerDateStringToDate(virtualKey.startDate)

                if (startDate == null) {
                    data.value = Resource.error("Error parsing existing start date.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    // map is inline, so this return exits apply itself. One unparsable date aborts
                    // the whole update before any server call, with the error already in data.
                    return returnedLiveData
                }

                // A key that has already started is recreated starting today. For example, a
                // stored start of last week becomes today's date, while a start date in the future
                // is kept as stored.
                val inThePast = DateTime(startDate).isBeforeNow
                val finalStartString =
                    if (inThePast) TimeUtils.formatDateToServerDateString(Date())
                    else virtualKey.startDate

                // A key is full-day only when both its start and end times are "00:00:00"; its
                // times are passed on unchanged either way.
                val isFullDay = virtualKey.startTime == "00:00:00" && virtualKey.endTime == "00:00:00"
                val startTime = virtualKey.startTime
                val endTime = virtualKey.endTime
                val daysOfWeek = virtualKey.daysOfWeek
                // Each stored access option is copied field by field into a BuildingAccessOption.
                val accessOptions = virtualKeyWithAccessOptions.accessOptions.map { accessOption ->
                    BuildingAccessOption(accessOption.accessOptionId, accessOption.name,
                        accessOption.description, accessOption.buildingId)
                }

                return@map PendingVirtualKey(
                    finalStartString,
                    virtualKey.endDate,
                    isFullDay,
                    startTime,
                    endTime,
                    daysOfWeek,
                    accessOptions = accessOptions
                )
            }

            // GuestCreateSwitchMapper uses the old id to remove the local row once the server
            // delete succeeds.
            val guestId = guestWithVirtualKeys.guest.id

            // The delete comes first, and recreation starts only from the delete's response.
            returnedLiveData = Transformations.switchMap(
                repository.accessManagementService.deleteGuest(guestId),
                GuestCreateSwitchMapper(
                    repository,
                    residencyId,
                    newGuest,
                    data,
                    guestId,
                    newVirtualKeys
                )
            )
        } ?: run {
            // A null guest ends the update with this error, and no server call is made.
            data.value = Resource.error("Guest does not exist for given id.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return returnedLiveData
    }

}
