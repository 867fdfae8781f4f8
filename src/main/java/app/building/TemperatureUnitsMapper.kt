/*
 * Keeps an untyped target and a variant, and each interface method casts target to its own
 * expected type. The target can be a LiveData for temperature units, a RealmObject to upsert, a
 * fragment for a date pick or a room pick, a chat activity for admin clicks, or a
 * TaskCompletionSource fed by a finished task. variant only matters for list clicks. Calling a
 * method whose cast does not match the target throws ClassCastException.
 */
package app.building

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.building.Building
import com.garlero.riseliving.databinding.DialogRemoveGroupOptionsBinding
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.RemoveFromAdminListener
import com.garlero.riseliving.ui.common.messages.groupInfo.view.RemoveFromGroupListener
import com.garlero.riseliving.ui.resident.home.view.DismissDialogListener
import com.garlero.riseliving.ui.staff.activitiesList.SearchCriteriaActivitiesFragment
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.realm.Realm
import io.realm.RealmObject
import java.util.concurrent.CancellationException

class TemperatureUnitsMapper(
    private val target: Any,
    private val variant: Int,
) : Function<Resource<Building>, LiveData<Resource<String>>>,
    RvItemClickSupport.OnItemClickListener, DatePickerDialog.OnDateSetListener,
    Realm.Transaction,
    Continuation<Any?, Unit?> {

    /**
     * Success with data writes the temperature units, and an error forwards its message and code
     * with UNKNOWN_ERROR_CODE as the fallback. Other states leave the value as it was, and the
     * same LiveData is returned every time.
     */
    override fun apply(buildingResource: Resource<Building>): LiveData<Resource<String>> {
        val temperatureUnitsLiveData = target as MutableLiveData<Resource<String>>
        val building = buildingResource.data
        if (buildingResource.status === Status.SUCCESS && building != null) {
            temperatureUnitsLiveData.value = Resource.success(building.getTemperatureUnits())
        } else if (buildingResource.status === Status.ERROR) {
            temperatureUnitsLiveData.value =
                Resource.error(buildingResource.message, null, buildingResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return temperatureUnitsLiveData
    }

    override fun execute(realm: Realm) {
        val realmObject = target as RealmObject
        // Only an object that is still valid is copied; an invalid one is skipped without error.
        // copyToRealmOrUpdate requires the class to have a primary key.
        if (realmObject.isValid) {
            realm.copyToRealmOrUpdate(realmObject)
        }
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, month: Int, day: Int) {
        val fragment = target as SearchCriteriaActivitiesFragment
        // The picker's month is zero-based, so month + 1 is passed to getDate. The result is then
        // converted with the property's timezone from dataManager.
        fragment.startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
            fragment.getDate(day, month + 1, year),
            fragment.dataManager.propertyTimezone)
        // The label shows startDate in the MMM d, yyyy pattern, and nothing is set if the binding
        // is already null.
        fragment.binding?.tvStartDate?.setText(TimeUtil.getDateByFormat("MMM d, yyyy", fragment.startDate, fragment.context))
    }

    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
        // variant 2 means the admin list of a ChatDetailActivity; any other value means the room
        // list of a PackageLocationByFragment.
        when (variant) {
            2 -> {
                // Only an admin viewer can act, and the position is checked against adminsList
                // before any element is read.
                val activity = target as ChatDetailActivity
                // Click on Admin In Group
                if (activity.isCurrentUserAdmin && position >= 0 && position < activity.adminsList.size) {
                    // Avoid remove current user from admin
                    if (!activity.adminsList.get(position).getId()
                            .equals(activity.dataManager.getUserId())
                    ) {
                        // for admin -> remove from admin or remove from group
                        val builder = AlertDialog.Builder(activity)
                        val dialogRemoveBinding: DialogRemoveGroupOptionsBinding =
                            DialogRemoveGroupOptionsBinding.inflate(LayoutInflater.from(activity))
                        builder.setView(dialogRemoveBinding.getRoot())
                        // The same dialog instance is passed to all three button listeners.
                        val alertDialogRemove = builder.create()

                        // Remove from admin
                        dialogRemoveBinding.removeFromAdmin.setOnClickListener(
                            RemoveFromAdminListener(alertDialogRemove,
                                activity, activity.adminsList.get(position)))

                        // Remove from group
                        dialogRemoveBinding.removeFromGroup.setOnClickListener(
                            RemoveFromGroupListener(alertDialogRemove,
                                activity, activity.adminsList.get(position)))

                        // Cancel button
                        dialogRemoveBinding.btnCancel.setOnClickListener(
                            DismissDialogListener(alertDialogRemove, 1))

                        alertDialogRemove.window?.let {
                            // transparent window background
                            it.setBackgroundDrawable(ColorDrawable(0))
                        }

                        // Showing a dialog for an activity that is finishing can fail with a
                        // window token error, so the dialog is shown only while the activity is
                        // still alive.
                        if (!activity.isFinishing) {
                            alertDialogRemove.show()
                        }
                    }
                }
            }
            else -> {
                val fragment = target as PackageLocationByFragment
                // Every room is cleared first, so at most one room can be selected afterwards.
                for (i in fragment.packageRoomList.indices) {
                    fragment.packageRoomList.get(i).setSelectedRoom(false)
                }
                if (position >= 0 && position < fragment.packageRoomList.size) {
                    // Because every room was just cleared, isSelectedRoom is false here, so the
                    // toggle always selects the clicked room.
                    val isSelectedRoom = fragment.packageRoomList.get(position).isSelectedRoom()
                    fragment.packageRoomList.get(position).setSelectedRoom(!isSelectedRoom)
                    // The listener is told before the fragment dismisses itself. An out-of-range
                    // position clears every room without notifying anyone or dismissing.
                    fragment.mListener?.onPackageSelect()
                    fragment.dismiss()
                }
            }
        }
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Unit? {
        // Copies the task's outcome into target: its result on success, its exception on failure,
        // or a CancellationException when it was cancelled without one. The try variants leave an
        // already-completed source unchanged instead of throwing.
        val taskCompletionSource = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            taskCompletionSource.trySetResult(task.result)
        } else if (task.exception != null) {
            taskCompletionSource.trySetException(task.exception!!)
        } else if (task.isCanceled) {
            taskCompletionSource.trySetException(CancellationException("Task was cancelled"))
        }
        return null
    }
}
