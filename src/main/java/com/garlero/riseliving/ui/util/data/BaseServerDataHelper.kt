/*
 * Builds server requests for contact lists, assignment groups and the unit list, then sends each
 * through ApiHelper.enqueueWithRetry with a callback class that handles the response. The instance
 * methods read the shared companion dbHelper, so setDBHelper must run first; until it does, every
 * dbHelper?. call is skipped or yields null. Progress flags, current pages and last-sync
 * timestamps live in App.dataManager and are shared across calls. The companion also writes user
 * and property details to the "loginData" preferences, starts the home check once a Firebase
 * Messaging token arrives, flattens error bodies into strings, and reacts to app-upgrade status
 * codes.
 */
package com.garlero.riseliving.ui.util.data

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.ThemeHelper
import io.realm.Realm
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.ResponseBody
import timber.log.Timber

class BaseServerDataHelper(val context: Context) {

    /**
     * Sends one page of the resident contact list to /api/users. The query helpers add the paging,
     * selected-field and resident-list parameters before any filters. The callback receives the
     * page, unitId, propertyId, this helper and the optional listener.
     */
    fun getAllResidentsContacts(propertyId: String? = null, page: Int = 1, unitId: String? = null, listener: UsersDataListener? = null) {
        val requestUrl = "/api/users?"
        var requestHelper = RequestHelper(requestUrl)
        requestHelper.setUserContactListQueryParams(page)
        requestHelper.setSelectFieldForUserContactList()
        requestHelper.setResidentContactListParams()
        // filter by the given property, else by the user's associated properties or the current property
        if (propertyId.isNullOrEmpty()) {
            if (!dbHelper?.getUserData()?.associatedProperties.isNullOrEmpty())
                dbHelper?.getUserData()?.associatedProperties?.forEach {
                    requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", it.propertyId)
                }
            else
                requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", App.dataManager.getPropertyId())
        } else {
            requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
        }
        // The unit filter is added only for a non-empty unitId, so both null and "" fetch every
        // unit in the chosen properties.
        if (unitId.isNullOrEmpty().not()) {
            requestHelper.setParam("filters%5Bunits_id%5D%5B%5D", unitId)
        }

        // The loading flag and current page are set before the call is queued, so other code can
        // see that page 1, 2 and so on is in flight.
        if (App.dataManager.isResidentUsersLoading().not())
            App.dataManager.setResidentUsersLoading(true)

        App.dataManager.setResidentLoadingCurrentPage(page)

        // A stored timestamp is sent as a filter only if rows of type id "4" exist locally.
        // Otherwise the timestamp is cleared, so this request and later ones go out without it.
        App.dataManager?.residentAPITimestamp?.let {
            if (dbHelper?.isDataExist(UserContact(), "4") == true) {
                requestHelper.setParam("filters%5Btimestamp%5D%5B%5D", it)
            } else {
                Timber.d("BaseServerDataHelper - getAllResidentsContacts - Data doesn't exist in the db, residentListTimeStamp: $it")
                App.dataManager?.residentAPITimestamp = null
            }
        }

        // The request uses the RequestHelper's accumulated url and is passed to enqueueWithRetry
        // with 3 as its retry argument.
        val call = App.appComponent.getServerAPI().getAllUserContacts(requestHelper.url)
        ApiHelper.enqueueWithRetry(
            call,
            3,
            ResidentContactsCallback(
                page,
                unitId,
                propertyId,
                this,
                listener
            )
        )
    }

    /**
     * Sends the PM contact list request. It has no page argument and sets no loading flag or
     * current page, unlike the resident and staff fetches.
     */
    fun getAllPmContacts(listener: UsersDataListener) {
        val requestUrl = "/api/users?"
        var requestHelper = RequestHelper(requestUrl)
        requestHelper.setUserPMListQueryParams()
        requestHelper.setSelectFieldForUserContactList()
        requestHelper.setPMContactListParams()

        // Same timestamp rule as the resident fetch, here checking type id "2". The timestamp is
        // cleared through setPmAPITimestamp(null).
        App.dataManager?.pmApiTimestamp?.let {
            if (dbHelper?.isDataExist(UserContact(), "2") == true) {
                requestHelper.setParam("filters%5Btimestamp%5D%5B%5D", it)
            } else {
                Timber.d("BaseServerDataHelper - getAllPmContacts - Data doesn't exist in the db, pmListTimeStamp: $it")
                App.dataManager?.setPmAPITimestamp(null)
            }
        }

        // The associated_properties filter holds only the current property id. If getPropertyId
        // returns null, the filter is left out.
        App.dataManager?.getPropertyId()
            ?.let { requestHelper.setParam("filters%5Bassociated_properties%5D%5B%5D", it) }

        val call = App.appComponent.getServerAPI().getAllUserContacts(requestHelper.url)
        ApiHelper.enqueueWithRetry(
            call,
            3,
            PmContactsCallback(
                listener,
                this
            )
        )
    }

