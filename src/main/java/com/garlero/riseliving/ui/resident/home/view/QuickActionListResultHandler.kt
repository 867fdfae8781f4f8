/*
 * Applies home-page quick-action results to ResidentHomeFragment and ends its content loading on
 * both success and failure.
 */
package com.garlero.riseliving.ui.resident.home.view

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import timber.log.Timber

class QuickActionListResultHandler(
    private val fragment: ResidentHomeFragment
) : (Result<*>) -> Unit {

    override fun invoke(homePageResponse: Result<*>) {
        Timber.d("ResidentHomeFragment - observeOnQuickActionListHomePageResponse - result: $homePageResponse")
        when (homePageResponse) {
            // Loading is a single object matched by equality, and it needs no action.
            Result.Loading -> {}
            is Result.Success<*> -> {
                // The page details are set before loading ends, so the content is in place when
                // the loading state clears.
                fragment.setHomePageDetails((homePageResponse.data as HomePageResponse).results)
                fragment.onContentLoadEnd()
            }
            is Result.Failure -> fragment.onContentLoadEnd()
        }
    }
}
