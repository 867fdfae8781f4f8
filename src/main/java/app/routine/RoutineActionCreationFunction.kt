/*
 * Serves two unrelated callbacks over one untyped target. Each method casts target to the type it
 * needs, so an instance only works for the callback it was built for. The other call would fail
 * with ClassCastException.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.wdullaer.materialdatetimepicker.GravitySnapHelper
import com.wdullaer.materialdatetimepicker.date.DayPickerView

internal class RoutineActionCreationFunction(
    private val target: Any
) : Function<Boolean, LiveData<Resource<Boolean>>>, GravitySnapHelper.SnapListener {

    override fun apply(actionCreationSuccess: Boolean): LiveData<Resource<Boolean>> {
        val actionCreationLiveData = target as MutableLiveData<Resource<Boolean>>
        // setValue is used, so apply() must run on the main thread; the same LiveData is returned
        // whichever value it receives.
        actionCreationLiveData.value = if	(!actionCreationSuccess) {
            Resource.Companion.a("Error creating actions for new routine", false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE)
        } else	{
            Resource.Companion.b(true)
        }
        return actionCreationLiveData
    }

    override fun onSnap(position: Int) {
        // The position is forwarded only when a page listener is set.
        val pageListener = (target as DayPickerView).pageListener
        pageListener?.onPageChanged(position)
    }
}
