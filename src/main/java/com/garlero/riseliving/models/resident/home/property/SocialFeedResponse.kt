/*
 * Social feed reply: Gson reads a status code and a result holding one optional post list each for
 * Facebook, Instagram, LinkedIn and Twitter. It is Serializable rather than a Realm object. Both
 * nested classes are inner, so each instance holds a reference to a SocialFeedResponse.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SocialFeedResponse : Serializable {

    @SerializedName("code")
    @Expose
    var code: Int = 0

    var errorMessage : String? = null

    @SerializedName("result")
    @Expose
    var result: SocialFeedResult? = null

    inner class SocialFeedResult {

        @SerializedName("fb")
        @Expose
        var fbList: ArrayList<SocialFeedItem>? = null

        @SerializedName("instagram")
        @Expose
        var instagramList: ArrayList<SocialFeedItem>? = null

        @SerializedName("linkedin")
        @Expose
        var linkedinList: ArrayList<SocialFeedItem>? = null

        @SerializedName("twitter")
        @Expose
        var twitterList: ArrayList<SocialFeedItem>? = null

    }


    inner class SocialFeedItem {

        @SerializedName("text")
        @Expose
        var description: String = ""

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("isDefaultThumbnail")
        @Expose
        var isDefaultThumbnail : Boolean = false

        @SerializedName("thumbnail")
        @Expose
        var thumbnailImage: String = ""

        @SerializedName("url")
        @Expose
        var contentUrl: String = ""

        @SerializedName("type")
        @Expose
        var type: String = ""

        /**
         * Prints title, description, thumbnail and URL, quoting all but the URL;
         * isDefaultThumbnail and type are left out.
         */
        override fun toString(): String {
            return "SocialFeedItem(title='$title', description='$description', thumbnailImage='$thumbnailImage', contentUrl=$contentUrl)"
        }
    }
}
