/*
 * Gson mapping of a program record, binding PascalCase JSON keys to camelCase properties;
 * contentFormats is a list of strings, and the class is Serializable.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Program(
    @SerializedName("CancelOffset")
    val cancelOffset: Int,
    @SerializedName("ContentFormats")
    val contentFormats: List<String>,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("ScheduleType")
    val scheduleType: String
): Serializable
