/*
 * Realm-stored record holding one nullable flag read from the is_type JSON key.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class YardiAssignment : RealmObject()
{
    @Expose
    @SerializedName("is_type")
    var isYardiType: Boolean? = null
}
