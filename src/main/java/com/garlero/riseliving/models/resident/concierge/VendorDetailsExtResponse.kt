/*
 * Holds a vendor's three social-media profile links from JSON; each is a nullable string, left
 * null when its key is missing.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorDetailsExtResponse {
    @SerializedName("facebook_link")
    @Expose
    var facebookLink: String? = null

    @SerializedName("instagram_link")
    @Expose
    var instaLink: String? = null

    @SerializedName("twitter_link")
    @Expose
    var twitterLink: String? = null
}
