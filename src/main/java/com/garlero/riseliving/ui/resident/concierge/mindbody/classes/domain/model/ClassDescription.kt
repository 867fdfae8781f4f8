/*
 * Models one class description that Gson reads, mapping each capitalized JSON key to a property.
 * It nests Level, Program and SessionType objects.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java-serializing an instance needs Level, Program and SessionType to be Serializable as well.
 * The Any-typed category fields hold Gson's default value for untyped JSON: a string, a Double, a
 * list or a map.
 */
data class ClassDescription(
    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("Category")
    val category: Any,
    @SerializedName("CategoryId")
    val categoryId: Any,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ImageURL")
    val imageURL: String,
    @SerializedName("LastUpdated")
    val lastUpdated: String,
    @SerializedName("Level")
    val level: Level,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Notes")
    val notes: String,
    @SerializedName("Prereq")
    val prereq: String,
    @SerializedName("Program")
    val program: Program,
    @SerializedName("SessionType")
    val sessionType: SessionType,
    @SerializedName("Subcategory")
    val subcategory: Any,
    @SerializedName("SubcategoryId")
    val subcategoryId: Any
):Serializable
