/*
 * Realm-persisted user flags read from the Gson keys is_user, is_mobile_credential_generated and
 * person_id. The fields are private and nullable and reached only through the Java-style getters
 * and setters, so null means a value was never set or not sent. The no-argument constructor is the
 * one Realm needs to create instances. toString prints all three fields.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Store the BluBox user data
 *
 */
open class BluBoxUser : RealmObject {

    @Expose
    @SerializedName("is_user")
    private var isBluboxUser: Boolean? = null

    @Expose
    @SerializedName("is_mobile_credential_generated")
    private var isMobileCredentialGenerated: Boolean? = null

    @Expose
    @SerializedName("person_id")
    private var bluBoxPersonId: String? = null

    constructor() : super()

    override fun toString(): String {
        return "BluBoxUser(isBluboxUser=$isBluboxUser, isMobileCredentialGenerated=$isMobileCredentialGenerated" +
                ", bluBoxPersonId=$bluBoxPersonId)"
    }

    fun isBluboxUser(): Boolean? {
        return isBluboxUser
    }

    fun setBluboxUser(bluboxUser: Boolean?) {
        isBluboxUser = bluboxUser
    }

    fun getBluBoxPersonId(): String? {
        return bluBoxPersonId
    }

    fun setBluBoxPersonId(bluBoxPersonId: String?) {
        this.bluBoxPersonId = bluBoxPersonId
    }

    fun isMobileCredentialGenerated(): Boolean? {
        return isMobileCredentialGenerated
    }

    fun setMobileCredentialGenerated(mobileCredentialGenerated: Boolean?) {
        isMobileCredentialGenerated = mobileCredentialGenerated
    }
}
