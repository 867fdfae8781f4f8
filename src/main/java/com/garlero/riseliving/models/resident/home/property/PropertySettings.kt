/*
 * Header and cover display settings for the property, taken from the home page reply. Each value
 * is a nullable string that stays null when its key is absent. Realm stores the object as the
 * propertySettings child of Results.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PropertySettings : RealmObject() {

    @SerializedName("new_property_cover_media")
    @Expose
    var newPropertyCover: String? = null

    @SerializedName("property_cover_media")
    @Expose
    var propertyCover: String? = null

    @SerializedName("property_logo_image_homepage")
    @Expose
    var propertyCoverLogo: String? = null

    @SerializedName("header_type")
    @Expose
    var headerType: String? = null

    @SerializedName("header_text")
    @Expose
    var headerText: String? = null

    @SerializedName("header_type_logo")
    @Expose
    var headerLogo: String? = null

    /**
     * This key is camelCase, unlike the snake_case keys above.
     */
    @SerializedName("alignPropertyLogo")
    @Expose
    var alignPropertyLogo: String? = null

}
