/*
 * Gson model that wraps one MindbodyClasses record, read from the JSON key "Class" with a capital
 * C.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import java.io.Serializable

/**
 * Java serialization of this object also serializes the nested MindbodyClasses record.
 */
data class MindbodyCancelClassData(
    @SerializedName("Class")
    val classData: MindbodyClasses
) : Serializable
