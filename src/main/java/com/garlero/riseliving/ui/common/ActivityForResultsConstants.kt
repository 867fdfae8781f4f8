/*
 * Request codes for permission requests and activities started for a result; each value is
 * distinct, so a result callback can tell which request it answers.
 */
package com.garlero.riseliving.ui.common

object ActivityForResultsConstants {
    const val PERMISSION_REQUEST = 1
    const val TAKE_PICTURE_REQUEST = 2
    const val PICK_IMAGE_MULTIPLE = 3
    const val CONTACT_PICKER = 7
    const val LOCATION_PERMISSION_REQUEST = 10
    const val BLUETOOTH_PERMISSION_REQUEST = 11
    const val POST_NOTIFICATION_PERMISSION_REQUEST = 12
    const val MKA_SERVICE_NOTIFICATION_PERMISSION_REQUEST = 14
    const val CALENDAR_PERMISSION_REQUEST = 15
}
