/*
 * Realm-stored Gson model of one image in a profile carousel, keyed by id. It links a concierge
 * media id to its media object.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileCarouselImage : RealmObject(){
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("concierge_media_id")
    @Expose
    var counciergeMediaId: String? = null

    /**
     * Non-null and false by default, so a missing key leaves the image unmarked as default.
     */
    @SerializedName("default")
    @Expose
    var default: Boolean = false

    @SerializedName("media")
    @Expose
    var media: ProfileCarrouseImageMedia? = null
}
