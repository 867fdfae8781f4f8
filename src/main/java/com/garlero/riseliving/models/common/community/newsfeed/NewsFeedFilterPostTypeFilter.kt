/*
 * One selectable post-type filter option, whose isChecked flag is mutable so it can be toggled.
 */
package com.garlero.riseliving.models.common.community.newsfeed

data class NewsFeedFilterPostTypeFilter(
    val filterName: String = "",
    val filterValue: String = "",
    var isChecked: Boolean = false
)
