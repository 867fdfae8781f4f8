/*
 * Routes a value to one of two targets chosen by classId.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity

class NewsFeedLiveDataObserver3(private val target: Any, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (classId) {
            // With 0, the value is a String id that updates that news feed post. Any other classId
            // ignores the value and calls checkKeysSetup.
            0 -> {
                (target as NewsFeedListFragment).updateNewsFeedList((value as String), true, null)
            }
            else -> {
                (target as MkaListActivity).checkKeysSetup()
            }
        }
    }
}
