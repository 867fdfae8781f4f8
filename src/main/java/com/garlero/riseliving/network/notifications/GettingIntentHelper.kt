/*
 * Turns the key/value data of a push notification into an Intent that opens the matching screen
 * for a staff user or a resident. The two per-user builders start from LaunchActivity and run a
 * chain of independent checks on keys such as "category" and "$state". Each match replaces the
 * Intent, so the last match wins and drops any extras added before it. Common extras (the user
 * type, the push flag, the whole map and the category) are added at the end. The other builders
 * make fixed Intents for the launch screen or the notification list of a host screen.
 */
package com.garlero.riseliving.network.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import com.garlero.riseliving.ui.util.data.DataManager

import java.util.HashMap

import timber.log.Timber

/**
 * Holds no state: every builder sits in the companion object and returns a new Intent on each
 * call.
 */
class GettingIntentHelper {

    companion object{

        /**
         * Extra keys written by the builders below; any screen that reads these extras must use
         * the same strings.
         */
        const val TYPE_USER = "type_user"
        const val IS_OPEN_FROM_PUSH = "is_open_from_push"
        const val NOTY_DATA = "noty_data"
        const val REMOTE_MESSAGE = "remote_message"
        const val MESSAGE_SIZE = "message_size"
        const val IS_SUMMARY_NOTIFICATION = "is_summary_notification"
        const val HEADER_TITLE = "HEADER_TITLE"
        const val TARGET_SCREEN = "target_screen"

        /**
         * Builds the staff Intent by testing the map against each category in turn; the Intent is
         * only reassigned, never merged, so only extras added after the last match survive.
         * Example: category "Visitors", a "message" key and state_id "abc" give
         * VisitorsDetailsActivity with is_add_comment true, service_id "abc", action "abc" and
         * type_user 3. A null map or an unknown category leaves LaunchActivity with only the
         * common extras.
         */
        fun getIntentForStaff(dataItems: HashMap<String, String>?, baseContext: Context, dataManager: DataManager): Intent {
            var intentStaff = Intent(baseContext, LaunchActivity::class.java)
            Log.d("GettingIntentHelper-->", "false")
            // Chat is the only staff check that ignores case, and it matches on either "$state" or
            // "category"; Kotlin's nullable equals returns false when the key is missing.
            if (dataItems?.get("\$state").equals("chat", true) ||
                dataItems?.get("category").equals("chat", true))
                intentStaff = Intent(baseContext, ChatActivity::class.java)
            // This check and the ones after it are case-sensitive, so "visitors" does not match
            // and falls through.
            if (dataItems?.get("category").equals("Visitors")) {
                intentStaff = Intent(baseContext, VisitorsDetailsActivity::class.java)
                // Only the presence of the "message" key matters here, not its value.
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Packages")) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Valet")) {
                intentStaff = Intent(baseContext, ValetDetailsActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Reservations")) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            // Four spellings, singular and plural, all open the same host screen.
            if (dataItems?.get("category").equals("Normal Work Order") ||
                dataItems?.get("category").equals("Emergency Work Order") ||
                dataItems?.get("category").equals("Normal Work Orders") ||
                dataItems?.get("category").equals("Emergency Work Orders")) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            // Tasks is the only category that adds IS_TASK_UPDATED and repeats the category as an
            // extra, and only when a "message" key is present.
            if (dataItems?.get("category").equals("Tasks")) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                    intentStaff.putExtra("IS_TASK_UPDATED", true)
                    intentStaff.putExtra("category", "Tasks")
                }
            }
            // Reached through either the "Activity" category or an "activity_details" state.
            if (dataItems?.get("category").equals("Activity")|| dataItems?.get("\$state").equals("activity_details")) {
                intentStaff = Intent(baseContext, ActivityDetailsActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("News")) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            // Matches either "category" or "notification_category"; the comment_id value is copied
            // as is so the host screen can receive it.
            if (dataItems?.get("category").equals("Marketplace") ||
                dataItems?.get("notification_category").equals("market_place")) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
                if (dataItems?.containsKey("comment_id") == true){
                    intentStaff.putExtra("comment_id", dataItems["comment_id"])
                }
            }
            if (dataItems?.get("category").equals("Polls")) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Events")) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Assignments")) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentStaff.putExtra("is_add_comment", true)
                }
            }
            // Forms always adds type 1, with no check for a "message" key.
            if (dataItems?.get("category").equals("Forms")) {
                intentStaff = Intent(baseContext, FormDetailsActivity::class.java)
                intentStaff.putExtra("type", 1)
            }
            // These extras go onto whichever Intent is current at this point; the User and
            // beacon_alert checks below build a new Intent and lose them. The action set here is
            // also replaced by state_id further down.
            if (dataItems?.containsKey("property_id") == true) {
                intentStaff.putExtra("property_id", dataItems["property_id"])
                intentStaff.action = dataItems["property_id"]
            }
            // The "User" check ignores case and needs a package_pin_code key; the pin is passed
            // with dataManager to TokenHelper while the Intent is built, so calling this builder
            // does more than create an Intent.
            if (dataItems?.get("category").equals("User", true) && dataItems?.containsKey("package_pin_code") == true) {
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
                TokenHelper.encryptPackagePinCodeData(
                    dataItems["package_pin_code"],
                    dataManager
                )
            }
            // Last category check, so a beacon_alert always ends on StaffHostActivity.
            if (dataItems?.get("category").equals("beacon_alert")){
                intentStaff = Intent(baseContext, StaffHostActivity::class.java)
            }

            // Added after every reassignment, so it holds whatever Intent won; a missing state_id
            // puts a null extra and a null action.
            intentStaff.putExtra("service_id", dataItems?.get("state_id"))
            intentStaff.action = dataItems?.get("state_id")
            val bundleStaff = Bundle()
            // The staff builder writes 3 here and the resident builder writes 4.
            bundleStaff.putInt(TYPE_USER, 3)
            bundleStaff.putBoolean(IS_OPEN_FROM_PUSH, true)
            // The whole map travels with the Intent, so the target screen can read any key; a null
            // map is stored as null.
            bundleStaff.putSerializable(NOTY_DATA, dataItems)
            bundleStaff.putString("category", dataItems?.get("category"))
            // putExtras merges the bundle into the extras added above; unlike the resident
            // builder, no flags are set here.
            intentStaff.putExtras(bundleStaff)
            return intentStaff
        }

        /**
         * Works like the staff builder with these differences: only "$state" selects chat,
         * Visitors may open guest details, there are no Tasks or Activity checks, Concierge runs
         * after the state_id step, and FLAG_ACTIVITY_NEW_TASK is set at the end.
         */
        fun getIntentForResident(
            dataItems: HashMap<String, String>?,
            baseContext: Context,
            dataManager: DataManager
        ): Intent {
            var intentRes = Intent(baseContext, LaunchActivity::class.java)
            // Unlike the staff builder, a "chat" category alone does not open ChatActivity here.
            if (dataItems?.get("\$state").equals("chat", true))
                intentRes = Intent(baseContext, ChatActivity::class.java)
            if (dataItems?.get("category").equals("Visitors")) {
                // A schedule_id key chooses GuestDetailsActivity; without it,
                // VisitorsDetailsActivity opens.
                intentRes = if (dataItems?.containsKey("schedule_id") == true)
                    Intent(baseContext, GuestDetailsActivity::class.java)
                else
                    Intent(baseContext, VisitorsDetailsActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Packages")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Valet")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Reservations")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Normal Work Order") ||
                dataItems?.get("category").equals("Emergency Work Order") ||
                dataItems?.get("category").equals("Normal Work Orders") ||
                dataItems?.get("category").equals("Emergency Work Orders")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("News")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Marketplace") ||
                dataItems?.get("notification_category").equals("market_place")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
                if (dataItems?.containsKey("comment_id") == true){
                    intentRes.putExtra("comment_id", dataItems["comment_id"])
                }
            }
            if (dataItems?.get("category").equals("Polls")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Events")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Assignments")) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (dataItems?.containsKey("message") == true){
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (dataItems?.get("category").equals("Forms")) {
                intentRes = Intent(baseContext, FormDetailsActivity::class.java)
                intentRes.putExtra("type", 1)
            }
            if (dataItems?.containsKey("property_id") == true) {
                intentRes.putExtra("property_id", dataItems["property_id"])
                intentRes.action = dataItems["property_id"]
            }
            if (dataItems?.get("category").equals("User", true) && dataItems?.containsKey("package_pin_code") == true) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                TokenHelper.encryptPackagePinCodeData(
                    dataItems["package_pin_code"],
                    dataManager
                )
            }
            // Runs before the Concierge check, so a Concierge Intent is created without this
            // service_id and action.
            intentRes.putExtra("service_id", dataItems?.get("state_id"))
            intentRes.action = dataItems?.get("state_id")
            // Concierge builds a fresh Intent. A body containing "refund" (case-sensitive) opens
            // order history with order_id as service_id; otherwise vendor service details open
            // with the reservation, vendor and service ids. Example: body "Your refund is ready"
            // with order_id "o1" gives OrderHistoryDetailsActivity with service_id "o1".
            if (dataItems?.get("category").equals("Concierge")){
                if (dataItems?.get("body")?.contains("refund") == true ) {
                    intentRes = Intent(baseContext, OrderHistoryDetailsActivity::class.java)
                    intentRes.putExtra("service_id", dataItems["order_id"])
                    intentRes.putExtra("CONCIERGE_VENDOR_ID", dataItems["concierge_vendor_id"])
                }
                else{
                    intentRes = Intent(baseContext, VendorServiceDetails::class.java)
                    intentRes.putExtra("vendor_service_reservation_id",dataItems?.get("reservation_id"))
                    intentRes.putExtra("vendor_id", dataItems?.get("concierge_vendor_id"))
                    intentRes.putExtra("vendor_service_id", dataItems?.get("concierge_service_id"))
                    intentRes.putExtra("is_details_from_push", true)
                }
            }
            // Checked after Concierge, so beacon_alert still wins even though both keys are read
            // from the same "category".
            if (dataItems?.get("category").equals("beacon_alert")){
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
            }
            val bundleRes = Bundle()
            bundleRes.putInt(TYPE_USER, 4)
            bundleRes.putBoolean(IS_OPEN_FROM_PUSH, true)
            bundleRes.putSerializable(NOTY_DATA, dataItems)
            bundleRes.putString("category", dataItems?.get("category"))
            intentRes.putExtras(bundleRes)
            Timber.d("intentRes:- $intentRes")
            // Assignment replaces any earlier flags with NEW_TASK alone, which a start from a
            // non-Activity context needs.
            intentRes.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intentRes
        }

        /**
         * Sends the raw message string and the count to LaunchActivity, which then decides where
         * to go; it does not pick a screen from notification data.
         */
        fun getLaunchScreenNotificationIntent(remoteMessage: String, baseContext: Context, size : Int): Intent {
                val intent = Intent(baseContext, LaunchActivity::class.java)
                val bundle = Bundle()
                bundle.putString(REMOTE_MESSAGE, remoteMessage)
                bundle.putInt(MESSAGE_SIZE, size)
                bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
                intent.putExtras(bundle)
                // NEW_TASK together with CLEAR_TASK clears the existing task, so LaunchActivity
                // becomes its only activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }

        /**
         * Used for a grouped summary notification: LaunchActivity receives only the two flags and
         * no data.
         */
        fun getLaunchScreenSummaryNotificationIntent( baseContext: Context): Intent {
            val intent = Intent(baseContext, LaunchActivity::class.java)
            intent.putExtra(IS_OPEN_FROM_PUSH, true)
            intent.putExtra(IS_SUMMARY_NOTIFICATION, true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }

        /**
         * Opens the host screen for the user type straight away with a TARGET_SCREEN request, and
         * does not go through LaunchActivity.
         */
        fun getSummaryNotificationIntent(baseContext: Context, isResident : Boolean): Intent {
            val intent = Intent(baseContext, if(isResident) ResidentHostActivity::class.java else StaffHostActivity::class.java)
            intent.putExtra(IS_OPEN_FROM_PUSH, true)
            intent.putExtra(TARGET_SCREEN, "show_notifications")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }

        /**
         * Opens the host for the user type on its notification list, with service_id taken from a
         * fixed table keyed by the exact category string.
         */
        fun getMultipleNotificationIntent(baseContext: Context, dataItems: HashMap<String, String>?, isResident : Boolean): Intent {
            val intent = Intent(baseContext, if(isResident) ResidentHostActivity::class.java else StaffHostActivity::class.java)
            // A missing map or category becomes "" so the when below goes to else and service_id
            // is an empty string; matching is case-sensitive, so "chat" gets "" while "Chat" has
            // an entry.
            val category = dataItems?.get("category") ?: ""
            // Service id of the screen that belongs to the notification category
            val currentFragmentId = when (category) {
                "Normal Work Order", "Normal Work Orders" -> "5629c4a03949c780667d5c5d"
                "Reservations" -> "5629c5583949c780667d5c5f"
                "Assignments" ->  "5a1bd5b322af8403cf6e9250"
                "Chat" ->  "59b8b9d1ba0297a60a76564b"
                "News" ->  "56a9e78bd42aba0fd731b1df"
                "Forms" ->  "5be093dfd463f3130bb0f942"
                "Polls" ->  "56ab40b8d42aba0fd731b1e4"
                "Valet" ->  "5629c4de3949c780667d5c5e"
                "Emergency Work Order", "Emergency Work Orders" ->  "5629c4763949c780667d5c5c"
                "Packages" ->  "5629c3cc3949c780667d5c5a"
                "General" ->  "5787389761f925afa18240c5"
                "Visitors" ->  "5629c38a3949c780667d5c59"
                "Marketplace" ->  "578738bc61f925afa18240c6"
                "Events" ->  "5b4dbdb17db7d2467366a86f"
                else -> ""
            }
            // The category goes in as HEADER_TITLE without the empty-string fallback, so it is
            // null when absent.
            val bundle = Bundle()
            bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
            bundle.putString("service_id", currentFragmentId)
            bundle.putString(HEADER_TITLE, dataItems?.get("category"))
            bundle.putString(TARGET_SCREEN, "show_notifications")
            intent.putExtras(bundle)
            Timber.d("GettingIntentHelper :: MultipleNotificationIntent: $intent")
            // Same NEW_TASK and CLEAR_TASK pair as the launch builders, so any activities already
            // in the task are removed.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }



    }
}
