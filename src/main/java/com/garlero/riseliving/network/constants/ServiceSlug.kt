/*
 * Maps readable names to the short string codes that identify services, as compile-time constants
 * usable in when branches and comparisons. The values are plain strings, so two names with the
 * same value are interchangeable at runtime.
 */
package com.garlero.riseliving.network.constants

object ServiceSlug {

    const val GENERAL = "gnrl"
    const val DOOR_ACCESS = "door_access"
    const val SALTO = "salto"
    const val ELEVATOR_ACCESS = "elevator_access"
    const val MOBILE_ACCESS_KEY = "mob_access_key"
    const val NORMAL_WORK_ORDERS = "nwo"
    const val POLLS = "poll"
    const val EVENTS = "events"
    const val MARKETPLACE = "mrktplc"
    const val CONTACTS = "cmng"
    const val COMMUNITY = "community"
    const val PM_WORK_ORDERS = "pmwo"
    const val QRCODE_SCAN = "qrrsvt"
    const val FORMS = "form"
    const val NEWS = "news"
    const val CHAT = "chat"
    const val RESERVATIONS = "rsvt"
    const val CONTACT_SUPPORT = "contact_support"
    const val MY_PROFILE = "my_profile"
    const val CONCIERGE = "concierge"
    const val DISCOVER = "discover"
    const val EMERGENCY_WORK_ORDER = "ewo"
    const val EMERGENCY = "emrgncy"
    const val PACKAGES = "pckg"
    const val VISITORS = "bgfd"
    const val SOLLARIX_SMART_HOME = "smart_home"
    const val MANAGEMENT_UPDATE = "mgmt_updt"
    const val ASSIGNMENTS = "assignments"
    /**
     * RENT and MAKE_A_PAYMENT share the value "pay", so no comparison can tell them apart, and a
     * when listing both matches only the first branch.
     */
    const val RENT = "pay"
    const val MAKE_A_PAYMENT = "pay"
    const val TASKS = "tasks"
    const val PROPERTY_CONTACTS = "property_contacts"
    const val LEASE_RENEWAL = "lease_renewal"
    const val ACCESS_YOUR_RESERVATION = "ayrsrv"
    const val RESERVATION_APPROVER = "rsvtapvr"
    const val WORKORDERS = "wo"
    const val UNIT_NEWS = "unit_news"
    const val UNIT_EVENT = "unit_events"
    const val VISITOR_MANAGER = "visitor_manager"
    const val WORK_ORDERS_MANAGER = "wom"
    const val TASKS_MANAGER = "tm"
    const val VALET = "cl"
    const val ACTIVITY_MANAGER = "actm"
    const val WORKORDERS_APPROVE = "woapprove"
    const val ACTIVITY_USER = "actl"
    /**
     * Same value as EVENTS, so the two are equal everywhere.
     */
    const val VIEW_EVENT = "events"

    /**
     * The SB_ entries differ from the codes above: each value is uppercase and spelled exactly
     * like its constant name.
     */
    const val SB_BUILDING_WEBSITE = "SB_BUILDING_WEBSITE"
    const val SB_CONVENE_BOOKING = "SB_CONVENE_BOOKING"
    const val SB_CONVENE_EVENTS = "SB_CONVENE_EVENTS"
    const val SB_FITNESS_CENTER = "SB_FITNESS_CENTER"
    const val SB_NXT_LVL_PRK = "SB_NXT_LVL_PRK"
    const val SB_PARKING = "SB_PARKING"
    const val SB_TRANSPORTATION = "SB_TRANSPORTATION"
    const val SB_SHUTTLE_TRACKER = "SB_SHUTTLE_TRACKER"
}
