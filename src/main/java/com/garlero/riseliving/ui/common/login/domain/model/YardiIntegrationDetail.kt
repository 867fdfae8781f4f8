/*
 * Realm-persisted model holding one nullable flag, filled by Gson from the JSON key
 * allow_username_change and exposed through an explicit getter and setter.
 */
package com.garlero.riseliving.ui.common.login.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class YardiIntegrationDetail : RealmObject() {
    /**
     * The JSON key differs from the field name, and the value stays null when the key is absent.
     */
    @SerializedName("allow_username_change")
    @Expose
    private var allowUserToModifyFirstAndLastName: Boolean? = null

    fun getAllowUserToModifyFirstAndLastName(): Boolean? {
        return allowUserToModifyFirstAndLastName
    }

    fun setAllowUserToModifyFirstAndLastName(allowUserToModifyFirstAndLastName: Boolean?) {
        this.allowUserToModifyFirstAndLastName = allowUserToModifyFirstAndLastName
    }

}
