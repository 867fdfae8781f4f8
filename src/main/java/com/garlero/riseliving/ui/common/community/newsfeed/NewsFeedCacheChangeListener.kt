/*
 * Receives Realm change notifications and hands the loaded results to a cache-load callback as
 * news feed items. It forwards the list only when every result is a NewsFeedItem and the results
 * are still valid. On every change it also starts an asynchronous transaction on the helper's
 * Realm.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DBHelperGetDataListByParameterTransaction
import io.realm.RealmChangeListener
import io.realm.RealmResults

class NewsFeedCacheChangeListener<T>(private val dbHelper: DBHelper, private val dbDataLoadedListener: OnCacheLoadListener<NewsFeedItem>) :
    RealmChangeListener<RealmResults<T>> {
    @Suppress("UNCHECKED_CAST")
    override fun onChange(t: RealmResults<T>) {
        if (t.isLoaded) {
            // filterIsInstance drops any element that is not a NewsFeedItem, so the size of this
            // list can be smaller than the size of the results.
            val newsFeedItems = t.filterIsInstance<NewsFeedItem>().toMutableList() as ArrayList<NewsFeedItem>
            // The list is forwarded only when nothing was dropped. For example, 5 results that
            // contain only 4 NewsFeedItems give null, and the callback is skipped.
            val datas: ArrayList<NewsFeedItem>? = if (newsFeedItems.size == t.size) {
                newsFeedItems
            } else {
                null
            }
            // pass the data to callback
            if (datas != null && t.isValid) {
                if (t.isValid) {
                    dbDataLoadedListener.onResponse(datas)
                }
            }
        }
        // This runs on every change, whether or not the results were loaded or passed on.
        dbHelper.mRealm.executeTransactionAsync(DBHelperGetDataListByParameterTransaction)
    }
}
