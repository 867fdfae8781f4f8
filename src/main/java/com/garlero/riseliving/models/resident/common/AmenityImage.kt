/*
 * Realm-stored image entry parsed by Gson, whose url is also its primary key, so each url can
 * appear only once in the table.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AmenityImage(

        @PrimaryKey
        @SerializedName("url")
        @Expose
        open var url: String? = null) : RealmObject()
