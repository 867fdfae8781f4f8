/*
 * Pairs a property id with its staff record and a selection flag, and bases equality and hashing
 * only on propertyId.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AssociatedProperty : RealmObject()
{
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("property")
    @Expose
    var property: PropertyStaff? = null

    /**
     * Has no SerializedName and starts true on each new instance.
     */
    var isSelected: Boolean

    init {
        isSelected = true
    }

    override fun equals(other: Any?): Boolean
    {
        // An instance with a null propertyId is never equal to anything, itself included.
        return if (other != null && other.javaClass == this.javaClass && propertyId != null)
        {
            (other as AssociatedProperty).propertyId == propertyId
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // All null ids hash to 3, and other ids hash to the string hash plus 21.
        return if (propertyId != null) propertyId.hashCode() + 21 else 3
    }
}
