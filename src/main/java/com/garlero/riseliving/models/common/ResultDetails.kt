/*
 * Holds one feed-style post as a Realm-stored object that Gson fills from a JSON response, each
 * field bound to a JSON key by @SerializedName. @Expose marks every field, so a Gson instance set
 * to require it still reads and writes them all. The class is open because Realm extends model
 * classes. Fields with Kotlin defaults (counts at 0, isCtaButton false) keep them when the key is
 * absent; the rest stay null.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus
import com.garlero.riseliving.models.common.property.PropertyData
import io.realm.RealmList
import io.realm.RealmObject

open class ResultDetails : RealmObject() {
    @SerializedName("category")
    @Expose
    var category: Int? = null

    @SerializedName("comments_count")
    @Expose
    var commentsCount: Int = 0

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("contentUrl")
    @Expose
    var contentUrl: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("cta_button_label")
    @Expose
    var ctaButtonLabel: String? = null

    @SerializedName("cta_button_link")
    @Expose
    var ctaButtonLink: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("is_cta_button")
    @Expose
    var isCtaButton: Boolean = false

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_sold")
    @Expose
    var isSold: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("likes_count")
    @Expose
    var likesCount: Int = 0

    @SerializedName("pdfs")
    @Expose
    var pdfs: RealmList<Pdf>? = null

    @SerializedName("pm_approval_status")
    @Expose
    var pmApprovalStatus: PmApprovalStatus? = null

    @SerializedName("price")
    @Expose
    var price: String? = null

    /**
     * The JSON key property_id holds a nested object, not a plain id, so it maps to PropertyData.
     */
    @SerializedName("property_id")
    @Expose
    var propertyData: PropertyData? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    /**
     * Gson fills this from the JSON key named __v.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    /**
     * Views arrive as a string, not a number, so callers must parse it before doing arithmetic.
     */
    @SerializedName("views")
    @Expose
    var views: String? = null
}
