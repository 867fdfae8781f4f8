/*
 * Defines the string keys under which settings, tokens, flags and timestamps are looked up, as
 * const vals inlined into each use site. Only the string value matters at lookup time. Renaming a
 * constant is harmless, but editing its string detaches any data already stored under the old one.
 * The values mix camelCase, snake_case, upper case and dotted forms, and lookups are
 * case-sensitive, so a new key must be copied exactly rather than inferred from its neighbours. No
 * two values here are equal; a duplicate would make two constants read and overwrite one entry.
 * The object fixes no value types, so each reader must use the type its writer used.
 */
package com.garlero.riseliving.sharedpreference

object PreferencesKey {
    /**
     * These four timestamp keys differ only in their prefix, and each names its own entry, so
     * updating one leaves the others unchanged.
     */
    const val RESIDENT_API_TIMESTAMP = "residentApiTimestamp"
    const val STAFF_API_TIMESTAMP = "staffApiTimestamp"
    const val WO_STAFF_API_TIMESTAMP = "woStaffApiTimestamp"
    const val PM_API_TIMESTAMP = "pmApiTimestamp"
    const val AUTH_TOKEN = "auth_token"
    const val AUTH_COOKIES = "auth_cookies"
    const val IS_BEACON_ENABLED = "IS_BEACON_ENABLED"
    const val ANDROID_APP_VERSION = "androidAppVersion"
    const val ANDROID_RELEASE_VERSION = "androidReleaseVersion"
    /**
     * The string value is spelled differently from the constant name; go through the constant so
     * the lookup matches the stored entry exactly.
     */
    const val IS_ANDROID_RELEASE_UPGRADABLE = "isAndroidReleaseUpgradadle"
    const val IS_ANDROID_RELEASE_FORCE_UPGRADE = "isAndroidReleaseForceUpgrade"
    const val CANCEL_APP_VERSION_FOR_UPDATE = "cancelAppVersionForUpdate"
    const val VALIDATE_API_LAST_TIME_STAMP = "validateApiLastTimeStamp"
    const val IS_PAYMENT_TERMS_AND_CONDITIONS_ACCEPTED =
        "isPaymentTermsAndConditionsAccepted"
    const val DWOLLA_CUSTOMER_ID = "dwollaCustomerId"
    const val ACH_PAYMENT_SOURCE = "achPaymentSource"
    const val CARD_PAYMENT_SOURCE = "cardPaymentSource"
    const val EMAIL_MANAGEMENT_OFFICE = "email_management_office"
    const val HOME_SCREEN_LINK_SECTION_TITLE =
        "homeScreenLinkSectionTitle"
    const val CONCIERGE_HEADER_TEXT =
        "conciergeHeaderText"
    const val LIFE_START_CUSTOM_TITLE = "lifestartCustomTitle"
    const val IS_SIGNUP_APPROVAL_REQUIRED = "signup_approval_required"
    const val IS_RECEIVE_PROPERTY = "isReceiveProperty"
    const val MANAGEMENT_OFFICE_LINK = "management_office_link"
    const val THEME_MODE = "theme_mode"
    const val IS_DEFAULT_UNIT = "isDefaultUnit"
    const val PROPERTY_NAME = "property_name"
    const val PROPERTY_IMAGE = "property_img"
    /**
     * The four Locale.Helper keys share a dotted prefix, and DEVICE_LANGUAGE maps to a key ending
     * in Device.Locale, not Language, so the constant name and the stored string do not match word
     * for word.
     */
    const val DEVICE_LANGUAGE = "Locale.Helper.Device.Locale"
    const val PROPERTY_MANAGER_LOCALE = "Locale.Helper.Property.Manager.Locale"
    const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    const val USER_LOCALE = "Locale.Helper.User.Locale"
    /**
     * Unlike the nearby locale keys, this one has no Locale.Helper prefix, so it is a separate
     * entry from SELECTED_LANGUAGE and SELECTED_COUNTRY.
     */
    const val SELECTED_LOCALE = "selected_locale"
    const val SELECTED_COUNTRY = "Locale.Helper.Selected.Country"
    const val IS_BLUBOX_USER = "IS_BLUBOX_USER"
    const val SOLLARIX_CLIENT_ID = "SOLLARIX_CLIENT_ID"
    const val SOLLARIX_CLIENT_SECRET = "SOLLARIX_CLIENT_SECRET"
    /**
     * IS_CUSTOM_PAYMENT_ENABLE, CUSTOM_PAYMENT_URL, IS_CUSTOM_PAYMENT_URL and PAYMENT_URL are four
     * distinct strings, so each is read and written on its own.
     */
    const val IS_CUSTOM_PAYMENT_ENABLE = "isCustomPaymentEnable"
    const val CUSTOM_PAYMENT_URL = "customPaymentUrl"
    const val LOGIN_LIFE_START = "login_lifestart"
    const val AVAILABLE_FOR_CHAT = "available_for_chat"
    const val RESERVATION_TITLE = "RESERVATION_TITLE"
    const val AVAILABLE_FOR_GROUP_CHAT = "available_for_group_chat"
    const val VALET_ASSIGNMENT_CATEGORY_ID = "valet_assignment_category_id"
    const val ENABLE_ASSIGNMENT_VALET_ASSOCIATION = "enable_assignment_valet_association"
    const val CART_PRODUCT_COUNT = "cart_product_count"
    const val IS_UPDATE_ALLOWED = "isUpdateAllowed"
    const val IS_FORCE_UPGRADE = "IS_FORCE_UPGRADE"
    const val APP_UPDATE_MESSAGE = "APP_UPDATE_MESSAGE"
    const val PLAY_STORE_URL = "PLAY_STORE_URL"
    /**
     * The constant name is singular, but the stored key reads resident_roles_id.
     */
    const val RESIDENT_ROLE_ID = "resident_roles_id"
    const val HID_END_POINT_SETUP = "HID_END_POINT_SETUP"
    const val VINGCARD_END_POINT_SETUP = "VINGCARD_END_POINT_SETUP"
    const val PAYMENT_URL = "payment_url"
    const val MARKET_PLACE_KEEP_ALIVE = "marketplace_keepalive"
    const val IS_IN_UNIT_PACKAGE_ENABLE = "isInUnitPackageEnable"
    const val IS_LIFT_ENABLED = "isLiftEnabled"
    const val ENDPOINT_ID = "endPointID"
    const val IS_VINGCARD_KEY_WAS_REVOKED = "isVingCardKeyWasRevoked"
    const val SHOW_VINGCARD_KEY_REVOKED_MESSAGE = "SHOW_VINGCARD_KEY_REVOKED_MESSAGE"
    const val AUTH_BEARER_TOKEN = "AUTH_BEARER_TOKEN"
    const val AUTH_BEARER_TOKEN_EXPIRATION_TIME = "AUTH_BEARER_TOKEN_EXPIRATION_TIME"
    const val HID_CARD_EXIST = "HID_CARD_EXIST"
    const val HID_CARD_SAVED = "HID_CARD_SAVED"
    const val VINGCARD_CARD_SAVED = "VINGCARD_CARD_SAVED"
    const val VINGCARD_INVITATION_CODE = "vingCardInvitationCode"
    const val HID_INVITATION_CODE = "hidInvitationCode"
    const val IS_BLUBOX_USER_LOGGED_IN = "IS_BLUBOX_USER_LOGGED_IN"
    const val SCHLAGE_USER_GUID = "SCHLAGE_USER_GUID"
    const val SCHLAGE_ACCESS_TOKEN = "SCHLAGE_ACCESS_TOKEN"
    const val SCHLAGE_ID_TOKEN = "SCHLAGE_ID_TOKEN"
    const val EXTERNAL_CARD_NUMBER = "EXTERNAL_CARD_NUMBER"
    /**
     * The stored key carries an _AUTH suffix that the constant name lacks; search stored data by
     * the string and code by the constant.
     */
    const val REFRESH_TOKEN = "REFRESH_TOKEN_AUTH"
    const val XSRF_TOKEN = "XSRF_TOKEN"
    const val PUSH_NOTIFICATION_DATA = "push_notification_data"
    const val AUTH0_DOMAIN = "auth0_domain"
    const val AUTH0_CLIENT_ID = "auth0_client_id"
    const val AUTH0_AUDIENCE = "auth0_audience"
    /**
     * The constant name is spelled LOGGEIN while the stored string reads logged_in; only the
     * string reaches storage.
     */
    const val IS_LOGGEIN_VIA_AUTH0 = "is_logged_in_via_auth0"
    const val IS_SIGNUP_VIA_AUTH0 = "is_sign_up_via_auth0"
    const val SHOW_BLUBOX_DOOR_SWIPE_DEMO = "SHOW_BLUBOX_DOOR_SWIPE_DEMO"
    const val COOKIES = "COOKIES"
    const val IS_USER_INTEGRATED_PROPERTY = "is_user_integrated_property"
    const val IS_YARDI_PROPERTY = "is_yardi_property"
    const val IS_YARDI_LEASE_PROPERTY = "is_yardi_lease_property"
    /**
     * The constant reads FETURE, but the key string is is_features_list_update_needed.
     */
    const val IS_FETURE_LIST_UPDATE_NEEDED = "is_features_list_update_needed"
    const val IS_RESERVATION_LIST_UPDATE_NEEDED = "is_reservation_update_needed"
    const val IS_RESERVATION_LIST_CLOSE_NEEDED = "is_reservation_close_needed"
    const val IS_ASSIGNMENT_API_CALLED = "is_assignment_api_called"
    const val IS_CUSTOM_PAYMENT_URL = "is_custom_payment_url"
    const val ADYEN_ENVIRONMENT = "adyen_environment"
    const val ADYEN_CLIENT_KEY = "adyen_client_key"
    const val IS_SCHLAGE_REGISTERED = "IS_SCHLAGE_REGISTERED"
    const val IS_DALLANEX_REGISTERED = "IS_DALLANEX_REGISTERED"
    const val IS_BLUBOX_CREDENTIAL_RECEIVED = "IS_BLUBOX_CREDENTIAL_RECEIVED"
    const val IS_HID_SUBSCRIPTION_CARD_SETUP = "IS_HID_SUBSCRIPTION_CARD_SETUP"
    const val IS_RESIDENT_ALLOWED_IN_KIOSK = "IS_RESIDENT_ALLOWED_IN_KIOSK"
    const val SOLLARIX_USER_LOGGED_IN = "SOLLARIX_USER_LOGGED_IN"
    const val IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN = "IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN"
    const val IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN = "IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN"
    const val IS_BG_LOCATION_DISCLOSURE_SHOWN = "IS_BG_LOCATION_DISCLOSURE_SHOWN"
    const val IS_LOCATION_DISCLOSURE_SHOWN = "IS_LOCATION_DISCLOSURE_SHOWN"
    const val IS_PHONE_STATE_DISCLOSURE_SHOWN = "IS_PHONE_STATE_DISCLOSURE_SHOWN"
    const val HELLO_SCREEN_RESTARTED = "helloScreenRestarted"
    /**
     * This key, like AUTH_BEARER_TOKEN_EXPIRATION_TIME and the other *_TIME keys, fixes only the
     * key string; the unit and format of the stored time are up to the code that writes it.
     */
    const val BLUBOX_BOX_TOKEN_TIME = "BLUBOX_BOX_TOKEN_TIME"
    const val SCHLAGE_INTEGRATION_ID = "SCHLAGE_INTEGRATION_ID"
    const val ISSUED_BY = "ISSUED_BY"
    const val DALLANEX_PIN_GENERATE_TIME = "DALLANEX_PIN_GENERATE_TIME"
    const val CURRENT_PAGE_UNIT_LIST = "CURRENT_PAGE_UNIT_LIST"
    const val OPEN_PATH_TOKEN_TIME = "OPEN_PATH_TOKEN_TIME"
    const val IS_BEACON_LOCATION_PERMISSION_SHOWN = "IS_BEACON_LOCATION_PERMISSION_SHOWN"
    const val IS_BEACON_BG_RUN_PERMISSION_GRANTED = "IS_BEACON_BG_RUN_PERMISSION_GRANTED"
    const val IS_ASKED_BG_PERMISSION = "IS_ASKED_BG_PERMISSION"
    /**
     * The KEY_INITIALIZATION_VECTOR keys mirror, by name only, the auth, refresh, XSRF, cookie, QR
     * code and package PIN entries; nothing in this object ties an IV key to the entry it is named
     * after.
     */
    const val KEY_INITIALIZATION_VECTOR_AUTH = "KEY_INITIALIZATION_VECTOR_AUTH"
    const val KEY_INITIALIZATION_VECTOR_REFRESH = "KEY_INITIALIZATION_VECTOR_REFRESH"
    const val KEY_INITIALIZATION_VECTOR_XSRF_TOKEN = "KEY_INITIALIZATION_VECTOR_XSRF_TOKEN"
    const val KEY_INITIALIZATION_VECTOR_COOKIES = "KEY_INITIALIZATION_VECTOR_COOKIES"
    const val KEY_INITIALIZATION_VECTOR_QR_CODE = "KEY_INITIALIZATION_VECTOR_QR_CODE"
    /**
     * Paired by name with KEY_INITIALIZATION_VECTOR_QR_CODE above; like ENCODED_PACKAGE_PIN_CODE,
     * its string is camelCase while its IV partner's is upper case.
     */
    const val ENCODED_QR_CODE = "encodedQRCode"
    const val KEY_INITIALIZATION_VECTOR_PACKAGE_PIN_CODE =
        "KEY_INITIALIZATION_VECTOR_PACKAGE_PIN_CODE"
    const val ENCODED_PACKAGE_PIN_CODE = "encodedPackagePinCode"

