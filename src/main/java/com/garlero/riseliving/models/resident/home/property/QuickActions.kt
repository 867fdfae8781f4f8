/*
 * One quick action button from the home page reply, read by Gson and stored by Realm in the
 * quickActions list of Results.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class QuickActions : RealmObject() {

    @SerializedName("link")
    @Expose
    var link: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_custom_quick_action_button")
    @Expose
    var isCustomQuickActionButton: Boolean? = null

    /**
     * No annotation ties this to a response key, so it keeps 0 until set; Realm still stores it.
     */
    var resId: Int = 0

}
