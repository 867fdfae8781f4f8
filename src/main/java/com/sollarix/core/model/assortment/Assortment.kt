/*
 * Stores one parent's ordered entity ids as a Room entity, converting an AssortmentResponse tree
 * recursively into nested Assortment children.
 */
package com.sollarix.core.model.assortment

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.AssortmentResponse

/**
 * Known parentType value; the constants below are entityType values.
 */
const val ASSORTMENT_PARENT_TYPE_UNIT = "unit"
const val ASSORTMENT_ENTITY_TYPE_DEVICE = "device"
const val ASSORTMENT_ENTITY_TYPE_ROOM = "room"
const val ASSORTMENT_ENTITY_TYPE_ROUTINE = "routine"
const val ASSORTMENT_ENTITY_TYPE_SCENE = "scene"
const val ASSORTMENT_ENTITY_TYPE_FAVORITE_DEVICE = "favorite_device"
const val ASSORTMENT_ENTITY_TYPE_FAVORITE_SCENE = "favorite_scene"

@Entity
data class Assortment(
    val parentId: String?,
    val parentType: String?,
    val entityType: String,
    val sortedIds: List<String>,
    val children: List<Assortment>?,
    @PrimaryKey(autoGenerate = true)
    val tableId: Long = 0
) {
    /**
     * Room ignores this constructor; the recursion stops where a response's children is null, and
     * tableId stays 0 so Room assigns it.
     */
    @Ignore
    constructor(assortmentResponse: AssortmentResponse) : this(
        parentId = assortmentResponse.parentId,
        parentType = assortmentResponse.parentType,
        entityType = assortmentResponse.entityType,
        sortedIds = assortmentResponse.sortedIds,
        children = assortmentResponse.children?.map { Assortment(it) }//recursive call
    )
}
