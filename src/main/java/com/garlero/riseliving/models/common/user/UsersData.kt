/*
 * Realm-persisted record of one user, filled from JSON by Gson: each field's SerializedName gives
 * its JSON key, and Expose marks it for Gson. It holds identity, contact and auth-token data,
 * property and unit links, flags for app features, and nested objects for several access-control
 * and service integrations. Two helpers build an initials string and a display name from the first
 * and last names.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DisallowedNotification
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyUserData
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm requires model classes to be open so it can generate its proxy subclass; the no-argument
 * constructor also lets Gson run the field initializers below.
 */
open class UsersData : RealmObject() {

    /**
     * The primary key identifies the stored row, so a record saved again with the same id updates
     * that row rather than adding a second one.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String? = null

    @SerializedName("auth_token")
    @Expose
    var authToken: String? = null

    @SerializedName("auth_token_expires_at")
    @Expose
    var authTokenExpiresAt: Long? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * The plain id string from units_id is kept alongside the nested unit object, which comes from
     * a separate unit key.
     */
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("resident_roles_id")
    @Expose
    var residentRolesId: String? = null

    @SerializedName("staff_roles_id")
    @Expose
    var staffRolesId: String? = null

    @SerializedName("dwolla_customer_id")
    @Expose
    var dwollaCustomerId: String? = null

    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted: Boolean? = null

    @Expose
    @SerializedName("disallowed_notifications")
    var disallowedNotifications: RealmList<DisallowedNotification>? = null

    @SerializedName("associated_properties")
    @Expose
    var associatedProperties: RealmList<AssociatedProperty>? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("available_for_chat")
    @Expose
    var availableForChat: Boolean? = null

    @SerializedName("available_for_group_chat")
    @Expose
    var availableForGroupChat: Boolean? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    @SerializedName("dallanex")
    @Expose
    var dallanexUser: DallanexUser? = null

    @SerializedName("blubox")
    @Expose
    var bluBoxUser: BluBoxUser? = null

    @SerializedName("salto")
    @Expose
    var saltoUser: SaltoUser? = null

    @SerializedName("hid_subscription")
    @Expose
    var hidSubscriptionUser: HIDSubscriptionUser? = null

    @SerializedName("locale")
    @Expose
    var userLocale: String? = null

    /**
     * This is filled from the enable_verification_badge key, not a key matching the property name,
     * and stays false when the key is absent.
     */
    @SerializedName("enable_verification_badge")
    @Expose
    var vaccinationStatus: Boolean? = false

    /**
     * Non-nullable, so it falls back to false when the key is missing instead of becoming null.
     */
    @SerializedName("is_allowed_in_kiosk")
    @Expose
    var isResidentAllowedInKiosk: Boolean = false

    /**
     * This is filled from the permissions key, which arrives as a list of service categories.
     */
    @SerializedName("permissions")
    @Expose
    var serviceCategoryDataList: RealmList<ServiceCategoryData>? = null

    @SerializedName("mindbody")
    @Expose
    var mindbodyUser: MindbodyUserData? = null

    @SerializedName("packages_pin_code")
    @Expose
    var packagesPinCode: String? = null

    @SerializedName("is_yardi_user")
    @Expose
    var isYardiUser: Boolean? = false

    @SerializedName("yardi_status")
    @Expose
    var yardiStatus: String? = ""

    @SerializedName("is_open_path_user")
    @Expose
    var isOpenPathUser: Boolean? = false

    /**
     * This is filled from the is_local_admin key.
     */
    @SerializedName("is_local_admin")
    @Expose
    var isTenantAdmin: Boolean? = false

    @SerializedName("salto_svn")
    @Expose
    var saltoSvnUser: SaltoSvnUser? = null

    @SerializedName("enable_call_for_visitor")
    @Expose
    var enableCallForVisitor: Boolean? = null

    @SerializedName("enable_call_for_visitor_video")
    @Expose
    var enableCallForVisitorVideo: Boolean? = null

    /**
     * Joins the first character of each name, so firstname Ana and lastname Lee give AL. A null
     * firstname adds nothing, so a null firstname with lastname Lee gives L.
     */
    fun getSymbolName(): String {
        val firstNameInitial = firstname?.take(1).orEmpty()

        val lastNameInitial = if (lastname.isNullOrEmpty()) {
            ""
        } else {
            // The safe call is needed because a mutable property cannot be smart-cast; the check
            // above ensures it is not null here, so null never appears in the result.
            lastname?.take(1)
        }

        return "$firstNameInitial$lastNameInitial"
    }

    /**
     * Adds a space only when a last name exists, so Ana with no last name gives Ana and Ana with
     * Lee gives Ana Lee. A null firstname with lastname Lee gives a leading space before Lee.
     */
    fun getUserDisplayName(): String {
        val lastNameDisplay = if (lastname.isNullOrEmpty()) {
            ""
        } else {
            " $lastname"
        }

        return "${firstname.orEmpty()}$lastNameDisplay"
    }
}
