/*
 * Refreshes a RenewalListFragment on a content change: it turns the refresh spinner on, then calls
 * the fragment's onRefresh.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import com.garlero.riseliving.ui.resident.leaseRenewal.listener.ContentUpdateListener

class RenewalListFragmentContentUpdateListener(
    private val fragment: RenewalListFragment
) : ContentUpdateListener {

    override fun onContentUpdate() {
        fragment.binding?.refreshLayout?.isRefreshing = true
        fragment.onRefresh()
    }
}
