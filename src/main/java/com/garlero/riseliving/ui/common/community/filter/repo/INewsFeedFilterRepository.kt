/*
 * Supplies the news feed post type filter options, with a Context passed in for building them.
 */
package com.garlero.riseliving.ui.common.community.filter.repo

import android.content.Context
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter

interface INewsFeedFilterRepository {
    fun provideFilterList(context: Context): ArrayList<NewsFeedFilterPostTypeFilter>
}
