/*
 * Sends only a bundle identifier, which Gson omits from the body while it is null.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertiesRequest {
    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String? = null

}
