package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.staff.details.AddonAmenityId
import io.realm.RealmObject

/**
 * The type Addon amenity available response.
 */
open class AddonAmenityAvailableResponse constructor() : RealmObject() {

    /**
     * Gets id.
     *
     * @return the id
     *
     * Sets id.
     *
     * @param id the id
     */
    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * Gets amenity quantity.
     *
     * @return the amenity quantity
     *
     * Sets amenity quantity.
     *
     * @param amenityQuantity the amenity quantity
     */
    @SerializedName("amenity_quantity")
    @Expose
    var amenityQuantity: Int? = null

    /**
     * Gets is deleted.
     *
     * @return the is deleted
     *
     * Sets is deleted.
     *
     * @param isDeleted the is deleted
     */
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null


    /**
     * Gets flat price.
     *
     * @return the flat price
     *
     * Sets flat price.
     *
     * @param flatPrice the flat price
     */
    @SerializedName("addonamenity_flat_price")
    @Expose
    var flatPrice: Double? = null

    /**
     * Gets addon amenity id.
     *
     * @return the addon amenity id
     *
     * Sets addon amenity id.
     *
     * @param addonAmenityId the addon amenity id
     */
    @SerializedName("addon_amenity_id")
    @Expose
    var addonAmenityId: AddonAmenityId? = null

    /**
     * Gets addon amenity countable.
     *
     * @return the addon amenity countable
     *
     * Sets addon amenity countable.
     *
     * @param addonAmenityCountable the addon amenity countable
     */
    @SerializedName("addon_amenity_countable")
    @Expose
    var addonAmenityCountable: Boolean? = null
}
