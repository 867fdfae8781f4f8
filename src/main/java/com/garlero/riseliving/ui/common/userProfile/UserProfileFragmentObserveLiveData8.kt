/*
 * Handles the request for a Bilt payment URL. Loading shows a generic loading progress. Failure
 * hides it and passes the exception message to displayError. Success hides it and opens the
 * returned URL through WebViewHelper.
 */
package com.garlero.riseliving.ui.common.userProfile

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse

@Suppress("ComplexCondition", "ReturnCount")
internal class UserProfileFragmentObserveLiveData8(private val userProfileFragment: UserProfileFragment) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (result) {
            is Result.Failure -> {
                userProfileFragment.hideProgress()
                userProfileFragment.displayError(result.exception.message)
            }
            is Result.Loading -> {
                val message = userProfileFragment.context?.resources?.getString(R.string.common_loading)
                userProfileFragment.showProgress(message)
            }
            is Result.Success<*> -> {
                userProfileFragment.hideProgress()
                // When the fragment has no context, for example after it is detached, the URL is
                // not opened, though the progress is still hidden.
                userProfileFragment.context?.let { context ->
                    val response = result.data as BiltPaymentUrlResponse
                    // The URL is null when biltUrlData is absent, and it is passed on as is.
                    WebViewHelper.openWebUrl(context, response.biltUrlData?.url)
                }
            }
        }
    }
}
