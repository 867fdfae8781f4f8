/*
 * Holds the fixed strings used for Firebase Analytics screen labels, event names and parameter
 * keys, and sends custom events built from them. Each logging method fills a Bundle from a
 * DataManager and, for list events, the tapped item, then passes it to
 * sendFirebaseAnalyticsCustomEvent. That method sets the user properties and user id before it
 * logs the event, and does so only when the base URL equals BaseUtil.prodUrl. When no DataManager
 * is passed, App.dataManager is read instead. An initialized
 * AnalyticsApplication.firebaseAnalytics replaces any instance passed in. The class keeps no
 * mutable state, so any instance gives the same strings and behaviour.
 */
package com.garlero.riseliving.network.constants

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.staff.features.model.MenuItem
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

import java.util.ArrayList

import kotlin.UninitializedPropertyAccessException

/**
 * Every member except the companion constant is an instance val, so callers need an instance to
 * read a name. Since all values are fixed literals, one instance can be shared or a new one made
 * per call with the same result.
 */
class AnalyticsNames {
    /**
     * This is the key of the user property that carries the property name.
     * sendFirebaseAnalyticsCustomEvent declares a local of the same name, so it must read this key
     * as this.propertyName.
     */
    val propertyName = "property_name"
    /**
     * This is the event name logged by logDiscoverEvent.
     */
    val discoverEventTapped: String = "discover_button_tapped"
    /**
     * Both logFeatureSelectEvent overloads log under this event name.
     */
    val featureEventSelected: String = "feature_selected"

    /**
     * These labels have no R- or S- prefix, unlike the resident and staff groups below.
     */
    val introSliderActivity = "Intro Slider"
    val welcomeActivity = "Welcome Screen"
    val loginFragment = "Login Screen"
    val forgotPasswordActivity = "Forgot Password"
    val signUpStepOne = "SignUp Property Info"
    val signUpStepTwo = "SignUp User Info"
    val helloActivity = "Hello Screen"
    val launchActivity = "Launch Screen"
    val groupChatParticipants = "Group Chat Participants"
    val selectBaseUrlActivity = "Select Base Url"


    /**
     * The spaces at the ends of these values let them be joined directly. For example,
     * "R-Concierge " + "Spa" + " details" gives "R-Concierge Spa details". Removing a space would
     * run the words together.
     */
    val conciergePrefix = "R-Concierge "
    val conciergeServicePrefix = "R-Concierge-s "
    val detailssuffix = " details"
    val newBooking = " New Booking"
    val serviceOrderSuffix = " Service Order"
    val orderScreenSuffix = " Order Screen"

    // Vendor screen taps: labels are joined from these parts with separators.
    val parameterlabels = "R-Concierge-v"
    /**
     * These suffixes have no leading space, so the separator supplies it. parameterlabels +
     * separators + emailSuffix gives "R-Concierge-v email".
     */
    val separators = " "
    val phonenumberSuffix = "phone number"
    val emailSuffix = "email"
    val linkSuffix = "link"
    val onlineOrderingSuffix = "online ordering"
    val facebookSuffix = "facebook"
    val instagramSuffix = "instagram"
    val twitterSuffix = "twitter"
    val readmoreSuffix = "read more"
    /**
     * Unlike the suffixes above, this value already ends in a space, so it is joined without the
     * separator.
     */
    val btnSeeConciergePastOrders = "R-Concierge past order "
    val sendEmail = "send email"
    val callVendor = "call vendor"
    /**
     * These are snake_case event names rather than readable labels. Keep their spelling if events
     * logged under them must stay grouped together.
     */
    val phoneTapped = "phone_tapped"
    val emailTapped = "email_tapped"
    val linkTapped = "link_tapped"
    val readMoreTapped = "read_more_tapped"
    val buttonTapped = "button_tapped"


