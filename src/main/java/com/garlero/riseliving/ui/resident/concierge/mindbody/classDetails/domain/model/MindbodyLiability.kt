/*
 * Gson maps the capitalized JSON keys to a liability's release flag, agreement date and releaser;
 * the last two are typed Any.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MindbodyLiability (
     @SerializedName("AgreementDate")
    val agreementDate: Any,
    @SerializedName("IsReleased")
    val isReleased: Boolean,
    @SerializedName("ReleasedBy")
    val releasedBy: Any,
) : Serializable
