/*
 * Wraps one injected Realm instance with helpers to read, save and delete the app's cached models,
 * plus feature checks derived from the stored PropertyData and UsersData rows. Synchronous reads
 * return either live managed objects and RealmResults tied to mRealm's thread, or detached copies
 * made with copyFromRealm. Asynchronous reads start findAllAsync or findFirstAsync queries and
 * pass the rows to the given listener interfaces through change listeners, once the query loads
 * and again after later changes. Writes run either as blocking executeTransaction calls or as
 * background executeTransactionAsync calls whose success callbacks reach the listener. Most errors
 * are caught and logged, so a failure shows up as null, false, an empty result or a callback that
 * never comes. Every method goes through the shared mRealm, so calls must stay on that Realm's
 * thread and fail once closeRealm has run.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.interfaces.OnDbCacheLoadListener
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.notifications.PushNotificationData
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import io.realm.exceptions.RealmException
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

@Module
@InstallIn(SingletonComponent::class)
open class DBHelper @Inject constructor(val mRealm: Realm) {

    companion object {
        const val LOG_TAG = "DBHelper"
    }

    /**
     * Writes every valid RealmObject of the list, replacing rows with the same primary key.
     */
    class DBHelperSaveListTransaction(private val list: List<*>) : Realm.Transaction {
        override fun execute(realm: Realm) {
            // Items that are not RealmObjects, and managed objects that are no longer valid, are
            // skipped without error, so a list [validUnit, "x", deletedUnit] writes only
            // validUnit; unmanaged objects report isValid true and are written, replacing any
            // stored row with the same primary key.
            for (item in list) if (item is RealmObject && item.isValid) realm.copyToRealmOrUpdate(item)
        }
    }

    /*Delete the cached rows of a class that have the given id*/
    fun deleteOldCacheData(clazz: Class<out RealmObject>, id: String) {
        try {
            // Runs as a blocking transaction on mRealm's thread; with no row whose "id" equals the
            // given id nothing is deleted, and any failure is only logged.
            mRealm.executeTransaction { realm ->
                realm.where(clazz).equalTo("id", id).findAll()?.deleteAllFromRealm()
            }
        } catch (ex: Exception) {
            Timber.d("deleteOldCacheData Exception " + ex.message)
        }
    }

    /**
     * Returns the live managed UserContact rather than a copy, so it can be read only on mRealm's
     * thread while mRealm is open, and it reflects later writes to that row. No match, or any
     * exception, yields null.
     */
    fun getUserContactIdById(id: String?): UserContact? {
        var userContact: UserContact? = null
        try {
            val result = mRealm.where(UserContact::class.java)
                .equalTo("id", id)
                .findFirst()

            if (result != null && result.isValid) {
                userContact = result
            }
        } catch (ignored: Exception) {
        }

        return userContact
    }

    /**
     * With feeds enabled every cached HomeNewsFeedItem is returned; otherwise only items flagged
     * isSocialFeed or isWeatherFeedItem, so a plain item with both flags false is left out. No
     * exception is caught here, so a query on a closed Realm throws to the caller.
     */
    fun getHomeFeedCache(isHomeFeedsEnable: Boolean = true): RealmResults<HomeNewsFeedItem> =
        when (isHomeFeedsEnable) {
            true -> mRealm.where(HomeNewsFeedItem::class.java)
                .findAll()

            else -> mRealm.where(HomeNewsFeedItem::class.java)
                .equalTo("isSocialFeed", true)
                .or()
                .equalTo("isWeatherFeedItem", true)
                .findAll()
        }

    /**
     * Same selection as getHomeFeedCache, but the queried class is taken from mClass's runtime
     * class, and exceptions are logged and give null instead of reaching the caller.
     */
    fun getHomePageCarouselFeedCache(
        mClass: HomeNewsFeedItem, isHomeFeedsEnable: Boolean = true
    ): RealmResults<HomeNewsFeedItem>? {
        var resultData: RealmResults<HomeNewsFeedItem>? = null
        try {
            when (isHomeFeedsEnable) {
                true -> mRealm.where(mClass.javaClass)
                    .findAll()
                    .apply {
                        if (this is RealmResults<*>) {
                            resultData = this
                        }
                    }

                else -> mRealm.where(mClass.javaClass)
                    .equalTo("isSocialFeed", true)
                    .or()
                    .equalTo("isWeatherFeedItem", true)
                    .findAll()
                    .apply {
                        if (this is RealmResults<*>) {
                            resultData = this
                        }
                    }
            }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClass Exception " + ex.message)
        }
        return resultData
    }

    /*Realm methods*/
    fun closeRealm() {
        // Closing invalidates every live object and RealmResults this helper has handed out; later
        // calls through this helper fail, and those that catch exceptions return null or false.
        mRealm.close()
    }

    /*Get all residents data*/
    fun getAllResidents(): RealmResults<UserContact?>? {
        var realmResult: RealmResults<UserContact?>? = null
        try {
            // Residents are the UserContact rows whose userTypeId equals the string "4", ordered
            // by the linked unit's unitNumber; the results stay live, so a resident written later
            // appears in the same RealmResults without another query.
            val result = mRealm.where(UserContact::class.java)
                .equalTo("userTypeId", "4")
                .sort("unit.unitNumber")
                .findAll()

            if (result.isValid) {
                realmResult = result
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return realmResult
    }

    /**
     * mClass supplies only the table to query, but the rows are passed on as UserContact, so
     * callers must pass a UserContact instance; with another class the unchecked cast goes through
     * and the mismatch surfaces only where the listener reads the elements.
     */
    fun getAllResidents(
        field1: String,
        value1: String,
        field2: String,
        value2: String,
        fieldNameForSort: String = "",
        mClass: RealmObject,
        listener: BaseServerDataHelper.UsersDataListener
    ) {
        try {
            // Branch choice: value1 and value2 both set gives field1==value1 AND field2==value2;
            // only value2 set gives field2==value2; only value1 set with a sort field gives
            // field1==value1 sorted by that field; any other case, such as value1 "7" with value2
            // and fieldNameForSort both empty, queries the whole table unfiltered.
            val len1 = value1.length
            (if (len1 > 0 && !value2.isEmpty()) {
                mRealm.where(mClass.javaClass)
                    .equalTo(field1, value1)
                    .equalTo(field2, value2)
            } else if (value1.isEmpty() && !value2.isEmpty()) {
                mRealm.where(mClass.javaClass)
                    .equalTo(field2, value2)
            } else if (len1 > 0 && value2.isEmpty() && fieldNameForSort.isNotEmpty()) {
                mRealm.where(mClass.javaClass)
                    .equalTo(field1, value1)
                    .sort(fieldNameForSort)
            } else {
                mRealm.where(mClass.javaClass)
            })?.findAllAsync()?.apply {
                addChangeListener(RealmChangeListener<RealmResults<RealmObject>> {
                    listener.onUsersLoaded(ArrayList(it) as ArrayList<UserContact>)
                })
            }
        } catch (ex: Exception) {
            Timber.d("getAllResidents Exception " + ex.message)
        }
    }

    /*Get all units sorted by unit number*/
    fun getAllUnit(
        mClass: RealmObject, dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject?>? {
        try {
            // Units are sorted by unitNumber ascending; findAllAsync needs mRealm's thread to have
            // a Looper, because the loaded results are delivered there through the change
            // listener.
            mRealm.where(mClass.javaClass).sort("unitNumber", Sort.ASCENDING)?.findAllAsync()?.apply {
                addChangeListener(RealmChangeListener<RealmResults<RealmObject?>> { tempRealmResults ->
                    if (!tempRealmResults.isLoaded) return@RealmChangeListener
                    // An empty table produces no callback at all, so a caller waiting on
                    // onDBDataLoaded must cope with it never arriving; after later writes the
                    // listener fires again whenever rows exist.
                    if (tempRealmResults.size == 0) return@RealmChangeListener
                    dbDataLoadedListener.onDBDataLoaded(tempRealmResults as RealmResults<RealmObject>)
                })
            }
        } catch (ex: Exception) {
            Timber.e("DBHelper - getAllUnit - errMessage: " + ex.message)
        }
        // Every path returns null; the units reach the caller only through dbDataLoadedListener.
        return null
    }

    /*Get data by class*/
    inline fun <reified T : RealmObject> getObjectByClass(): T? = getObjectByClass(T::class.java)

    /**
     * The reified overload above lets Kotlin callers write getObjectByClass<PropertyData>(). This
     * one returns a detached copy of the first row, which can be kept or read after closeRealm,
     * but edits to it change nothing stored until it is saved again.
     */
    fun <T : RealmObject> getObjectByClass(mClass: Class<T>): T? {
        return try {
            mRealm.where(mClass).findFirst()?.run {
                if (isValid) mRealm.copyFromRealm(this)
                else null
            }
        } catch (ex: Exception) {
            Timber.d("getObjectByClass Exception " + ex.message)
            null
        }
    }

    fun getObjectByClassAsync(
        mClass: RealmObject, dbObjectLoadListener: OnDBObjectLoadListener
    ): RealmObject? {
        try {
            mRealm.where(mClass.javaClass).findFirstAsync()?.apply {
                // The object from findFirstAsync is handed over without checks: when no row exists
                // it loads as not valid, so the listener should test isValid before reading
                // fields. The listener stays registered and fires again when that object changes.
                addChangeListener(RealmChangeListener<RealmObject> { responseData ->
                    dbObjectLoadListener.onDBObjectLoad(responseData)
                })
            }
        } catch (ex: Exception) {
            Timber.d("getObjectByClassAsync Exception " + ex.message)
        }
        return null
    }

    /**
     * userType is compared as a string against userTypeId. Unlike getAllUnit, an empty result is
     * still delivered as an empty list, so the listener also hears about a table with no such
     * users.
     */
    fun getUsersByTypeId(userType: String, listener: BaseServerDataHelper.UsersDataListener) {
        try {
            mRealm.where(UserContact::class.java)?.equalTo("userTypeId", userType)
                ?.findAllAsync()?.apply {
                    addChangeListener { localTempRealmResults ->
                        if (!localTempRealmResults.isLoaded) return@addChangeListener
                        listener.onUsersLoaded(ArrayList(localTempRealmResults))
                    }
                }
        } catch (ex: Exception) {
            Timber.d("getUsersByTypeId Exception " + ex.message)
        }
    }

    /**
     * Delivers every stored WOStaffUserContact once the async query loads and again after each
     * change to that table, an empty table included.
     */
    fun getWOStaffContactList(listener: BaseServerDataHelper.StaffUsersDataListener) {
        try {
            mRealm.where(WOStaffUserContact::class.java)?.findAllAsync()?.apply {
                addChangeListener { localTempRealmResults ->
                    if (!localTempRealmResults.isLoaded) return@addChangeListener
                    listener.onUsersLoaded(ArrayList(localTempRealmResults))
                }
            }
        } catch (ex: Exception) {
            Timber.e("DBHelper - getWOStaffContactList - errMessage: " + ex.message)
        }
    }

    /*........... UserContact By Unit......................*/
    fun getUserContactByUnit(unitId: String?): RealmResults<UserContact>? {
        var realmResult: RealmResults<UserContact>? = null
        try {
            // unitsId must match exactly; the returned RealmResults is live and tied to mRealm's
            // thread, and an exception leaves the result null, which callers must tell apart from
            // an empty result.
            val result = mRealm.where(UserContact::class.java)
                .equalTo("unitsId", unitId)
                .findAll()

            if (result.isValid) {
                realmResult = result
            }
        } catch (ignored: Exception) {
        }
        return realmResult
    }

    /**
     * Matches residents (userTypeId "4") whose first name starts with the given initials and whose
     * last name equals lastName, both ignoring case; "j" with "SMITH" finds a stored John Smith.
     * Only the first match comes back, as a detached copy, so two residents sharing initials and
     * last name cannot be told apart here.
     */
    fun findUserForPackageScanning(firstNameInitials: String, lastName: String): UserContact? {
        return try {
            mRealm.where(UserContact::class.java)?.equalTo("userTypeId", "4")
                ?.beginsWith("firstname", firstNameInitials, Case.INSENSITIVE)
                ?.equalTo("lastname", lastName, Case.INSENSITIVE)?.findFirst()?.run {
                    if (isValid) mRealm.copyFromRealm(this)
                    else null
                }
        } catch (ex: Exception) {
            Timber.d("removeObjectById Exception " + ex.message)
            null
        }
    }

    /**
     * Returns the live managed UnitModel, not a copy; no match or any error gives null.
     */
    fun getUnitById(id: String?): UnitModel? {
        var unit: UnitModel? = null
        try {
            val result = mRealm.where(UnitModel::class.java)
                .equalTo("id", id)
                .findFirst()

            if (result != null && result.isValid) {
                unit = result
            }
        } catch (ex: Exception) {
            Timber.e("DBHelper - getUnitById - errMessage: " + ex.message)
        }
        return unit
    }

    /**
     * Each property-based check below calls this again, so each one runs a fresh query for the
     * first PropertyData row; with no stored property data those checks return false and
     * getCVPSCancelMessage returns null.
     */
    fun getValidateSettingPropertyData(): PropertyData? {
        var propertyData: PropertyData? = null
        try {
            val result = mRealm.where(PropertyData::class.java)
                .findFirst()
            if (result != null && result.isValid) {
                propertyData = result
            }
        } catch (ignored: Exception) {
        }
        return propertyData
    }

    fun isDallanexProperty(): Boolean {
        return getValidateSettingPropertyData()?.dallanexProperty?.enabled ?: false
    }

    /**
     * Eight integrations count here; HID counts if either its perpetual or its subscription flag
     * is set, and BluBox only when both the property and the current user are BluBox-enabled.
     * Evaluation stops at the first check that returns true.
     */
    fun isIntegrationEnabledProperty(): Boolean {
        return (isHidSubscriptionOrPerpetual() || isVingCardProperty()
                || isSaltoProperty() || isSaltoSvnProperty() || isOpenPathProperty() || isDallanexProperty()
                || isSchlageProperty() || isBluBoxUserAndProperty())
    }

    fun isSchlageProperty(): Boolean {
        getValidateSettingPropertyData()?.let { return it.schlageProperty?.enabled ?: false }
        return false
    }

    fun isBluboxProperty(): Boolean {
        return getValidateSettingPropertyData()?.bluBoxProperty?.enabled ?: false
    }

    /**
     * The Elvis operator binds tighter than &&, so this reads as isBluboxProperty() && (user flag
     * ?: false): a missing user record or a missing bluBoxUser gives false.
     */
    fun isBluBoxUserAndProperty(): Boolean =
        isBluboxProperty() && getUserData()?.bluBoxUser?.isBluboxUser() ?: false

    /**
     * For staff only Schlage counts, so a staff user on a HID-only property gets false here even
     * though isIntegrationEnabledProperty is true; isStaff false gives false.
     */
    fun isStaffIntegrationEnabledProperty(isStaff: Boolean): Boolean {
        return (
                isStaff &&
                        (
                                isSchlageProperty()
                                )
                )
    }

    /**
     * Searches the stored user's associatedProperties for the first entry with this propertyId and
     * returns that property's isWoLocationRequired; a null propertyId, no stored user, no matching
     * entry or a null flag all give false.
     */
    fun isLocationEnabledProperty(propertyId: String?): Boolean {
        if (propertyId == null) return false
        getUserData()?.let { UsersData ->
            return UsersData.associatedProperties?.find { it.propertyId == propertyId }?.property?.isWoLocationRequired
                ?: false
        }

        return false
    }

    fun isEntrataEnabled(): Boolean {
        return getValidateSettingPropertyData()?.entrata?.enabled ?: false
    }

    /**
     * Only HID, OpenPath and Dallanex count here, a narrower set than isIntegrationEnabledProperty.
     */
    fun isBgLocationIntegration(): Boolean {
        return isHidSubscriptionOrPerpetual() ||
                isOpenPathProperty() || isDallanexProperty()
    }

    fun isHidProperty(): Boolean {
        return getValidateSettingPropertyData()?.isHidProperty ?: false
    }

    fun isHidSubscriptionProperty(): Boolean {
        return getValidateSettingPropertyData()?.hidSubscription?.enabled ?: false
    }

    /**
     * True when either HID flag is set; isHidProperty false with hidSubscription.enabled true
     * still counts.
     */
    fun isHidSubscriptionOrPerpetual(): Boolean {
        return isHidProperty() || isHidSubscriptionProperty()
    }

    fun isSaltoSvnProperty(): Boolean {
        return getValidateSettingPropertyData()?.saltoSvnProperty?.enabled == true
    }

    /**
     * Reads showRemoteLocks without looking at saltoSvnProperty.enabled, so a caller that needs
     * both must also call isSaltoSvnProperty.
     */
    fun canShowSaltoSvnRemoteLocks(): Boolean {
        return getValidateSettingPropertyData()?.saltoSvnProperty?.showRemoteLocks ?: false
    }

    fun isSaltoProperty(): Boolean {
        return getValidateSettingPropertyData()?.saltoProperty?.enabled == true
    }

    fun isVingCardProperty(): Boolean {
        return getValidateSettingPropertyData()?.isVingcardProperty ?: false
    }

    fun isOpenPathProperty(): Boolean {
        return getValidateSettingPropertyData()?.isOpenPathProperty ?: false
    }

    /**
     * Null when there is no property data, no CVPS block, or no message set.
     */
    fun getCVPSCancelMessage(): String? {
        return getValidateSettingPropertyData()?.cvpsProperty?.cancelMessage
    }

    fun isCVPSProperty(): Boolean {
        return getValidateSettingPropertyData()?.cvpsProperty?.enabled ?: false
    }

    fun isSchindlerElevatorEnabled(): Boolean {
        return getValidateSettingPropertyData()?.schindlerProperty?.enabled ?: false
    }

    fun isSchindlerPhyicalPresence(): Boolean {
        return getValidateSettingPropertyData()?.schindlerProperty?.isPhysicalPresenceComplianceEnable ?: false
    }

    fun isDallanexElevatorEnabled(): Boolean {
        // Requires Dallanex to be enabled as well as the elevator flag being exactly true.
        return isDallanexProperty() && getValidateSettingPropertyData()?.dallanexProperty?.enableElevator == true
    }

    fun isBuildingEngineEnabled(): Boolean {
        return getValidateSettingPropertyData()?.buildingEngines?.enabled ?: false
    }

    fun isYardiProperty(): Boolean {
        return getValidateSettingPropertyData()?.isYardiProperty ?: false
    }

    /**
     * Reads the current user's DoNotDisturbModel as a detached copy; a missing model, an unknown
     * type, or a time string that fails to parse all give false.
     */
    fun isDisturbTime(context: Context, dataManager: DataManager): Boolean {
        val userId = dataManager.userId
        val doNotDisturbModel = getObjectByField(
            "userId",
            userId,
            DoNotDisturbModel()
        ) as? DoNotDisturbModel

        return try {
            if (doNotDisturbModel != null) {
                when (doNotDisturbModel.type) {
                    0 -> {
                        // Type 0 holds while the stored date is still in the future: a date one
                        // hour ahead gives true, and the same call an hour later gives false with
                        // no write in between.
                        doNotDisturbModel.date.time > System.currentTimeMillis()
                    }

                    1 -> {
                        // Type 1 is a daily window: startTime and endTime are parsed with the
                        // pattern from TimeUtil.getTimePostfix(context) in the app locale, moved
                        // onto today's date, and the current time is checked against that range.
                        DateUtils.checkDateInRange(
                            Calendar.getInstance().time,
                            DateUtils.setTimeToTodayDate(
                                SimpleDateFormat(
                                    TimeUtil.getTimePostfix(context),
                                    LocaleHelper.getAppLocale()
                                )
                                    .parse(doNotDisturbModel.startTime)
                            ),
                            DateUtils.setTimeToTodayDate(
                                SimpleDateFormat(
                                    TimeUtil.getTimePostfix(context),
                                    LocaleHelper.getAppLocale()
                                )
                                    .parse(doNotDisturbModel.endTime)
                            )
                        )
                    }

                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        } catch (ignored: Exception) {
            false
        }
    }

    /*........... USER INFO ..............*/
    fun getUserData(): UsersData? {
        // Returns the live managed UsersData, not a copy, so it must be read on mRealm's thread
        // and stays current with later writes; no row or an exception gives null.
        return try {
            mRealm.where(UsersData::class.java).findFirst()?.run {
                if (isValid) this
                else null
            }
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * First stored PushNotificationData as a live object; null when none is stored, the row is
     * invalid, or the query throws.
     */
    val pushNotificationData: PushNotificationData?
        get() {
            return try {
                mRealm.where(PushNotificationData::class.java).findFirst()?.run {
                    if (isValid) this
                    else null
                }
            } catch (ignored: Exception) {
                null
            }
        }

    /**
     * First stored WeatherAPIResponse as a live object, or null when none is stored or the query
     * throws.
     */
    val weatherAPIResponse: WeatherAPIResponse?
        get() {
            return try {
                mRealm.where(WeatherAPIResponse::class.java).findFirst()
            } catch (ignored: Exception) {
                null
            }
        }

    /**
     * First stored GetCountries row as a live object; null when none is stored, it is invalid, or
     * the query throws.
     */
    val countries: GetCountries?
        get() {
            return try {
                mRealm.where(GetCountries::class.java).findFirst()?.run {
                    if (isValid) this
                    else null
                }
            } catch (ignored: Exception) {
                null
            }
        }

    /**
     * Reified form: getDataList<Foo>(listener) passes Foo::class.java to the overload below.
     */
    inline fun <reified T : RealmObject> getDataList(dbDataLoadedListener: OnCacheLoadListener<T>) =
        getDataList(T::class.java, dbDataLoadedListener)

    fun <T : RealmObject> getDataList(mClass: Class<T>, dbDataLoadedListener: OnCacheLoadListener<T>) {
        try {
            // Every row of mClass is delivered as a List snapshot made with toList, once the async
            // query loads and again after each later change, an empty table included; the elements
            // are still managed objects tied to mRealm's thread.
            mRealm.where(mClass)?.findAllAsync()?.apply {
                addChangeListener { localTempRealmResults ->
                    if (localTempRealmResults.isLoaded) {
                        val responseData = (localTempRealmResults.toList() as List<T>?)
                            .takeIf {
                                it?.size == localTempRealmResults.size
                            }

                        if (responseData != null && localTempRealmResults.isValid && localTempRealmResults.isValid) {
                            dbDataLoadedListener.onResponse(responseData)
                        }
                    }

                    mRealm.executeTransactionAsync { }
                }
            }
        } catch (ex: Exception) {
            Timber.d("getDataList Exception " + ex.message)
        }
    }

    /**
     * String form: the listener gets every row of T whose fieldName equals any of the ids, so
     * ["a","b"] builds equalTo("a") OR equalTo("b"). Because this is a public inline function,
     * everything it touches, mRealm included, must be public.
     */
    inline fun <reified T : RealmObject> getDataListByParameter(
        fieldName: String,
        ids: ArrayList<String>?,
        dbDataLoadedListener: OnCacheLoadListener<T>
    ) {
        try {
            // With ids null or empty no condition is added and every row of T matches. A single id
            // becomes one equalTo. With several ids, or() is placed before each equalTo but the first.
            mRealm.where(T::class.java)?.apply {
                ids?.forEachIndexed { index, it ->
                    if (index > 0) {
                        this.or()?.equalTo(fieldName, it)
                    } else {
                        this.equalTo(fieldName, it)
                    }
                }
            }?.findAllAsync()?.apply {
                // As in getDataList, the callback runs after the first load and after each later
                // change, even when no row matches.
                addChangeListener { localTempRealmResults ->
                    if (localTempRealmResults.isLoaded) {
                        val responseData = (localTempRealmResults.toList() as List<T>?)
                            .takeIf {
                                it?.size == localTempRealmResults.size
                            }

                        if (responseData != null && localTempRealmResults.isValid && localTempRealmResults.isValid) {
                            dbDataLoadedListener.onResponse(responseData)
                        }
                    }

                    mRealm.executeTransactionAsync { }
                }
            }
        } catch (ex: Exception) {
            Timber.d("getDataListByParameter Exception " + ex.message)
        }
    }

    /**
     * Boolean form: the listener gets the rows of T whose fieldName equals fieldValue, after the
     * first load and after each later change.
     */
    inline fun <reified T : RealmObject> getDataListByParameter(
        fieldName: String,
        fieldValue: Boolean,
        dbDataLoadedListener: OnCacheLoadListener<T>
    ) {
        try {
            mRealm.where(T::class.java)?.apply {
                this.equalTo(fieldName, fieldValue)
            }?.findAllAsync()?.apply {
                addChangeListener { localTempRealmResults ->
                    if (localTempRealmResults.isLoaded) {
                        val responseData = (localTempRealmResults.toList() as List<T>?)
                            .takeIf {
                                it?.size == localTempRealmResults.size
                            }

                        if (responseData != null && localTempRealmResults.isValid && localTempRealmResults.isValid) {
                            dbDataLoadedListener.onResponse(responseData)
                        }
                    }

                    mRealm.executeTransactionAsync { }
                }
            }
        } catch (ex: Exception) {
            Timber.d("getDataListByParameter Exception " + ex.message)
        }
    }

    /**
     * Integer form of the ids query: ids [3,5] gives fieldName==3 OR fieldName==5, and null or
     * empty ids match every row.
     */
    inline fun <reified T : RealmObject> getDataListByParameterInteger(
        fieldName: String,
        ids: ArrayList<Int>?,
        dbDataLoadedListener: OnCacheLoadListener<T>
    ) {
        try {
            mRealm.where(T::class.java)?.apply {
                ids?.forEachIndexed { index, it ->
                    if (index > 0) {
                        this.or()?.equalTo(fieldName, it)
                    } else {
                        this.equalTo(fieldName, it)
                    }
                }
            }?.findAllAsync()?.apply {
                addChangeListener { localTempRealmResults ->
                    if (localTempRealmResults.isLoaded) {
                        val responseData = (localTempRealmResults.toList() as List<T>?)
                            .takeIf {
                                it?.size == localTempRealmResults.size
                            }

                        if (responseData != null && localTempRealmResults.isValid && localTempRealmResults.isValid) {
                            dbDataLoadedListener.onResponse(responseData)
                        }
                    }

                    mRealm.executeTransactionAsync { }
                }
            }
        } catch (ex: Exception) {
            Timber.d("getDataListByParameter Exception " + ex.message)
        }
    }

    /*Get cache data by class*/
    inline fun <reified T : RealmObject> getCacheArrayList(dbCacheLoadListener: OnDbCacheLoadListener<T>) =
        getCacheArrayList(T::class.java, dbCacheLoadListener)

    /**
     * The rows of [mClass], delivered as the listener's type T (the class's type, or its nullable
     * form).
     */
    fun <T : RealmObject?> getCacheArrayList(mClass: Class<out RealmObject>, dbCacheLoadListener: OnDbCacheLoadListener<T>) {
        try {
            // The class is cast so the query compiles for any RealmObject class; T is only the
            // element type handed to the listener, so mClass and T must describe the same class,
            // or the mismatch surfaces only where the listener reads the elements.
            mRealm.where(mClass as Class<RealmObject>)?.findAllAsync()?.apply {
                addChangeListener { localTempRealmResults ->
                    if (!localTempRealmResults.isLoaded) return@addChangeListener
                    val responseData = (localTempRealmResults.toList() as List<T>?)
                        .takeIf {
                            it?.size == localTempRealmResults.size
                        }

                    if (responseData != null && localTempRealmResults.isValid) {
                        // Each call hands the listener a new ArrayList, so it can keep or modify
                        // that list without touching the live results; the elements inside are
                        // still managed objects.
                        dbCacheLoadListener.onResponse(ArrayList(responseData))
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.d("getCacheArrayList Exception " + ex.message)
        }
    }

    /*Get WO list by class and parameter*/
    fun getWOListByClassAndParameter(
        fieldsMap: java.util.HashMap<String, String>,
        ids: Array<Int>,
        mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject?>? {

        try {
            // All fieldsMap entries are ANDed, so HashMap iteration order does not matter, and the
            // in() filter is ANDed on top: {"a": "7"} with ids [1, 2] selects rows where a is "7"
            // and workOrderStatus is 1 or 2.
            mRealm.where(mClass.javaClass).apply {
                if (fieldsMap.isNotEmpty()) {
                    for (i in fieldsMap.entries) {
                        val key = i.key
                        val value = i.value
                        this?.equalTo(key, value)
                    }
                }
                this?.`in`(
                    "workOrderStatus", ids
                )
            }?.findAll()?.let { tempRealmResults ->
                // The listener is told before this returns, so its caller can read what it gathered.
                if (tempRealmResults.size == 0) return@let
                dbDataLoadedListener.onDBDataLoaded(tempRealmResults as RealmResults<RealmObject>)
            }
        } catch (ex: Exception) {
            Timber.d("getWOListByClassAndParameter Exception " + ex.message)
        }
        return null
    }

    /*Remove all objects of the given class*/
    fun removeAllObjectsByClass(mObject: RealmObject) {
        try {
            // Deletes every row of mObject's class on a background thread; this returns before the
            // delete runs, and since no error callback is given, a failing delete is not reported
            // to the caller.
            mRealm.executeTransactionAsync {
                val res = it.where(mObject.javaClass)
                    .findAll()
                res.deleteAllFromRealm()
            }
        } catch (ex: Exception) {
            Timber.e("DBHelper - removeAllObjectsByClass - errMessage: " + ex.message)
        }
    }

    /**
     * Returns a detached copy of the first row whose fieldName, "id" by default, equals id. A call
     * with just (id, mClass) resolves to this overload, because the next one requires idName.
     */
    fun getObjectById(
        id: String?,
        mClass: RealmObject,
        fieldName: String = "id",
    ): RealmObject? {
        var res: RealmObject? = null
        try {
            mRealm.where(mClass.javaClass)
                .equalTo(fieldName, id)
                .findFirst()?.run {
                    if (isValid) {
                        res = mRealm.copyFromRealm(this)
                    }
                }
        } catch (ex: Exception) {
            Timber.d("getObjectById Exception " + ex.message)
        }
        return res
    }

    /**
     * Same query as the overload above, with the field name required and placed second; no match
     * or an error gives null.
     */
    fun getObjectById(
        id: String?,
        idName: String,
        mClass: RealmObject
    ): RealmObject? {
        var res: RealmObject? = null
        try {
            mRealm.where(mClass.javaClass)
                .equalTo(idName, id)
                .findFirst()?.run {
                    if (isValid) {
                        res = mRealm.copyFromRealm(this)
                    }
                }
        } catch (ex: Exception) {
            Timber.d("getObjectById Exception " + ex.message)
        }
        return res
    }

    /**
     * Async lookup by one field, "id" by default. The listener is removed after its first call, so
     * onDBObjectLoad runs once with the loaded object; when no row matches, that object is not
     * valid, so the listener should check isValid.
     */
    fun getObjectById(
        field: String = "id",
        value: String,
        realmObject: RealmObject,
        dbObjectLoadListener: OnDBObjectLoadListener
    ) {
        try {
            mRealm.where(realmObject.javaClass).equalTo(field, value).findFirstAsync()
                ?.apply {
                    addChangeListener(RealmChangeListener<RealmObject> { responseData ->
                        dbObjectLoadListener.onDBObjectLoad(responseData)
                        responseData.removeAllChangeListeners()
                    })
                }
        } catch (ex: Exception) {
            Timber.d("getObjectByClassAsync Exception " + ex.message)
        }
    }

    /*Get cache data by class*/
    fun getObjectListAsync(
        mClass: RealmObject, dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject?>? {

        // Delivers every row of mClass once loaded and after later changes, but only while at
        // least one row exists; every path returns null.
        try {
            mRealm.where(mClass.javaClass)?.findAllAsync()?.apply {
                addChangeListener(RealmChangeListener<RealmResults<RealmObject?>> { tempRealmResults ->
                    if (!tempRealmResults.isLoaded) return@RealmChangeListener
                    if (tempRealmResults.size == 0) return@RealmChangeListener
                    dbDataLoadedListener.onDBDataLoaded(tempRealmResults as RealmResults<RealmObject>)
                })
            }
        } catch (ex: Exception) {
            Timber.d("getObjectListAsync Exception " + ex.message)
        }
        return null
    }

    /*Get data by class and field*/
    fun getObjectListByClassAndFieldAsync(
        fieldName: String = "",
        value: String = "",
        mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject>? {

        try {
            val len1 = fieldName.length
            // An empty fieldName queries the whole table, so ("", "x") returns every row;
            // otherwise fieldName must equal value. Empty results produce no callback, and the
            // listener receives the live RealmResults rather than the snapshot list.
            mRealm.let { realm ->
                (if (len1 == 0) realm.where(mClass.javaClass)
                else realm.where(mClass.javaClass)
                    .equalTo(fieldName, value))?.findAllAsync()?.apply {
                    addChangeListener { localTempRealmResults ->
                        if (!localTempRealmResults.isLoaded) return@addChangeListener
                        val responseData = (localTempRealmResults.toList() as List<RealmObject>?)
                            .takeIf {
                                it?.size == localTempRealmResults.size
                            }

                        if (!responseData.isNullOrEmpty() && localTempRealmResults.isValid && localTempRealmResults.isValid) {
                            dbDataLoadedListener.onDBDataLoaded(localTempRealmResults as RealmResults<RealmObject>)
                        }

                        mRealm.executeTransactionAsync { }
                    }

                }
            }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClassAndFieldAsync Exception " + ex.message)
        }
        return null
    }

    /*Get data by class and fields*/
    fun getObjectListByClassAndFieldsAsync(
        field1: String,
        value1: Int,
        field2: String,
        value2: String,
        mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject>? {

        // Both field names must be non-empty for any filter to apply: with field1 "status" and
        // field2 "", value1 is ignored as well and every row is returned. Unlike the String
        // overload above, an empty result is still passed to the listener.
        try {
            (if (field1.isNotEmpty() && field2.isNotEmpty()) {
                mRealm.where(mClass.javaClass).equalTo(field1, value1).equalTo(field2, value2)
            } else {
                mRealm.where(mClass.javaClass)
            })?.findAllAsync()?.apply {
                addChangeListener { localTempRealmResults ->
                    if (!localTempRealmResults.isLoaded) return@addChangeListener
                    val responseData =
                        (localTempRealmResults.toList() as List<RealmObject>?).takeIf {
                            it?.size == localTempRealmResults.size
                        }

                    if (responseData != null && localTempRealmResults.isValid && localTempRealmResults.isValid) {
                        dbDataLoadedListener.onDBDataLoaded(localTempRealmResults as RealmResults<RealmObject>)
                    }

                    mRealm.executeTransactionAsync { }
                }
            }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClassAndFieldsAsync Exception " + ex.message)
        }
        return null
    }

    /*Get data by class and two fields*/
    fun getObjectListByClassAndFieldsAsync(
        field1: String,
        value1: String,
        field2: String,
        value2: Boolean,
        mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject?>? {

        // Both equality conditions are ANDed; empty results produce no callback, and later changes
        // to the matching rows trigger it again.
        try {
            mRealm.where(mClass.javaClass).equalTo(field1, value1)?.equalTo(field2, value2)
                ?.findAllAsync()?.apply {
                    addChangeListener(RealmChangeListener<RealmResults<RealmObject?>> { tempRealmResults ->
                        if (!tempRealmResults.isLoaded) return@RealmChangeListener
                        if (tempRealmResults.size == 0) return@RealmChangeListener
                        dbDataLoadedListener.onDBDataLoaded(tempRealmResults as RealmResults<RealmObject>)
                    })
                }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClassAndFieldsAsync Exception " + ex.message)
        }
        return null
    }

    /*Get data by class and one integer field*/
    fun getObjectListByClassAndFieldsAsync(
        field: String,
        value: Int,
        mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject?>? {

        try {
            // Match on a single integer field; empty results produce no callback, and later
            // changes trigger it again.
            mRealm.where(mClass.javaClass).equalTo(field, value)
                ?.findAllAsync()?.apply {
                    addChangeListener(RealmChangeListener<RealmResults<RealmObject?>> { tempRealmResults ->
                        if (!tempRealmResults.isLoaded) return@RealmChangeListener
                        if (tempRealmResults.size == 0) return@RealmChangeListener
                        dbDataLoadedListener.onDBDataLoaded(tempRealmResults as RealmResults<RealmObject>)
                    })
                }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClassAndFieldsAsync Exception " + ex.message)
        }
        return null
    }

    /*Get data by class and parameter*/
    fun getObjectListByClassAndParameterAsync(
        fieldName: String, ids: ArrayList<Int>?, mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject?>? {
        try {
            mRealm.where(mClass.javaClass)?.apply {
                // Same OR chain as getDataListByParameterInteger: ids [1,2,3] gives equalTo 1 OR 2
                // OR 3, and null or empty ids leave the query unfiltered, so every row of mClass
                // is delivered.
                ids?.forEachIndexed { index, it ->
                    if (index > 0) {
                        this.or()?.equalTo(fieldName, it)
                    } else {
                        this.equalTo(fieldName, it)
                    }
                }
            }?.findAllAsync()?.apply {
                addChangeListener(RealmChangeListener<RealmResults<RealmObject?>> { tempRealmResults ->
                    if (!tempRealmResults.isLoaded) return@RealmChangeListener
                    if (tempRealmResults.size == 0) return@RealmChangeListener
                    dbDataLoadedListener.onDBDataLoaded(tempRealmResults as RealmResults<RealmObject>)
                })
            }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClassAndParameterAsync Exception " + ex.message)
        }
        return null
    }

    /*Get sorted data by class*/
    fun getObjectListByClassForCacheList(
        mClass: RealmObject, field: String, value: String, limit: Long = 10, sort: Sort = Sort.DESCENDING
    ): RealmResults<RealmObject?>? {
        var realmResult: RealmResults<RealmObject?>? = null
        try {
            // Newest first by default: rows with field==value are sorted by createdMs and then cut
            // to limit, so 25 matches with limit 10 give the 10 with the largest createdMs, and
            // Sort.ASCENDING gives the 10 oldest. The class must have a createdMs field, or the
            // query throws and null is returned.
            val result = mRealm.where(mClass.javaClass)
                .equalTo(field, value)
                .sort("createdMs", sort)
                .limit(limit)
                .findAll()

            if (result.isValid) {
                realmResult = result
            }
        } catch (ignored: Exception) {
        }

        return realmResult
    }

    /*Get sorted data by class and two fields*/
    fun getObjectListByClassForCacheList(
        mClass: RealmObject,
        field: String,
        value: String,
        field2: String,
        value2: Boolean,
        limit: Long = 10
    ): RealmResults<RealmObject?>? {
        var realmResult: RealmResults<RealmObject?>? = null
        try {
            // Both equality conditions apply before the createdMs descending sort and the limit.
            val result = mRealm.where(mClass.javaClass)
                .equalTo(field, value)
                .equalTo(field2, value2)
                .sort("createdMs", Sort.DESCENDING)
                .limit(limit)
                .findAll()

            if (result.isValid) {
                realmResult = result
            }
        } catch (ignored: Exception) {
        }

        return realmResult
    }

    /*Get sorted data by class*/
    fun getObjectListByClassForCacheList(
        mClass: RealmObject,
        limit: Long = 10
    ): RealmResults<RealmObject?>? {
        var realmResult: RealmResults<RealmObject?>? = null
        try {
            // No filter: returns the limit newest rows of the class by createdMs.
            val result = mRealm.where(mClass.javaClass)
                .sort("createdMs", Sort.DESCENDING)
                .limit(limit)
                .findAll()

            if (result.isValid) {
                realmResult = result
            }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClassForCacheList Exception " + ex.message)
        }

        return realmResult
    }

    /*Get limited data by class*/
    fun getObjectListByClassForCacheListWithoutSort(
        mClass: RealmObject,
        limit: Long = 10
    ): RealmResults<RealmObject?>? {
        var realmResult: RealmResults<RealmObject?>? = null
        try {
            // The limit applies with no sort, so this query does not decide which rows are kept;
            // the sorted overloads are the ones that pick the newest rows.
            val result = mRealm.where(mClass.javaClass)
                .limit(limit)
                .findAll()

            if (result.isValid) {
                realmResult = result
            }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClassForCacheListWithoutSort Exception " + ex.message)
        }

        return realmResult
    }

    /*Get data by class and field*/
    fun getObjectListsAsync(
        field: String, value: Boolean, mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject?>? {

        try {
            // Match on a boolean field, delivered through the listener after load and after later
            // changes, and skipped while no row matches.
            mRealm.where(mClass.javaClass)?.equalTo(field, value)?.findAllAsync()?.apply {
                addChangeListener(RealmChangeListener<RealmResults<RealmObject?>> { tempRealmResults ->
                    if (!tempRealmResults.isLoaded) return@RealmChangeListener
                    if (tempRealmResults.size == 0) return@RealmChangeListener
                    dbDataLoadedListener.onDBDataLoaded(tempRealmResults as RealmResults<RealmObject>)
                })
            }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClassAndParameterAsync Exception " + ex.message)
        }
        return null
    }

    /*Get object by field*/
    fun getObjectByField(
        fieldName: String, fieldValue: String?, mClass: RealmObject
    ): RealmObject? {
        // Returns a detached copy, so callers such as isDisturbTime can read it after any later
        // transaction; no match or an error gives null.
        return try {
            mRealm.where(mClass.javaClass)
                .equalTo(fieldName, fieldValue)
                .findFirst()?.run {
                    if (isValid) mRealm.copyFromRealm(this)
                    else null
                }
        } catch (ex: Exception) {
            Timber.d("getObjectByField Exception " + ex.message)
            null
        }
    }

    /*Get cache data by class*/
    fun getObjectListByClass(mClass: RealmObject): RealmResults<RealmObject>? {
        var responseResult: RealmResults<RealmObject>? = null
        try {
            // The branch depends on the instance's type: a UnitModel instance gets its rows sorted
            // by unitNumber ascending, and any other class comes back unsorted. The result is live
            // and tied to mRealm's thread.
            when (mClass) {
                is UnitModel -> {
                    mRealm.where((mClass as RealmObject).javaClass)
                        .sort("unitNumber", Sort.ASCENDING)
                        .findAll()
                        .apply {
                            if (isValid) {
                                responseResult = this
                            }
                        }
                }
                else -> {
                    mRealm.where(mClass.javaClass)
                        .findAll()
                        .apply {
                            if (isValid) {
                                responseResult = this
                            }
                        }
                }
            }
        } catch (ex: Exception) {
            Timber.e("DBHelper - getObjectListByClass - errMessage: " + ex.message)
        }
        return responseResult
    }

    /*Get cache data by class*/
    fun getObjectListByClassAndField(
        fieldName: String,
        fieldValue: String?,
        mClass: RealmObject
    ): RealmResults<RealmObject>? {
        var responseResult: RealmResults<RealmObject>? = null
        try {
            // Same UnitModel sorting rule as getObjectListByClass, applied after the
            // fieldName==fieldValue filter.
            when (mClass) {
                is UnitModel -> {
                    mRealm.where((mClass as RealmObject).javaClass)
                        .equalTo(fieldName, fieldValue)
                        .sort("unitNumber", Sort.ASCENDING)
                        .findAll()
                        .apply {
                            if (isValid) {
                                responseResult = this
                            }
                        }
                }
                else -> {
                    mRealm.where(mClass.javaClass)
                        .equalTo(fieldName, fieldValue)
                        .findAll()
                        .apply {
                            if (isValid) {
                                responseResult = this
                            }
                        }
                }
            }
        } catch (ex: Exception) {
            Timber.d("getObjectListByClassAndField Exception " + ex.message)
        }
        return responseResult
    }

    /*Check whether data of the class exists*/
    fun isDataExist(mClass: RealmObject, userTypeId: String? = null): Boolean {
        var isExist = false
        try {
            // When userTypeId is given, the class must have a userTypeId field; otherwise the
            // query throws, the error is logged and false is returned, the same answer as for an
            // empty table.
            val count = if (userTypeId != null) {
                mRealm.where(mClass.javaClass).equalTo("userTypeId", userTypeId).count()
            } else {
                mRealm.where(mClass.javaClass).count()
            }
            if (count > 0L) {
                isExist = true
            }
        } catch (ex: Exception) {
            Timber.d("DBHelper - isDataExist - ${ex.message}, mClass: $mClass, userTypeId: $userTypeId")
        }
        return isExist
    }

    /*Remove objects by field*/
    fun removeObjectByField(
        fieldName: String, fieldValue: String, mObject: RealmObject
    ) {
        return try {
            // Deletes every matching row in one blocking transaction; no match deletes nothing.
            mRealm.executeTransaction {
                it.where(mObject.javaClass)
                    .equalTo(fieldName, fieldValue)
                    .findAll()
                    ?.run {
                        if (isValid) deleteAllFromRealm()
                    }
            }
        } catch (ex: Exception) {
            Timber.d("removeObjectByField Exception " + ex.message)
        }
    }

    fun removeObjectById(id: String?, mObject: RealmObject) {
        try {
            // Only the first row with this id is deleted, in its own blocking transaction; the
            // save methods below call this once per item, so removing n items runs n transactions.
            mRealm.executeTransaction { realm ->
                realm.where(mObject.javaClass)
                    .equalTo("id", id)
                    .findFirst()
                    ?.run {
                        if (isValid) deleteFromRealm()
                    }
            }
        } catch (ex: Exception) {
            Timber.e("DBHelper - removeObjectById - errMessage: " + ex.message)
        }
    }

    /*Remove the stored user session data*/
    fun removeBaseInfoAboutUserSession() {
        try {
            // Both tables are cleared in one transaction, so afterwards getUserData returns null
            // and every property-based feature check returns false until new UsersData and
            // PropertyData are stored.
            mRealm.executeTransaction { realm ->
                realm.delete(UsersData::class.java)
                realm.delete(PropertyData::class.java)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.d("removeBaseInfoAboutUserSession Exception " + ex.printStackTrace())
        }
    }

    /*Remove do not disturb settings*/
    fun removeDoNotDisturbModel() {
        try {
            // Only the first stored model is deleted; once none is left, isDisturbTime returns
            // false.
            mRealm.executeTransaction {
                val res = it.where(DoNotDisturbModel::class.java).findFirst()
                if (res != null) {
                    res.deleteFromRealm()
                }
            }
        } catch (ex: Exception) {
            Timber.d("removeObjectById Exception " + ex.message)
        }
    }

    fun removeUsersDataFromDB(userTypeId: Int) {
        try {
            mRealm.executeTransaction {
                // Deletes the UserContact rows with activeIntegration false and wc_type_id equal
                // to userTypeId; rows with activeIntegration true are kept.
                val users = mRealm.where(UserContact::class.java)
                    .equalTo("activeIntegration", false)
                    .equalTo("wc_type_id", userTypeId)
                    .findAll()
                users.deleteAllFromRealm()
            }
        } catch (ex: Exception) {
            Timber.d("removeUsersDataFromDB Exception " + ex.message)
        }
    }

    /*Save object to db*/
    fun saveObjectToDBAsync(
        realmObject: RealmObject?, dbDataLoadedListener: OnDBDataLoadedListener? = null
    ) {
        try {
            if (realmObject != null) {
                // A null object skips the write and the listener hears nothing; on success
                // onDBDataSaved runs back on the calling thread, and because the error callback is
                // empty, a failed write produces no callback.
                mRealm.executeTransactionAsync(
                    {
                        it.copyToRealmOrUpdate(realmObject)
                    },
                    {
                        dbDataLoadedListener?.onDBDataSaved()
                    },
                    {}
                )
            }
        } catch (ex: Exception) {
            Timber.d("saveObjectToDBAsync Exception " + ex.message)
        }
    }

    fun saveArrayToDBAsync(
        list: List<*>?, dbDataLoadedListener: OnDBDataLoadedListener? = null
    ) {
        if (list != null) {
            try {
                // The list is cast unchecked, so a non-RealmObject element fails inside the
                // background transaction, where the empty error callback drops the failure; the
                // catches here only see errors raised while queuing the transaction.
                // copyToRealmOrUpdate needs classes with a primary key.
                mRealm.executeTransactionAsync(
                    {
                        it.copyToRealmOrUpdate(list as List<RealmObject>)
                    },
                    {
                        dbDataLoadedListener?.onDBDataSaved()
                    },
                    {}
                )
            } catch (ex: RealmException) {
                Timber.e("DBHelper - saveArrayToDBAsync - RealmException, errMessage: " + ex.message)
            } catch (ex: Exception) {
                Timber.e("DBHelper - saveArrayToDBAsync - Exception, errMessage: " + ex.message)
            }
        }
    }

    /*Save array of objects to db*/
    fun saveArrayToDB(list: ArrayList<*>?) {
        if (list != null) {
            try {
                // Blocking form: the whole list is written in one transaction, so on an error none
                // of it is stored.
                mRealm.executeTransaction {
                    it.copyToRealmOrUpdate(list as ArrayList<RealmObject>)
                }
            } catch (ex: Exception) {
                Timber.d("saveArrayToDB Exception " + ex.message)
            }
        }
    }

    /*Save object to db*/
    fun saveObjectToDB(
        mObject: RealmObject?
    ) {
        if (mObject != null) {
            try {
                // Blocking write of a single object that replaces the stored row with the same
                // primary key; a null object is ignored.
                mRealm.executeTransaction {
                    mRealm.copyToRealmOrUpdate(mObject)
                }
            } catch (ex: Exception) {
                Timber.d("saveObjectToDB Exception " + ex.message)
            }
        }
    }

    fun saveUnitListToDBAsync(
        list: ArrayList<UnitModel>?, dbDataLoadedListener: OnDBDataLoadedListener? = null
    ) {
        if (list != null) {
            // Units with status false are deleted synchronously, one by one, before the async save
            // of the status true units is queued. A unit with status null is neither deleted nor
            // saved: [A true, B false, C null] deletes B, stores A and leaves any stored C as it
            // was.
            val filteredList = list.filter { it.status == false }
            filteredList.forEach {
                removeObjectById(it.id, UnitModel())
            }
        }

        if (list != null) {
            val filteredList = list.filter { it.status == true }
            saveArrayToDBAsync(ArrayList(filteredList), dbDataLoadedListener)
        }
    }

    fun saveUsersArrayToDBAsync(
        list: ArrayList<UserContact>?, dbDataLoadedListener: OnDBDataLoadedListener? = null
    ) {
        if (list != null) {
            // Removal covers isDeleted true or status false, while saving needs isDeleted false
            // and status true. A contact with isDeleted null and status true matches neither list
            // and keeps whatever copy is already stored.
            val filteredList = list.filter { it.isDeleted == true || it.status == false }
            filteredList.forEach {
                removeObjectById(it.id, UserContact())
            }
        }

        if (list != null) {
            val filteredList = list.filter { it.isDeleted == false && it.status == true }
            saveArrayToDBAsync(ArrayList(filteredList), dbDataLoadedListener)
        }
    }

    /**
     * Same delete-then-save rule as saveUsersArrayToDBAsync, applied to work-order staff contacts.
     */
    fun saveWoStaffUsersToDBAsync(
        list: ArrayList<WOStaffUserContact>?, dbDataLoadedListener: OnDBDataLoadedListener? = null
    ) {
        if (list != null) {
            val filteredList = list.filter { it.isDeleted == true || it.status == false }
            filteredList.forEach {
                removeObjectById(it.id, WOStaffUserContact())
            }
        }

        if (list != null) {
            val filteredList = list.filter { it.isDeleted == false && it.status == true }
            saveArrayToDBAsync(ArrayList(filteredList), dbDataLoadedListener)
        }
    }

    fun saveReservationBookingListToDb(
        list: ArrayList<BookedReservationData>?, dbDataLoadedListener: OnDBDataLoadedListener? = null
    ) {
        if (list != null) {
            // Every booking is first deleted by id, then the whole list is saved asynchronously,
            // so the save inserts fresh rows; bookings stored earlier but absent from this list
            // are kept.
            list.forEach {
                removeObjectById(it.id, BookedReservationData())
            }
        }

        if (list != null) {
            saveArrayToDBAsync(list, dbDataLoadedListener)
        }
    }

    /**
     * Same delete-by-id followed by one async save, for amenity items; items stored earlier but
     * not in the list stay.
     */
    fun saveAmenityListToDBAsync(
        list: ArrayList<AvailableReservationsItem>?,
        dbDataLoadedListener: OnDBDataLoadedListener? = null
    ) {
        if (list != null) {
            list.forEach {
                removeObjectById(it.id, AvailableReservationsItem())
            }
        }

        if (list != null) {
            saveArrayToDBAsync(list, dbDataLoadedListener)
        }
    }

    fun saveHomeCheckResponseToDBAsync(
        homeCheckResponse: HomeCheckResponse,
        dbDataLoadedListener: OnDBDataLoadedListener? = null
    ) {
        try {
            // usersData and propertyData are saved in two separate async transactions, each with
            // its own success callback. A response with null usersData calls only
            // onPropertyDBDataSaved, one with both null calls neither, and failures call nothing
            // because both error callbacks are empty.
            homeCheckResponse.usersData?.apply {
                mRealm.executeTransactionAsync(
                    {
                        // The user's features replace the stored ones in this one transaction:
                        // until it runs, readers (a link's route) find the previous features.
                        it.where(ServiceCategoryData::class.java).findAll().deleteAllFromRealm()
                        it.copyToRealmOrUpdate(this)
                    },
                    {
                        dbDataLoadedListener?.onUserDBDataSaved(homeCheckResponse)
                    },
                    {}
                )
            }
            homeCheckResponse.propertyData?.apply {
                mRealm.executeTransactionAsync(
                    {
                        it.copyToRealmOrUpdate(this)
                    },
                    {
                        dbDataLoadedListener?.onPropertyDBDataSaved(homeCheckResponse)
                    },
                    {}
                )
            }
        } catch (ex: Exception) {
            Timber.d("saveHomeCheckResponseToDBAsync Exception " + ex.message)
        }
    }

    /*Update array of objects to db*/
    fun updateArrayToDBAsync(list: ArrayList<*>?) {
        if (list != null) {
            try {
                // Writes the list in the background with empty callbacks, so the caller cannot
                // tell when or whether the write finished.
                mRealm.executeTransactionAsync(
                    Realm.Transaction {
                        it.copyToRealmOrUpdate(list as ArrayList<RealmObject>)
                    },
                    Realm.Transaction.OnSuccess { },
                    Realm.Transaction.OnError {
                    })
            } catch (ex: RealmException) {
                Timber.d("updateArrayToDBAsync realmException " + ex.message)
            } catch (ex: Exception) {
                Timber.d("updateArrayToDBAsync Exception " + ex.message)
            }
        }
    }

    /*Update array of objects matching a field value to db*/
    fun updateArrayToDBAsync(fieldName: String, fieldValue: String, list: ArrayList<*>?) {
        if (list != null) {
            try {
                // Replaces one slice: rows of the first item's class where fieldName equals
                // fieldValue are deleted and then the list is written, in one transaction. An
                // empty list deletes nothing, because the class comes from the first item, so a
                // slice that became empty stays stored.
                mRealm.executeTransactionAsync(
                    { realm ->
                        (list.firstOrNull() as? RealmObject)?.let { item ->
                            realm.where(item.javaClass).equalTo(fieldName, fieldValue).findAll()
                                ?.deleteAllFromRealm()
                        }
                        realm.copyToRealmOrUpdate(list as ArrayList<RealmObject>)
                    }, Realm.Transaction.OnSuccess { })
            } catch (ex: RealmException) {
                Timber.d("updateArrayToDBAsync realmException " + ex.message)
            } catch (ex: Exception) {
                Timber.d("updateArrayToDBAsync Exception " + ex.message)
            }
        }
    }

    /*Update array of objects to db*/
    fun updateArrayListDBAsync(list: ArrayList<*>?) {
        if (list != null) {
            try {
                mRealm.executeTransactionAsync(
                    {
                        // insertOrUpdate writes the list without returning managed copies, and no
                        // old rows are deleted first.
                        it.insertOrUpdate(list as ArrayList<RealmObject>)
                    }, Realm.Transaction.OnSuccess { })
            } catch (ex: RealmException) {
                Timber.d("updateArrayListDBAsync realmException " + ex.message)
            } catch (ex: Exception) {
                Timber.d("updateArrayListDBAsync Exception " + ex.message)
            }
        }
    }

    /*Update array of objects matching an integer field value to db*/
    fun updateArrayListDBAsync(
        fieldName: String, fieldValue: Int?, realmObject: RealmObject, list: ArrayList<*>?
    ) {
        if (list != null) {
            try {
                // The class comes from realmObject, not from the list, so an empty list still
                // deletes the matching rows: fieldValue 5 removes every row whose fieldName is 5,
                // then the new list is inserted in the same transaction.
                mRealm.executeTransactionAsync(
                    { realm ->
                        realm.where(realmObject.javaClass).equalTo(fieldName, fieldValue).findAll()
                            ?.deleteAllFromRealm()
                        realm.insertOrUpdate(list as ArrayList<RealmObject>)
                    }, Realm.Transaction.OnSuccess { })
            } catch (ex: RealmException) {
                Timber.d("updateArrayListDBAsync realmException " + ex.message)
            } catch (ex: Exception) {
                Timber.d("updateArrayListDBAsync Exception " + ex.message)
            }
        }
    }

    /*Update array of objects matching a boolean field value to db*/
    fun updateArrayListDBAsync(
        fieldName: String, fieldValue: Boolean?, realmObject: RealmObject, list: ArrayList<*>?
    ) {
        if (list != null) {
            try {
                // Boolean counterpart: rows whose fieldName equals fieldValue are removed and then
                // the list is inserted, in one transaction.
                mRealm.executeTransactionAsync(
                    { realm ->
                        realm.where(realmObject.javaClass).equalTo(fieldName, fieldValue).findAll()
                            ?.deleteAllFromRealm()
                        realm.insertOrUpdate(list as ArrayList<RealmObject>)
                    }, Realm.Transaction.OnSuccess { })
            } catch (ex: RealmException) {
                Timber.d("updateArrayListDBAsync realmException " + ex.message)
            } catch (ex: Exception) {
                Timber.d("updateArrayListDBAsync Exception " + ex.message)
            }
        }
    }

    /*Update array of amenities to db*/
    fun updateAmenitiesDBAsync(list: ArrayList<*>?) {
        if (list != null) {
            try {
                // Replaces the first item's whole table in one transaction; an empty list leaves
                // the stored table untouched, since there is no item to take the class from.
                mRealm.executeTransactionAsync(
                    { realm ->
                        (list.firstOrNull() as? RealmObject)?.let { item ->
                            realm.where(item.javaClass).findAll()?.deleteAllFromRealm()
                        }
                        realm.copyToRealmOrUpdate(list as ArrayList<RealmObject>)
                    }, Realm.Transaction.OnSuccess { })
            } catch (ex: RealmException) {
                Timber.d("updateAmenitiesDBAsync realmException " + ex.message)
            } catch (ex: Exception) {
                Timber.d("updateAmenitiesDBAsync Exception " + ex.message)
            }
        }
    }

    fun updateCategoryAmenitiesDBAsync(categoryId: String?, list: ArrayList<*>?) {
        if (list != null) {
            try {
                // Before the list is written, only rows whose linked category has id categoryId
                // are deleted, so other categories' rows stay; an empty list deletes nothing.
                mRealm.executeTransactionAsync(
                    { realm ->
                        (list.firstOrNull() as? RealmObject)?.let { item ->
                            realm.where(item.javaClass)?.equalTo("category.id", categoryId)?.findAll()
                                ?.deleteAllFromRealm()
                        }
                        realm.copyToRealmOrUpdate(list as ArrayList<RealmObject>)
                    }, Realm.Transaction.OnSuccess { })
            } catch (ex: RealmException) {
                Timber.d("updateCategoryAmenitiesDBAsync realmException " + ex.message)
            } catch (ex: Exception) {
                Timber.d("updateCategoryAmenitiesDBAsync Exception " + ex.message)
            }
        }
    }

    fun updateObjectToDBAsync(mObject: RealmObject) {
        try {
            mRealm.executeTransactionAsync(
                {
                    // Background upsert of one object with empty success and error callbacks.
                    it.insertOrUpdate(mObject)
                }, { }, { })
        } catch (ex: Exception) {
            Timber.d("updateObjectToDBAsync Exception " + ex.message)
        }
    }

    fun updateFeaturedEventDBAsync(mObject: RealmObject) {
        try {
            // Same background upsert, but a failure goes to
            // DBHelperItemClickAndErrorHandler(mObject) as the error callback.
            mRealm.executeTransactionAsync(
                {
                    it.insertOrUpdate(mObject)
                }, { }, DBHelperItemClickAndErrorHandler(mObject)
            )
        } catch (ex: Exception) {
            Timber.d("updateFeaturedEventDBAsync Exception " + ex.message)
        }
    }

    /*Update Schlage door statuses*/
    fun updateSchlageDoors(
        isCommonDoor: String, isUnitMapped: String, doors: ArrayList<SchlageDevice>?
    ) {
        if (doors != null) {
            // The doors are copied into a new list before the async transaction is queued, so
            // adding to or removing from the caller's list afterwards does not change what
            // DBHelperSchlageTransaction receives.
            val listCopy = ArrayList<SchlageDevice>()
            listCopy.addAll(doors)
            try {
                mRealm.executeTransactionAsync(
                    DBHelperSchlageTransaction(isCommonDoor, isUnitMapped, listCopy),
                    Realm.Transaction.OnSuccess { })
            } catch (ex: RealmException) {
                Timber.d("updateSchlageDoors realmException " + ex.message)
            } catch (ex: Exception) {
                Timber.d("updateSchlageDoors Exception " + ex.message)
            }
        }
    }

    fun deleteAllFeatures() {
        try {
            // Blocking delete of every stored ServiceCategoryData; afterwards
            // isServiceCategoryExist is false and getFeatureBySlugFromDB returns null for every
            // slug.
            mRealm.executeTransaction { realm ->
                realm?.where(ServiceCategoryData::class.java)?.findAll()?.apply {
                    deleteAllFromRealm()
                }
            }
        } catch (ex: Exception) {
            Timber.d("Exception deleteAllFeatures " + ex.message)
        }
    }

    inline fun <reified T : RealmObject> deleteCache(fieldValue: String) {
        try {
            // Deletes every row of T in one blocking transaction; T is reified, so callers name
            // the class as deleteCache<Foo>(...).
            mRealm.executeTransaction { realm ->
                realm?.where(T::class.java)?.findAll()?.apply {
                    deleteAllFromRealm()
                }
            }
        } catch (ex: Exception) {
            Timber.d("Exception deleteCache " + ex.message)
        }
    }

    fun isServiceCategoryExist(): Boolean {
        return try {
            // True when at least one ServiceCategoryData row exists; an exception gives false.
            !mRealm.where(ServiceCategoryData::class.java).findAll().isNullOrEmpty()
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    fun getServiceBySlugFromDB(slug: String): RealmResults<ServiceCategoryData>? {
        var realmResult: RealmResults<ServiceCategoryData>? = null
        try {
            // All features with this slug, as live results; an exception gives null rather than an
            // empty result.
            val result = mRealm.where(ServiceCategoryData::class.java)
                .equalTo("slug", slug)
                .findAll()
            if (result.isValid) {
                realmResult = result
            }
        } catch (ignored: Exception) {
        }
        return realmResult
    }

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        // There is no try here, so an error such as a closed Realm reaches the caller; the
        // returned feature is live, not a copy.
        return mRealm.where(ServiceCategoryData::class.java).equalTo("slug", slug).findFirst()?.run {
            if (isValid) this
            else null
        }
    }

    fun getPropertyData(): HomePageResponse? {
        var homePageResponse: HomePageResponse? = null
        try {
            // First stored HomePageResponse as a live object, or null when none exists or the
            // query throws.
            val result = mRealm.where(HomePageResponse::class.java)
                .findFirst()
            homePageResponse = result
        } catch (ignored: Exception) {
        }
        return homePageResponse
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    val validateSettingPropertyData: PropertyData?
        @JvmName("validateSettingPropertyDataProperty") get() = getValidateSettingPropertyData()
    val userData: UsersData?
        @JvmName("userDataProperty") get() = getUserData()
    /** Guest appointments are offered while the property has the "appointments" feature. */
    val isAllowAppointment: Boolean
        get() = getFeatureBySlugFromDB("appointments") != null
    /**
     * Each of these getters calls its matching function, so reading the property runs the same
     * fresh queries as calling the function.
     */
    val isIntegrationEnabledProperty: Boolean
        @JvmName("isIntegrationEnabledPropertyValue") get() = isIntegrationEnabledProperty()
    val isOpenPathProperty: Boolean
        @JvmName("isOpenPathPropertyValue") get() = isOpenPathProperty()
    val isBluBoxUserAndProperty: Boolean
        @JvmName("isBluBoxUserAndPropertyValue") get() = isBluBoxUserAndProperty()
    val isBluboxProperty: Boolean
        @JvmName("isBluboxPropertyValue") get() = isBluboxProperty()
    val isSaltoProperty: Boolean
        @JvmName("isSaltoPropertyValue") get() = isSaltoProperty()
    val isSaltoSvnProperty: Boolean
        @JvmName("isSaltoSvnPropertyValue") get() = isSaltoSvnProperty()
    val isVingCardProperty: Boolean
        @JvmName("isVingCardPropertyValue") get() = isVingCardProperty()
    val isSchlageProperty: Boolean
        @JvmName("isSchlagePropertyValue") get() = isSchlageProperty()
    val isDallanexProperty: Boolean
        @JvmName("isDallanexPropertyValue") get() = isDallanexProperty()
    val isHidProperty: Boolean
        @JvmName("isHidPropertyValue") get() = isHidProperty()
    val isHidSubscriptionProperty: Boolean
        @JvmName("isHidSubscriptionPropertyValue") get() = isHidSubscriptionProperty()
    /**
     * getAllResidents() would also be the default getter name here, hence the rename; the property
     * returns the same live, unit-sorted resident results.
     */
    val allResidents: RealmResults<UserContact?>?
        @JvmName("allResidentsProperty") get() = getAllResidents()
}
