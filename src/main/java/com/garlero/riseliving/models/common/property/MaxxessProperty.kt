/*
 * Holds a single nullable Realm flag read from the JSON key "enabled", false by default.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class MaxxessProperty : RealmObject()
{
    @SerializedName("enabled")
    var isEnabled : Boolean? = false
}