    /**
     * Sends one page of the staff contact list, using the same paging and selected-field helpers
     * as the resident fetch plus the staff-list parameters. Type id "3" is the one checked for
     * stored rows.
     */
    fun getAllStaffsContacts(page: Int = 1, listener: UsersDataListener? = null) {
        val requestUrl = "/api/users?"
        var requestHelper = RequestHelper(requestUrl)
        requestHelper.setUserContactListQueryParams(page)
        requestHelper.setSelectFieldForUserContactList()
        requestHelper.setStaffContactListParams()

        App.dataManager?.staffAPITimestamp?.let {
            if (dbHelper?.isDataExist(UserContact(), "3") == true) {
                requestHelper.setParam("filters%5Btimestamp%5D%5B%5D", it)
            } else {
                Timber.d("BaseServerDataHelper - getAllStaffsContacts - Data doesn't exist in the db, staffListTimeStamp: $it")
                App.dataManager?.staffAPITimestamp = null
            }
        }

        // One associated_properties filter is added per associated property. For example,
        // properties A and B give two entries with the same key. With no user data, no property
        // filter is sent.
        dbHelper?.getUserData()?.associatedProperties?.forEach {
            requestHelper.setParam("filters%5Bassociated_properties%5D%5B%5D", it.propertyId)
        }

        // The loading flag and page are set after the query is built but before the call is
        // queued.
        if (!App.dataManager.isStaffUsersLoading())
            App.dataManager.setStaffUsersLoading(true)

        App.dataManager.setStaffLoadingCurrentPage(page)
        val call = App.appComponent.getServerAPI().getAllUserContacts(requestHelper.url)
        ApiHelper.enqueueWithRetry(call, 3, StaffContactsCallback(page, this, listener))
    }


    /**
     * Sends one page of work-order staff contacts to a separate API method that returns
     * WOStaffUserContact objects.
     */
    fun getAllWorkOrderStaffContacts(page: Int = 1, listener: StaffUsersDataListener? = null) {
        // The method returns only when neither feature slug is in the DB. That includes the case
        // where dbHelper is null, because both ?. calls then yield null.
        if (dbHelper?.getFeatureBySlugFromDB("wom") == null && dbHelper?.getFeatureBySlugFromDB("nwo") == null)
            return

        val requestUrl = "/api/users?"
        var requestHelper = RequestHelper(requestUrl)
        requestHelper.setUserContactListQueryParams(page)
        requestHelper.setWorkOrderStaffContactListParams()
        // Adds the activation-pending query parameter with the value false.
        requestHelper.setParam(RequestHelper.QUERY_ACTIVATION_PENDING, false)

        dbHelper?.getUserData()?.associatedProperties?.forEach {
            requestHelper.setParam("filters%5Bassociated_properties%5D%5B%5D", it.propertyId)
        }

        if (!App.dataManager.isWOStaffUsersLoading())
            App.dataManager.setWOStaffUsersLoading(true)

        App.dataManager.setWOStaffLoadingCurrentPage(page)

        App.dataManager?.woStaffAPITimestamp?.let {
            // isDataExist is called without a type id here, because these rows are
            // WOStaffUserContact objects and not UserContact.
            if (dbHelper?.isDataExist(WOStaffUserContact()) == true) {
                requestHelper.setParam("filters%5Btimestamp%5D%5B%5D", it)
            } else {
                Timber.d("BaseServerDataHelper - getAllWorkOrderStaffContacts - Data doesn't exist in the db, staffListTimeStamp: $it")
                App.dataManager?.woStaffAPITimestamp = null
            }
        }

        val call = App.appComponent.getServerAPI().getAllWOStaffUserContacts(requestHelper.url)
        ApiHelper.enqueueWithRetry(call, 3, WorkOrderStaffContactsCallback(page, this, listener))
    }

