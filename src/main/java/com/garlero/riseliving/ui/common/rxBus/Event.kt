/*
 * Carries one message on the app's event bus: a string code from the companion constants plus
 * optional payload fields for tab titles, chats, beacons and errors. An Event is built in one of
 * two ways. The no-argument properties and the two beacon functions set the code, and any payload,
 * on the receiver itself and return that same object, so reading such a property changes the
 * instance. The news and chat functions return a fresh Event and leave the receiver untouched.
 * Subscribers compare event, or its alias code, against the constants to pick the case.
 */
package com.garlero.riseliving.ui.common.rxBus

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import org.altbeacon.beacon.Beacon

open class Event {
    /**
     * The code that subscribers switch on; it is null until a builder or caller sets it.
     */
    var event: String? = null
    var eventId: String? = null
    var tabTitle: String? = null
    /**
     * chatId and chatType are filled only by the three single-chat builders below.
     */
    var chatId: String? = null
    var chatType: Int? = null
    /**
     * These payloads are set by getBeaconsEvent and getActiveBeacons respectively.
     */
    var beacons: List<Beacon>? = null
    var activeBeacon: ArrayList<ActiveBeacon>? = null

    /**
     * Nothing in this class sets it, so callers assign it directly.
     */
    var errorMessage: String? = null

    /** The event string, under the name some subscribers read. */
    val code: String?
        get() = event


    /**
     * Each property from here down to hidRevokeEvent is a getter with a side effect: reading it
     * overwrites event on this instance and returns the same object. Other fields such as beacons
     * or chatId keep whatever they held before. If two of these are read on one instance, only the
     * last code remains.
     */
    val appUpgradeClick: Event
        get() {
            event = EVENT_APP_UPDATE_UPGRADE_CLICKED
            return this
        }
    val appForceUpgradeClick: Event
        get() {
            event = EVENT_APP_UPDATE_FORCE_UPGRADE_CLICKED
            return this
        }

    val appUpgradeNextTimeClicked: Event
        get() {
            event = EVENT_APP_UPDATE_NEXT_TIME_CLICKED
            return this
        }



    val residentContactLoaded: Event
        get() {
            event = EVENT_RESIDENT_CONTACT_LOADED
            return this
        }

    val staffContactLoaded: Event
        get() {
            event = EVENT_STAFF_CONTACT_LOADED
            return this
        }

    val woStaffContactLoaded: Event
        get() {
            event = EVENT_WO_STAFF_CONTACT_LOADED
            return this
        }


    val assignmentGroupsLoaded: Event
        get() {
            event = EVENT_ASSIGNMENT_GROUPS_LOADED
            return this
        }

    val unitListLoaded: Event
        get() {
            event = EVENT_UNIT_LIST_LOADED
            return this
        }

    val packageSubmittedEvent: Event
        get() {
            event = EVENT_PACKAGE_SUBMITTED
            return this
        }

    val bluetoothOnEvent: Event
        get() {
            event = EVENT_BLUETOOTH_ON
            return this
        }

    val locationPermissionGrantedEvent: Event
        get() {
            event = EVENT_LOCATION_PERMISSION_GRANTED
            return this
        }

    val gPSLocationOnEvent: Event
        get() {
            event = EVENT_GPS_LOCATION_ON
            return this
        }

    val locationPermissionEvent: Event
        get() {
            event = EVENT_LOCATION_PERMISSION
            return this
        }

    val bluetoothOffEvent: Event
        get() {
            event = EVENT_BLUETOOTH_OFF
            return this
        }

    val gPSLocationOffEvent: Event
        get() {
            event = EVENT_GPS_LOCATION_OFF
            return this
        }

    val virtualCardAccessPermissionSuccessEvent: Event
        get() {
            event = EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED
            return this
        }

    val vingCardRevokeEvent: Event
        get() {
            event = EVENT_VING_CARD_END_POINT_DELETE
            return this
        }

    val schlageCredentialsRevokeEvent: Event
        get() {
            event = EVENT_SCHLAGE_CREDENTIALS_DELETE
            return this
        }

    val dallanexAccessProfileRevokeEvent: Event
        get() {
            event = EVENT_DALLANEX_ACCESS_PROFILE_REVOKED
            return this
        }

    val hidRevokeEvent: Event
        get() {
            event = EVENT_HID_END_POINT_DELETE
            return this
        }




    /**
     * Sets both the code and the list on this instance, storing a null list as given. Unlike the
     * chat builders, it does not create a new Event.
     */
    fun getBeaconsEvent(beacons: List<Beacon>?): Event {
        event = EVENT_BEACONS
        this.beacons = beacons
        return this
    }

    /**
     * Follows the same in-place pattern as getBeaconsEvent, storing the active-beacon list under
     * EVENT_ACTIVE_BEACONS.
     */
    fun getActiveBeacons(activeBeacon: ArrayList<ActiveBeacon>?): Event {
        event = EVENT_ACTIVE_BEACONS
        this.activeBeacon = activeBeacon
        return this
    }





