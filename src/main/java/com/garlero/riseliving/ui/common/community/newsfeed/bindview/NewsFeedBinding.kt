/*
 * Data binding adapters that set the visibility and content of a news feed row's pending label,
 * comment count, comment and like bar, description and image from layout attributes. The approval
 * adapters act only when the approveNewsfeed setting read through DBHelper is on. Resident status
 * from DataManager further decides whether pending labels and comment counts show. The description
 * is hidden when empty, and the image is loaded through ImageLoader with a placeholder.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.bindview

import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.setVisibleOrInvisible
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.NonScrollingTextView
import com.garlero.riseliving.utils.views.displayExpandableText
import com.garlero.riseliving.visible

@BindingAdapter("isApproved", "dbHelper", "dataManager")
fun bindNewsFeedApproval(
    tvNewsFeedPending: TextView,
    isApproved: Int,
    dbHelper: DBHelper?,
    dataManager: DataManager?
) {
    // A null dbHelper or missing settings count as approval disabled; in that case, and for
    // isApproved values other than 1 and 2, the label keeps whatever visibility it had.
    val shouldViewBeVisible =
        dbHelper?.validateSettingPropertyData?.approveNewsfeed ?: false
    if (shouldViewBeVisible) {
        when (isApproved) {
            1 -> {
                // A null dataManager is treated as not a resident.
                val isShowPending = if (dataManager?.isResident != true) {
                    dbHelper?.validateSettingPropertyData?.approveNewsfeed
                        ?: false
                } else {
                    true
                }

                // Visible to residents, or to others when Approve News Feed is enabled
                tvNewsFeedPending.setVisible(isShowPending)
            }
            2 -> {
                tvNewsFeedPending.gone()
            }
        }
    }
}

@BindingAdapter("isCommentAllowed", "commentCount", "dataManager")
fun bindNewsFeedCommentCountView(
    tvCommentCountView: TextView,
    isCommentAllowed: Boolean,
    commentCount: Int,
    dataManager: DataManager?
) {
    // The count is written before the visibility check, so a hidden view still holds the current
    // value.
    tvCommentCountView.text = "$commentCount"
    // For example, a non-resident with commentCount 0 gets an invisible view and with 3 a visible
    // one, while a resident with isCommentAllowed false always gets an invisible view that keeps
    // its layout space.
    if ((dataManager?.isResident == true).not() || isCommentAllowed) {
        // Visible only if is not resident or Resident Comment is enabled
        tvCommentCountView.setVisibleOrInvisible(commentCount > 0)
    } else {
        tvCommentCountView.invisible()
    }
}

@BindingAdapter("isApproved", "dbHelper")
fun bindNewsFeedCommentLikeView(
    clCommentLike: ConstraintLayout,
    isApproved: Int,
    dbHelper: DBHelper?
) {
    // As in bindNewsFeedApproval, a disabled setting or a null dbHelper leaves the bar as it was.
    val shouldViewBeVisible =
        dbHelper?.validateSettingPropertyData?.approveNewsfeed ?: false
    if (shouldViewBeVisible) {
        // 1 removes the comment and like bar from the layout, 2 shows it, and other values change
        // nothing.
        when (isApproved) {
            1 -> {
                clCommentLike.gone()
            }
            2 -> {
                clCommentLike.visible()
            }
        }
    }
}

@BindingAdapter("newsFeedContent")
fun bindNewsFeedDescription(
    tvNonScrollingTextView: NonScrollingTextView,
    newsFeedContent: String?
) {

    // Null, empty and whitespace-only text all hide the view; visible() is called in the other
    // branch because a recycled view may have been hidden for an earlier item.
    if (newsFeedContent.isNullOrBlank()) {
        tvNonScrollingTextView.gone()
    } else {
        tvNonScrollingTextView.visible()
        tvNonScrollingTextView.displayExpandableText(newsFeedContent)
        // LinkMovementMethod lets clickable spans in the displayed text respond to taps.
        tvNonScrollingTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}

@BindingAdapter(
    "newsFeedImage", "onAssetsReloadListener",
)
fun bindNewsFeedImage(
    ivNewsFeedImage: ImageView,
    newsFeedImageUrl: String?,
    onAssetsReloadListener: OnAssetsReloadListener
) {
    // The stored image path is resolved to a full URL through BaseUtil.getResourceUrl before
    // loading, no_image serves as the placeholder, and the reload listener is passed through to
    // ImageLoader.
    ImageLoader.loadImageWithPlaceholder(
        ivNewsFeedImage,
        BaseUtil.getResourceUrl(ivNewsFeedImage.context, newsFeedImageUrl),
        R.drawable.no_image,
        true,
        onAssetsReloadListener
    )
}
