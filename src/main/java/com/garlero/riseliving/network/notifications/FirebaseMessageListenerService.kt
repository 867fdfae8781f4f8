/*
 * Receives Firebase Cloud Messaging pushes and decides, for each one, whether to drop it, log the
 * user out, run a credential check, show a visitor call notification, post a system notification
 * or show an in-app dialog, and which open screen to refresh. onMessageReceived reads the
 * message's string map, first by "pushNotificationType" and then by "category" and "$state", and
 * splits on whether App.currentActivity is null. With a screen open, it calls
 * updateDetailsResident or updateDetailsStaff to refresh that screen, then sendToastResident or
 * sendToastStaff to show a dialog or notification and play a sound. Screen work runs in new
 * main-dispatcher coroutines that call the private suspend wrappers at the end. onNewToken hands
 * token changes to BaseUtil.
 */
package com.garlero.riseliving.network.notifications

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.AddAdminsActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.ChangeGroupNameActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class FirebaseMessageListenerService : Hilt_FirebaseMessageListenerService() {
    /**
     * Filled by Hilt before any message or token callback runs. It is read for the session check,
     * the user type, the resident flag, the do-not-disturb check and the unread count.
     */
    @Inject
    lateinit var dataManager: DataManager
    /**
     * Handed to NotificationHelper for each message that passes the session check, and passed to
     * isDisturbTime to ask whether the quiet period is on.
     */
    @Inject
    lateinit var dbHelper: DBHelper
    var alertDialog: AlertDialog? = null

    /**
     * Steps run in a fixed order: session check, Dallanex hand-off, helper setup, then the type
     * dispatch. The first matching when branch wins, so a "valet" push carrying isDeviceDeleted
     * "yes" logs out and never reaches the valet forwarding in the else branch. Several branches
     * return early, so later steps such as the EventBus event only happen for pushes without a
     * push type.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // These logs print the whole message, its data map and its notification part before any
        // filtering.
        Timber.d("onMessageReceived $remoteMessage")
        Timber.d("onMessageReceived data: ${remoteMessage.data}")
        Timber.d("onMessageReceived notification ${remoteMessage.notification}")
        // Processing stops only when neither check is true. A false or null isActive() together
        // with a false or null isLoggedInUser returns here; either one being true lets the message
        // through. Example: isActive() null and isLoggedInUser true goes on. The != true
        // comparisons treat a null result the same as false.
        if (dataManager.isActive() != true && BaseUtil.isLoggedInUser(applicationContext) != true) {
            return
        }
        Timber.d("processPushNotifications  $remoteMessage")
        // The payload map. Later steps read keys such as "category", "$state", "message", "title",
        // "badge", "state_id" and "chat_type" from it. The marketplace step writes "category" back
        // into this same map.
        val data = remoteMessage.data

        data?.let {
            // Every data payload reaches the Dallanex helper before the type dispatch. Types that
            // end in an empty branch below, such as dallanex_access_profile_revoked, are still seen
            // by it.
            DallanexHelper.getInstance(applicationContext).processFirebaseReceivedMessage(data)
        }

        // Set before any createNotification or createSingleNotification call below. Messages
        // dropped by the session check above never reach this point.
        NotificationHelper.setDBHelper(dbHelper)

        // Read once for the when dispatch, and read again below as kioskType and valetType. A
        // missing key gives null, which matches none of the named branches and leads into the else
        // branch.
        val pushType = data?.get("pushNotificationType")
        when {
            (pushType != null && ((pushType == "valet" && data?.get("isDeviceDeleted") != null && data["isDeviceDeleted"] == "yes") || pushType == ("device_deleted_by_pm"))) -> {
                // The service itself is passed as the context. The reason string and the false and
                // null arguments are the same for both logout cases.
                BaseUtil.logoutUnAuthorizedUser(this, "device_deleted_by_pm", false, null)
            }
            pushType == "vingcard_endpoint_delete" -> {
                // launch returns at once, so onMessageReceived finishes before the check runs. The
                // new scope runs the suspend wrapper on the main dispatcher. The next two branches
                // follow the same pattern.
                CoroutineScope(Dispatchers.Main).launch {
                    vingcardEndpointDelete()
                }
            }
            pushType == "hid_credential_deleted_from_acs" -> {
                CoroutineScope(Dispatchers.Main).launch {
                    hidCredentialDeletedFromAcs()
                }
            }
            pushType == "schlage_credentials_revoked" -> {
                CoroutineScope(Dispatchers.Main).launch {
                    schlageCredentialsRevoked()
                }
            }
            // This type needs no step in this dispatch; the Dallanex helper already received the
            // payload above.
            pushType == "dallanex_access_profile_revoked" -> {
                // Nothing to do for this type
            }
            else -> {

                // Incoming visitor call
                var category = data?.get("category")
                // contains is a substring test, so any category that includes "Visitors" matches.
                // The push counts as a call only if it also carries the "twilio_access_token" key.
                // Without that key, a visitor push continues like any other category.
                if (category != null && category.contains("Visitors") &&
                        data?.containsKey("twilio_access_token") == true) {

                    // The safe cast gives null when the application object is not App. Null is not
                    // a CallActivity, so in that case the call notification is shown and
                    // processing ends.
                    val app = applicationContext as? App

                    // The call notification is shown and processing ends unless the current
                    // activity is a CallActivity. If it is, no early return is
                    // taken and the message continues through the checks below.
                    if (app?.currentActivity !is CallActivity) {
                        // The whole payload goes to the call handler. Nothing below runs for this
                        // message.
                        CallNotificationHandler.getInstance(applicationContext)
                            .showCallNotification(data)
                        return
                    }
                }

                // Visitor kiosk call ended
                var kioskType = data?.get("pushNotificationType")
                // A push type containing "kioskEndCall" plus the presence of "twilloRoom" marks
                // the end of a kiosk call. The handler cancels the call notification using this
                // payload.
                if (kioskType != null && kioskType.contains("kioskEndCall") &&
                    data?.containsKey("twilloRoom") == true) {

                    CallNotificationHandler.getInstance(applicationContext)
                        .cancelCallNotification(data)

                    // Ends processing, so no ordinary notification, dialog or sound follows the
                    // end-of-call message.
                    return
                }

                // Forward valet notification to active screen
                var valetType = data?.get("pushNotificationType")
                // Any push type containing "valet" stops here, including ones whose
                // isDeviceDeleted is not "yes". The return below is taken whether or not a screen
                // was refreshed.
                if (valetType != null && valetType.contains("valet")) {
                    // Unlike the safe cast used for calls, this cast throws if the application
                    // object is not App.
                    val app = (applicationContext as App)
                    val currentActivity = app.currentActivity

                    // Only the resident host screen receives the message. On any other screen, or
                    // with no screen open, the valet push ends here without a notification.
                    if (currentActivity is ResidentHostActivity) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // The refresher runs later on the main thread, after this method has
                            // returned, and receives the whole RemoteMessage.
                            valetNotification(currentActivity,remoteMessage)
                        }
                    }
                    return
                }

                // Only pushes without a push type reach the notification logic. Take a push type
                // not named in the when, such as "other_type", that does not contain
                // "kioskEndCall" or "valet". It passes the three checks above and skips this
                // block, so the method ends after the Dallanex hand-off alone.
                if (pushType == null) {
                    // During the quiet period, the staff side keeps a message only when
                    // MessagesActivity or ChatActivity is open. Everything else is dropped before
                    // any notification is built. A message arriving with no screen open is dropped
                    // too, because a null currentActivity is neither type.
                    if (dataManager.getUserType() == "3") { // STAFF
                        // Prevent creating broadcasts if user doesn't want to be disturbed
                        if (dbHelper.isDisturbTime(applicationContext, dataManager)) {
                            if (((applicationContext as App).currentActivity !is MessagesActivity) && (applicationContext as App).currentActivity !is ChatActivity) {
                                return
                            }
                        }
                    } else { // RESIDENT
                        // Prevent creating broadcasts if user doesn't want to be disturbed
                        if (dbHelper.isDisturbTime(applicationContext, dataManager)) {
                            // The resident rule matches the staff one, except ResidentHostActivity
                            // replaces MessagesActivity. Example: quiet period on and app in the
                            // background (currentActivity null) returns here with nothing shown.
                            if (((applicationContext as App).currentActivity !is ResidentHostActivity) && (applicationContext as App).currentActivity !is ChatActivity) {
                                return
                            }
                        }
                    }


                    // Remains an empty Intent if data is null or building the intent throws, so
                    // every notification and dialog below still receives an Intent.
                    var intent = Intent()
                    var notificationCatrgory = ""
                    try {
                        // An absent key gives "", which matches none of the special cases below. A
                        // present key with a null value also gives "" through the elvis operator.
                        notificationCatrgory = if (data?.containsKey("notification_category") == true)
                            data["notification_category"] ?: "" else ""

                        if (notificationCatrgory == "market_place") {
                            // Written into the same map the rest of this method reads. The
                            // category re-read below and the later data["category"] lookups
                            // therefore see "Marketplace" for these pushes.
                            data?.put("category", "Marketplace")
                        }

                        if (data != null) {
                            // The helpers receive a HashMap copy, so any changes they make do not
                            // reach data. The resident/staff choice here uses isResident(), while
                            // the later foreground split compares getUserType() with "3".
                            intent = if (!dataManager.isResident()) GettingIntentHelper.getIntentForStaff(
                                HashMap(data),
                                baseContext,
                                dataManager
                            ) else GettingIntentHelper.getIntentForResident(
                                HashMap(data),
                                baseContext,
                                dataManager
                            )
                        }
                    } catch (e: Exception) {
                        // Failures are logged and swallowed. notificationCatrgory keeps any value
                        // set before the throw, and intent keeps its last assigned value.
                        e.printStackTrace()
                        Timber.d("Error getting intent " + e.message)
                    }

                    // Read again, the category may have been changed above
                    category = data?.get("category")

                    // Both vals are assigned in each branch of the if below and are used by every
                    // later step.
                    val title: String
                    val message: String
                    // The chat layout applies when the category is neither "News" nor
                    // "Marketplace" and the push is either in the "chat" state or its message
                    // contains "replied" or "comment". News posts and marketplace comments
                    // therefore keep their plain title and message.
                    if (category != "News" && category != "Marketplace" &&
                        (data?.get("\$state") == "chat" || (data?.get("message")
                                ?.contains("replied") == true) || (data?.get("message")
                                ?.contains("comment") == true))
                    ) {
                        // For a reply, the title is the sender name cut out of the message.
                        // Example: "Lobby: Resident A replied - Thanks" becomes "Resident A
                        // replied - Thanks" after substringAfter(": "), then "Resident A" after
                        // substringBefore(" replied"). For other chat or comment pushes, the
                        // payload title is used.
                        title =
                            if (data["message"]
                                    ?.contains("replied") == true
                            ) {
                                val messageAfterPrefix =
                                    data["message"]?.substringAfter(": ")
                                val replierName = messageAfterPrefix?.substringBefore(" replied")
                                "$replierName"
                            } else {
                                "${data["title"]}"
                            }

                        // Keeps the text after "replied - ", so the example above gives "Thanks".
                        // substringAfter returns the whole string when the delimiter is missing,
                        // so a comment or plain chat message is unchanged. A missing "message" key
                        // renders as the text "null" through the string template.
                        message = "${data["message"]
                            ?.substringAfter("replied - ")}"
                        // Only the local value changes. The update step still receives
                        // data["category"], while the toast step receives "Chat".
                        category = "Chat"
                    } else {
                        // Non-chat pushes use the payload title and message as they are, with ""
                        // for any key that is absent.
                        title = data?.get("title") ?: ""
                        message = data?.get("message") ?: ""
                    }

                    val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
                    ActivityManager.getMyMemoryState(runningAppProcessInfo)

                    var isTimerNotification: Boolean
                    try {
                        // Marketplace pushes get the local category "Marketplace" for the toast
                        // step even if the value read from data differs.
                        if (notificationCatrgory == "market_place") {
                            category = "Marketplace"
                        }
                        // A timer push is recognised by one of two fixed phrases in the message.
                        // The flag goes to createNotification and playMusic. If evaluating it
                        // throws, the catch leaves it false.
                        isTimerNotification =
                            data?.get("message")?.contains("can we let them in?") == true ||
                                    data?.get("message")?.contains("should we allow entry?") == true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isTimerNotification = false
                    }

                    // Sent for every non-empty category, before the background/foreground split,
                    // so listeners get the category whether or not a notification or dialog
                    // follows.
                    if (data?.containsKey("category") == true && data["category"]?.isNotEmpty() == true) {
                        data["category"]?.let {
                            EventBus.passEvent(
                                Event().getNewsPostEventsUpdate(
                                    applicationContext, it
                                )
                            )
                        }
                    }

                    // Handle receiving notification
                    if ((applicationContext as App).currentActivity == null) {
                        // With no screen open, a notification needs a non-empty category and no
                        // "isDeleted" key; deletion pushes only update the badge below.
                        // Notification ids are System.currentTimeMillis() truncated to its low 32
                        // bits, so pushes in different milliseconds get different ids.
                        if (data?.get("category")?.isNotEmpty() == true && !data.containsKey("isDeleted")) {
                            // Beacon alerts use the raw payload title, falling back to
                            // R.string.user_beacon_alert when the "title" key is absent, and pass
                            // "beacon_alert" as the last argument.
                            if (data["category"] == "beacon_alert") {
                                NotificationHelper.createSingleNotification(
                                    applicationContext,
                                    System.currentTimeMillis().toInt(),
                                    message,
                                    if (data["title"] != null) data["title"]!! else applicationContext.getString(
                                        R.string.user_beacon_alert
                                    ),
                                    intent,
                                    "beacon_alert"
                                )
                            } else if ((data["category"] == "News") && data.containsKey("notification_category") && data["notification_category"] == "emergency_news") {
                                // Emergency news needs category "News" and notification_category
                                // "emergency_news". It uses the computed title and message with
                                // "emergency_news" as the last argument, instead of the generic
                                // builder.
                                NotificationHelper.createSingleNotification(
                                    applicationContext,
                                    System.currentTimeMillis().toInt(),
                                    message,
                                    title,
                                    intent,
                                    "emergency_news"
                                )
                            } else {
                                // All other categories go through the generic builder. It also
                                // receives the RemoteMessage, the raw category, the "icon" value
                                // and the timer flag.
                                NotificationHelper.createNotification(
                                    applicationContext,
                                    remoteMessage,
                                    System.currentTimeMillis().toInt(),
                                    data["category"],
                                    message,
                                    title,
                                    data["icon"],
                                    isTimerNotification
                                )
                            }
                        }

                        // Update the notification count
                        if ((data?.get("badge")?.isNotEmpty() == true)) {
                            // Runs for every background push with a non-empty badge, including
                            // deletions and pushes that built no notification. The badge must be
                            // integer text, because toInt throws NumberFormatException on anything
                            // else.
                            dataManager.setTotalUnreadNotificationsCount(data["badge"]?.toInt() ?: 0)
                        }
                    } else {

                        // With a screen open, beacon alerts still become a system notification.
                        // They skip the screen refresh, the dialog step and playMusic.
                        if (data?.get("category") == "beacon_alert") {
                            NotificationHelper.createSingleNotification(
                                applicationContext,
                                System.currentTimeMillis().toInt(),
                                message,
                                if (data["title"] != null) data["title"]!! else applicationContext.getString(
                                    R.string.user_beacon_alert
                                ),
                                intent,
                                "beacon_alert"
                            )

                        } else {
                            // updateDetailsStaff runs first so the open screen is refreshed, then
                            // sendToastStaff decides on a dialog. chat_type must be integer text,
                            // since toInt throws on other text; a missing key passes null.
                            if ((dataManager.getUserType() == "3")) { // STAFF

                                updateDetailsStaff(
                                    data?.get("\$state"),
                                    data?.get("category"),
                                    data?.get("isDeleted"),
                                    message,
                                    data?.get("state_id"),
                                    data?.get("chat_type")?.toInt(),
                                    data?.get("badge")
                                )
                                // Activity-detail pushes pass the "$state" value
                                // "activity_details" as the category. That selects the
                                // "Activity"/"activity_details" branch of sendToastStaff whatever
                                // the category key holds.
                                if (data?.get("\$state") == "activity_details") {
                                    sendToastStaff(title, data.get("\$state"), notificationCatrgory, message,intent,isTimerNotification,remoteMessage)
                                } else {

                                    sendToastStaff(title, category,notificationCatrgory, message,intent,isTimerNotification,remoteMessage)
                                }


                            } else { // RESIDENT
                                // Receives the raw data["category"], not the local category. A
                                // chat-formatted push still refreshes by its payload category,
                                // while the toast step below sees "Chat".
                                updateDetailsResident(
                                    title,
                                    data?.get("\$state"),
                                    data?.get("category"),
                                    data?.get("isDeleted"),
                                    message,
                                    intent,
                                    data?.get("state_id"),
                                    data?.get("badge"),
                                    data?.get("chat_type")?.toInt()
                                )
                                // The second-to-last argument is whether "isDeleted" is present.
                                // When it is, sendToastResident shows nothing and plays no sound.
                                // The staff call above has no such argument.
                                sendToastResident(title, category,notificationCatrgory, message,intent,isTimerNotification,data?.containsKey("isDeleted"),remoteMessage)

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes whichever resident screen is open so it reflects the push. For each category, the
     * refresh runs only when the matching screen is showing. Chat-state handling and the badge
     * update then run regardless of the category. Every refresh is launched on the main dispatcher
     * and this method returns at once. title and intent are used only for the chat message
     * display.
     */
    fun updateDetailsResident(
        title: String?,
        state: String?,
        category: String?,
        isDeleted: String?,
        message: String?,
        intent: Intent?,
        stateId: String?,
        badge: String?,
        chatId: Int?
    ) {
        Timber.d("updateDetailsResident")
        // Check for updates based on category
        val currentActivity = (applicationContext as? App)?.currentActivity
        // Category strings are matched exactly and case-sensitively. Both singular and plural
        // work-order spellings are accepted. An unlisted or null category refreshes nothing in
        // this when.
        when (category) {
            "Polls" -> {
                // The pattern for each host branch: the refresh runs when the host has no visible
                // fragment or shows the matching detail fragment. With any other fragment visible,
                // nothing is refreshed here, and sendToastResident may show a dialog instead.
                if (currentActivity is ResidentHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is PollDetailFragment) {

                        CoroutineScope(Dispatchers.Main).launch {
                            updatePollsResident(currentActivity)
                        }
                    }
                }
            }

            "News" -> {
                if (currentActivity is ResidentHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is NewsFeedDetailFragment) {

                        CoroutineScope(Dispatchers.Main).launch {
                            updateNewsResident(currentActivity)

                        }

                    }
                }
            }

            "Marketplace" -> {
                if (currentActivity is ResidentHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is MarketPlaceDetailFragment) {

                        CoroutineScope(Dispatchers.Main).launch {
                            updateMarketplaceResident(currentActivity)
                        }
                    }
                }
            }

            "Events" -> {
                if (currentActivity is ResidentHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is EventDetailsFragment) {
                         CoroutineScope(Dispatchers.Main).launch {
                            updateEventsResident(currentActivity)
                        }
                    }
                }
            }

            "Assignments" -> {
                if (currentActivity is ResidentHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is AssignmentsDetailsFragment) {
                         CoroutineScope(Dispatchers.Main).launch {
                            updateAssignmentsResident(currentActivity)
                        }
                    }
                }
            }

            "Packages" -> {
                if (currentActivity is ResidentHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is PackageDetailFragment) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // The message text is passed on to the package refresher along with
                            // the host.
                            updatePackageDetailResident(currentActivity,message)
                        }
                    }
                }
            }

            "Valet" -> {
                if (currentActivity is ResidentHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is ValetDetailsFragment) {
                          CoroutineScope(Dispatchers.Main).launch {
                            updateValetDetailsResident(currentActivity)
                        }
                    }
                }
            }

            "Emergency Work Orders", "Emergency Work Order" -> {
                // Emergency and normal work orders check the same fragment type but use different
                // refreshers: WorkOrderDetailsRefresher here and WorkOrderDetailsReloader below.
                if (currentActivity is ResidentHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is WorkOrderResidentDetailFragment) {

                        CoroutineScope(Dispatchers.Main).launch {
                            updateResidentWorkOrder(currentActivity)
                        }
                    }
                }
            }

            "Normal Work Order", "Normal Work Orders" -> {
                if (currentActivity is ResidentHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is WorkOrderResidentDetailFragment) {

                        CoroutineScope(Dispatchers.Main).launch {
                            updateResidentWorkOrderFromNormal(currentActivity)
                        }
                    }
                }
            }

            "Reservations" -> {
                 if (currentActivity is ResidentHostActivity) {
                     val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is ReservationsBookingDetailsFragment) {

                        CoroutineScope(Dispatchers.Main).launch {
                             updateReservationResidentHost(currentActivity)
                        }
                    }
                }
                // A push on the resident path can also refresh the reservation details shown in a
                // StaffHostActivity. This check is independent of the resident host check above.
                if (currentActivity is StaffHostActivity) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is ReservationsBookingDetailsFragment) {

                           CoroutineScope(Dispatchers.Main).launch {
                            updateReservationStaffHost(currentActivity)
                        }
                    }
                }
            }

            "Visitors" -> {
                // Visitor pushes refresh only the visitor details activity, and pass it the
                // message text.
                if (currentActivity is VisitorsDetailsActivity) {
                    CoroutineScope(Dispatchers.Main).launch {
                        updateVisitorsResident(currentActivity, message)
                    }
                }
            }

            else -> {}
        }

        // Process chat updates
        if (state == "chat") {
            // The three chat steps are independent. An open ChatActivity gets the deletion flag,
            // the state id and the chat id parsed from chat_type.
            if (currentActivity is ChatActivity) {
                CoroutineScope(Dispatchers.Main).launch {
                    processChatResident(isDeleted,currentActivity,stateId,chatId)
                }
            }
            // Unlike the launched refreshes, processPushNotifications is called directly on the
            // thread that delivered the message. MessagesFragment counts only when it is the
            // visible fragment of the resident host.
            if ((currentActivity is ResidentHostActivity && currentActivity.currentVisibleFragment is MessagesFragment)
                || currentActivity is ChatDetailActivity
                || currentActivity is AddAdminsActivity
                || currentActivity is ParticipantActivity
                || currentActivity is ChangeGroupNameActivity
                || currentActivity is AddChatActivity
            ) {
                (currentActivity as BaseActivity).processPushNotifications(isDeleted,stateId,chatId)
            }
            // Runs for the resident host whatever fragment is visible. With MessagesFragment
            // showing, both the direct call above and this display happen.
            if (currentActivity is ResidentHostActivity) {
                CoroutineScope(Dispatchers.Main).launch {
                    showChatMessageResident(currentActivity, title, message, intent)
                }
            }
        }

        // Update notification badge if needed
        if ((currentActivity is ResidentHostActivity)) {
            // The badge is passed as raw text, possibly null, whenever the resident host is open,
            // even for pushes with no category.
            CoroutineScope(Dispatchers.Main).launch {
                updateResidentBadge(currentActivity, badge)
            }
        }
    }

    /**
     * Decides whether to show an in-app dialog for a resident push while a screen is open, then
     * plays the notification sound. Dialogs go through showDialog on the current BaseActivity,
     * which passes itself as the third argument. Listed categories never post a system
     * notification here; only unlisted or null categories do, through createNotification.
     */
    fun sendToastResident(
        title: String?,
        category: String?,
        notificationCategory:String?,
        message: String?,
        intent: Intent?,
        isTimerNotification: Boolean,
        isContainKey: Boolean?,
        remoteMessage: RemoteMessage?
    ) {
        Timber.d("sendToastResident:  " + isContainKey + " -- " + category)

        // A push carrying "isDeleted" ends here, before both the dialog and playMusic.
        if (isContainKey == true) return

        // Null when the current screen is not a BaseActivity or no screen is open. Every
        // showDialog below is guarded by let, so no dialog appears in that case, but the else
        // branch still posts a notification and the sound still plays.
        val currentActivity = (applicationContext as? App)?.currentActivity as? BaseActivity

        // A return to this label skips the dialog but still plays the sound
        run<Unit> toast@{
            // Switches on the local category, so chat-formatted pushes arrive as "Chat" and
            // marketplace pushes as "Marketplace".
            when (category) {
                "Visitors" -> {
                    // show dialog for any activity except Visitor Details, Chat or Messages
                    if (currentActivity !is VisitorsDetailsActivity && currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        // The dialog appears on any BaseActivity except the three excluded types.
                        // The visitor details activity is refreshed by updateDetailsResident
                        // rather than getting a dialog.
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Packages" -> {
                    // show dialog for any activity except Package Details, Chat or Messages
                    if (currentActivity is ResidentHostActivity) {
                        val activity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is PackageDetailFragment) {
                            // This is the same condition under which updateDetailsResident
                            // refreshes the package screen, so the dialog is skipped whenever that
                            // refresh was launched.
                            return@toast
                        }
                    }
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Valet" -> {
                    // show dialog for any activity except Valet Details, Chat or Messages
                    if (currentActivity is ResidentHostActivity) {
                        val activity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is ValetDetailsFragment) {
                            return@toast
                        }
                    }
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Reservations" -> {
                    // show dialog for any activity except Chat or Messages
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        // Reservations have no fragment check here. The dialog appears even while
                        // the reservation details fragment that updateDetailsResident just
                        // refreshed is visible.
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Normal Work Order", "Normal Work Orders" -> {
                    // show dialog for any activity except Work Order Details, Chat or Messages
                    if (currentActivity is ResidentHostActivity) {
                        val activity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is WorkOrderResidentDetailFragment) {
                            return@toast
                        }
                    }
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Emergency Work Order", "Emergency Work Orders" -> {
                    // show dialog for any activity except Work Order Details, Chat or Messages
                    if (currentActivity is ResidentHostActivity) {
                        val activity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is WorkOrderResidentDetailFragment) {
                            return@toast
                        }
                    }
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "News" -> {
                    // show dialog for any activity except News Details, Chat or Messages
                    if (currentActivity is ResidentHostActivity) {
                        val activity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is NewsFeedDetailFragment) {
                            return@toast
                        }
                    }
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Marketplace" -> {
                    // comment_id decides between the seller chat case and the listing detail case.
                    // It is read from the original message data, not from the Intent.
                    var isResHost = false
                    if (remoteMessage != null) {
                        val data = remoteMessage.data
                        if (data != null) {
                            if (data.containsKey("comment_id")) isResHost = true
                        }
                    }

                    if (isResHost) {
                        if (currentActivity is ResidentHostActivity) {
                            val activity = currentActivity
                            if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is MarketPlaceChatSellerFragment) {
                                return@toast
                            }
                        }
                        if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) {
                            // Adds the comment id to the same Intent object built in
                            // onMessageReceived, before showDialog receives it. A missing id
                            // writes a null extra.
                            intent?.putExtra("comment_id", remoteMessage?.data?.get("comment_id"))

                            currentActivity?.let {
                                currentActivity.showDialog(
                                    title,
                                    message,
                                    it,
                                    intent
                                )
                            }
                        }
                    } else {
                        if (currentActivity is ResidentHostActivity) {
                            val activity = currentActivity
                            // Without comment_id, the listing detail fragment is the screen that
                            // suppresses the dialog, matching the Marketplace refresh condition in
                            // updateDetailsResident.
                            if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is MarketPlaceDetailFragment) {
                                return@toast
                            }
                        }
                        if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                            currentActivity.showDialog(
                                title,
                                message,
                                it,
                                intent
                            )
                        }
                    }
                }

                "Events" -> {
                    // show dialog for any activity except Event Details, Chat or Messages
                    if (currentActivity is ResidentHostActivity) {
                        val activity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is EventDetailsFragment) {
                            return@toast
                        }
                    }
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Assignments" -> {
                    // show dialog for any activity except Assignment Details, Chat or Messages
                    if (currentActivity is ResidentHostActivity) {
                        val activity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is AssignmentsDetailsFragment) {
                            return@toast
                        }
                    }
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Forms" -> {
                    // show dialog for any activity except Form Details, Chat or Messages
                    if (currentActivity !is FormDetailsActivity && currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        // Forms shows a dialog everywhere except the form details, chat and
                        // messages activities. No refresh step exists for this category.
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Concierge" -> {
                    // show dialog for any activity except Form Details, Chat or Messages
                    if (currentActivity !is FormDetailsActivity && currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        // Concierge uses the same exclusions as Forms, FormDetailsActivity
                        // included, and is not refreshed by updateDetailsResident either.
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                "Chat" -> {
                    // show dialog for any activity except Form Details, Chat or Messages
                    if (currentActivity !is FormDetailsActivity && currentActivity !is ChatActivity) {
                        // For chat, an open FormDetailsActivity or ChatActivity shows nothing. On
                        // the resident host, the dialog is skipped when no fragment or
                        // MessagesFragment is visible.
                        if (currentActivity is ResidentHostActivity) {
                            val activity = currentActivity
                            if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is MessagesFragment) {
                                return@toast
                            }
                        }


                        if (currentActivity !is MessagesActivity) currentActivity?.let {
                            currentActivity.showDialog(
                                title,
                                message,
                                it,
                                intent
                            )
                        }
                    }
                }

                "User", "User".lowercase() -> if ((currentActivity is ResidentHostActivity) && currentActivity.currentVisibleFragment is UserProfileFragment) {
                    // do nothing
                } else if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                    // This branch matches both "User" and "user". On the resident host with
                    // UserProfileFragment visible nothing is shown; otherwise the usual
                    // ChatActivity and MessagesActivity exclusion applies.
                    currentActivity.showDialog(
                        title,
                        message,
                        it,
                        intent
                    )
                }

                "Polls" -> {
                    // show dialog for any activity except Poll Details, Chat or Messages
                    if (currentActivity is ResidentHostActivity) {
                        val activity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is PollDetailFragment) {
                            return@toast
                        }
                    }
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,
                            intent
                        )
                    }
                }

                else -> {
                    // create a notification for any other category
                    NotificationHelper.createNotification(
                        applicationContext,
                        remoteMessage,
                        System.currentTimeMillis().toInt(),
                        category,
                        message,
                        title,
                        remoteMessage?.data?.get("icon"),
                        isTimerNotification
                    )
                }
            }
        }
        // Runs for every call that passed the isDeleted check, including return@toast skips and
        // pushes that posted a notification. It receives the raw notification_category, not the
        // local category.
        NotificationHelper.playMusic(applicationContext, isTimerNotification,notificationCategory)
    }

    // Process STAFF notifications
    fun updateDetailsStaff(
        state: String?,
        category: String?,
        isDeleted: String?,
        message: String?,
        stateId: String?,
        chatId: Int?,
        badge: String?
    ) {
        // The staff counterpart of updateDetailsResident. Visitors and Valet refresh standalone
        // detail activities and pass them the message text. Most other categories need
        // StaffHostActivity with no visible fragment or the matching detail fragment. Tasks is
        // handled only on this side.
        Timber.d("updateDetailsStaff")

        // Check for updates
        val currentActivity = (applicationContext as? App)?.currentActivity
        // Emergency and normal work orders both end in refreshStaffWorkOrderDetails through their
        // two wrappers.
        when (category) {
            "Visitors" -> {
                if ((currentActivity is VisitorsDetailsActivity)) {
                     CoroutineScope(Dispatchers.Main).launch {
                        updateVisitorsStaff(currentActivity, message)
                    }
                }
            }

            "Packages" -> {
                // Packages refresh when the staff host has no visible fragment or shows the
                // package detail fragment, and the message text is passed along.
                if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is PackageDetailFragment)) {

                          CoroutineScope(Dispatchers.Main).launch {
                            updatePackagesStaff(currentActivity,message)
                        }
                    }
                }
            }

            "Marketplace" -> {
                if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is MarketPlaceDetailFragment) {

                          CoroutineScope(Dispatchers.Main).launch {
                            updateMarketplaceStaff(currentActivity)
                        }
                    }
                }
            }

            "Valet" -> {
                // Valet refreshes only the standalone staff valet details activity, with the
                // message text, and has no host-fragment check.
                if ((currentActivity is ValetDetailsActivity)) {

                     CoroutineScope(Dispatchers.Main).launch {
                        updateValetDetailsStaff(currentActivity, message)
                    }
                }
            }

            "Events" -> {
                if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is EventDetailsFragment)) {

                         CoroutineScope(Dispatchers.Main).launch {
                            updateEventsStaff(currentActivity)
                        }
                    }
                }
            }

            "Assignments" -> {
                if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is AssignmentsDetailsFragment)) {

                         CoroutineScope(Dispatchers.Main).launch {
                            updateStaffAssignments(currentActivity)
                        }
                    }
                }
            }

            "Polls" -> {
                if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is PollDetailFragment)) {

                          CoroutineScope(Dispatchers.Main).launch {
                            updatePollsStaff(currentActivity)
                        }
                    }
                }
            }

            "News" -> {
                if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is NewsFeedDetailFragment)) {

                         CoroutineScope(Dispatchers.Main).launch {
                            updateNewsStaff(currentActivity)
                        }
                    }
                }
            }

            "Emergency Work Orders", "Emergency Work Order" -> {

                if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is WorkOrderStaffDetailFragment)) {

                           CoroutineScope(Dispatchers.Main).launch {
                            updateStaffWorkOrder(currentActivity)
                        }
                    }
                }
            }

            "Normal Work Order", "Normal Work Orders" -> {
                 if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is WorkOrderStaffDetailFragment)) {

                          CoroutineScope(Dispatchers.Main).launch {
                            updateStaffWorkOrderFromNormal(currentActivity)
                        }
                    }
                }
            }

            "Tasks" -> {
                if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is TaskDetailFragment)) {

                          CoroutineScope(Dispatchers.Main).launch {
                            updateTasksStaff(currentActivity)
                        }
                    }
                }
            }

            "Reservations" -> {
                // On the staff path, a ResidentHostActivity is still checked first, then the staff
                // host, so reservations refresh on whichever host is open.
                if ((currentActivity is ResidentHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is ReservationsBookingDetailsFragment)) {

                          CoroutineScope(Dispatchers.Main).launch {
                            updateReservationResidentHost(currentActivity)
                        }
                    }
                }
                if ((currentActivity is StaffHostActivity)) {
                    val activity = currentActivity
                    if (activity.currentVisibleFragment == null || (activity.currentVisibleFragment is ReservationsBookingDetailsFragment)) {

                         CoroutineScope(Dispatchers.Main).launch {
                            updateReservationStaffHost(currentActivity)
                        }
                    }
                }
            }

            else -> {}
        }

        // Process chats for STAFF
        if (state == "chat") {
            // An open ChatActivity is refreshed through processChatStaff in a launched coroutine.
            if (currentActivity is ChatActivity) {
                 CoroutineScope(Dispatchers.Main).launch {
                    processChatStaff( isDeleted,currentActivity, stateId,chatId)
                }

            }

            // The staff list starts with MessagesActivity instead of a host fragment check.
            // processPushNotifications is called directly on the delivering thread.
            if ((currentActivity is MessagesActivity) || (currentActivity is ChatDetailActivity
                        || currentActivity is AddAdminsActivity
                        || currentActivity is ParticipantActivity
                        || currentActivity is ChangeGroupNameActivity
                        || currentActivity is AddChatActivity)
            ) {
                (currentActivity as BaseActivity).processPushNotifications(isDeleted,stateId,chatId)
            }
        }

        // Update notification badge if needed
        if (currentActivity is StaffHostActivity) {
              // As on the resident side, the raw badge text is passed on whenever the staff host
              // is open.
              CoroutineScope(Dispatchers.Main).launch {
                updateStaffBadge(currentActivity, badge)
            }
        }
    }

    /**
     * The staff dialog step. Unlike the resident version, it has no deletion parameter, so
     * deletion pushes can still show a dialog and always play the sound. Visitors, Reservations,
     * Valet, Forms and Activity check only the activity type, never a fragment.
     */
    fun sendToastStaff(
        title: String?,
        category: String?,
        notificationCategory: String?,
        message: String?,
        intent: Intent?,
        isTimerNotification: Boolean,
        remoteMessage: RemoteMessage?
    ) {

         // Null when no BaseActivity is open. The let guards then keep showDialog from running,
         // while the else branch still posts a notification.
         val currentActivity = (applicationContext as? App)?.currentActivity as? BaseActivity
        // A return to this label skips the dialog but still plays the sound
        run<Unit> toast@{
            when (category) {
                "Visitors" -> if (currentActivity !is VisitorsDetailsActivity && currentActivity !is ChatActivity
                    && currentActivity !is MessagesActivity
                ) currentActivity
                    ?.let { currentActivity.showDialog(title, message, it,intent) }

                "Reservations" -> if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                    // Reservations show a dialog on any screen except ChatActivity and
                    // MessagesActivity, even one that updateDetailsStaff has just refreshed.
                    currentActivity.showDialog(title, message,
                        it,intent)
                }

                "Packages" -> {
                    if (currentActivity is StaffHostActivity) {
                        val activity: StaffHostActivity = currentActivity
                        // Same suppression rule as on the resident side but on StaffHostActivity:
                        // no visible fragment or the package detail fragment skips the dialog,
                        // matching the condition for the staff package refresh.
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is PackageDetailFragment
                        ) return@toast
                    }

                    // show dialog for any activity except Package Details, Chat or Messages
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(title, message,
                            it,intent)
                    }
                }

                "Valet" -> {
                    // show dialog for any activity except Valet Details, Chat or Messages
                    if (currentActivity !is ValetDetailsActivity && currentActivity !is ChatActivity
                        && currentActivity !is MessagesActivity
                    ) currentActivity?.let {
                        // The excluded detail screen for valet is the standalone
                        // ValetDetailsActivity, which updateDetailsStaff refreshes.
                        currentActivity.showDialog(title, message,
                            it,intent)
                    }
                }

                "Normal Work Order", "Normal Work Orders" -> {
                    if (currentActivity is StaffHostActivity) {
                        val activity: StaffHostActivity =
                            currentActivity
                        if (activity.currentVisibleFragment == null
                            || activity.currentVisibleFragment is WorkOrderStaffDetailFragment
                        ) return@toast
                    }

                    // show dialog for any activity except Work Order Details, Chat or Messages
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,intent
                        )
                    }
                }

                "Emergency Work Order", "Emergency Work Orders" -> {
                    if (currentActivity is StaffHostActivity) {
                        val activity: StaffHostActivity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is WorkOrderStaffDetailFragment
                        ) return@toast
                    }

                    // show dialog for any activity except Work Order Details, Chat or Messages
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,intent
                        )
                    }
                }

                "News" -> {
                    if (currentActivity is StaffHostActivity) {
                        val activity: StaffHostActivity = currentActivity
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is NewsFeedDetailFragment
                        ) return@toast
                    }

                    // show dialog for any activity except News Details, Chat or Messages
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,intent
                        )
                    }
                }

                "Marketplace" -> {
                    // Set only when the message data holds "comment_id". That selects the seller
                    // chat fragment as the suppressing screen and adds the id to the Intent.
                    var hasCommentId = false
                    if (remoteMessage != null) {
                        val data = remoteMessage.data
                        if (data != null) {
                            if (data.containsKey("comment_id")) hasCommentId = true
                        }
                    }

                    if (hasCommentId) {
                        if (currentActivity is StaffHostActivity) {
                            val activity: StaffHostActivity =
                                currentActivity
                            if (activity.currentVisibleFragment == null
                                || activity.currentVisibleFragment is MarketPlaceChatSellerFragment
                            ) return@toast
                        }

                        // show dialog for any activity except Marketplace chat, Chat or Messages
                        if (currentActivity !is ChatActivity
                            && currentActivity !is MessagesActivity
                        ) {
                            // Adds the comment id to the shared Intent before the dialog receives
                            // it, as on the resident side.
                            intent?.putExtra("comment_id", remoteMessage?.data?.get("comment_id"))

                            currentActivity?.let {
                                currentActivity.showDialog(
                                    title,
                                    message,
                                    it,intent
                                )
                            }
                        }
                    } else {


                        // Without comment_id, the listing detail fragment suppresses the dialog,
                        // matching the staff Marketplace refresh condition.
                        if (currentActivity is StaffHostActivity) {
                            val activity: StaffHostActivity = currentActivity
                            if (activity.currentVisibleFragment == null
                                || activity.currentVisibleFragment is MarketPlaceDetailFragment
                            ) return@toast
                        }

                        // show dialog for any activity except Marketplace Details, Chat or Messages
                        if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                            currentActivity.showDialog(
                                title,
                                message,
                                it,intent
                            )
                        }
                    }
                }

                "Activity", "activity_details" -> {
                    // show dialog for any activity except Activity Details, Chat or Messages
                    if (currentActivity !is ActivityDetailsActivity && currentActivity !is ChatActivity
                        && currentActivity !is MessagesActivity
                    ) currentActivity?.let {
                        // Reached for category "Activity" and for the "activity_details" state
                        // passed in by onMessageReceived. An open ActivityDetailsActivity shows
                        // nothing.
                        currentActivity.showDialog(title, message,
                            it,intent)
                    }
                }

                "Events" -> {
                    if (currentActivity is StaffHostActivity) {
                        val activity: StaffHostActivity = currentActivity
                        if (activity.currentVisibleFragment == null
                            || activity.currentVisibleFragment is EventDetailsFragment
                        ) return@toast
                    }

                    // show dialog for any activity except Events Details, Chat or Messages
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(title, message,
                            it,intent)
                    }
                }

                "Assignments" -> {
                    if (currentActivity is StaffHostActivity) {
                        val activity: StaffHostActivity = currentActivity
                        if (activity.currentVisibleFragment == null
                            || activity.currentVisibleFragment is AssignmentsDetailsFragment
                        ) return@toast
                    }

                    // show dialog for any activity except Assignments Details, Chat or Messages
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(title, message,
                            it,intent)
                    }
                }

                "Forms" -> {
                    // show dialog for any activity except Form Details, Chat or Messages
                    if (currentActivity !is FormDetailsActivity && currentActivity !is ChatActivity
                        && currentActivity !is MessagesActivity
                    ) currentActivity?.let {
                        currentActivity.showDialog(title, message,
                            it,intent)
                    }
                }

                "Chat" -> {
                    // show dialog for any activity except Form Details, Chat or Messages
                    if (currentActivity !is FormDetailsActivity && currentActivity !is ChatActivity) {

                        // The chat case checks ResidentHostActivity and MessagesFragment here as
                        // well. On StaffHostActivity no fragment check applies, so the dialog
                        // shows unless the screen is MessagesActivity.
                        if (currentActivity is ResidentHostActivity) {
                            val activity = currentActivity
                            if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is MessagesFragment) {
                                return@toast
                            }
                        }

                        if (currentActivity !is MessagesActivity) currentActivity?.let {
                            currentActivity.showDialog(
                                title,
                                message,
                                it,intent
                            )
                        }
                    }
                }

                "User", "User".lowercase() ->  if ((currentActivity is StaffHostActivity) && currentActivity.currentVisibleFragment is UserProfileFragment) {
                    // do nothing
                } else if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                    // This branch matches both "User" and "user". A visible UserProfileFragment on
                    // the staff host suppresses the dialog.
                    currentActivity.showDialog(
                        title,
                        message,
                        it,
                        intent
                    )
                }

                "Tasks" ->  if ((currentActivity is StaffHostActivity) && currentActivity.currentVisibleFragment is TaskDetailFragment) {
                    // do nothing
                } else if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                    // For tasks, only a visible TaskDetailFragment on the staff host suppresses
                    // the dialog. Unlike the other host checks, having no visible fragment still
                    // shows it.
                    currentActivity.showDialog(
                        title,
                        message,
                        it,intent
                    )
                }

                "Polls" -> {
                    // show dialog for any activity except Poll Details, Chat or Messages
                    if (currentActivity is StaffHostActivity) {
                        val activity = currentActivity
                        // Polls use the staff host rule: no visible fragment or the poll detail
                        // fragment skips the dialog.
                        if (activity.currentVisibleFragment == null || activity.currentVisibleFragment is PollDetailFragment) {
                            return@toast
                        }
                    }
                    if (currentActivity !is ChatActivity && currentActivity !is MessagesActivity) currentActivity?.let {
                        currentActivity.showDialog(
                            title,
                            message,
                            it,intent
                        )
                    }
                }

                else -> {
                    // create a notification for any other category
                    NotificationHelper.createNotification(
                        applicationContext,
                        remoteMessage,
                        System.currentTimeMillis().toInt(),
                        category,
                        message,
                        title,
                        remoteMessage?.data?.get("icon"),
                        isTimerNotification
                    )
                }
            }
        }
         // Runs after every staff toast decision, including skips, with the raw
         // notification_category.
         NotificationHelper.playMusic(applicationContext, isTimerNotification,notificationCategory)
    }

    // The refresh steps below run in the coroutines launched above; each hands over to the
    // refresher of its screen.
    private suspend fun vingcardEndpointDelete() = vingCardRevokeCheck(this)

    /**
     * Like the VingCard check above, this receives the service itself as its context.
     */
    private suspend fun hidCredentialDeletedFromAcs() = hidRevokeCheck(this)

    private suspend fun schlageCredentialsRevoked() = schlageRevokeCheck(this)

    /**
     * The whole RemoteMessage is forwarded, not just its data map.
     */
    private suspend fun valetNotification(activity: ResidentHostActivity, remoteMessage: RemoteMessage) =
        refreshValetFragmentOnPush(activity, remoteMessage)

    private suspend fun updatePollsResident(activity: ResidentHostActivity) = refreshPollDetail(activity)

    /**
     * Class-based refreshers are constructed for each call and run once; function refreshers are
     * called directly.
     */
    private suspend fun updateNewsResident(activity: ResidentHostActivity) = NewsFeedDetailRefresher(activity).run()

    private suspend fun updateMarketplaceResident(activity: ResidentHostActivity) =
        MarketPlaceDetailRefresher(activity).run()

    private suspend fun updateEventsResident(activity: ResidentHostActivity) = refreshEventDetails(activity)

    private suspend fun updateAssignmentsResident(activity: ResidentHostActivity) = refreshAssignmentDetail(activity)

    private suspend fun updatePackageDetailResident(activity: ResidentHostActivity, message: String?) =
        PackageDetailRefresher(activity, message).run()

    private suspend fun updateValetDetailsResident(activity: ResidentHostActivity) = ValetDetailsRefresher(activity).run()

    private suspend fun updateResidentWorkOrder(activity: ResidentHostActivity) = WorkOrderDetailsRefresher(activity).run()

    /**
     * The normal-order path uses WorkOrderDetailsReloader, while the emergency path above uses
     * WorkOrderDetailsRefresher.
     */
    private suspend fun updateResidentWorkOrderFromNormal(activity: ResidentHostActivity) =
        WorkOrderDetailsReloader(activity).run()

    /**
     * Reached from both updateDetailsResident and updateDetailsStaff when the resident host is
     * open.
     */
    private suspend fun updateReservationResidentHost(activity: ResidentHostActivity) =
        ResidentReservationDetailsRefresher(activity).run()

    /**
     * Reached from both update methods when the staff host is open.
     */
    private suspend fun updateReservationStaffHost(activity: StaffHostActivity) = refreshStaffReservationDetails(activity)

    private suspend fun updateVisitorsResident(activity: VisitorsDetailsActivity, message: String?) =
        VisitorsDetailsRefresher(activity, message).run()

    /**
     * The activity comes first here, while the staff counterpart takes isDeleted first.
     */
    private suspend fun processChatResident(isDeleted: String?, activity: ChatActivity, stateId: String?, chatId: Int?) =
        updateChatFromPush(activity, isDeleted, stateId, chatId)

    /**
     * The only place in the update path that uses the computed title and the built Intent.
     */
    private suspend fun showChatMessageResident(activity: ResidentHostActivity, title: String?, message: String?, intent: Intent?) =
        ChatContentUpdater(activity, title, message, intent).run()

    private suspend fun updateResidentBadge(activity: ResidentHostActivity, badge: String?) = BadgeCountUpdater(activity, badge).run()

    private suspend fun updateVisitorsStaff(activity: VisitorsDetailsActivity, message: String?) =
        updateVisitorDetails(activity, message)

    private suspend fun updatePackagesStaff(activity: StaffHostActivity, message: String?) = refreshStaffPackageDetail(activity, message)

    private suspend fun updateValetDetailsStaff(activity: ValetDetailsActivity, message: String?) =
        refreshStaffValetDetails(activity, message)

    private suspend fun updateStaffWorkOrder(activity: StaffHostActivity) = refreshStaffWorkOrderDetails(activity)

    /**
     * Makes the same call as updateStaffWorkOrder, so staff emergency and normal pushes refresh
     * the same way.
     */
    private suspend fun updateStaffWorkOrderFromNormal(activity: StaffHostActivity) = refreshStaffWorkOrderDetails(activity)

    private suspend fun updateNewsStaff(activity: StaffHostActivity) = refreshStaffNewsFeedDetail(activity)

    private suspend fun updateMarketplaceStaff(activity: StaffHostActivity) = refreshStaffMarketPlaceDetail(activity)

    private suspend fun updateEventsStaff(activity: StaffHostActivity) = refreshStaffEventDetails(activity)

    private suspend fun updateStaffAssignments(activity: StaffHostActivity) = refreshStaffAssignmentDetail(activity)

    private suspend fun updateTasksStaff(activity: StaffHostActivity) = refreshStaffTaskDetails(activity)

    private suspend fun updatePollsStaff(activity: StaffHostActivity) = refreshStaffPollDetail(activity)

    private suspend fun processChatStaff(isDeleted: String?, activity: ChatActivity, stateId: String?, chatId: Int?) =
        updateStaffChatFromPush(isDeleted, activity, stateId, chatId)

    /**
     * Passes the raw badge text, which may be null, to the staff bell count.
     */
    private suspend fun updateStaffBadge(activity: StaffHostActivity, badge: String?) = updateStaffBellCount(activity, badge)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is logged in full. BaseUtil.updateFirebaseToken receives only the context and
        // true, not the token string.
        Timber.d("onNewToken : $token")
        BaseUtil.updateFirebaseToken(applicationContext, true)
    }
}
