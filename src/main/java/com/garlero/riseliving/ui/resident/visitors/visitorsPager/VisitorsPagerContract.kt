/*
 * Groups the MVP interfaces for the two pager pages: a view and presenter for the guest list, and
 * a view and presenter for the visitor history. Views take display commands such as shimmer, list,
 * empty-state and refresh-indicator toggles. Presenters receive the user's clicks by adapter
 * position, along with searches, scrolls, refreshes and page loads.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.base.mvp.BaseContract

interface VisitorsPagerContract {

    interface GuestListView : BaseContract.FragmentView {
        fun initAdapter(guestsItems: List<Guest>)

        fun refreshAdapter()

        fun setRefreshLayout(isRefreshing: Boolean)

        val adapterItemsSize: Int

        fun showNoResults()

        fun hideNoResults()

        fun showShimmer()

        fun hideShimmer()

        fun showList()

        fun hideList()

        fun showDeniedPermissionDialog(permissionFor: String)

        /**
         * Permission requests go out through the view with a request code, and the answer comes
         * back through the presenter's onRequestPermissionsResult.
         */
        fun requestPermission(permissions: Array<String>, code: Int)

        fun setReachableText(text: String)

        fun showReachableText()

        fun hideReachableText()
        /**
         * Redraws one item at the given adapter position instead of refreshing the whole list.
         */
        fun updateInsertedItemInPosition(pos: Int)
    }

    interface GuestListPresenter : BaseContract.MvpPresenter<GuestListView> {
        fun onClickAddGuest()

        /**
         * isNeedToResetList defaults to true, so one-argument callers always pass true.
         */
        fun onSearch(text: String, isNeedToResetList: Boolean = true)

        /**
         * Receives the visible, total and already-scrolled item counts reported by the list's
         * scroll listener.
         */
        fun onListScroll(visibleItemCount: Int, totalItemCount: Int, pastVisiblesItems: Int)

        fun onGuestClick(adapterPosition: Int)

        fun onResumeView()

        fun onClickPhone(phone: String)

        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        )

        fun onRefresh()
    }

    interface HistoryView : BaseContract.FragmentView {
        fun initAdapter(items: List<NotificationsResidentItem>)

        fun updateAdapter()

        fun clearPage()

        fun setRefreshLayout(isRefreshing: Boolean)

        val adapterItemsSize: Int

        fun showNoResults()

        fun hideNoResults()

        fun showShimmer()

        fun hideShimmer()
    }

    interface HistoryPresenter : BaseContract.MvpPresenter<HistoryView> {
        fun onRefresh()

        /**
         * Takes the page number to load next, while onRefresh starts again from the beginning
         * together with clearPage.
         */
        fun onLoadMore(page: Int)

        fun onVisitorClick(adapterPosition: Int)
    }
}
