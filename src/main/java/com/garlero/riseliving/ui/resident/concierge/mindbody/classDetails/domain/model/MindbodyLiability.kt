package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * agreementDate and releasedBy are typed Any, so their JSON shape is not fixed here. Serializable
 * allows Java serialization of instances.
 */
data class MindbodyLiability (
     @SerializedName("ClassDescription")
    val agreementDate: Any,
    @SerializedName("ClassDescription")
    val isReleased: Boolean,
    @SerializedName("ClassDescription")
    val releasedBy: Any,
) : Serializable
