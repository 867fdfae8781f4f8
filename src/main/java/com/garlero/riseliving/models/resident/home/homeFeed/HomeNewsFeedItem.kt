/*
 * A home-feed entry that Gson fills from JSON and Realm stores under id as primary key. Equality
 * and hashing use only id, so two entries with different content but the same id count as one in
 * sets and list lookups. contentUrl, type, weatherResult, the flags and feedImage carry no JSON
 * annotations here.
 */
package com.garlero.riseliving.models.resident.home.homeFeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.resident.home.weather.WeatherResult
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class HomeNewsFeedItem : RealmObject(), Serializable {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("content")
    @Expose
    var content: String = ""

    var contentUrl: String = ""

    var type: String = ""

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("defaultImage")
    @Expose
    var defaultImage: String? = null

    var weatherResult: WeatherResult? = null
    var isDefaultThumbnail: Boolean = false
    var isWeatherFeedItem: Boolean = false
    var isSocialFeed: Boolean = false
    var feedImage: String? = null

    @SerializedName("user_type_id")
    @Expose
    var user_type_id: Int = 0

    /**
     * Needs the exact same runtime class, then compares id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != javaClass) {
            return false
        }
        return (other as HomeNewsFeedItem).id == id
    }

    override fun hashCode(): Int {
        // Built only from id, so it stays consistent with equals.
        var result = id.hashCode()
        result += 21
        return result
    }

    /**
     * Takes the first image's url when the list has entries and uses defaultImage only when images
     * is null or empty. A list whose first url is null therefore yields null even if defaultImage
     * is set; with images empty and defaultImage "a.png" the result is "a.png".
     */
    val feedImageUrl: String?
        get() {
            if (images.isNullOrEmpty()) {
                if (!defaultImage.isNullOrEmpty()) {
                    return defaultImage
                }
            } else if (images?.get(0)?.url != null) {
                return images?.get(0)?.url
            }
            return null
        }
}