    // Resident tab name
    val residentPackages = "R-Packages"
    val residentValet = "R-Valet"
    val residentConcierge = "R-Concierge Home"
    val residentPollsDetails = "R-Poll Details"
    val residentMyProfile = "R-My Profile"
    val residentMyProfileSupport = "R-My Profile Support"
    val residentMyProfileChangePassword = "R-My Profile Change Password"
    val residentMyProfileAboutApp = "R-My Profile AboutApp"
    val residentMyProfileSettings = "R-My Profile Settings"
    val residentAmenityItemDetails = "R-Amenity Item Details"
    val residentCreateChat = "R-Create Chat"
    val residentChatGroupInfo = "R-Chat Group Info"
    val residentCallActivity = "R-Calling"
    val residentAddBankAccountPlaid = "R-Add Bank Account Plaid"
    /**
     * This has the same value as conciergePrefix, trailing space included, so it is a prefix
     * rather than a complete label.
     */
    val residentOrderHistoryDetails = "R-Concierge "
    val residentOrderHistoryList = "R-Order History List"
    val residentMakeReservation = "R-Make Reservation"
    val residentReservationDetails = "R-Reservation Details"
    val residentDoNotDisturb = "R-Do Not Disturb"
    val residentVisitors = "R-Visitors"
    val appointmentList = "R-Appointment List"
    val residentTaskDetails = "R-Task Details"
    val residentNewsDetails = "R-News Details"
    val residentMarketplaceDetails = "R-Marketplace Details"
    val residentNewsFeedPost = "R-News Feed Post"
    val residentChatDetails = "R-Chat Details"
    val residentNotification = "R-Notification"
    val residentValetDetails = "R-Valet Details"
    val residentFeaturesActivity = "R-Features Screen"
    val residentAddGuestManually = "R-Add New Visitor"
    val residentGuestDetailsSchedule = "R-Visitor Details Schedule"
    val residentTimeSelectActivity = "R-Visitor Time Select"
    val residentVisitorCategorySelectFragment = "R-Visitor Category Select"
    val residentPackageDetails = "R-Package Details"
    val residentWorkOrderDetailsScreen = "R-WorkOrder Details"
    val residentWorkOrdersScreen = "R-Work Orders"
    val residentAddWorkOrderScreen = "R-Add Work Order"
    /**
     * The trailing space marks this as a prefix, for example "R-Concierge-p " + "Towels" gives
     * "R-Concierge-p Towels".
     */
    val residentProductDetails = "R-Concierge-p "
    val residentNotificationSettings = "R-Notification Settings"
    val residentEventsListFragment = "R-Events List"
    val residentNewEventActivity = "R-New Event"
    val residentRentListActivity = "R-Payment Management"
    val residentEventDetails = "R-Event Details"
    val residentEventDateFilter = "R-Event Date Filter"
    val residentVisitorDetails = "R-Visitor Details"
    val residentGuestDetails = "R-Guest Details"
    val residentConfirmGuestDetails = "R-Confirm Visitor Details"
    val residentNewBookingFullDayDaily = "R-New Booking FullDay Daily"
    val residentEditGuestInfoActivity = "R-Edit Visitor Info"
    val residentAddBulkVisitor = "R-Add Bulk Visitor"
    val residentValidVisitor = "R-Valid Visitor"
    val residentVisitorFloorList = "R-Visitor Floor"
    val residentVisitorSuiteList = "R-Visitor Suite"
    val residentAddAdminsActivity = "R-Add Group Admin"
    val residentChangeGroupName = "R-Change Group Name"
    val propertyContactList = "R-Property Contacts"
    val residentNewBookingFullDayHourly = "R-New Booking FullDay Hourly"
    val residentNewBookingHourly = "R-New Booking Hourly"
    val residentReservationsAvailableDetails = "R-Amenity Available Details"
    val residentAllowedResidents = "R-Allowed Residents"
    val residentDiscoverFragment = "R-Discover"
    val residentDiscoverDetailFragment = "R-Discover Details"
    val residentAssignmentsList = "R-Assignment List"
    val residentAssignmentDetails = "R-Assignment Details"
    val residentFormsList = "R-Forms List"
    val residentFormsDetails = "R-Forms Details"
    val residentCardsList = "R-Card List"
    val residentAddCard = "R-Add Card"
    val residentBankAccountList = "R-Saved Bank Accounts"
    val residentAddBankAccounts = "R-Add Bank Account"
    val residentDocViewActivity = "R-Document View"
    /**
     * Both this and residentVendorServiceDetails equal conciergeServicePrefix. Labels built from
     * any of the three cannot be told apart.
     */
    val residentVendorServiceBookStep1 = "R-Concierge-s "
    val residentSpecificTimeDoNotDisturb = "R-DND Specific Time"
    val residentAutoPayment = "R-Auto Payment"
    /**
     * This equals parameterlabels plus a trailing space, so parameterlabels + separators gives the
     * same text.
     */
    val residentVendorServiceForBooking = "R-Concierge-v "
    /**
     * These two have a leading space and no R- prefix. They only make sense when appended to a
     * prefix such as residentVendorServiceForBooking.
     */
    val residentVendorServiceBookStep3 = " Payment"
    val residentBookedServices = " Booking List"
    val residentVendorServiceDetails = "R-Concierge-s "
    val residentCartActivity = "R-Cart Payment"
    val residentPdfViewActivity = "R-Pdf View"
    val residentMobileKeyAccess = "R-Mobile key Access"
    val residentHomeFragment = "R-Home Screen"
    val residentQRCodeActivity = "R-Personal QR Code"
    val residentDoorAccess = "R-Door Access"
    val residentLifeStartClassList = "R-LifeStart Class List"
    val residentLifeStartClassDetails = "R-LifeStart Class Details"
    val residentPaymentHistoryFilter = "R-Payment History Filter"
    val residentWebviewActivity = "R-WebView"
    val amenitiesResidentFragment = "R-Amenities List"
    val residentAmenities = "R-Amenities"
    val residentReservationDateFilter = "R-Reservation Date Filter"
    val residentBookingList = "R-Booking List"
    val residentReservationDisclaimer = "R-Reservation Disclaimer"
    val residentNewPostMarketplace = "R-New Marketplace Post"
    val residentEventTypeScreen = "R-Event Type Screen"
    val residentCategoryTypeScreen = "R-Category Type Screen"
    val residentPostTypeScreen = "R-Post Type Screen"
    val residentCommunityEventFilterScreen = "R-Community Event Filter Screen"
    val residentCommunityMarketplaceFilterScreen = "R-Community Marketplace Filter Screen"
    val residentCommunityNewsFeedFilterScreen = "R-Community NewsFeed Filter Screen"
    val residentMarketPlaceCommentDetails = "R-Marketplace Comment Details"
    val residentSmartHomeRoomListScreen = "R-Smart Home Room List"
    val residentSmartHomeThermostatScreen = "R-Smart Home Thermostat"
    val residentSmartHomeDimmerScreen = "R-Smart Home Dimmer"
    val residentSmartHomeBlindsScreen = "R-Smart Home Blinds"
    val residentMindbodyHome = "R-Mindbody Home"
    val residentMindbodyClassList = "R-Mindbody Class List"
    val residentMindbodyClassDetails = "R-Mindbody Class Details"

