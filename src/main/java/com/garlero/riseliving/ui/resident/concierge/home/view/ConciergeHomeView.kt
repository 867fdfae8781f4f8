package com.garlero.riseliving.ui.resident.concierge.home.view

import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse

/**
 * interface used to feed the view with server data for
 * the concierge home page
 */
interface ConciergeHomeView {

    /**
     * The response may be null; then only tiles are added and loading ends.
     */
    fun onConciergeResponse(conciergeHomePageResponse: ConciergeHomePageResponse?)

    fun onLoadError()

    fun removeLoadMoreLoader()
}
