/*
 * Describes one class entry with its enrollment flag, slot counts, instructor, location and start
 * and finish text, read from JSON by Gson, stored in Realm and passable through Java
 * serialization.
 */
package com.garlero.riseliving.models.common.burbank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Open because Realm generates proxy subclasses of its model classes, and Kotlin classes are
 * otherwise final.
 */
open class ClassesLifeStartItem: RealmObject(), Serializable {

    /**
     * Realm primary key: saving with copyToRealmOrUpdate replaces the stored row that has the same
     * ID instead of adding another.
     */
    @PrimaryKey
    @Expose
    @SerializedName("ID")
    var ID: Int? = null

    @Expose
    @SerializedName("Message")
    var Message: String? = null

    @Expose
    @SerializedName("AvailableSlots")
    var availableSlots: Int? = null

    @Expose
    @SerializedName("Description")
    var description: String? = null

    @Expose
    @SerializedName("Finish")
    var finish: String? = null

    @Expose
    @SerializedName("ImageUrl")
    var imageUrl: String? = null

    @Expose
    @SerializedName("Instructor")
    var instructor: String? = null

    @Expose
    @SerializedName("IsEnrolled")
    var isEnrolled: Boolean? = null

    @Expose
    @SerializedName("Location")
    var location: String? = null

    @Expose
    @SerializedName("Name")
    var name: String? = null

    @Expose
    @SerializedName("Slots")
    var slots: Int? = null

    @Expose
    @SerializedName("Start")
    var start: String? = null

}
