/*
 * Fetches one page of concierge home categories through the retrying API helper. It clears the
 * view's load-more loader on success or failure, then reports the outcome to the view.
 */
package com.garlero.riseliving.ui.resident.concierge.home.presenter

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeView
import retrofit2.Call
import timber.log.Timber

class ConciergeHomePresenterImpl(var conciergeHomeView: ConciergeHomeView) : ConciergeHomePresenter {


    /**
     * Requests page numberPage, with 10 categories per page and at most 10 vendors each, for the
     * stored property, using the saved token as a Bearer header.
     */
    override fun getConciergeHomePage(numberPage: Int) {
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.getConciergeHomeResponse("Bearer ${App.dataManager?.authToken}", categoryPage = numberPage , categoryPerPage = 10, vendorLimit = 10, propertyId = App.dataManager.propertyId), object : OnCallbackListener<ConciergeHomePageResponse> {
            // The loader is removed before the error is reported, whatever isRetryOption says.
            override fun onFailure(call: Call<ConciergeHomePageResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                conciergeHomeView.removeLoadMoreLoader()
                conciergeHomeView.onLoadError()
            }

            // A null response is passed to the view unchanged, so onConciergeResponse must handle
            // null.
            override fun onResponse(response: ConciergeHomePageResponse?) {
                Timber.d("getConciergeHomePage, categoryList: ${response?.conciergeHomeDataList?.size}")
                conciergeHomeView.removeLoadMoreLoader()
                conciergeHomeView.onConciergeResponse(response)
            }
        })
    }

}