    // Staff tab name
    val staffContacts = "S-Contacts List"
    val staffNewsfeed = "S-Newsfeed"
    val staffPollsDetails = "S-Poll Details"
    val staffTasksList = "S-Tasks List"
    val staffPackages = "S-Packages List"
    val staffValet = "S-Valet List"
    val staffVisitors = "S-Visitors List"
    val staffReservations = "S-Reservations List"
    val staffMyProfile = "S-My Profile"
    val staffMyProfileSupport = "S-My Profile Support"
    val staffMyProfileChangePassword = "S-My Profile Change Password"
    val staffMyProfileAboutApp = "S-My Profile AboutApp"
    val staffMyProfileSettings = "S-My Profile Settings"
    val staffMarketPlaceCommentDetails = "S-Marketplace Comment Details"
    val staffDiscoverDetailFragment = "S-Discover Details"
    val staffAmenityItemDetails = "S-Amenity Item Details"
    val staffCreateChat = "S-Create Chat"
    val staffChatGroupInfo = "S-Chat Group Info"
    val staffChatsList = "S-Chats List"
    val staffManagementNews = "S-Management News"
    val staffAmenities = "S-Amenities"
    val staffActivities = "S-Activites List"
    val staffReservationDisclaimer = "S-Reservation Disclaimer"
    val staffMakeReservation = "S-Make Reservation"
    val staffDiscoverFragment = "S-Discover"
    val staffSelectProperty = "S-SelectProperty"
    val staffHomeActivity = "S-Home Screen"
    val staffVisitorsPreauthorizedList = "S-Visitor PreAuthorized List"
    /**
     * This has the same value as staffVisitorDetails, so both screens report under one label.
     */
    val staffVisitorPreAuthorizeDetails = "S-Visitor Details"
    val staffVisitorCategorySelectFragment = "S-Visitor Category Select"
    val staffPackageScanActivity = "S-Package Scanner"
    val staffPackageEdit = "S-Scanning Instruction/Edit"
    val staffPackageDetails = "S-Package Details"
    val staffValetDetails = "S-Valet Details"
    val staffReservationDetails = "S-Reservation Details"
    val staffAddTaskScreen = "S-Add Task"
    val staffTaskDetails = "S-Task Details"
    val staffTaskCompleteScreen = "S-Task Complete"
    val staffEditTaskScreen = "S-Edit Task"
    val workOrderListStartDatePickerOpened = "S-Work Orders Filter Start Date Picker"
    val workOrderListEndDatePickerOpened = "S-Work Orders Filter End Date Picker"
    val staffActivityDetails = "S-Activity Details"
    val staffAddActivity = "S-Add Activity"
    val staffWorkOrdersDetailsScreen = "S-WorkOrder Details"
    val staffSelectUnit = "S-Select Unit"
    val staffPackageSelectUnit = "S-Package-Select Unit"
    val staffPackageSelectResident = "S-Package-Select Resident"
    val staffEditEntry = "S-Edit Entry"
    val staffWebviewActivity = "S-WebView"
    val staffCustomScanner = "S-BarCode Scanner"
    val staffMarketplaceDetails = "S-Marketplace Details"
    val staffNewsDetails = "S-News Details"
    val staffNewsFeedPost = "S-News Feed Post"
    val staffChatDetails = "S-Chat Details"
    val staffNotification = "S-Notification"
    val staffAddWorkOrderScreen = "S-Add Work Order"
    val staffNotificationSettings = "S-Notification Settings"
    val staffEventDetails = "S-Event Details"
    val staffEventDateFilter = "S-Event Date Filter"
    val staffVisitorDetails = "S-Visitor Details"
    val staffSelectResident = "S-Select Resident"
    val staffSubmitEmergencyWorkOrder = "S-Emergency WorkOrder"
    val staffNewBookingFullDayDaily = "S-New Booking FullDay Daily"
    val staffAddBulkVisitor = "S-Add Bulk Visitor"
    val staffValidVisitor = "S-Valid Visitor"
    val staffVisitorFloorList = "S-Visitor Floor"
    val staffVisitorSuiteList = "S-Visitor Suite"
    val staffAddAdminsActivity = "S-Add Group Admin"
    val staffChangeGroupName = "S-Change Group Name"
    val staffNewBookingFullDayHourly = "S-New Booking FullDay Hourly"
    val staffNewBookingHourly = "S-New Booking Hourly"
    val staffReservationsAvailableDetails = "S-Amenity Available Details"
    val staffWorkOrdersScreen = "S-Work Orders"
    val staffAddNewVisitor = "S-Add New Visitor"
    val staffAssignmentDetails = "S-Assignment Details"
    val staffAddAssignment = "S-New Assignment"
    val staffAssignmentsCategorySelect = "S-Select Assignment Category"
    val staffFormsList = "S-Forms List"
    val staffFormsDetails = "S-Forms Details"
    val staffEventsListFragment = "S-Events List"
    val staffGuestDetailsSchedule = "S-Visitor Details Schedule"
    val staffDocViewActivity = "S-Document View"
    val staffAddLaborFragmentScreen = "S-Add Labor"
    val staffAddMaterialActivity = "S-Add Material"
    val staffSpecificTimeDoNotDisturb = "S-DND Specific Time"
    val staffDoNotDisturb = "S-Do Not Disturb"
    val staffPdfViewActivity = "S-Pdf View"
    val staffQRCodeActivity = "S-Personal QR Code"
    val staffDoorAccess = "S-Door Access"
    val staffReservationFilter = "S-Reservation Search Screen"
    val staffVisitorFilter = "S-Visitor Search Screen"
    val staffPackageFilter = "S-Package Search Screen"
    val staffValetFilter = "S-Valet Search Screen"
    val staffWorkOrderFilter = "S-Work Order Search Screen"
    val staffTaskFilter = "S-Task Search Screen"
    val staffActivityFilter = "S-Activity Search Screen"
    val staffAssignmentFilter = "S-Assignment Search Screen"
    val staffMobileKeyAccess = "S-Mobile key Access"
    val amenitiesStaffFragment = "S-Amenities List"
    val staffReservationFragment = "S-Staff Reservation List"
    val amenityFilterFragment = "S-Staff Amenity Filter"
    val staffStatusFilter = "S-Staff Status Filter"
    val staffReservationDateFilter = "S-Staff Date Filter"
    val staffEventTypeScreen = "S-Event Type Screen"
    val staffCategoryTypeScreen = "S-Category Type Screen"
    val staffPostTypeScreen = "S-Post Type Screen"
    val staffCommunityEventFilterScreen = "S-Community Event Filter Screen"
    val staffCommunityMarketplaceFilterScreen = "S-Community Marketplace Filter Screen"
    val staffCommunityNewsFeedFilterScreen = "S-Community NewsFeed Filter Screen"
    val staffAssignmentsList = "S-Assignment List"
    val staffNewPostMarketplace = "S-New Marketplace Post"
    /**
     * Resident entries appear inside the staff group here. The R- or S- prefix of the value marks
     * the role, not the position in the list.
     */
    val residentTotalAmountBooking = "R-Total Amount Booking"
    val staffEditProfile = "S-Edit Profile"
    val residentEditProfile = "R-Edit Profile"
    val staffTotalAmountBooking = "S-Total Amount Booking"
    val residentSlotBooking = "R-Slot Booking"
    val staffSlotBooking = "S-Slot Booking"
    val staffPackageAutoScan = "S-Package Auto Scan"
    val staffPackageAutoScanFailed = "S-Package Auto Scan Failed"
    val staffPackageManualScan = "S-Package Manual Scan"
    val staffSmartHomeRoomListScreen = "S-Smart Home Room List"
    val staffSmartHomeThermostatScreen = "S-Smart Home Thermostat"
    val staffSmartHomeDimmerScreen = "S-Smart Home Dimmer"
    val staffSmartHomeBlindsScreen = "S-Smart Home Blinds"