    /**
     * Loads assignment groups for non-resident users. It uses the same feature-slug gate as the
     * work-order staff fetch, so it returns with no listener call when neither feature is stored
     * or dbHelper is unset.
     */
    fun getAssignmentGroups(propertyId: String? = null, listener: AssignmentGroupsListener? = null, dataManager: DataManager) {
        if (App.dataManager.isResident())
            return
        if (dbHelper?.getFeatureBySlugFromDB("wom") == null && dbHelper?.getFeatureBySlugFromDB("nwo") == null)
            return

        val requestUrl = "/api/users/assignment-groups?"
        var requestHelper = RequestHelper(requestUrl)

        // filter by the given property, else by the user's associated properties or the current property
        if (propertyId.isNullOrEmpty()) {
            if (!dbHelper?.getUserData()?.associatedProperties.isNullOrEmpty()) {
                dbHelper?.getUserData()?.associatedProperties?.forEach {
                    requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", it.propertyId)
                }
            } else
                requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", App.dataManager.getPropertyId())
        } else {
            requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
        }

        // Two selected_fields entries share one key, so the response is limited to property_id and
        // name.
        requestHelper.setParam("filters%5Bselected_fields%5D%5B%5D", "property_id")
        requestHelper.setParam("filters%5Bselected_fields%5D%5B%5D", "name")

        // If the data manager records that this API was already called, the listener is told
        // loading finished and no request is sent. The query built above is then discarded.
        if (dataManager.isAssignmentApiCalled()) {
            listener?.onAssignmentGroupsLoaded()
            return
        }

        // The auth token goes in a Bearer header, and this call uses the enqueueWithRetry overload
        // that takes no retry count.
        val call = App.appComponent.getServerAPI().getAssignmentGroups("Bearer ${App.dataManager?.getAuthToken()}", requestHelper.url)
        ApiHelper.enqueueWithRetry(call, AssignmentGroupsCallback(listener, dataManager))
    }

    //get user saved in database
    /**
     * Stores a page of resident contacts that arrived through the event bus.
     */
    fun addUserContactsInList(userContacts: List<UserContact>) {
        // The incoming list is copied into a new ArrayList before the async save, so the save
        // works on its own list.
        dbHelper?.saveUsersArrayToDBAsync(ArrayList(userContacts))
    }

    fun getStaffUsers(callback: UsersDataListener) {
        // Reads the stored contacts with type id "3" from the database. The listener is wrapped in
        // StaffUsersCallback, which receives the result.
        dbHelper?.getUsersByTypeId("3", StaffUsersCallback(callback))
    }

    /**
     * Requests one page of units, taking the page number, timestamp and loading flag from the
     * given dataManager rather than App.dataManager.
     */
    fun getUnitList(context: Context, dataManager: DataManager, dbHelper: DBHelper) {

        val currentUnitListPage = dataManager.getCurrentUnitListPage()
        val map = HashMap<String, Any>()
        map["select_fields%5B%5D"] = "status"
        // Each page holds up to 1000 units. For example, page 2 covers units 1001 to 2000 in the
        // server's ordering.
        map["per_page"] = 1000
        map["page"] = currentUnitListPage
        val unitListApiTimeStamp = dataManager.getUnitListApiTimeStamp()
        // Follows the same timestamp rule as the contact fetches. The filter is sent only when
        // UnitModel rows exist locally; otherwise the stored timestamp is cleared.
        if (unitListApiTimeStamp != null) {
            if (dbHelper.isDataExist(UnitModel()))
                map["filters%5Btimestamp%5D%5B%5D"] = unitListApiTimeStamp
            else
                dataManager.setUnitListApiTimeStamp(null)
        }

        // The property list is filled in one of two ways. If the user has no associated
        // properties, it holds only the current property id. Otherwise it holds each associated
        // property's non-null id, so properties A, B and a null-id entry give [A, B]. If neither
        // source has a value, the list stays empty.
        val propertyList: List<String> = ArrayList()
        if (dbHelper.getUserData()?.associatedProperties.isNullOrEmpty()) {
            dataManager.getPropertyId()?.let {
                (propertyList as ArrayList<String>).add(
                    it
                )
            }
        } else {
            dbHelper.getUserData()?.associatedProperties?.forEach {
                it.propertyId?.let { propertyId -> (propertyList as ArrayList<String>).add(propertyId) }
            }
        }
        // The loading flag is set before the call is queued. The callback is given the page,
        // dbHelper, dataManager, this helper and the context.
        if (dataManager.isUnitListLoading().not())
            dataManager.setUnitListLoading(true)
        val call = App.appComponent.getServerAPI().getUnitList(map, propertyList)
        ApiHelper.enqueueWithRetry(call, 3, UnitListCallback(currentUnitListPage, dbHelper, dataManager, this, context))
    }

