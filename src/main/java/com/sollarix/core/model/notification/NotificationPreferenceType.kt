/*
 * Lists preference types with the text that NotificationPreference matches against a response's
 * notifyType; the text is internal, so only this module reads it.
 */
package com.sollarix.core.model.notification

enum class NotificationPreferenceType(internal val notificationPreferenceTypeString: String) {
    GUEST_LOCK("GUEST_LOCK"),
    ROOMMATE_LOCK("ROOMMATE_LOCK"),
    PROPERTY_MANAGEMENT("PROPERTY_MANAGEMENT"),
    LEAK_ALERT("LEAK_ALERT"),
    BUTTERFLYMX_CALL("BUTTERFLYMX_CALL"),
    BUTTERFLYMX_DOOR_RELEASE("BUTTERFLYMX_DOOR_RELEASE"),
    UPCOMING_RESERVATION("UPCOMING_RESERVATION"),
    UNKNOWN("UNKNOWN")
}