    // logs
    val managementCTAButtonEvent = "management_update_cta_button_event"
    val eventCTAButtonEvent = "event_cta_button_event"
    val quickActionButtonEvent = "shortcut_button_tapped"
    val packageTypeEvent = "package_type"
    val logoutEvent = "logout_"
    val communityFeedPostedEvent = "community_feed_posted"
    val communityFeedDetailViewedEvent = "community_feed_detail_viewed"
    val conciergeVisibleEvent = "perks_visibile"
    /**
     * nfcDoorAccessEventLog logs under this name.
     */
    val nfcTapped = "nfc_tapped"
    /**
     * tabBarClickEventLog logs under this name.
     */
    val tabSelected = "tab_selected"

    // Property base log names
    val serviceId = "serviceId"
    val serviceName = "serviceName"
    val ctaUrl = "ctaURL"
    val screenName = "screenName"
    val position = "position"
    val property = "property"
    val tenant = "tenant"
    val totalShortcutAvailable = "total_shortcuts_available"
    val quickActionName = "name"
    val isCustomQuickAction = "is_custom_quick_action"
    val scanType = "scan_type"
    val logoutReason = "logout_reason"
    val totalAvailable = "total_available"
    val discoverName = "name"
    val linkType = "link_type"
    val locationFrom = "location_from"
    val featureName = "name"
    val residentType = "resident_type"
    val hasAttachment = "has_attachment"
    val isManagementPost = "is_management_post"
    val isRisePost = "is_rise_post"
    val visibleRow = "visible_row"
    val title = "title"
    val isSuccess = "is_success"


