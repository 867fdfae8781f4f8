/*
 * Declares two string type tags, one for buildings and one for units.
 */
@file:JvmName("RecentKt")

package com.sollarix.core.model.recent

const val TYPE_BUILDING = "typeBuilding"
const val TYPE_UNIT = "typeUnit"
