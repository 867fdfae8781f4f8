/*
 * Realm-stored "enabled" flag marked with Expose. It is declared as a non-null Boolean with a
 * default of false, not as a nullable one.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class BluboxProperty : RealmObject()  {

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false
}
