/*
 * Wraps the JSON "result" list of PackageRoom rows in a plain object that Realm does not store,
 * with an unannotated errorMessage field beside it.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class PackageRoomResponse {
    @SerializedName("result")
    @Expose
    var result: ArrayList<PackageRoom>? = null
     var errorMessage: String? = null
}
