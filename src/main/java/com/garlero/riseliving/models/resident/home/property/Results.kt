/*
 * Payload of the home page reply, linking the quick action list and property settings that Realm
 * stores with the parent response.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Results : RealmObject() {

    @SerializedName("serviceCategory")
    @Expose
    var quickActions: RealmList<QuickActions>? = null

    @SerializedName("propetySettings")
    @Expose
    var propertySettings: PropertySettings? = null

}
