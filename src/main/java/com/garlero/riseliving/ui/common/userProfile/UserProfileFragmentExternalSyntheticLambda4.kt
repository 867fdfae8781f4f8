/*
 * Routes LiveData updates by classId to one of several fragments and applies each update to that
 * fragment's UI and state. Cases 0 and 1 follow a Result Loading/Success/Failure cycle for logout
 * and language change. Cases 2 to 4 take typed responses for event attendance, door unlocks and
 * the home feed, and any other classId passes a Boolean to TaskListFragment. Each case casts
 * fragment and value to fixed types, so a mismatched classId or payload throws ClassCastException.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageFragment
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageRVAdapter
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageSnackbarDismissListener
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffDoorFragment
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.views.SnackbarUtil

class UserProfileFragmentExternalSyntheticLambda4(val fragment: BaseFragment, val classId: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val userProfileFragment = fragment as UserProfileFragment
                val result = value
                // The dialog is dismissed before the alert, which shows the exception message or
                // the generic error string; when the fragment is detached, null is passed on.
                if (result is Result.Failure) {
                    userProfileFragment.logoutProgressDialog?.dismiss()
                    val message = result.exception.message
                    val alertMessage = message
                        ?: userProfileFragment.context?.resources?.getString(R.string.common_something_went_wrong)
                    userProfileFragment.showDialogAlert(alertMessage, "")
                } else if (result is Result.Success<*>) {
                    userProfileFragment.logoutProgressDialog?.dismiss()
                    userProfileFragment.logoutFromAuth0(
                        userProfileFragment.isLoggedinViaAuth0,
                        userProfileFragment.auth0ClientId,
                        userProfileFragment.auth0Domain
                    )
                } else if (result == Result.Loading) {
                    // Loading only shows the dialog that Success and Failure later dismiss.
                    userProfileFragment.logoutProgressDialog?.show()
                }
            }
            1 -> {
                val changeLanguageFragment = fragment as ChangeLanguageFragment
                val result = value
                if (result is Result.Failure) {
                    changeLanguageFragment.loadingProgressDialog?.dismiss()
                    val message = result.exception.message
                    val alertMessage = message
                        ?: changeLanguageFragment.context?.resources?.getString(R.string.common_something_went_wrong)
                    changeLanguageFragment.showDialogAlert(alertMessage, "")
                } else if (result is Result.Success<*>) {
                    // The dialog closes at once, but the rest runs only when view, context and the
                    // shared selected locale are all present; otherwise nothing changes locally
                    // and no snackbar appears.
                    changeLanguageFragment.loadingProgressDialog?.dismiss()
                    val view = changeLanguageFragment.view
                    if (view != null) {
                        val context = changeLanguageFragment.context
                        if (context != null) {
                            val locale = changeLanguageFragment.sharedViewModel.userSelectedLocale?.locale
                            if (locale != null) {
                                // Throws if the Success payload is not a ChangeLanguageResponse;
                                // the server's locale is stored, while the app language switches
                                // to the locally selected locale.
                                val response = result.data as ChangeLanguageResponse
                                changeLanguageFragment.dataManager.setUserLocale(response.data?.locale)
                                LocaleHelper.changeAppLanguage(locale, changeLanguageFragment.dataManager)
                                val wrappedContext = LocaleHelper.wrapContext(context)
                                val adapter =
                                    changeLanguageFragment.binding.rvChangeLanguage.adapter as ChangeLanguageRVAdapter
                                // Every selected flag in the adapter's list is cleared before the
                                // shared selected locale is flagged, then all rows are redrawn.
                                for (language in adapter.languageList) {
                                    if (language.isSelected == true) {
                                        language.isSelected = false
                                    }
                                }
                                changeLanguageFragment.sharedViewModel.userSelectedLocale?.isSelected = true
                                adapter.notifyDataSetChanged()
                                SnackbarUtil.displaySnackbarShortWithListener(
                                    context,
                                    view,
                                    response.msg.toString(),
                                    ChangeLanguageSnackbarDismissListener(changeLanguageFragment, wrappedContext)
                                )
                            }
                        }
                    }
                } else if (result == Result.Loading) {
                    // Loading calls showProgress with the updating-language text and does not show
                    // loadingProgressDialog directly.
                    changeLanguageFragment.showProgress(
                        changeLanguageFragment.context?.resources?.getString(R.string.user_updating_language)
                    )
                }
            }
            2 -> {
                val response = value as EventActionUpdateResponse
                val eventDetailsFragment = fragment as EventDetailsFragment
                val errorMessage = response.errorMessage
                // Counts as a failure when an error message is present or no attendance status
                // came back; the selected occurrence, matched by id, stops showing progress.
                if (!errorMessage.isNullOrEmpty() || response.eventAttendanceStatus == null) {
                    val occurrence = eventDetailsFragment.eventOccurrenceList.firstOrNull {
                        it.id == eventDetailsFragment.currentSelectedOccurrence?.id
                    }
                    occurrence?.isRequestInProgress = false
                    eventDetailsFragment.displayError(response.errorMessage)
                } else {
                    // The occurrence is found by the response's own id; an id not in the list
                    // (index -1) skips both the update and the row refresh.
                    val index = eventDetailsFragment.eventOccurrenceList.indexOfFirst {
                        it.id == response.eventOccurrenceId
                    }
                    if (index >= 0) {
                        eventDetailsFragment.eventOccurrenceList[index]
                            .updateAttendingCount(response.eventAttendanceStatus)
                        eventDetailsFragment.eventOccurrenceAdapter?.notifyItemChanged(index)
                    }
                }
                // Runs after either branch, but only when the response belongs to the currently
                // selected occurrence.
                if (response.eventOccurrenceId == eventDetailsFragment.currentSelectedOccurrence?.id) {
                    eventDetailsFragment.binding?.pbActionLoader?.gone()
                    eventDetailsFragment.checkRecurringEventAttendanceStatus()
                }
            }
            3 -> {
                val response = value as UnlockDeviceResponse
                val schlageStaffDoorFragment = fragment as SchlageStaffDoorFragment
                schlageStaffDoorFragment.hideProgress()
                if (response.itemPosition >= 0) {
                    // findViewHolderForAdapterPosition returns null for rows not laid out, and the
                    // safe casts skip other holder or adapter types, so only a visible row is
                    // cleared.
                    val holder = schlageStaffDoorFragment.fragmentSchlageStaffDoorBinding
                        ?.rvData
                        ?.findViewHolderForAdapterPosition(response.itemPosition)
                    if (holder != null) {
                        val doorHolder = holder as? SchlageDoorAdapter.ViewHolder
                        if (doorHolder != null) {
                            val adapter = schlageStaffDoorFragment.recyclerViewAdapter as? SchlageDoorAdapter
                            adapter?.clearData(doorHolder)
                        }
                    }
                }
                // A message is always shown: the error text when non-empty, otherwise the
                // response's msg.
                val errorMessage = response.errorMessage
                schlageStaffDoorFragment.displayError(
                    if (!errorMessage.isNullOrEmpty()) response.errorMessage else response.msg
                )
            }
            4 -> {
                val response = value as HomeNewsListResponse
                val residentHomeFragment = fragment as ResidentHomeFragment
                // These steps run even on error; isResponseFetched is the flag the social-feed
                // observer checks before calling checkForSocialFeedAndWeather.
                residentHomeFragment.isResponseFetched = true
                residentHomeFragment.fragmentResidentHomeBinding?.feedPlaceHolder?.gone()
                residentHomeFragment.onContentLoadEnd()
                val errorMessage = response.errorMessage
                if (errorMessage.isNullOrEmpty()) {
                    val homeFeedItemList = residentHomeFragment.homeFeedItemList
                    // The list is replaced, not merged; a null result leaves it empty.
                    homeFeedItemList.clear()
                    val result = response.result
                    if (result != null) {
                        homeFeedItemList.addAll(result)
                    }
                    // Called on every successful home response, so the check also runs when the
                    // home feed arrives after the social feed.
                    residentHomeFragment.checkForSocialFeedAndWeather()
                }
            }
            else -> (fragment as TaskListFragment).onOfflineOperationFinished(value as Boolean)
        }
    }
}
