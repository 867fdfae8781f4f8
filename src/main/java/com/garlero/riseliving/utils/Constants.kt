package com.garlero.riseliving.utils

object Constants {
    const val DATE_ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    // The status the chat and group calls answer with.
    const val SUCCESS = "success"
    const val FAILED = "failed"

    const val HTTP_SUCCESS = 200

    const val MIN_FIRST_NAME_LENGTH = 2

    // Intent extras of the chat screens.
    const val EXTRA_CHAT_ID = "extra_chat_id"
    const val EXTRA_CHAT_USERS_BEAN = "extra_chat_users_bean"
    const val EXTRA_PROPERTY_ID = "extra_property_id"
    const val FIREBASE_GMT_TIME = "firebase_gmt_time"

    // Intent extras and request keys of the service and visitor screens.
    const val SERVICE_CATEGORY_ID = "service_category_id"
    const val SERVICE_TYPE = "service_type"
    const val SCHEDULE_ID = "schedule_id"

    /**
     * The service types offered when a service is created, by position in the picker.
     */
    val SERVICE_TYPES = listOf("1", "2", "3")

    const val TAG_AUTHORIZED_VISITORS_ID = "guest_id"
    const val TAG_AUTHORIZED_VISITORS_ADD_A_NEW_VISITOR = "first_name"
    const val TAG_AUTHORIZED_VISITORS_ADD_A_NEW_LAST_VISITOR = "last_name"
    const val TAG_AUTHORIZED_VISITORS_EMAIL_ID = "email"
    const val TAG_AUTHORIZED_VISITORS_PHONE_NUMBER = "phone"

    /**
     * The search screen's caller tag for the valet list.
     */
    const val ValetList = "ValetList"

    object IntentKeys {
        const val NOTIFICATION_SETTINGS_OFF = "notification_settings_off"
    }
}
