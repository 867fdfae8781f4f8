/*
 * Holds one Gson-parsed page of classes from the "Classes" key, together with the
 * "PaginationResponse" block that accompanies it.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MindbodyClassesListData(
    @SerializedName("Classes")
    val mindbodyClasses: List<MindbodyClasses>,

    @SerializedName("PaginationResponse")
    val PaginationResponse: PaginationResponse
): Serializable
