/*
 * Serves one of two roles depending on its arguments. As a scroll listener, first is a
 * GuestListFragment and second its layout manager, and reaching the bottom while scrolling down
 * reports list positions to the presenter. As a response function, first is a LiveData and second
 * the account repository, and an empty success logs the session out. Using a role whose arguments
 * do not match throws ClassCastException.
 */
package account

import androidx.arch.core.util.Function
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiEmpty
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized.GuestListFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class GuestListScrollOrTokenFunction(
    private val first: Any,
    private val second: Any
): NestedScrollView.OnScrollChangeListener, Function<ApiResponse<*>?, Any?> {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val guestListFragment = first

        // The last child holds the content; with no children getChildAt(-1) returns null and
        // nothing happens.
        if (v.getChildAt(v.childCount - 1) != null) {
            // Bottom means scrollY is at least content height minus viewport height, e.g. 1200 -
            // 800 = 400; scrollY > oldScrollY limits this to downward scrolls.
            if (scrollY >= v
                    .getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                scrollY > oldScrollY
            ) {

                (guestListFragment as GuestListFragment).presenter?.onListScroll(
                    (second as WrapContentLinearLayoutManager).childCount,
                    (second as WrapContentLinearLayoutManager).itemCount,
                    (second as WrapContentLinearLayoutManager).findFirstVisibleItemPosition()
                )
            }
        }
    }

    override fun apply(response: ApiResponse<*>?): Any? {
        val result = first as MutableLiveData<Any?>

        when(response) {
            is ApiEmpty -> {
                // Result is set before logout is called; any other response type leaves result as
                // it was.
                result.value = Resource.success(true)

                (second as AccountRepositoryImpl).sessionManager.logout()
            }

            is ApiErrorResponse -> {
                result.value = Resource.error(response.errorMessage, false, response.errorCode)
            }
        }

        return result
    }
}
