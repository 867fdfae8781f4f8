/*
 * Handles the result of the delete request on the news feed detail screen. A failure shows an
 * error, Loading shows progress, and success removes the item locally, updates the feed and leaves
 * the screen.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.os.Bundle

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

import kotlin.jvm.functions.Function1

class DeleteResultObserver(private val owner: NewsFeedDetailFragment) :
 Function1<Result<Any>, Unit> {
 override operator fun invoke(result: Result<Any>) {
  val me = owner
  // Progress is hidden for every result, and a Loading result turns it back on at the end.
  me.hideProgress()
  if (result is Result.Failure) {
   // When the exception has no message, the generic resource string is used instead.
   me.displayError(result.exception.message ?: me.context?.resources?.getString(R.string.common_something_went_wrong))
  } else if (result is Result.Success) {
   val bundle = Bundle()
   bundle.putBoolean("is_delete_item", true)
   // The local copy is removed before the feed update and the back navigation, so neither one sees
   // the deleted item.
   me.dbHelper.removeObjectById(me.newsFeedId, NewsFeedItem())
   me.updateNewsFeed(true)
   me.activity?.onBackPressed()
  } else if (result == Result.Loading) {
   me.showProgress()
  }
 }
}
