/*
 * Routes LiveData updates by classId to a user-profile option menu, a chat deletion screen or the
 * resident home social feed, and casts target and value to fixed types in each case. The
 * social-feed case works with the home-feed observer through ResidentHomeFragment's
 * isResponseFetched flag, so checkForSocialFeedAndWeather runs again once both responses have
 * arrived.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list.OrderHistoryListActivity
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.utils.Utils
import timber.log.Timber

class UserProfileFragmentExternalSyntheticLambda5(val target: Any?, val classId: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val optionTitle = value as String?
                val fragment = target as UserProfileFragment
                // Null or empty titles and a detached fragment are ignored; titles are compared
                // with localized strings, so any other option does nothing.
                if (!optionTitle.isNullOrEmpty()) {
                    val context = fragment.context
                    if (context != null) {
                        if (optionTitle == context.resources.getString(R.string.user_my_orders)) {
                            fragment.startActivity(Intent(context, OrderHistoryListActivity::class.java))
                        } else if (optionTitle == context.resources.getString(R.string.common_manage_payment_methods)) {
                            Utils.startPaymentActivity(
                                context,
                                fragment.dataManager,
                                fragment.dbHelper,
                                fragment.paymentViewModel
                            )
                        }
                    }
                }
            }
            1 -> {
                // A null response has no error message and so takes the success path.
                val response = value as DeleteGroupResponse?
                val activity = target as ChatDetailActivity
                activity.progressAlertDialog?.dismiss()
                val errorMessage = response?.errorMessage
                if (!errorMessage.isNullOrEmpty()) {
                    activity.displayErrorSnackBar(response?.errorMessage)
                } else {
                    // The delete event carrying chatId is posted before the result is set and the
                    // activity finishes.
                    EventBus.passEvent(Event().deleteSingleChatEvent(activity.chatId, 2))
                    // Set only when deletion succeeded.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            else -> {
                val response = value as SocialFeedResponse
                val fragment = target as ResidentHomeFragment
                // Set before the error check, so a failed request still counts as fetched even
                // though the failure is only logged.
                fragment.isSocialPostResponseFetched = true
                val errorMessage = response.errorMessage
                if (!errorMessage.isNullOrEmpty()) {
                    Timber.d(" getSocialFeeds, onFailure: " + response.errorMessage)
                } else {
                    // Items are cleared and rebuilt in a fixed order of fbList, twitterList,
                    // linkedinList and instagramList, and each list is skipped when null.
                    fragment.socialFeedItems.clear()
                    val result = response.result
                    if (result != null) {
                        val fbList = result.fbList
                        if (fbList != null) {
                            fragment.addSocialFeeds(fbList)
                        }
                        val twitterList = result.twitterList
                        if (twitterList != null) {
                            fragment.addSocialFeeds(twitterList)
                        }
                        val linkedinList = result.linkedinList
                        if (linkedinList != null) {
                            fragment.addSocialFeeds(linkedinList)
                        }
                        val instagramList = result.instagramList
                        if (instagramList != null) {
                            fragment.addSocialFeeds(instagramList)
                        }
                        // Runs only if the home feed has already arrived, because otherwise the
                        // home observer calls it itself; a null result clears the items and skips
                        // this check.
                        if (fragment.isResponseFetched) {
                            fragment.checkForSocialFeedAndWeather()
                        }
                    }
                }
            }
        }
    }
}
