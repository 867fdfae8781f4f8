package com.garlero.riseliving.utils

object Constant {
    /**
     * The app type (string rise_app_type) whose visitors are edited per apartment.
     */
    const val APP_TYPE_APT = "apt"

    object Extras {
        const val IMAGE = "image"
        const val SCHEDULE_ID = "schedule_id"
        const val IS_STAFF = "is_staff"
        const val IS_PREAUTHROIZED_DETAILS = "is_preauthorized_details"
        const val IS_GUEST_ID = "is_guest_id"
        const val GUEST_NAME = "guest_name"
    }

    object Prefs {
        const val KIOSK_MODE_ENABLE = "kiosk_mode_enable"
    }
}
