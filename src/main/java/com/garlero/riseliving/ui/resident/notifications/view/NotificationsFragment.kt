/*
 * Shows a paged, pull-to-refresh list of notifications for a resident or a staff user, fetched
 * through NotificationsViewModel and drawn by NotificationsAdapter inside the base scroll-recycler
 * fragment. getListData asks the view model for one page. Every returned page goes to a single
 * observer, which either replaces or appends rows in notificationsList, rewrites each row's
 * display text through getListItemMessage, and zeroes the host activity's bell count. A single
 * shared loadingItem row marks a pending page; addLoaderInList appends it and removeLoader takes
 * it out. A tap on a row goes to redirectionOnItemClick, which picks a detail fragment or activity
 * from the row's service category id and passes ids in a Bundle. initAdapter must run before any
 * fetch, because getListData does nothing while the view model is still null.
 */
package com.garlero.riseliving.ui.resident.notifications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNotificationsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem
import com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import java.util.ArrayList
import timber.log.Timber

/**
 * Fragment that holds the notification list state and supplies the paging hooks the base class
 * reads: list size, whether a loader row is last, and adding that row. It also acts as the swipe
 * layout's refresh listener, and onRefresh restarts loading through the same entry point the tab
 * switch uses.
 */
class NotificationsFragment : BaseFragmentWithScrollRecyclerView(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until initAdapter creates it, scoped to this fragment. Because getListData calls
     * it with a safe call, a fetch requested before then silently does nothing.
     */
    var notificationsViewModel: NotificationsViewModel? = null
    /**
     * Rows the adapter renders, possibly ending in loadingItem. initAdapter hands a fresh instance
     * to the adapter. After that, the observer and removeLoader only change it in place (clear,
     * addAll, removeAll), so the adapter keeps working on the instance it was given. Assigning a
     * new list here later would not reach the adapter.
     */
    var notificationsList = ArrayList<NotificationsItem>()
    /**
     * Set in onCreateView. Every later use goes through safe calls, so updates that arrive while
     * no view exists are dropped instead of throwing.
     */
    var fragmentNotificationsBinding: FragmentNotificationsBinding? = null
    /**
     * Only read in onBottomNavigationTabSwitch. While it is false and the fragment is initialized,
     * switching to this tab starts a fresh load.
     */
    var isServerDataFetched = false
    /**
     * One observer handles every page that getListData returns. A null result and an empty result
     * take the same path, and both are treated as the end of the data.
     */
    private val notificationsListObserver = Observer<ArrayList<NotificationsItem>?> { it ->
        shimmerViewContainer?.gone()
        fragmentNotificationsBinding?.refreshLayout?.isRefreshing = false
        // A non-empty page also makes the refresh layout visible and hides the no-results text,
        // which an earlier empty answer may have shown.
        if (!it.isNullOrEmpty()) {
            fragmentNotificationsBinding?.refreshLayout?.visible()
            fragmentNotificationsBinding?.tvNoResults?.gone()
            // A later page is appended after the loading row is taken out; page 1 (the first load
            // or a refresh) replaces the rows shown.
            if (numberOfPages > 1) {
                // The loader must go before addAll. Otherwise the loading row would be left
                // between pages. For example, [n1..n20, loader] plus a second page of 20 would
                // keep the loader at index 20, and isLoadMoreInProgress would then read the last
                // real row instead.
                removeLoader()
            } else {
                // Clearing also drops any loading row, so a refresh or first load starts from
                // exactly the rows of page 1.
                notificationsList.clear()
            }
            // Appends the page in server order after what is already listed. No rows are
            // deduplicated, so a page that repeats items shows them twice.
            notificationsList.addAll(it)
            // Rewrites the text of every row in the list, not only the new page, using that row's
            // own key, values and translations. Rows whose notificationMessage is null are skipped
            // by the safe call. Earlier pages are therefore re-localized each time a page arrives.
            notificationsList.let { notifications -> notifications.forEach { notification -> notification.notificationMessage?.message = getListItemMessage(notification.messageKey, notification.message, notification.dynamicChar, notification.dynamicTranslations) } }
            // Rebinds the whole list once, after rows and text are final, so the adapter never
            // draws the untranslated messages.
            notifyRecyclerAdapter()
            // The server counts the listed notifications read, so the host's bell is cleared.
            if (dataManager.isResident) (activity as? ResidentHostActivity)?.updatedNotificationBellCount(0)
            else (activity as? StaffHostActivity)?.updatedNotificationBellCount(0)
        } else {
            // An empty answer shows the no-results text only when nothing is listed yet. An empty
            // later page leaves the earlier rows on screen and just ends paging.
            if (notificationsList.isEmpty()) {
                fragmentNotificationsBinding?.tvNoResults?.visible()
            }
            // Takes out the trailing loading row so that a finished or empty load leaves no
            // spinner row. removeLoader also refreshes the adapter.
            removeLoader()
        }
    }
    /**
     * Sentinel row for a pending page. removeLoader matches it by identity (===), and
     * isLoadMoreInProgress recognises it through showLoading, which onViewCreated sets to true.
     * Because it is one shared instance, it can occupy only the positions the code puts it in.
     */
    private val loadingItem = NotificationsItem()

    /**
     * Requests one page and observes the result with this fragment as lifecycle owner. It passes
     * the "service_id" argument (null when the fragment has no arguments or no such key) and a
     * flag that is true only for staff users with "wom" access as reported by
     * isServiceCategoryAccess.
     */
    override fun getListData(page: Int) {
        notificationsViewModel?.getNotificationsList(
            page,
            arguments?.getString("service_id"),
            !dataManager.isResident && isServiceCategoryAccess("wom", false)
        )?.observe(this, notificationsListObserver)
    }

    // Builds the localized text for a message key from its dynamic values; falls back to the given message.
    fun getListItemMessage(
        messageKey: String?,
        message: String?,
        dynamicChars: RealmList<String>?,
        dynamicTranslations: RealmList<DynamicTranslation>?
    ): String? {
        // The result starts as the server text. An unknown or null key, or a value list that fails
        // a branch's check, returns the message unchanged.
        var updatedMessage = message
        // Called before any placeholder is read from dynamicChars. Nothing is taken from it as a
        // return value; the branches below read the lists directly.
        Utils.fetchUpdatedDynamicChars(dynamicChars, dynamicTranslations)

        // Keys are matched after lowercasing with LocaleHelper's locale, so the server's casing
        // does not matter. A null key matches no branch, and nothing happens for keys not listed
        // here.
        when (messageKey?.lowercase(LocaleHelper.getLocale())) {
            "package_create_log_message" -> {
                // Each branch first checks the values against the placeholder count its string
                // needs (three here) and fills them in order from index 0. When the check fails,
                // the server text is kept. If the fragment has no context, the safe calls make
                // this assignment null, so a matched key then yields null instead of the server
                // text.
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 3)) {
                    updatedMessage = context?.resources?.getString(R.string.package_create_log_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2))
                }
            }
            "package_not_picked_up" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 3)) {
                    // Three values fill this string, the same count as the creation message above.
                    updatedMessage = context?.resources?.getString(R.string.package_not_picked_up, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2))
                }
            }
            "package_waiting_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // This key formats with the package_room_update_comment resource, so it reads
                    // the same as that key below, from one value.
                    updatedMessage = context?.resources?.getString(R.string.package_room_update_comment, dynamicChars?.get(0))
                }
            }
            "package_picked_by_staff" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Needs four values, one more than the other package messages that take three.
                    updatedMessage = context?.resources?.getString(R.string.package_picked_by_staff, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "package_picked_by_resident" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 3)) {
                    // Three values, in the order the server sends them.
                    updatedMessage = context?.resources?.getString(R.string.package_picked_by_resident, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2))
                }
            }
            "package_room_update_comment" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the room update text, which the waiting key above also uses.
                    updatedMessage = context?.resources?.getString(R.string.package_room_update_comment, dynamicChars?.get(0))
                }
            }
            "package_location_update_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values fill the location update text.
                    updatedMessage = context?.resources?.getString(R.string.package_location_update_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "package_picked_up" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values, the same shape as the staff pickup message.
                    updatedMessage = context?.resources?.getString(R.string.package_picked_up, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "workorder_closed_message" -> {
                // Fixed text with no values: it always replaces the server message when a context
                // is present, whatever dynamicChars holds.
                updatedMessage = context?.resources?.getString(R.string.workorder_closed_message)
            }
            "visitors_checked_in_full_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // The "full_name" visitor keys take one value, while their counterparts
                    // without it further down take two.
                    updatedMessage = context?.resources?.getString(R.string.visitors_checked_in_full_name_message, dynamicChars?.get(0))
                }
            }
            "visitors_allow_entry_full_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value, the same shape as the check-in key above.
                    updatedMessage = context?.resources?.getString(R.string.visitors_allow_entry_full_name_message, dynamicChars?.get(0))
                }
            }
            "visitors_deleted_pass_entry_full_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value. The two-value variant of this key is handled separately below.
                    updatedMessage = context?.resources?.getString(R.string.visitors_deleted_pass_entry_full_name_message, dynamicChars?.get(0))
                }
            }
            "visitor_added_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the visitor-added text.
                    updatedMessage = context?.resources?.getString(R.string.visitor_added_message, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "visitors_deleted_pass_entry_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values: the variant of the full-name key above that carries one more
                    // value.
                    updatedMessage = context?.resources?.getString(R.string.visitors_deleted_pass_entry_message, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "visitors_allow_entry_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values, the same shape as the check-in variant that follows.
                    updatedMessage = context?.resources?.getString(R.string.visitors_allow_entry_message, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "visitors_checked_in_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the check-in text.
                    updatedMessage = context?.resources?.getString(R.string.visitors_checked_in_message, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "visitor_allow_response_full_name_declined" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // The declined and confirmed responses each need exactly one value.
                    updatedMessage = context?.resources?.getString(R.string.visitor_allow_response_full_name_declined, dynamicChars?.get(0))
                }
            }
            "visitor_allow_response_full_name_confirmed" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the confirmed response.
                    updatedMessage = context?.resources?.getString(R.string.visitor_allow_response_full_name_confirmed, dynamicChars?.get(0))
                }
            }
            "forms_invited_to_fill" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the form invitation.
                    updatedMessage = context?.resources?.getString(R.string.forms_invited_to_fill, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "messages_created" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // The message keys from here on take one or two values, except the fixed
                    // group-delete and added-to-a-group texts.
                    updatedMessage = context?.resources?.getString(R.string.messages_created, dynamicChars?.get(0))
                }
            }
            "messages_group_created" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    updatedMessage = context?.resources?.getString(R.string.messages_group_created, dynamicChars?.get(0))
                }
            }
            "messages_made_you_admin_of_a_group_name" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values, while its "made_you_admin_of_a_group" sibling below takes one.
                    // The two keys differ only in wording.
                    updatedMessage = context?.resources?.getString(R.string.messages_made_you_admin_of_a_group_name, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "messages_made_you_admin_of_a_group" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value for this variant.
                    updatedMessage = context?.resources?.getString(R.string.messages_made_you_admin_of_a_group, dynamicChars?.get(0))
                }
            }
            "messages_you_are_added_to_group" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill this group text.
                    updatedMessage = context?.resources?.getString(R.string.messages_you_are_added_to_group, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "messages_made_you_admin_of_group" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values, a separate key from the one-value variant above.
                    updatedMessage = context?.resources?.getString(R.string.messages_made_you_admin_of_group, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "messages_you_are_added_to_a_group_name" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // This "a_group_name" key takes one value, while the "a_group" key further
                    // down takes none.
                    updatedMessage = context?.resources?.getString(R.string.messages_you_are_added_to_a_group_name, dynamicChars?.get(0))
                }
            }
            "messages_removed_participant" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the removed-participant text.
                    updatedMessage = context?.resources?.getString(R.string.messages_removed_participant, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "messages_remove_member_from_group" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill this group-removal text.
                    updatedMessage = context?.resources?.getString(R.string.messages_remove_member_from_group, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "messages_participant_removed_from_admin" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill this admin-removal text.
                    updatedMessage = context?.resources?.getString(R.string.messages_participant_removed_from_admin, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "messages_removed_you" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills this text.
                    updatedMessage = context?.resources?.getString(R.string.messages_removed_you, dynamicChars?.get(0))
                }
            }
            "messages_participant_left" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the participant-left text.
                    updatedMessage = context?.resources?.getString(R.string.messages_participant_left, dynamicChars?.get(0))
                }
            }
            "messages_group_delete" -> {
                // Fixed text: a deleted group needs no values.
                updatedMessage = context?.resources?.getString(R.string.messages_group_delete)
            }
            "messages_sent_image_text" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the image text.
                    updatedMessage = context?.resources?.getString(R.string.messages_sent_image_text, dynamicChars?.get(0))
                }
            }
            "messages_group_admin_updated" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the admin update text.
                    updatedMessage = context?.resources?.getString(R.string.messages_group_admin_updated, dynamicChars?.get(0))
                }
            }
            "messages_group_member_updated" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the member update text.
                    updatedMessage = context?.resources?.getString(R.string.messages_group_member_updated, dynamicChars?.get(0))
                }
            }
            "messages_you_are_added_to_a_group" -> {
                // Fixed text, unlike the one-value "a_group_name" key above.
                updatedMessage = context?.resources?.getString(R.string.messages_you_are_added_to_a_group)
            }
            "workorder_accepted_message" -> updatedMessage = context?.resources?.getString(R.string.workorder_accepted_message)
            "workorder_completed_message" -> updatedMessage = context?.resources?.getString(R.string.workorder_completed_message)
            "workorder_payment_updated_message" -> updatedMessage = context?.resources?.getString(R.string.workorder_payment_updated_message)
            "workorder_on_hold_notification_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // The on-hold and resume work-order texts need one value. The other work-order
                    // keys here use fixed strings.
                    updatedMessage = context?.resources?.getString(R.string.workorder_on_hold_notification_message, dynamicChars?.get(0))
                }
            }
            "workorder_resume_notification_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the resume text.
                    updatedMessage = context?.resources?.getString(R.string.workorder_resume_notification_message, dynamicChars?.get(0))
                }
            }
            "workorder_reopened_message" -> updatedMessage = context?.resources?.getString(R.string.workorder_reopened_message)
            "workorder_closed_service_help_message" -> updatedMessage = context?.resources?.getString(R.string.workorder_closed_service_help_message)
            "workorder_estimation_changed" -> updatedMessage = context?.resources?.getString(R.string.workorder_estimation_changed)
            "workorder_estimate_added" -> updatedMessage = context?.resources?.getString(R.string.workorder_estimate_added)
            "workorder_emergency_created_for_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Emergency and normal creation texts both take two values.
                    updatedMessage = context?.resources?.getString(R.string.workorder_emergency_created_for_message, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "workorder_normal_created_for_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the normal creation text.
                    updatedMessage = context?.resources?.getString(R.string.workorder_normal_created_for_message, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "event_published_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 3)) {
                    // Event publish and edit take three values, and an occurrence update takes
                    // four.
                    updatedMessage = context?.resources?.getString(R.string.event_published_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2))
                }
            }
            "event_edit_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 3)) {
                    // Three values fill the edit text.
                    updatedMessage = context?.resources?.getString(R.string.event_edit_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2))
                }
            }
            "event_occurrence_update_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values fill the occurrence update text.
                    updatedMessage = context?.resources?.getString(R.string.event_occurrence_update_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "reservation_update_daywise_single_day_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // For reservation keys, "daywise" single-day texts generally take four values
                    // and multi-day texts five. "Hourly" or "time" texts take six or seven because
                    // they carry times as well.
                    updatedMessage = context?.resources?.getString(R.string.reservation_update_daywise_single_day_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "reservation_update_daywise_multi_day_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values for the multi-day variant.
                    updatedMessage = context?.resources?.getString(R.string.reservation_update_daywise_multi_day_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4))
                }
            }
            "reservation_daywise_multi_day_cancellation" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values, the same as the multi-day update text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_multi_day_cancellation, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4))
                }
            }
            "reservation_update_hourly_single_day_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values, unlike the six of the hourly multi-day update that follows, so
                    // each count must be kept with its own string.
                    updatedMessage = context?.resources?.getString(R.string.reservation_update_hourly_single_day_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5), dynamicChars?.get(6))
                }
            }
            "reservation_update_hourly_multi_day_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values fill the hourly multi-day update.
                    updatedMessage = context?.resources?.getString(R.string.reservation_update_hourly_multi_day_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5))
                }
            }
            "reservation_hourly_single_day_confirmed_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values fill the hourly confirmed text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_hourly_single_day_confirmed_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5))
                }
            }
            "reservation_hourly_single_day_pending_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values fill the hourly pending text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_hourly_single_day_pending_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5))
                }
            }
            "reservation_hourly_multi_day_confirmed_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values fill the hourly multi-day confirmed text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_hourly_multi_day_confirmed_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5), dynamicChars?.get(6))
                }
            }
            "reservation_hourly_multi_day_pending_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values fill the hourly multi-day pending text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_hourly_multi_day_pending_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5), dynamicChars?.get(6))
                }
            }
            "reservation_daywise_single_day_confirmed_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values; this "_message" key and the plain "confirmed" key below format
                    // different resources with the same count.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_single_day_confirmed_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "reservation_daywise_single_day_confirmed" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values, a separate resource from the one above.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_single_day_confirmed, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "reservation_daywise_single_day_pending_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values fill the pending text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_single_day_pending_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "reservation_daywise_multi_day_confirmed_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values; both multi-day confirmed keys use five.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_multi_day_confirmed_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4))
                }
            }
            "reservation_daywise_multi_day_confirmed" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values, a separate resource from the one above.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_multi_day_confirmed, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4))
                }
            }
            "reservation_daywise_multi_day_pending_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values fill the multi-day pending text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_multi_day_pending_message, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4))
                }
            }
            "reservations_multi_timewise_canceled_unit_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 8)) {
                    // Eight values, the most any key here needs: both a unit and a reason are
                    // added to the multi-timewise cancellation.
                    updatedMessage = context?.resources?.getString(R.string.reservations_multi_timewise_canceled_unit_reason, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5), dynamicChars?.get(6), dynamicChars?.get(7))
                }
            }
            "reservations_multi_timewise_canceled_unit" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values; this is the unit variant without a reason.
                    updatedMessage= context?.resources?.getString(R.string.reservations_multi_timewise_canceled_unit,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5),dynamicChars?.get(6))
                }
            }
            "reservations_multi_timewise_canceled_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values; this is the reason variant without a unit.
                    updatedMessage= context?.resources?.getString(R.string.reservations_multi_timewise_canceled_reason,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5),dynamicChars?.get(6))
                }
            }
            "reservations_multi_timewise_confirm" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values fill the multi-timewise confirmation.
                    updatedMessage= context?.resources?.getString(R.string.reservations_multi_timewise_confirm,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5),dynamicChars?.get(6))
                }
            }
            "reservations_single_timewise_canceled_unit" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Single-timewise texts take one value fewer than their multi-timewise
                    // counterparts above, here six.
                    updatedMessage= context?.resources?.getString(R.string.reservations_single_timewise_canceled_unit,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5))
                }
            }
            "reservations_single_timewise_canceled_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values fill the single-timewise reason text.
                    updatedMessage= context?.resources?.getString(R.string.reservations_single_timewise_canceled_reason,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5))
                }
            }
            "reservations_single_timewise_confirm" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values fill the single-timewise confirmation.
                    updatedMessage= context?.resources?.getString(R.string.reservations_single_timewise_confirm,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5))
                }
            }
            "reservations_multi_daywise_confirm" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values for the multi-day confirmation and four for the single-day one
                    // below.
                    updatedMessage= context?.resources?.getString(R.string.reservations_multi_daywise_confirm,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4))
                }
            }
            "reservations_single_daywise_confirm" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values fill the single-day confirmation.
                    updatedMessage= context?.resources?.getString(R.string.reservations_single_daywise_confirm,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3))
                }
            }

            "reservation_single_daywise_reject" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Rejections follow the same counts, and a reason adds one: single-daywise 4,
                    // with reason 5.
                    updatedMessage= context?.resources?.getString(R.string.reservation_single_daywise_reject,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3))
                }
            }
            "reservation_multi_daywise_reject" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Multi-daywise rejection takes 5, and 6 with a reason.
                    updatedMessage= context?.resources?.getString(R.string.reservation_multi_daywise_reject,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4))
                }
            }
            "reservation_single_daywise_reject_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values: the single-day rejection plus its reason.
                    updatedMessage= context?.resources?.getString(R.string.reservation_single_daywise_reject_reason,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4))
                }
            }
            "reservation_multi_daywise_reject_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values: the multi-day rejection plus its reason.
                    updatedMessage= context?.resources?.getString(R.string.reservation_multi_daywise_reject_reason,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5))
                }
            }
            "reservation_single_timewise_reject" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Single-timewise rejection takes 6, and 7 with a reason.
                    updatedMessage= context?.resources?.getString(R.string.reservation_single_timewise_reject,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5))
                }
            }
            "reservation_multi_timewise_reject" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Multi-timewise rejection takes 7, and 8 with a reason.
                    updatedMessage= context?.resources?.getString(R.string.reservation_multi_timewise_reject,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5),dynamicChars?.get(6))
                }
            }
            "reservation_single_timewise_reject_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values: the single-timewise rejection plus its reason.
                    updatedMessage= context?.resources?.getString(R.string.reservation_single_timewise_reject_reason,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5),dynamicChars?.get(6))
                }
            }
            "reservation_multi_timewise_reject_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 8)) {
                    // Eight values: the multi-timewise rejection plus its reason.
                    updatedMessage= context?.resources?.getString(R.string.reservation_multi_timewise_reject_reason,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4),dynamicChars?.get(5),dynamicChars?.get(6),dynamicChars?.get(7))
                }
            }
            "reservation_update_amount_with_closure_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values fill the amount-update text.
                    updatedMessage= context?.resources?.getString(R.string.reservation_update_amount_with_closure_message,dynamicChars?.get(0),dynamicChars?.get(1),
                        dynamicChars?.get(2),dynamicChars?.get(3),dynamicChars?.get(4))
                }
            }

            "reservation_time_single_day_cancellation" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // The time-based cancellation, denial and confirmation keys need six values
                    // for one day and seven for several.
                    updatedMessage = context?.resources?.getString(R.string.reservation_time_single_day_cancellation, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5))
                }
            }
            "reservation_time_multi_day_cancellation" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values fill the multi-day cancellation.
                    updatedMessage = context?.resources?.getString(R.string.reservation_time_multi_day_cancellation, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5), dynamicChars?.get(6))
                }
            }
            "reservation_daywise_single_day_cancellation" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values, matching the other single-day daywise texts.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_single_day_cancellation, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "reservation_time_single_day_denied" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values fill the single-day denial.
                    updatedMessage = context?.resources?.getString(R.string.reservation_time_single_day_denied, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5))
                }
            }
            "reservation_time_multi_day_denied" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values fill the multi-day denial.
                    updatedMessage = context?.resources?.getString(R.string.reservation_time_multi_day_denied, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5), dynamicChars?.get(6))
                }
            }
            "reservation_daywise_single_day_denied" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values fill the daywise single-day denial.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_single_day_denied, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "reservation_daywise_multi_day_denied" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values fill the daywise multi-day denial.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_multi_day_denied, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4))
                }
            }
            "reservation_time_single_day_confirmed" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values fill the single-day confirmation.
                    updatedMessage = context?.resources?.getString(R.string.reservation_time_single_day_confirmed, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5))
                }
            }
            "reservation_time_multi_day_confirmed" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // Seven values fill the multi-day confirmation.
                    updatedMessage = context?.resources?.getString(R.string.reservation_time_multi_day_confirmed, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5), dynamicChars?.get(6))
                }
            }
            "reservation_daywise_single_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values fill this single-day cancel text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_single_day_cancel, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "reservation_daywise_multi_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values fill this multi-day cancel text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_daywise_multi_day_cancel, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4))
                }
            }
            "reservation_time_single_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values fill the time single-day cancel text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_time_single_day_cancel, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5))
                }
            }
            "reservation_resident_time_multi_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 7)) {
                    // The "resident" cancel keys use their own strings but the same counts as the
                    // staff versions: 7 and 6 by time, 4 and 5 by day.
                    updatedMessage = context?.resources?.getString(R.string.reservation_resident_time_multi_day_cancel, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5), dynamicChars?.get(6))
                }
            }
            "reservation_resident_time_single_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 6)) {
                    // Six values fill the resident time single-day cancel text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_resident_time_single_day_cancel, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4), dynamicChars?.get(5))
                }
            }

            "reservation_resident_daywise_single_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values fill the resident daywise single-day cancel text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_resident_daywise_single_day_cancel, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "reservation_resident_daywise_multi_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values fill the resident daywise multi-day cancel text.
                    updatedMessage = context?.resources?.getString(R.string.reservation_resident_daywise_multi_day_cancel, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4))
                }
            }
            "poll_publish_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the poll text.
                    updatedMessage = context?.resources?.getString(R.string.poll_publish_message, dynamicChars?.get(0))
                }
            }
            "event_create_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Event create and update notifications both take two values.
                    updatedMessage = context?.resources?.getString(R.string.event_create_notification, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "event_update_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the event update text.
                    updatedMessage = context?.resources?.getString(R.string.event_update_notification, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "news_added_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // The news "added" and "published" keys each need one value.
                    updatedMessage = context?.resources?.getString(R.string.news_added_notification, dynamicChars?.get(0))
                }
            }
            "news_published_post_newsfeed" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills this published text.
                    updatedMessage = context?.resources?.getString(R.string.news_published_post_newsfeed, dynamicChars?.get(0))
                }
            }
            "news_published_post_marketplace" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value, the same shape as the newsfeed key above.
                    updatedMessage = context?.resources?.getString(R.string.news_published_post_marketplace, dynamicChars?.get(0))
                }
            }
            "news_published_post_emergency" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value, the same shape as the other published keys.
                    updatedMessage = context?.resources?.getString(R.string.news_published_post_emergency, dynamicChars?.get(0))
                }
            }
            "news_approve_message_newsfeed" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // The approval keys and the update key each need two values.
                    updatedMessage = context?.resources?.getString(R.string.news_approve_message_newsfeed, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "news_approve_message_marketplace" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill this approval text.
                    updatedMessage = context?.resources?.getString(R.string.news_approve_message_marketplace, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "news_approve_message_emergency" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill this approval text.
                    updatedMessage = context?.resources?.getString(R.string.news_approve_message_emergency, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "news_updated_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the news update text.
                    updatedMessage = context?.resources?.getString(R.string.news_updated_notification, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "common_comment_add" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // The comment-add, reply-to-user and activity-added texts take two values. The
                    // other "common" keys below take one.
                    updatedMessage = context?.resources?.getString(R.string.common_comment_add, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "common_replied_to_user_full_name_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the reply-to-user text.
                    updatedMessage = context?.resources?.getString(R.string.common_replied_to_user_full_name_notification, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "common_activity_added" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the activity-added text.
                    updatedMessage = context?.resources?.getString(R.string.common_activity_added, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
            "common_replied_full_name_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the reply text.
                    updatedMessage = context?.resources?.getString(R.string.common_replied_full_name_notification, dynamicChars?.get(0))
                }
            }
            "common_image_posted_full_name_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the image-posted text.
                    updatedMessage = context?.resources?.getString(R.string.common_image_posted_full_name_notification, dynamicChars?.get(0))
                }
            }
            "common_comment_added_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the comment-added text.
                    updatedMessage = context?.resources?.getString(R.string.common_comment_added_notification, dynamicChars?.get(0))
                }
            }

            "valet_staff_bring_out_vehicle_request" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // Most staff valet texts take one value. The vehicle-name and delivery-minutes
                    // variants further down take more.
                    updatedMessage = context?.resources?.getString(R.string.valet_staff_bring_out_vehicle_request, dynamicChars?.get(0))
                }
            }
            "valet_staff_vehicle_to_be_delivered_asap_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills this delivery text.
                    updatedMessage = context?.resources?.getString(R.string.valet_staff_vehicle_to_be_delivered_asap_message, dynamicChars?.get(0))
                }
            }
            "valet_vehicle_ready_minutes_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the ready-minutes text.
                    updatedMessage = context?.resources?.getString(R.string.valet_vehicle_ready_minutes_message, dynamicChars?.get(0))
                }
            }
            "valet_staff_vehicle_to_be_delivered_minutes_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the delivery-minutes text.
                    updatedMessage = context?.resources?.getString(R.string.valet_staff_vehicle_to_be_delivered_minutes_message, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }

            "valet_staff_notification_vehicle_name_in_minutes" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 5)) {
                    // Five values; the "name" variants take one more value than the plain ones,
                    // and "in_minutes" one more than "asap" (5, 4, 4, 3).
                    updatedMessage = context?.resources?.getString(R.string.valet_staff_notification_vehicle_name_in_minutes, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3), dynamicChars?.get(4))
                }
            }
            "valet_staff_notification_vehicle_name_asap" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values fill the vehicle-name asap text.
                    updatedMessage = context?.resources?.getString(R.string.valet_staff_notification_vehicle_name_asap, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "valet_staff_notification_vehicle_in_minutes" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 4)) {
                    // Four values fill the vehicle in-minutes text.
                    updatedMessage = context?.resources?.getString(R.string.valet_staff_notification_vehicle_in_minutes, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2), dynamicChars?.get(3))
                }
            }
            "valet_staff_notification_vehicle_asap" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 3)) {
                    // Three values, the fewest among these four variants.
                    updatedMessage = context?.resources?.getString(R.string.valet_staff_notification_vehicle_asap, dynamicChars?.get(0), dynamicChars?.get(1), dynamicChars?.get(2))
                }
            }
            "valet_staff_request_completed_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the completed text.
                    updatedMessage = context?.resources?.getString(R.string.valet_staff_request_completed_message, dynamicChars?.get(0))
                }
            }
            "valet_staff_request_canceled_vehicle_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 1)) {
                    // One value fills the canceled text.
                    updatedMessage = context?.resources?.getString(R.string.valet_staff_request_canceled_vehicle_name_message, dynamicChars?.get(0))
                }
            }

            "valet_resident_request_completed_vehicle_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(dynamicChars, 2)) {
                    // Two values fill the resident completion text.
                    updatedMessage = context?.resources?.getString(R.string.valet_resident_request_completed_vehicle_name_message, dynamicChars?.get(0), dynamicChars?.get(1))
                }
            }
        }
        // Returns the formatted text, the unchanged server text, or null when a branch matched
        // while no context was attached.
        return updatedMessage
    }

    /**
     * Inflates without attaching to the container, as fragments require, and keeps the binding so
     * the observer can reach the refresh layout and the no-results text.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentNotificationsBinding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return fragmentNotificationsBinding?.root
    }

    /**
     * Runs the base setup first, then marks the sentinel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flags the shared sentinel so isLoadMoreInProgress can recognise it when it is the last
        // row. Until this runs, a list ending in loadingItem reads as not loading.
        loadingItem.showLoading = true
    }

    /**
     * Creates the view model and a fresh list, then wraps that list in an adapter. With no
     * context, no adapter is assigned, and the list and view model still exist.
     */
    override fun initAdapter() {
        notificationsViewModel = ViewModelProvider(this).get(NotificationsViewModel::class.java)
        notificationsList = ArrayList()
        context?.let {
            val notificationsAdapter = NotificationsAdapter(
                it,
                notificationsList,
                object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Ignores positions outside the current list, such as -1 or an index left
                        // over after a refresh shrank the rows.
                        if (position >= 0 && position < notificationsList.size) {
                            // Reads the row at click time, so a tap resolves against the list as
                            // it is now, not as it was when the row was bound.
                            val notificationsItem = notificationsList[position]
                            redirectionOnItemClick(notificationsItem)
                        }
                    }
                })
            // Hands the adapter to the base class, which getRecyclerViewAdapter later returns for
            // notifications.
            recyclerViewAdapter = notificationsAdapter
        }
    }

    /**
     * The count includes the loading row when one is present.
     */
    override fun getDataListSize(): Int {
        return notificationsList.size
    }

    /**
     * Expects a non-empty list because it indexes size - 1. A list whose last row is loadingItem
     * reports true, which stops a second loader from being added.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return notificationsList[notificationsList.size - 1].showLoading
    }

    /**
     * Appends the sentinel only when the last row is not already a loader, so repeated scroll
     * callbacks add at most one. The same non-empty precondition applies.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            notificationsList.add(loadingItem)
        }
    }

    /**
     * Removes by identity, not by showLoading, so only the shared sentinel goes and every copy of
     * it is removed. Then it rebinds the list.
     */
    private fun removeLoader() {
        notificationsList.removeAll { it === loadingItem }
        notifyRecyclerAdapter()
    }

    /**
     * Rebinds every row, because callers change the list in bulk and track no item ranges.
     */
    private fun notifyRecyclerAdapter() {
        getRecyclerViewAdapter()?.notifyDataSetChanged()
    }

    /**
     * Adds this screen's own teardown to the base one: it stops the shimmer and spinner, and shows
     * the no-results text only when no row at all, not even a loader, is listed.
     */
    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        shimmerViewContainer?.gone()
        fragmentNotificationsBinding?.refreshLayout?.isRefreshing = false
        if (notificationsList.size == 0)
            fragmentNotificationsBinding?.tvNoResults?.visible()
    }

    /**
     * Uses WrapContentLinearLayoutManager tied to the host activity.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(activity)

    /**
     * Starts a load on a tab switch only when data is not marked as fetched and the fragment is
     * initialized. Otherwise it keeps the rows already shown.
     */
    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        if (!isServerDataFetched && isFragmentInitialized) {
            onContentLoadStart()
        }
    }

    /**
     * Reports a screen view on every resume, with the name chosen by the user's role at that
     * moment.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(
            if (dataManager.isResident) analyticsNames.residentNotification else analyticsNames.staffNotification
        )
    }

    /**
     * Pull-to-refresh reuses the same start path as the tab switch.
     */
    override fun onRefresh() {
        onContentLoadStart()
    }

    // Opens the detail screen matching the notification's service category.
    private fun redirectionOnItemClick(notificationsItem: NotificationsItem) {
        // service_id defaults to the row's serviceId. Several categories below overwrite it with
        // their own id (schedule, poll, activity, news, form, task, order), so the key a screen
        // reads depends on the branch.
        val bundle = Bundle()
        bundle.putString("service_id", notificationsItem.serviceId)
        // Any category not listed here builds the bundle and then does nothing.
        when (notificationsItem.serviceCategoryId) {
            "5629c38a3949c780667d5c59" -> {
                // A non-empty serviceId opens visitor details. A null or empty one falls back to
                // the schedule id and opens guest details instead.
                if (notificationsItem.serviceId?.isNotEmpty() == true) {
                    BaseUtil.startActivity(
                        context, VisitorsDetailsActivity::class.java, bundle
                    )
                } else {
                    bundle.putString(
                        "service_id", notificationsItem.scheduleId
                    )
                    BaseUtil.startActivity(
                        context, GuestDetailsActivity::class.java, bundle
                    )
                }
            }

            "5629c3cc3949c780667d5c5a" -> {
                // Both screens in this category get a back-icon toolbar with the default toolbar
                // and bottom tabs hidden.
                bundle.putString(
                    "toolbarType", "toolbarWithBackIcon"
                )
                bundle.putBoolean(
                    "isDefaultToolbarVisible", false
                )
                bundle.putBoolean(
                    "isVisibleBottomTabs", false
                )
                // Matches the raw server message, not the localized text, against a case-sensitive
                // English phrase. Only then does it open the profile on the home tab with the QR
                // code flag. Every other message opens package details on the active tab.
                if (notificationsItem.message?.contains("pin code has been updated") == true) {
                    bundle.putBoolean("IS_OPEN_QR_CODE", true)
                    HandleBackStack.addFragmentAndBackStack(
                        R.id.navigation_home, UserProfileFragment.newInstance(bundle)
                    )
                } else {
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu, PackageDetailFragment.newInstance(bundle)
                    )
                }
            }

            "5629c4de3949c780667d5c5e" -> {
                // Residents get a titled back-icon toolbar with CONTENT_ID set to serviceId, shown
                // in a fragment. Staff get an activity that receives only the default service_id.
                if (dataManager.isResident) {
                    bundle.putString(
                        "title",
                        context?.resources?.getString(R.string.valet_request)
                    )
                    bundle.putBoolean(
                        "isDefaultToolbarVisible", true
                    )
                    bundle.putString(
                        "toolbarType", "toolbarWithBackIcon"
                    )
                    bundle.putBoolean(
                        "isVisibleBottomTabs", false
                    )
                    bundle.putString(
                        "CONTENT_ID", notificationsItem.serviceId
                    )
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu, ValetDetailsFragment.newInstance(bundle)
                    )
                } else {
                    BaseUtil.startActivity(
                        context, ValetDetailsActivity::class.java, bundle
                    )
                }
            }

            "56ab40b8d42aba0fd731b1e4" -> {
                // Opens the poll by its own id rather than serviceId. POST_DETAIL_OPEN_FROM
                // carries the localized "notification" label, which is null when no context is
                // attached.
                bundle.putBoolean(
                    "isDefaultToolbarVisible", false
                )
                bundle.putBoolean(
                    "isVisibleBottomTabs", false
                )
                bundle.putString(
                    "service_id", notificationsItem.pollsId
                )
                bundle.putString(
                    "POST_DETAIL_OPEN_FROM", context?.resources?.getString(R.string.notification)
                )
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, PollDetailFragment.newInstance(bundle)
                )
            }

            "5629c5583949c780667d5c5f" -> {
                // Reservation details read the default service_id, so no id is overwritten here.
                bundle.putString(
                    "toolbarType", "toolbarWithBackIcon"
                )
                bundle.putBoolean(
                    "isDefaultToolbarVisible", false
                )
                bundle.putBoolean(
                    "isVisibleBottomTabs", false
                )
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, ReservationsBookingDetailsFragment.newInstance(bundle)
                )
            }

            "5629c4763949c780667d5c5c", "5629c4a03949c780667d5c5d" -> {
                // Two category ids share this branch, and the user's role picks the resident or
                // the staff work-order screen.
                bundle.putBoolean(
                    "isDefaultToolbarVisible", false
                )
                bundle.putBoolean(
                    "isVisibleBottomTabs", false
                )
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, if (dataManager.isResident) {
                        WorkOrderResidentDetailFragment.newInstance(bundle)
                    } else {
                        WorkOrderStaffDetailFragment.newInstance(bundle)
                    }
                )
            }

            "5b4dbdb17db7d2467366a86f" -> {
                // Event details receive serviceId both as service_id and as CONTENT_ID.
                bundle.putBoolean(
                    "isDefaultToolbarVisible", false
                )
                bundle.putBoolean(
                    "isVisibleBottomTabs", false
                )
                bundle.putString(
                    "CONTENT_ID", notificationsItem.serviceId
                )
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, EventDetailsFragment.newInstance(bundle)
                )
            }

            "59968018535167e485f8b12c", "598043eaba0297a60a765647" -> {
                // Two category ids share this branch and open the activity screen by the row's
                // activityId.
                bundle.putString(
                    "service_id", notificationsItem.activityId
                )
                BaseUtil.startActivity(
                    context, ActivityDetailsActivity::class.java, bundle
                )
            }

            "5a1bd5b322af8403cf6e9250" -> {
                // Assignment details receive serviceId both as service_id and as CONTENT_ID.
                bundle.putBoolean(
                    "isDefaultToolbarVisible", false
                )
                bundle.putBoolean(
                    "isVisibleBottomTabs", false
                )
                bundle.putString(
                    "CONTENT_ID", notificationsItem.serviceId
                )
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, AssignmentsDetailsFragment.newInstance(bundle)
                )
            }

            "578738bc61f925afa18240c6" -> {
                // A marketplace row that has a news comment id opens the seller chat with
                // is_details_from_push set. Without one, it opens the listing detail. Both are
                // keyed by newsId.
                bundle.putBoolean(
                    "isDefaultToolbarVisible", false
                )
                bundle.putBoolean(
                    "isVisibleBottomTabs", false
                )
                bundle.putString(
                    "service_id", notificationsItem.newsId
                )
                bundle.putString(
                    "POST_DETAIL_OPEN_FROM", context?.resources?.getString(R.string.notification)
                )
                if (notificationsItem.newsCommentId != null) {
                    bundle.putBoolean(
                        "is_details_from_push", true
                    )
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu, MarketPlaceChatSellerFragment.newInstance(bundle)
                    )
                } else {
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu, MarketPlaceDetailFragment.newInstance(bundle)
                    )
                }
            }

            "5787386661f925afa18240c4", "5787389761f925afa18240c5", "56a9e78bd42aba0fd731b1df" -> {
                // Three category ids share the news feed detail, keyed by newsId and marked as
                // opened from a notification.
                bundle.putBoolean(
                    "isDefaultToolbarVisible", false
                )
                bundle.putBoolean(
                    "isVisibleBottomTabs", false
                )
                bundle.putString(
                    "service_id", notificationsItem.newsId
                )
                bundle.putString(
                    "POST_DETAIL_OPEN_FROM", context?.resources?.getString(R.string.notification)
                )
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, NewsFeedDetailFragment.newInstance(bundle)
                )
            }

            "5be093dfd463f3130bb0f942" -> {
                // Logs the form id and raw message for this category before deciding.
                Timber.d("NotificationFragment: redirectionOnItemClick: formId:: ${notificationsItem.formId}message:: ${notificationsItem.message}")
                // A null or empty formId cannot be opened, so a content-not-found toast is shown
                // instead. With no context, nothing happens at all.
                if (notificationsItem.formId?.isNotEmpty() == true) {
                    bundle.putString("service_id", notificationsItem.formId)
                    BaseUtil.startActivity(
                        context, FormDetailsActivity::class.java, bundle
                    )
                } else {
                    context?.let { BaseUtil.showContentNotFoundToast(it) }
                }
            }

            "566fdf5d3949c780667d72d5" -> {
                // Task details also need the current property id from dataManager, as well as the
                // task id.
                bundle.putBoolean(
                    "isDefaultToolbarVisible",false)

                bundle.putBoolean(
                    "isVisibleBottomTabs", false
                )
                bundle.putString("service_id", notificationsItem.tasksId)
                bundle.putString("property_id", dataManager.propertyId)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, TaskDetailFragment.newInstance(bundle)
                )
            }

            "5ad61a137433aaf7af21e693" -> {
                // A raw message containing "refund" (case-sensitive) opens the order history entry
                // by order id. Any other message opens the vendor booking from its service, vendor
                // and reservation ids, flagged as coming from a notification.
                if (notificationsItem.message?.contains("refund") == true) {
                    bundle.putString("service_id", notificationsItem.orderId)
                    bundle.putString("CONCIERGE_VENDOR_ID", notificationsItem.conciergeVendorId)
                    BaseUtil.startActivity(context, OrderHistoryDetailsActivity::class.java, bundle)
                } else {
                    bundle.putString("vendor_service_id", notificationsItem.conciergeServiceId)
                    bundle.putString("vendor_id", notificationsItem.conciergeVendorId)
                    bundle.putString(
                        "vendor_service_reservation_id", notificationsItem.conciergeReservationId
                    )
                    bundle.putBoolean("is_details_from_push", true)
                    BaseUtil.startActivity(context, VendorServiceDetails::class.java, bundle)
                }
            }

            "59b8b9d1ba0297a60a76564b" -> {
                // Chat opens with only the default service_id, the row's serviceId.
                BaseUtil.startActivity(context, ChatActivity::class.java, bundle)
            }
        }
    }

    /**
     * Factory for the fragment with its arguments.
     */
    companion object {

        /**
         * Args may be null. getListData then sends a null service id, because it reads
         * "service_id" from the arguments with a safe call.
         */
        fun newInstance(args: Bundle?): NotificationsFragment {
            val fragment = NotificationsFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
