/*
 * Defines the MVP contract for staff lists. The presenter passes search flags, a category id, a
 * page number and search data to the model's paged load. The view receives the resulting items
 * with a count, progress changes, messages, errors and single-item removal by id.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.ui.base.mvp.MvpModel
import com.garlero.riseliving.ui.base.mvp.MvpPresenter
import com.garlero.riseliving.ui.base.mvp.MvpView

import io.reactivex.disposables.CompositeDisposable

interface BaseStaffListContract {
    interface Model : MvpModel {
        fun getList(
            isRequestWithSearch: Boolean,
            serviceCategoryId: String,
            numberOfPages: Int,
            searchData: SearchData,
            compositeDisposable: CompositeDisposable,
            listener: BaseStaffListModel.OnLoadListListener
        )
    }

    interface View : MvpView {

        fun showList(list: List<*>?, count: Int?)

        fun handleError()

        /**
         * Callers that omit the argument get isCancelable true.
         */
        fun showProgress(isCancelable: Boolean = true)

        fun hideProgress()

        fun showMessage(message: String)

        fun removeItem(id: String?)
    }

    interface Presenter : MvpPresenter<View> {
        fun getList(
            isRequestWithSearch: Boolean,
            serviceCategoryId: String,
            numberOfPages: Int,
            searchData: SearchData,
            compositeDisposable: CompositeDisposable
        )
    }
}