    /**
     * This method is used to set property if logged in and event name and event bundle.
     * Events are only sent when the base url is the production url.
     **/
    fun sendFirebaseAnalyticsCustomEvent(
        eventName: String, bundle: Bundle,
        dataManager: DataManager? = null,
        fbAnalytics: FirebaseAnalytics? = null,
        baseUrl: String = dataManager?.getBaseUrl() ?: App.dataManager?.getBaseUrl() ?: BaseUtil.prodUrl,
    ) {
        // These three are assigned exactly once in either branch below, so they can stay vals
        // without initial values.
        val propertyName: String
        val tenantNumberTemp: String
        val userId: String
        // The explicit dataManager wins. Otherwise the app-wide App.dataManager supplies the
        // identity, and each missing value becomes an empty string.
        if (dataManager != null) {
            propertyName = dataManager.propertyName ?: ""
            userId = dataManager.userId ?: ""
            // Staff users get an empty tenant value, so the tenant user property is set to ""
            // rather than left at a previous resident's unit.
            tenantNumberTemp = if (dataManager.isResident) {
                dataManager.unitNumber ?: ""
            } else {
                ""
            }
        } else {
            propertyName = App.dataManager.propertyName ?: ""
            userId = App.dataManager.userId ?: ""
            tenantNumberTemp = if (App.dataManager.isResident) {
                App.dataManager.unitNumber ?: ""
            } else {
                ""
            }
        }
        // The baseUrl default is taken from the passed dataManager, then App.dataManager, then
        // BaseUtil.prodUrl. So when neither manager yields a URL, the check passes and the event
        // is sent. The identity above is read even when this check fails.
        if (baseUrl == BaseUtil.prodUrl) {
            // This starts from the caller's instance so it can be used when the application-wide
            // one is not set.
            var firebaseAnalytics = fbAnalytics
            // The application-wide instance takes precedence when it is initialized
            try {
                firebaseAnalytics = AnalyticsApplication.firebaseAnalytics
            } catch (_: UninitializedPropertyAccessException) {
            }
            // User properties and the user id are set before logEvent so that the event carries
            // them. The property name passes through getPropertyName, so it is cut to 36
            // characters.
            firebaseAnalytics?.setUserProperty(this.propertyName, getPropertyName(propertyName))
            firebaseAnalytics?.setUserProperty(tenant, tenantNumberTemp)
            firebaseAnalytics?.setUserId(userId)
            firebaseAnalytics?.logEvent(eventName, bundle)
        }
    }

