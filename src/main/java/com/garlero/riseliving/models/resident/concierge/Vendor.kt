/*
 * A Realm-stored model of a concierge vendor, which Gson fills from JSON by mapping each annotated
 * field to the JSON key in its @SerializedName. The "_id" key becomes the Realm primary key, which
 * identifies the stored row for a vendor. Nested lists hold business hours, images, properties,
 * reviews and carousel images as Realm types, and category ids as plain strings. All fields start
 * as null, so any key missing from the JSON stays null.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm builds proxy subclasses of RealmObject types, and a final Kotlin
 * class could not be subclassed.
 */
open class Vendor : RealmObject() {
    /**
     * As primary key, this id must be unique among stored Vendor rows.
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("reviewAvg")
    var reviewAvg: Double? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("last_modified")
    var lastModified: String? = null

    @Expose
    @SerializedName("order")
    var order: String? = null

    @Expose
    @SerializedName("logo_url")
    var logoUrl: String? = null

    @Expose
    @SerializedName("deal_url")
    var dealUrl: String? = null

    @Expose
    @SerializedName("advertisement_url_default")
    var advertisementUrlDefault: String? = null

    @Expose
    @SerializedName("about_default")
    var aboutDefault: String? = null

    @Expose
    @SerializedName("street")
    var street: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("state")
    var state: String? = null

    @Expose
    @SerializedName("country")
    var country: String? = null

    @Expose
    @SerializedName("pin")
    var pin: String? = null

    @Expose
    @SerializedName("facebook_link")
    var facebookLink: String? = null

    @Expose
    @SerializedName("instagram_link")
    var instaLink: String? = null

    @Expose
    @SerializedName("twitter_link")
    var twitterLink: String? = null

    @Expose
    @SerializedName("website")
    var website: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("display_business_hours")
    var displayBusinessHours: Boolean? = null

    @Expose
    @SerializedName("emergency_contact")
    var emergencyContact: String? = null

    @Expose
    @SerializedName("concierge_category_id")
    var conciergeCategoryId: String? = null

    /**
     * rating1 through rating5, ratingSum and ratingReviewers are separate values read straight
     * from the JSON; nothing here computes one from another, so they agree only if the server's
     * data does.
     */
    @Expose
    @SerializedName("rating_1")
    var rating1: Int? = null

    @Expose
    @SerializedName("rating_2")
    var rating2: Int? = null

    @Expose
    @SerializedName("rating_3")
    var rating3: Int? = null

    @Expose
    @SerializedName("rating_4")
    var rating4: Int? = null

    @Expose
    @SerializedName("rating_5")
    var rating5: Int? = null

    @Expose
    @SerializedName("rating_sum")
    var ratingSum: Int? = null

    @Expose
    @SerializedName("rating_reviewers")
    var ratingReviewers: Int? = null

    /**
     * Realm lists of primitive Strings are stored with the vendor, alongside the single
     * conciergeCategoryId above.
     */
    @Expose
    @SerializedName("concierge_category_ids")
    var conciergeCategoryIds: RealmList<String>? = null

    @Expose
    @SerializedName("business_hours")
    var businessHours: RealmList<BusinessHour>? = null

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null

    @Expose
    @SerializedName("properties")
    var properties: RealmList<Property>? = null

    @Expose
    @SerializedName("reviews")
    var reviews: RealmList<VendorReview>? = null

    @Expose
    @SerializedName("show_deal_text")
    var showDealText: String? = null

    @Expose
    @SerializedName("profile_carousel_images")
    var profileCarouselImages: RealmList<ProfileCarouselImage>? = null

    @Expose
    @SerializedName("timezone")
    var timezone: String? = null

    var showLoading = false
}