    /**
     * Maps a post category to a new Event whose code and tabTitle name the feed to refresh,
     * matching the category exactly and case-sensitively. For example, "Polls" gives
     * EVENT_NEWS_UPDATE with the newsfeed title, the same as "News", while "Marketplace" gives
     * EVENT_MARKETPLACE_UPDATE. The receiver's own fields are not touched.
     */
    fun getNewsPostEventsUpdate(context: Context, category: String): Event {
        // This local val shadows the event property, so event.event below sets the new object's
        // code, not this one's.
        val event = Event()
        when (category) {
            "News" -> {
                event.event = EVENT_NEWS_UPDATE
                event.tabTitle = context.resources.getString(R.string.newsfeed)
            }
            "Polls" -> {
                event.event = EVENT_NEWS_UPDATE
                event.tabTitle = context.resources.getString(R.string.newsfeed)
            }
            "Marketplace" -> {
                event.event = EVENT_MARKETPLACE_UPDATE
                event.tabTitle = context.resources.getString(R.string.common_marketplace)
            }
            "Events" -> {
                event.event = EVENT_EVENTS_UPDATE
                event.tabTitle = context.resources.getString(R.string.events)
            }
            else -> {
                event.event = ""
            }
        }
        return event
    }

    /**
     * The three chat builders differ only in the code they set. Each returns a new Event carrying
     * the chat id and type exactly as passed, nulls included, for subscribers to read.
     */
    fun updateSingleChatEvent(singleChatId: String?, singleChatType: Int?): Event {
        val event = Event()
        event.event = EVENT_SINGLE_CHAT
        event.chatId = singleChatId
        event.chatType = singleChatType
        return event
    }

    fun updateSingleChatRefreshEvent(singleChatId: String?, singleChatType: Int?): Event {
        val event = Event()
        event.event = EVENT_SINGLE_CHAT_REFRESH
        event.chatId = singleChatId
        event.chatType = singleChatType
        return event
    }

    fun deleteSingleChatEvent(singleChatId: String?, singleChatType: Int?): Event {
        val event = Event()
        event.event = EVENT_DELETE_SINGLE_CHAT
        event.chatId = singleChatId
        event.chatType = singleChatType
        return event
    }

    /**
     * Subscribers compare these codes as plain strings, so two constants with the same text could
     * not be told apart.
     */
    companion object {

        const val EVENT_RESIDENT_CONTACT_LOADED = "resident_contact_loaded"
        const val EVENT_STAFF_CONTACT_LOADED = "staff_contact_loaded"
        const val EVENT_WO_STAFF_CONTACT_LOADED = "wo_staff_contact_loaded"
        const val EVENT_ASSIGNMENT_GROUPS_LOADED = "EVENT_ASSIGNMENT_GROUPS_LOADED"
        const val EVENT_UNIT_LIST_LOADED = "EVENT_UNIT_LIST_LOADED"
        const val EVENT_PACKAGE_SUBMITTED = "event_package_submitted"
        const val EVENT_LOCATION_PERMISSION_GRANTED = "location_permission_granted"
        const val EVENT_BLUETOOTH_ON = "event_bluetooth_on"
        const val EVENT_GPS_LOCATION_ON = "event_gps_location_on"
        const val EVENT_LOCATION_PERMISSION = "EVENT_LOCATION_PERMISSION"
        const val EVENT_BLUETOOTH_OFF = "event_bluetooth_off"
        const val EVENT_GPS_LOCATION_OFF = "event_gps_location_off"
        const val EVENT_NEWS_UPDATE = "event_news_update"
        const val EVENT_EVENTS_UPDATE = "event_events_update"
        const val EVENT_MARKETPLACE_UPDATE = "event_marketplace_update"
        const val EVENT_SINGLE_CHAT = "EVENT_SINGLE_CHAT"
        const val EVENT_SINGLE_CHAT_REFRESH = "EVENT_SINGLE_CHAT_REFRESH"
        const val EVENT_DELETE_SINGLE_CHAT = "EVENT_DELETE_SINGLE_CHAT"
        const val EVENT_STAFF_RESIDENT_CONTACT_LOADED = "staff_resident_contact_loaded"
        const val EVENT_BEACONS = "event_beacons"
        const val EVENT_ACTIVE_BEACONS = "event_active_beacons"

        const val EVENT_APP_UPDATE_UPGRADE_CLICKED = "EVENT_APP_UPDATE_UPGRADE_CLICKED"
        const val EVENT_APP_UPDATE_FORCE_UPGRADE_CLICKED = "EVENT_APP_UPDATE_FORCE_UPGRADE_CLICKED"
        const val EVENT_APP_UPDATE_NEXT_TIME_CLICKED = "EVENT_APP_UPDATE_NEXT_TIME_CLICKED"
        const val EVENT_DALLANEX_ACCESS_PROFILE_REVOKED = "EVENT_DALLANEX_ACCESS_PROFILE_REVOKED"
        const val EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED = "EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED"
        const val EVENT_VING_CARD_END_POINT_DELETE = "EVENT_VING_CARD_END_POINT_DELETE"
        const val EVENT_SCHLAGE_CREDENTIALS_DELETE = "EVENT_SCHLAGE_CREDENTIALS_DELETE"
        const val EVENT_HID_END_POINT_DELETE = "EVENT_HID_END_POINT_DELETE"

    }
}