    /*
    * Truncates the property name to at most 36 characters
    * */
    fun getPropertyName(propertyName: String?): String {
        // A null input gives "", and a name of 36 characters or fewer is returned unchanged. A
        // 40-character name keeps only its first 36 characters, index 0 through 35.
        return propertyName?.let {
            if (it.length > 36) {
                it.substring(0, 36)
            } else {
                it
            }
        } ?: ""
    }

    /**
     * This logs nfc_tapped, with is_success set to isDoorOpen. The property key is only added when
     * the property name is non-null, so a null name leaves it out of the bundle entirely.
     */
    fun nfcDoorAccessEventLog(
        isDoorOpen: Boolean,
        dataManager: DataManager,
        fbAnalytics: FirebaseAnalytics? = null,
    ) {
        // A fresh Bundle per call keeps the parameters of separate events apart.
        val bundle = Bundle()
        dataManager.propertyName?.let { bundle.putString(property, it) }
        bundle.putBoolean(isSuccess, isDoorOpen)
        sendFirebaseAnalyticsCustomEvent(
            nfcTapped, bundle, dataManager, fbAnalytics
        )
    }

    /**
     * This logs tab_selected with the role, position and tab name. The position is stored exactly
     * as given, without the one added by the feature and discover events.
     */
    fun tabBarClickEventLog(
        context: Context,
        position: Int,
        tabName: String,
        dataManager: DataManager,
        fbAnalytics: FirebaseAnalytics? = null,
    ) {
        val bundle = Bundle()
        dataManager.propertyName?.let { bundle.putString(property, it) }
        // Residents get the text from BaseUtil.getResidentString and everyone else gets the common
        // staff label string. So the value follows the device's strings rather than a fixed key.
        bundle.putString(
            residentType, if (dataManager.isResident) BaseUtil.getResidentString(context) else context.getString(R.string.common_staff_label),
        )
        // The parameter position shadows the key field, so this.position is needed to name the
        // key.
        bundle.putInt(this.position, position)
        bundle.putString(featureName, tabName)
        sendFirebaseAnalyticsCustomEvent(tabSelected, bundle, dataManager, fbAnalytics)
    }


