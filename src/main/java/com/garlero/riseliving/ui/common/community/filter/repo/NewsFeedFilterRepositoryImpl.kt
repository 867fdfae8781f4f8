/*
 * Builds the list of news feed post type options for the filter screen, with every option
 * unchecked. Names come from string resources through the given Context. Values are fixed strings,
 * except the "my posts" option, whose value is dataManager.userId. Each call returns a new list in
 * a fixed order: resident, management, emergency, polls, my posts, my likes and my comments.
 */
package com.garlero.riseliving.ui.common.community.filter.repo

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import javax.inject.Inject

class NewsFeedFilterRepositoryImpl @Inject constructor(val dataManager: DataManager) :
    INewsFeedFilterRepository {
    override fun provideFilterList(context: Context): ArrayList<NewsFeedFilterPostTypeFilter> {
        val dataList = arrayListOf<NewsFeedFilterPostTypeFilter>()
        var residentPost = context.getString(R.string.newsfeed_resident_posts)
        // The resident label is a format string, and String.format fills it with the text from
        // BaseUtil.getResidentString.
        residentPost =
            residentPost.format(BaseUtil.getResidentString(context))
        dataList.add(
            NewsFeedFilterPostTypeFilter(
                filterName = residentPost,
                filterValue = "5787389761f925afa18240c5",
                isChecked = false
            )
        )
        dataList.add(
            NewsFeedFilterPostTypeFilter(
                filterName = context.getString(R.string.common_management_posts),
                filterValue = "56a9e78bd42aba0fd731b1df",
                isChecked = false
            )
        )
        dataList.add(
            NewsFeedFilterPostTypeFilter(
                filterName = context.getString(R.string.common_emergency_posts),
                filterValue = "5787386661f925afa18240c4",
                isChecked = false
            )
        )
        dataList.add(
            NewsFeedFilterPostTypeFilter(
                filterName = context.getString(R.string.polls),
                filterValue = "56ab40b8d42aba0fd731b1e4",
                isChecked = false
            )
        )
       // When userId is null the "my posts" option is left out, so the list has six entries
       // instead of seven and the two options after it move up one index.
       val userId = dataManager.userId
       if(userId != null)
        dataList.add(
            NewsFeedFilterPostTypeFilter(
                filterName = context.getString(R.string.common_my_posts),
                filterValue = userId,
                isChecked = false
            )
        )
        // The likes and comments options carry readable marker values rather than the id-style
        // strings used above.
        dataList.add(
            NewsFeedFilterPostTypeFilter(
                filterName = context.getString(R.string.common_my_likes),
                filterValue = "MY_LIKED_FILTER",
                isChecked = false
            )
        )
        dataList.add(
            NewsFeedFilterPostTypeFilter(
                filterName = context.getString(R.string.common_my_comment),
                filterValue = "MY_COMMENT_FILTER",
                isChecked = false
            )
        )
        return dataList
    }

}