    /**
     * Resets App.dataManager, then, for non-residents with stored user data, starts the four base
     * fetches. Each one is queued asynchronously, so their completion order is not fixed.
     */
    fun loadBaseInfoFromServerAndSaveToDB(context: Context, dataManager: DataManager, dbHelper: DBHelper) {
        App.dataManager.resetData()
        // These APIs shouldn't get called for resident
        if (App.dataManager.isResident().not() && dbHelper.getUserData() != null) {
            getAllWorkOrderStaffContacts()
            getAllResidentsContacts()
            // The staff fetch starts at page 1, which is the same as its default.
            getAllStaffsContacts(1)
            getUnitList(context, dataManager, dbHelper)
        }
    }

    /**
     * getAllResidentsContacts, getAllPmContacts, getAllStaffsContacts and getStaffUsers all accept
     * this listener type. The work-order staff fetch uses StaffUsersDataListener instead.
     */
    interface UsersDataListener {
        fun onUserDataFailed()
        fun onUsersLoaded(result: ArrayList<UserContact>?)
    }

    interface StaffUsersDataListener {
        fun onUserDataFailed()
        fun onUsersLoaded(result: ArrayList<WOStaffUserContact>?)
    }

    interface AssignmentGroupsListener {
        fun onAssignmentGroupsFailed()
        fun onAssignmentGroupsLoaded()
    }