    /**
     * This logs feature_selected for a FeatureServiceCategory list. The overload below does the
     * same for MenuItem lists. Both read only the name of the chosen element.
     */
    fun logFeatureSelectEvent(
        context: Context,
        position: Int,
        featureItemList: ArrayList<FeatureServiceCategory>,
        dataManager: DataManager? = null,
        fbAnalytics: FirebaseAnalytics? = null,
    ) {
        // An index outside the list, including any index into an empty list, logs nothing. This
        // guard is what keeps featureItemList[position] from throwing.
        if (position in 0 until featureItemList.size) {
            val bundle = Bundle()

            // The fallback is used only for the bundle fields here. The original dataManager,
            // possibly null, is still forwarded, and sendFirebaseAnalyticsCustomEvent applies the
            // same App.dataManager fallback itself.
            val manager = dataManager ?: App.dataManager
            // Unlike the NFC and tab events, the property key is always written, as "" when the
            // name is null.
            val propertyName = manager.propertyName ?: ""
            bundle.putString(
                residentType, if (manager.isResident) {
                    BaseUtil.getResidentString(context)
                } else context.getString(R.string.common_staff_label),
            )
            // The position is logged 1-based next to the list size. Tapping index 2 of five
            // features records position 3 and total_available 5.
            bundle.putInt(totalAvailable, featureItemList.size)
            bundle.putInt(this.position, position + 1)
            bundle.putString(featureName, featureItemList[position].name)
            bundle.putString(property, propertyName)
            sendFirebaseAnalyticsCustomEvent(
                featureEventSelected, bundle, dataManager, fbAnalytics
            )
        }
    }


