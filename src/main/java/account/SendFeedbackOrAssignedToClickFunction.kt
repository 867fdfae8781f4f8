/*
 * Acts as a response function when first is a LiveData, or as a RecyclerView item-click listener
 * when first is an AssignedToFragment. The function sets success(true) for empty or success
 * replies and an error with false for error replies, while the listener toggles the clicked search
 * result's selection and refreshes the adapter.
 */
package account

import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.api.response.ApiEmpty
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import api.ApiSuccess
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import timber.log.Timber

class SendFeedbackOrAssignedToClickFunction(
    private val first: Any
) :
   RvItemClickSupport.OnItemClickListener,
    Function<ApiResponse<*>?, Any?>
     {

    override fun apply(response: ApiResponse<*>?): Any? {

        val mutableLiveData = first as MutableLiveData<Any?>

        // Other reply types, null included, leave the value as it was.
        when (response) {
            is ApiEmpty, is ApiSuccess<*> -> {
                mutableLiveData.value = Resource.success(true)
            }

            is ApiErrorResponse -> {
                mutableLiveData.value =
                    Resource.error(response.errorMessage, false, response.errorCode)
            }
        }

        return mutableLiveData

    }

    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        // position indexes searchResult directly, so a position outside the list throws.
        val assignedToFragment = first

        Timber.d("Inside on TYPE_MULTIPLY click handler")

        (assignedToFragment as AssignedToFragment).searchResult[position].isSelected =
            !assignedToFragment.searchResult[position].isSelected

        // notifyDataSetChanged redraws every row; with no adapter the toggle is kept in
        // searchResult but not shown.
        if (assignedToFragment.adapter != null) {
            assignedToFragment.adapter!!.notifyDataSetChanged()
        }
    }
}
