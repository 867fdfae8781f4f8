/*
 * Reacts to each Result of the news feed detail request: Loading shows progress, Failure hides it
 * and reports the server error, and Success stores the post and redraws it. The success steps run
 * in a fixed order because newsFeedDetailResponse is both read and replaced.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.os.Handler
import android.os.Looper
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.network.apiHelper.exception.ApiException

class NewsFeedDetailResultObserver(private val fragment: NewsFeedDetailFragment) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Failure -> {
                fragment.hideProgress()
                val error = result.exception
                // A failure that is not an ApiException, or that carries no errorModel, only hides
                // the progress and shows no message.
                val apiException = error as? ApiException
                apiException?.let {
                    apiException.errorModel?.let { errorModel ->
                        val message = errorModel.msg ?: fragment.context?.resources?.getString(R.string.common_something_went_wrong)
                        fragment.displayError(message)
                        when (errorModel.responseCode) {
                            // A 404 posts NewsFeedDetailRetryRunnable(fragment, 7) to the main
                            // looper with a 2000 ms delay, after the error is shown.
                            404 -> {
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed(NewsFeedDetailRetryRunnable(fragment, 7), 2000)
                            }
                        }
                    }
                }
            }
            is Result.Success<*> -> {
                fragment.hideProgress()
                // carry the management-updates flag over from the previously shown item
                fragment.newsFeedDetailResponse?.let { previousItem ->
                    (result.data as CommunityPostDetailResponse).data?.isManagementUpdates = previousItem.isManagementUpdates
                }
                // The flag copy above reads the old value of this field, so it must run before the
                // field is overwritten here.
                fragment.newsFeedDetailResponse = (result.data as CommunityPostDetailResponse).data
                fragment.setNewsFeedDetail()
                fragment.newsFeedDetailResponse?.let { newsFeed ->
                    if (fragment.isNewsFeedApproved(newsFeed)) {
                        // The comment section is set up only for posts that isNewsFeedApproved
                        // accepts.
                        fragment.initNewsFeedCommentFragment()
                    }
                }
            }
            Result.Loading -> {
                fragment.showProgress()
            }
        }
    }
}
