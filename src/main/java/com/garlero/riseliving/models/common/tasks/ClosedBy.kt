/*
 * Stores the user who closed a task as a Realm object that Gson fills from the JSON keys in the
 * annotations, and derives initials and a display name from the name fields. The init block gives
 * the four non-null strings an empty start value, while firstname and lastname stay nullable and
 * the computed properties treat null like empty.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class ClosedBy : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    @JvmField var id: String
    @SerializedName("firstname")
    @Expose
    @JvmField var firstname: String? = null
    @SerializedName("lastname")
    @Expose
    @JvmField var lastname: String? = null
    @SerializedName("profile_img")
    @Expose
    @JvmField var profileImg: String
    @SerializedName("user_type_id")
    @Expose
    @JvmField var userTypeId: String
    @SerializedName("colour")
    @Expose
    @JvmField var colour: String

    fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getFirstname(): String? {
        return firstname
    }

    fun setFirstname(firstname: String?) {
        this.firstname = firstname
    }

    fun getLastname(): String? {
        return lastname
    }

    fun setLastname(lastname: String?) {
        this.lastname = lastname
    }

    fun getProfileImg(): String {
        return profileImg
    }

    fun setProfileImg(profileImg: String) {
        this.profileImg = profileImg
    }

    fun getUserTypeId(): String {
        return userTypeId
    }

    fun setUserTypeId(userTypeId: String) {
        this.userTypeId = userTypeId
    }

    fun getColour(): String {
        return colour
    }

    fun setColour(colour: String) {
        this.colour = colour
    }

    /**
     * The non-null fields have no initializer where they are declared, so this block is what gives
     * each of them its empty starting value.
     */
    init {
        id = ""
        colour = ""
        userTypeId = ""
        profileImg = ""
    }

    /**
     * Takes the first character of each name, so "Ana" and "Lopez" give "AL". A null or empty part
     * adds nothing, so a null firstname with "Lopez" gives "L".
     */
    val symbolName: String get() {
        val firstInitial = firstname?.take(1) ?: ""
        val lastInitial = if (lastname?.isNotEmpty() == true) {
            lastname?.take(1) ?: ""
        } else {
            ""
        }
        return firstInitial + lastInitial
    }

    /**
     * Adds the space only when lastname is non-empty, so "Ana" with "" gives "Ana" with no
     * trailing space, while a null firstname with "Lopez" gives " Lopez".
     */
    val userDisplayName: String get() {
        val userName = (firstname ?: "") + if (lastname?.isNotEmpty() == true){
            " "+lastname
        }else{
            ""
        }
        return userName
    }
}
