/*
 * Gson model of the cancel-class reply that reads only its msg text and implements Serializable.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MindbodyCancelClassResponse(
    @SerializedName("msg")
    val msg: String
) : Serializable
