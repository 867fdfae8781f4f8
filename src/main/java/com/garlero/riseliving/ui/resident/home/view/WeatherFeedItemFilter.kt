/*
 * Keeps only home feed items flagged as weather items.
 */
package com.garlero.riseliving.ui.resident.home.view

import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem

val weatherFeedItemFilter: (HomeNewsFeedItem) -> Boolean = { it.isWeatherFeedItem }