    const val DALLANEX_USER_GUID = "DALLANEX_USER_GUID"
    const val HAS_DALLANEX_ACCESS_PROFILE = "HAS_DALLANEX_ACCESS_PROFILE"
    const val IS_COMPLETE_WORKORDER_ENABLED = "isCompleteWorkOrderEnabled"

    const val MINDBODY_USER_ID = "mindbody_user_id"
    /**
     * The stored string spells Balace; lookups must use this constant rather than retyping the
     * key.
     */
    const val IS_LEDGER_BALANCE_VISIBLE = "isLedgerBalaceVisible"

    const val IS_SCHLAGE_CREDENTIALS_REVOKED = "isSchlageCredentialsRevoked"
    const val SHOW_SCHLAGE_CREDENTIALS_REVOKED_MESSAGE = "showSchlageCredentialsRevokedMessage"
    const val SCHLAGE_CREDENTIALS_EXPIRY_TIME = "schlageCredentialsExpiryTime"
    const val SCHLAGE_SUBSCRIPTION_KEY = "SCHLAGE_SUBSCRIPTION_KEY"
    const val IS_HID_CARD_REVOKED = "IS_HID_CARD_REVOKED"
    const val SHOW_HID_KEY_REVOKED_MESSAGE = "SHOW_HID_KEY_REVOKED_MESSAGE"
    const val IS_PERMISSION_TO_ENTER_VISITOR = "isPermissionToEnterVisitor"
    const val IS_WORKORDER_MANAGER = "IS_WORKORDER_MANAGER"
    const val PREVIOUS_USER_ID = "PREVIOUS_USER_ID"
    /**
     * IS_UNIT_LIST_LOADED and IS_UNIT_LIST_LOADING are separate entries, and nothing in this
     * object keeps them consistent with each other.
     */
    const val IS_UNIT_LIST_LOADED = "IS_UNIT_LIST_LOADED"
    const val IS_UNIT_LIST_LOADING = "IS_UNIT_LIST_LOADING"
    const val UNIT_API_TIMESTAMP = "UNIT_API_TIMESTAMP"

    /**
     * The four CALL_NOTIFICATION keys share a prefix, but each is an independent entry; the object
     * does not group them.
     */
    const val CALL_NOTIFICATION_GUEST_ID = "CALL_NOTIFICATION_GUEST_ID"
    const val CALL_NOTIFICATION_KIOSK_ID = "CALL_NOTIFICATION_KIOSK_ID"
    const val CALL_NOTIFICATION_ROOM = "CALL_NOTIFICATION_ROOM"
    const val CALL_NOTIFICATION_SERVICE_ID = "CALL_NOTIFICATION_SERVICE_ID"

}
