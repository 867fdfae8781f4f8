/*
 * Realm-storable name, value and required flag, shared by category results and edit requests; open
 * because Realm subclasses its models.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CustomField : RealmObject() {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("is_required")
    var  isRequired: Boolean = false
}
