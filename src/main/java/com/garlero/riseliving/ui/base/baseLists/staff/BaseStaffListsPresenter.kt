/*
 * Connects the staff list screen to BaseStaffListModel. getList passes the request to the model
 * along with an anonymous listener, and that listener forwards each result to whatever view is
 * attached when the callback runs. Notification items and activity items both go to the same
 * showList call with the total count. Errors become either a shown message or a generic error
 * handler.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.ui.base.mvp.PresenterBase
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm

import java.util.ArrayList

import timber.log.Timber

class BaseStaffListsPresenter(
    val serviceCategoryId: String,
    val dbHelper: DBHelper,
    val mRealm: Realm,
    val dataManager: DataManager
): PresenterBase<BaseStaffListContract.View>(), BaseStaffListContract.Presenter {

    /**
     * Shares the presenter's database helper, Realm and data manager with the model.
     */
    var model = BaseStaffListModel(dbHelper, mRealm, dataManager)

    override fun getList(isRequestWithSearch: Boolean, serviceCategoryId: String, numberOfPages: Int, searchData: SearchData, compositeDisposable: CompositeDisposable) {
        model.getList(isRequestWithSearch, serviceCategoryId, numberOfPages, searchData, compositeDisposable, object :
            BaseStaffListModel.OnLoadListListener {
            override fun onLoadNotificationsStaffItemListSuccess(notificationsStaffList: ArrayList<NotificationsStaffItem>?, responseTotalCount: Int?) {
                Timber.d("onLoadNotificationsStaffItemListSuccess")
                // view is read when the callback fires, so a view detached before then receives
                // nothing.
                view?.showList(notificationsStaffList, responseTotalCount)
            }

            override fun onLoadActivityListSuccess(activityList: ArrayList<ActivityItem>?, responseTotalCount: Int?) {
                Timber.d("onLoadActivityListSuccess")
                view?.showList(activityList, responseTotalCount)
            }

            override fun onLoadListError(error: String?) {
                // Non-null error text is shown as a message; a null error falls back to
                // handleError instead.
                error?.let { view?.showMessage(it) } ?:view?.handleError()
            }
            override fun handleError() {
                view?.handleError()
            }
        })
    }

    override fun viewIsReady() {
    }
}