    /**
     * getHomeCheckAndSave takes this listener. If the Firebase token lookup fails,
     * onUserDataFailed receives the exception message, or "" when there is none.
     */
    interface Listener {
        fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?)
        fun onUserDataFailed(errorMessage: String)
    }

    /**
     * getServiceDetails passes this listener to ServiceDetailsCallback.
     */
    interface ListenerServiceDetails {
        fun onServiceDetailsLoadFinish(serviceDetailsResponse: ServiceDetailsResponse?)
        fun onServiceDetailsLoadFail()
    }

    companion object {
        const val LOG_TAG = "BaseServerDataHelperLog"
        /**
         * This is shared by all instances. Instance methods use it through ?., so a null value
         * silently skips their DB checks and filters.
         */
        var dbHelper: DBHelper? = null
        var mRealm: Realm? = null

        /**
         * Must run before the instance methods are used, so that their DB lookups can take place.
         */
        fun setDBHelper(dbHelper: DBHelper, mRealm: Realm) {
            Companion.dbHelper = dbHelper
            Companion.mRealm = mRealm
        }

        // Stores the user and property details in the login preferences
        fun saveUpdateDataInSharedPreference(
            updateTheme: Boolean,
            userData: UsersData?,
            propertyData: PropertyData?,
            context: Context,
            dataManager: DataManager
        ) {
            // Writes go to the private "loginData" preferences file. Each value is written only
            // when it is non-null, so a null field keeps the value stored earlier.
            val sharedPreferences = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // Unlike most fields, this flag is written whenever userData itself is non-null.
            userData?.let { editor.putBoolean("IS_RESIDENT_ALLOWED_IN_KIOSK", it.isResidentAllowedInKiosk) }
            propertyData?.id?.let { editor.putString("property_id", it) }
            propertyData?.name?.let { editor.putString("property_name", it) }
            propertyData?.timezone?.let { editor.putString("property_timezone", it) }
            // The keepalive value is converted with toInt before it is stored as an int.
            propertyData?.marketplaceKeepalive?.let { editor.putInt("marketplace_keepalive", it.toInt()) }
            propertyData?.phoneNo?.let { editor.putString("property_phone_number", it) }
            propertyData?.enableCallForVisitor?.let { editor.putBoolean("property_enable_call_for_visitor_phone", it) }
            propertyData?.enableCallForVisitorVideo?.let { editor.putBoolean("property_enable_call_for_visitor_video", it) }
            userData?.id?.let { editor.putString("users_id", it) }
            userData?.staffRolesId?.let { editor.putString("staff_roles_id", it) }
            userData?.unitsId?.let { editor.putString("units_id", it) }
            userData?.residentRolesId?.let { editor.putString("resident_roles_id", it) }
            userData?.availableForChat?.let { editor.putBoolean("available_for_chat", it) }
            userData?.availableForGroupChat?.let { editor.putBoolean("available_for_group_chat", it) }
            userData?.enableCallForVisitor?.let { editor.putBoolean("user_enable_call_for_visitor_phone", it) }
            userData?.enableCallForVisitorVideo?.let { editor.putBoolean("user_enable_call_for_visitor_video", it) }
            userData?.isOpenPathUser?.let { editor.putBoolean("IS_OPEN_PATH_USER_REGISTERED", it) }
            // The profile image is stored under both "avatar" and "profile_img".
            userData?.profileImg?.let { editor.putString("avatar", it) }
            userData?.firstname?.let { editor.putString("firstname", it) }
            userData?.lastname?.let { editor.putString("lastname", it) }
            userData?.userTypeId?.let { editor.putString("user_type_id", it) }
            userData?.profileImg?.let { editor.putString("profile_img", it) }
            userData?.phoneNo?.let { editor.putString("phone_no", it) }
            userData?.colour?.let { editor.putString("colour", it) }
            userData?.email?.let { editor.putString("email", it) }
            // These two values go to App.dataManager rather than to this editor.
            userData?.dwollaCustomerId?.let { App.dataManager.setDwollaCustomerId(it) }
            userData?.isPaymentTermsAndConditionsAccepted?.let { App.dataManager.setIsPaymentTermsAndConditionsAccepted(it) }
            propertyData?.paymentUrl?.let { editor.putString("payment_url", it) }
            propertyData?.isCustomPaymentUrl?.let { editor.putBoolean("is_custom_payment_url", it) }
            propertyData?.isRiseReceiveProperty?.let { editor.putBoolean("isReceiveProperty", it) }
            propertyData?.isLiftEnabled?.let { editor.putBoolean("isLiftEnabled", it) }
            propertyData?.showPermissionToEnterVisitor?.let { editor.putBoolean("isPermissionToEnterVisitor", it) }
            propertyData?.showLedgerToResident?.let { editor.putBoolean("isLedgerBalaceVisible", it) }
            propertyData?.conciergeHeaderText?.let { editor.putString("conciergeHeaderText", it) }
            propertyData?.isCompleteWorkOrderEnabled?.let { editor.putBoolean("isCompleteWorkOrderEnabled", it) }
            propertyData?.isInUnitPackage?.let { editor.putBoolean("isInUnitPackageEnable", it) }
            // The custom payment flag and URL are written a second time under other keys. This is
            // in addition to "is_custom_payment_url" and "payment_url" above.
            propertyData?.isCustomPaymentUrl?.let { editor.putBoolean("isCustomPaymentEnable", it) }
            propertyData?.paymentUrl?.let { editor.putString("customPaymentUrl", it) }
            propertyData?.isBeaconEnabled?.let { editor.putBoolean("IS_BEACON_ENABLED", it) }
            propertyData?.lifestartCustomTitle?.let { editor.putString("lifestartCustomTitle", it) }
            propertyData?.homeScreenLinkSectionTitle?.let { editor.putString("homeScreenLinkSectionTitle", it) }
            // These two flags are written whenever propertyData is non-null.
            propertyData?.let { editor.putBoolean("is_yardi_lease_property", it.isYardiLeaseProperty) }
            propertyData?.let { editor.putBoolean("enable_assignment_valet_association", it.enableAssignmentValetAssociation) }
            propertyData?.valetAssignmentValetCategoryId?.let { editor.putString("valet_assignment_category_id", it) }
            // The theme is saved through ThemeHelper with updateTheme passed on. This happens
            // before the editor is applied.
            ThemeHelper.saveAppTheme(updateTheme, context, propertyData?.appTheme, dataManager)
            // a user with more than one associated property is a super staff
            val associatedProperties = userData?.associatedProperties
            // Two associated properties give true. One property, an empty list or a null list
            // gives false.
            val isSuperStaff = !associatedProperties.isNullOrEmpty() && associatedProperties.size > 1
            editor.putBoolean("super_staff_type", isSuperStaff)
            // apply() commits the edits asynchronously.
            editor.apply()
            // The beacon check gets a new DataManager built on the same preferences object.
            BeaconHelper.getInstance(context).checkBeaconService(DataManager(sharedPreferences))
        }

        /**
         * Starts the home check by requesting the Firebase Messaging token. On success,
         * HomeCheckRequestSender is called with all the given arguments. On failure, the listener
         * gets the error message.
         */
        fun getHomeCheckAndSave(
            context: Context,
            checkForSoftUpgrade: Boolean = false,
            listener: Listener? = null,
            dataManager: DataManager,
            dbDataLoadedListener: OnDBDataLoadedListener? = null
        ) {
            try {
                // Firebase is initialised with the given context before
                // FirebaseMessaging.getInstance is called.
                FirebaseApp.initializeApp(context)
                FirebaseMessaging.getInstance().token.addOnSuccessListener(HomeCheckRequestSender(context, checkForSoftUpgrade, listener, dataManager, dbDataLoadedListener))
                FirebaseMessaging.getInstance().token.addOnFailureListener { exception ->
                    exception.printStackTrace()
                    listener?.onUserDataFailed(exception.message ?: "")
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        /**
         * Sets serviceId on the request object from the resident component, then sends it with a
         * Bearer token. ServiceDetailsCallback receives the listener, activity and context.
         */
        fun getServiceDetails(context: Context, serviceId: String, activity: BaseActivity, listener: ListenerServiceDetails) {
            val serverResidentAPI = App.appResidentComponent.getServerResidentAPI()
            val serviceDetailsRequest = App.appResidentComponent.getServiceDetailsRequest()
            serviceDetailsRequest.serviceId = serviceId
            val call = serverResidentAPI
                .getServiceDetails(
                    "Bearer ${App.dataManager?.getAuthToken()}",
                    serviceDetailsRequest
                )
            ApiHelper.enqueueWithRetry(
                call, ServiceDetailsCallback(
                    listener, activity, context
                )
            )
        }

        /**
         * Reads the error body line by line and joins the lines with no separator, so a body of
         * "a\nb" returns "ab".
         */
        fun convert(errorBody: ResponseBody): String {
            val result = StringBuilder()
            try {
                val reader = BufferedReader(InputStreamReader(errorBody.byteStream()))
                var line: String?
                try {
                    line = reader.readLine()
                    while (line != null) {
                        result.append(line)
                        line = reader.readLine()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // The reader is closed in every case. The outer catch covers an IOException
                    // thrown by close.
                    reader.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
            return result.toString()
        }

        /**
         * Handles two groups of status codes. Any other code, including null, does nothing.
         */
        fun checkLoginAndValidateSettingsStatus(context: Context, code: String?,
                                                message: String?, playStoreUrl: String, isForceUpgrade: Boolean = true) {
            when (code) {
                "app_update_available", "app_update_require" -> {
                    // The upgrade state is stored before any UI is shown. It is kept even when no
                    // bottom sheet can be displayed.
                    App.dataManager.setForceUpgrade(isForceUpgrade)
                    App.dataManager.setPlayStoreUrl(playStoreUrl)
                    App.dataManager.setAppUpdateMessage(message)
                    // The bottom sheet is shown only when the App has a current activity. If the
                    // context is the App, that current activity is used; otherwise the context
                    // itself must be a FragmentActivity. If neither cast works, nothing is shown.
                    if ((context.applicationContext as? App)?.currentActivity != null) {
                        if (context is App) {
                            (context.currentActivity as? FragmentActivity)?.supportFragmentManager?.let {
                                AppUpgradeBottomSheet.newInstance(isForceUpgrade, message, playStoreUrl).showDialog(it, "AppUpgradeBottomSheet")
                            }
                        } else {
                            (context as? FragmentActivity)?.supportFragmentManager?.let {
                                AppUpgradeBottomSheet.newInstance(isForceUpgrade, message, playStoreUrl).showDialog(it, "AppUpgradeBottomSheet")
                            }
                        }
                    }
                }
                "incorrect_app" -> {
                    // Picks the dialog host. If the context is the App, its current activity is
                    // used; otherwise the given context is used.
                    val activityContext = if (context is App) {
                        context.currentActivity
                    } else {
                        context
                    }
                    val installNow = context.getString(R.string.common_install_now)
                    val dialog = AlertDialog.Builder(activityContext!!)
                    // The dialog can't be cancelled. Its only button opens playStoreUrl with an
                    // ACTION_VIEW intent.
                    dialog.setCancelable(false)
                    dialog.setMessage(message ?: "")
                        .setPositiveButton(installNow) { _, _ ->
                            activityContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)))
                        }
                    dialog.create().show()
                }
            }
        }
    }

}
