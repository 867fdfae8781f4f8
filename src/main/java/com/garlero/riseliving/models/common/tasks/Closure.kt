/*
 * Stores a task's closing details (cost, hours, notes, parts and attached images) as a Realm
 * object that Gson maps from the annotated JSON keys. Cost and hours are held as strings, not
 * numbers. The init block starts the five string fields empty, while images stays null until it is
 * set or parsed.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class Closure : RealmObject(), Serializable {
    @SerializedName("cost")
    @Expose
    @JvmField var cost: String

    @SerializedName("hours")
    @Expose
    @JvmField var hours: String

    @SerializedName("_id")
    @Expose
    @JvmField var id: String

    @SerializedName("notes")
    @Expose
    @JvmField var notes: String

    @SerializedName("parts")
    @Expose
    @JvmField var parts: String

    /**
     * This is null, not an empty list, when no images are present, so callers of getImages must
     * handle null.
     */
    @SerializedName("images")
    @Expose
    @JvmField var images: RealmList<Image>? = null


    fun getCost(): String {
        return cost
    }

    fun setCost(cost: String) {
        this.cost = cost
    }

    fun getHours(): String {
        return hours
    }

    fun setHours(hours: String) {
        this.hours = hours
    }

    fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getNotes(): String {
        return notes
    }

    fun setNotes(notes: String) {
        this.notes = notes
    }

    fun getParts(): String {
        return parts
    }

    fun setParts(parts: String) {
        this.parts = parts
    }

    fun getImages(): RealmList<Image>? {
        return images
    }

    fun setImages(images: RealmList<Image>?) {
        this.images = images
    }


    /**
     * None of these non-null strings has an initializer at its declaration, so they get their
     * empty defaults here.
     */
    init {
        hours = ""
        cost = ""
        notes = ""
        id = ""
        parts = ""
    }

}
