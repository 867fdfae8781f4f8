/*
 * Maps a JSON user record onto a Realm-stored object whose primary key is the _id value, and joins
 * the name parts into one display string.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ApproveActionBy:RealmObject() {
    @SerializedName("colour")
    @Expose
    var colour: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    /**
     * Example: firstname "A" and lastname "B" give "A B"; a null or empty lastname adds no space,
     * and a null firstname starts the result empty.
     */
    val userDisplayName: String get() {
        return (firstname ?: "") + (if (lastname != null && lastname!!.isNotEmpty()) " $lastname" else "")
    }
}
