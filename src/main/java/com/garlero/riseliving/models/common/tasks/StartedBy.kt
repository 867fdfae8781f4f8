/*
 * Realm-persisted user who started a task, read by Gson from JSON and also usable with Java
 * serialization. Fields are plain @JvmField properties reached through explicit get/set functions.
 * Two computed properties build initials and a display name from the optional first and last
 * names.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class StartedBy : RealmObject(), Serializable {
    @JvmName("getColour")
    fun getColour() : String = colour

    @JvmName("getId")
    fun getId() : String = id

    @JvmName("setColour")
    fun setColour(colour : String) { this.colour = colour }

    @JvmName("setId")
    fun setId(id : String) { this.id = id }

    @JvmName("getFirstname")
    fun getFirstname() : String? = firstname

    @JvmName("setFirstname")
    fun setFirstname(firstname : String?) { this.firstname = firstname }

    @JvmName("getLastname")
    fun getLastname(): String? = lastname

    @JvmName("setLastname")
    fun setLastname(lastname : String?) { this.lastname = lastname }

    @JvmName("getProfileImg")
    fun getProfileImg() : String = profileImg

    @JvmName("getUserTypeId")
    fun getUserTypeId() : String = userTypeId
    /**
     * Initials are the first letter of firstname plus the first letter of lastname when that is
     * non-empty. For example, Ana Lee gives "AL", and a null firstname with Lee gives "L".
     */
    val symbolName: String get() = (firstname?.take(1) ?: "") + if (lastname.isNullOrEmpty()) "" else lastname?.take(1)
    /**
     * Joins firstname with a space-prefixed lastname. For example, Ana and Lee give "Ana Lee", and
     * Ana with a null or empty lastname gives "Ana".
     */
    val userDisplayName: String get() = "" + (firstname ?: "") + if (lastname.isNullOrEmpty()) "" else " $lastname"

    @JvmName("setProfileImg")
    fun setProfileImg(profileImg : String) { this.profileImg = profileImg }


    @JvmName("setUserTypeId")
    fun setUserTypeId(userTypeId : String) { this.userTypeId = userTypeId }


    @Expose
    @SerializedName("colour")
    @JvmField var colour: String

    @Expose
    @SerializedName("_id")
    @JvmField var id: String

    @Expose
    @SerializedName("firstname")
    @JvmField var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    @JvmField var lastname: String? = null

    @Expose
    @SerializedName("profile_img")
    @JvmField var profileImg: String

    @Expose
    @SerializedName("user_type_id")
    @JvmField var userTypeId: String


    /**
     * Gives the four non-null fields an empty default before Gson writes any keys from the
     * payload.
     */
    init {
        id = ""
        colour = ""
        userTypeId = ""
        profileImg = ""
    }
}
