package com.garlero.riseliving.utils

object AppConstants {
    // Intent and bundle keys
    const val ARG_OBJ_GUEST = "arg_obj_guest"
    const val ARG_PAGE_TITLE = "arg_page_title"
    const val EDIT_MARKET_PLACE = "edit_market_place"
    const val IS_TO_EDIT = "is_to_edit"

    /**
     * Whether the user turned the camera / the microphone off in the current kiosk call.
     */
    var videoToggled = false
    var audioToggled = false

    object RequestCodes {
        const val REQUEST_CALL_PERMISSIONS = 2001
    }
}
