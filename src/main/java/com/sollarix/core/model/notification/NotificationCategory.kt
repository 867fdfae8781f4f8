/*
 * Pairs each notification category with the exact text that Notification compares against a
 * response's category.
 */
package com.sollarix.core.model.notification

enum class NotificationCategory(val notificationCategoryString: String) {
    DOOR_LOCKED("DOOR_LOCKED"),
    DOOR_UNLOCKED("DOOR_UNLOCKED"),
    ROUTINE_FIRED("ROUTINE_FIRED"),
    PROPERTY_MANAGEMENT("PROPERTY_MANAGEMENT"),
    SOLLARIX_ADMIN("SOLLARIX_ADMIN"),
    LEAK_ALERT("LEAK_ALERT"),
    BUTTERFLYMX_CALL("BUTTERFLYMX_CALL"),
    BUTTERFLYMX_CALL_MISSED("BUTTERFLYMX_CALL_MISSED"),
    BUTTERFLYMX_DOOR_RELEASE("BUTTERFLYMX_DOOR_RELEASE"),
    UPCOMING_RESERVATION("UPCOMING_RESERVATION"),
    /**
     * Fallback that Notification picks when no other entry's text matches.
     */
    UNKNOWN("UNKNOWN")
}