    /**
     * This matches the FeatureServiceCategory overload step for step, including the range guard
     * and the 1-based position. Keep the two in step when changing either one.
     */
    fun logFeatureSelectEvent(
        context: Context,
        position: Int,
        featureItemList: List<MenuItem>,
        dataManager: DataManager? = null,
        fbAnalytics: FirebaseAnalytics? = null,
    ) {
        // An empty or out-of-range position skips logging rather than throwing.
        if (position in 0 until featureItemList.size) {
            val bundle = Bundle()

            val manager = dataManager ?: App.dataManager
            val propertyName = manager.propertyName ?: ""
            bundle.putString(
                residentType, if (manager.isResident) {
                    BaseUtil.getResidentString(context)
                } else {
                    context.getString(R.string.common_staff_label)
                }
            )
            // For a list of 4 and index 0, this records total_available 4 and position 1.
            bundle.putInt(totalAvailable, featureItemList.size)
            bundle.putInt(this.position, position + 1)
            bundle.putString(featureName, featureItemList[position].name)
            bundle.putString(property, propertyName)
            sendFirebaseAnalyticsCustomEvent(
                featureEventSelected, bundle, dataManager, fbAnalytics
            )
        }
    }


    /**
     * This logs discover_button_tapped for one link. The position must be a valid index into
     * discoverItems, because the method indexes the list with no range check.
     */
    fun logDiscoverEvent(
        position: Int,
        discoverFrom: String,
        discoverItems: List<DiscoverLinkResult>,
        dataManager: DataManager? = null,
        fbAnalytics: FirebaseAnalytics? = null,
        baseUrl: String = dataManager?.getBaseUrl() ?: App.dataManager?.getBaseUrl() ?: BaseUtil.prodUrl,
    ) {
        // Only a null name becomes "", so the property key is always present in this bundle.
        val propertyName = (if (dataManager != null) dataManager.propertyName else App.dataManager.propertyName) ?: ""

        val bundle = Bundle()

        // The list size and the 1-based position are logged together. Index 0 of 3 links records
        // position 1 and total_available 3.
        bundle.putInt(totalAvailable, discoverItems.size)
        bundle.putInt(this.position, position + 1)
        bundle.putString(
            discoverName,
            discoverItems[position].linkTitle
        )
        bundle.putString(property, propertyName)
        // A null linkType is logged as 0, so the link_type parameter is always an integer.
        bundle.putInt(
            linkType,
            discoverItems[position].linkType ?: 0
        )
        // discoverFrom is stored under location_from so that taps from different screens can be
        // told apart.
        bundle.putString(
            this.locationFrom, discoverFrom
        )
        // baseUrl is forwarded explicitly, so a caller-supplied URL reaches the production check.
        // The other logging methods rely on that method's own default.
        sendFirebaseAnalyticsCustomEvent(discoverEventTapped, bundle, dataManager, fbAnalytics, baseUrl)
    }


    /**
     * This logs perks_visibile with the visible row number and category title, both taken as
     * given. The property name is added only when it is non-null.
     */
    fun conciergeVisibleRowEventLog(
        context: Context,
        visibleRowValue: Int,
        categoryTitle: String,
        dataManager: DataManager,
        fbAnalytics: FirebaseAnalytics? = null,
    ) {
        val bundle = Bundle()
        dataManager.propertyName?.let {
            bundle.putString(
                property, it
            )
        }
        // The role text follows the same rule as tabBarClickEventLog: the resident string for
        // residents, otherwise the staff label.
        bundle.putString(
            residentType,
            if (dataManager.isResident) BaseUtil.getResidentString(context) else context.getString(R.string.common_staff_label),
        )
        bundle.putInt(visibleRow, visibleRowValue)
        bundle.putString(title, categoryTitle)
        sendFirebaseAnalyticsCustomEvent(
            conciergeVisibleEvent, bundle, dataManager, fbAnalytics
        )
    }

    /**
     * Being a const in the companion, eventsListing is read as AnalyticsNames.eventsListing
     * without creating an instance, unlike every other name in the class.
     */
    companion object {
        /**
         * Event sent when a list screen loads another page.
         */
        const val eventsListing = "events_listing"
    }
}
