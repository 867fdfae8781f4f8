/*
 * Shows a list of comments in a RecyclerView, where each row is either a loading spinner or a
 * comment. The type of each row comes from the comment's showLoading flag. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the row according to three constructor
 * flags, the comment's status and its attachments. Attachments become CommentImage entries that
 * ViewHolder.addCommentImages loads into a nested horizontal list. Tapping an entry opens
 * PdfViewActivity or a photo viewer through childFragmentManager. Retry and delete taps go to
 * commentClickListener with the row position.
 */
package com.garlero.riseliving.ui.common.comments.view.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentData
import com.garlero.riseliving.ui.common.comments.model.CommentImage
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView
import com.garlero.riseliving.visible

/**
 * The adapter reads commentsList directly and keeps no copy of it, so the caller's changes show
 * only after a notify call. isProfileImageRequired, isTimeRequired and isThemeRequired turn the
 * avatar, the timestamp and the themed background on or off for every row.
 */
class CommentsListAdapter(
    var context: Context?,
    private val commentsList: ArrayList<CommentData>,
    var childFragmentManager: FragmentManager,
    private val isProfileImageRequired : Boolean,
    private val isTimeRequired : Boolean,
    private val isThemeRequired : Boolean,
    private val commentClickListener : CommentClickListener
): BaseListAdapter() {
    /**
     * onCreateViewHolder picks the comment layout only for 1 and the loader layout for any other
     * value.
     */
    private val viewTypeCommentsList = 1
    private val viewTypeLoader = 2

    override fun getItemCount() : Int {
        return commentsList.size
    }

    override fun getItemViewType(position : Int) : Int {
        // A comment with showLoading set is drawn as a spinner row whatever else it holds.
        return if(commentsList[position].showLoading) viewTypeLoader else viewTypeCommentsList
    }

    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
        val comment = commentsList[position]
        // Both layouts are wrapped in this same ViewHolder class, so the cast holds for every
        // holder this adapter creates.
        val viewHolder = holder as ViewHolder
        val itemViewType = getItemViewType(position)
        if(itemViewType == viewTypeCommentsList) {
            if(comment.commentMessage.isNullOrEmpty()) {
                viewHolder.tvComment?.gone()
            }else {
                viewHolder.tvComment?.visible()
                viewHolder.tvComment?.displayExpandableText(comment.commentMessage)
            }
            viewHolder.tvUserName?.text = comment.commentOwnerUser?.getUserDisplayName()
            // With isBackground the row gets the boxed drawable, no extra margin and a visible
            // user name. Without it the row has no background, a 4dp top margin and no name.
            if(comment.isBackground) {
                context?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.comment_box_background
                    )?.let {
                        viewHolder.clCommentData.background = it
                        if(isThemeRequired) {
                            ViewUtil.changeBackground(context, viewHolder.clCommentData, R.color.commentListItemBackground)
                        }
                    }
                }
                // Margins are set in both branches because holders are recycled: a holder last
                // bound as a plain row would otherwise keep its 4dp top margin.
                viewHolder.tvComment?.setMargins(0, 0, 0, 0)
                viewHolder.tvUserName?.visible()
            }else {
                viewHolder.clCommentData.setBackgroundResource(0)
                viewHolder.tvComment?.setMargins(0, context?.resources?.getDimensionPixelSize(R.dimen.dimen_4dp), 0, 0)
                viewHolder.tvUserName?.gone()
                if(!isTimeRequired) {
                    viewHolder.tvCommentTime?.gone()
                }
            }
            if(isProfileImageRequired) {
                // The avatar loads only while a context is attached. If there is no context, the
                // image view is left as the recycled holder had it.
                if (this.context != null) {
                    ViewUtil.loadAvatarImage(
                        comment.commentOwnerUser?.profileImg,
                        comment.commentOwnerUser?.getSymbolName().toString(),
                        viewHolder.ivUserProfile,
                        context!!,
                        null,
                        onAssetsReloadListener = this
                    )
                }
            }else {
                viewHolder.ivUserProfile?.gone()
            }
            // Only these three status strings change the spinner, time, retry and delete views.
            // Any other value, null included, leaves them as an earlier bind set them.
            when(comment.commentStatus) {
                "SUCCESS" -> {
                    viewHolder.pbCommentLoading?.gone()
                    viewHolder.ivDelete?.gone()
                    viewHolder.ivRetry?.gone()
                    if(isTimeRequired) {
                        viewHolder.tvCommentTime?.text = TimeUtil.getFormattedTime(comment.created)
                        viewHolder.tvCommentTime?.visible()
                    }else {
                        viewHolder.tvCommentTime?.gone()
                    }
                }
                "PENDING" -> {
                    viewHolder.pbCommentLoading?.visible()
                    viewHolder.tvCommentTime?.gone()
                    viewHolder.ivDelete?.gone()
                    viewHolder.ivRetry?.gone()
                }
                "FAILED" -> {
                    viewHolder.pbCommentLoading?.gone()
                    viewHolder.tvCommentTime?.gone()
                    viewHolder.ivRetry?.visible()
                    viewHolder.ivDelete?.visible()
                    // The listeners capture position at bind time, so they report the index the
                    // row had when last bound. They are set only for FAILED rows, and in the other
                    // states the buttons are hidden.
                    viewHolder.ivRetry?.setOnClickListener {
                        commentClickListener.onRetryClick(position)
                    }
                    viewHolder.ivDelete?.setOnClickListener {
                        commentClickListener.onDeleteClick(position)
                    }
                }
            }
            // Only the first non-empty group is shown, in this order: remote images, local image
            // paths, remote documents, local document paths. For example, a comment with two
            // remote images and one document shows just the two images.
            if(!comment.commentImagesList.isNullOrEmpty()) {

                val imagesList: ArrayList<CommentImage> = ArrayList()

                // Entries from URLs get true as the first argument and entries from file paths get
                // false. The tap handler reads this back as isRemoteUrl to choose how to open the
                // entry.
                comment.commentImagesList?.forEach {
                    imagesList.add(
                        CommentImage(
                            true,
                            it.url
                        )
                    )
                }

                viewHolder.addCommentImages(imagesList)

            } else if(!comment.commentImagesFilePathsList.isNullOrEmpty()) {

                val imagesList: ArrayList<CommentImage> = ArrayList()

                // A null entry in the path list throws here. The remote document branch below
                // skips entries that have no URL instead.
                comment.commentImagesFilePathsList?.forEach {
                    imagesList.add(
                        CommentImage(
                            false,
                            it!!
                        )
                    )
                }

                viewHolder.addCommentImages(imagesList)

            }else if(!comment.commentDocumentsList.isNullOrEmpty()) {
                val imagesList: ArrayList<CommentImage> = ArrayList()
                comment.commentDocumentsList?.forEach {
                    // If every document lacks a URL, an empty list is passed on and
                    // addCommentImages hides the strip.
                    it?.url?.let { url ->
                        imagesList.add(
                            CommentImage(
                                true,
                                url,
                                true
                            )
                        )
                    }
                }
                // The third argument true marks document entries, and the tap handler opens these
                // in the PDF viewer.
                viewHolder.addCommentImages(imagesList)
            }else if(!comment.commentDocumentFilePathsList.isNullOrEmpty()) {
                val imagesList: ArrayList<CommentImage> = ArrayList()
                comment.commentDocumentFilePathsList?.forEach {
                    imagesList.add(
                        CommentImage(
                            false,
                            it!!,
                            true
                        )
                    )
                }
                viewHolder.addCommentImages(imagesList)
            }else if(comment.commentDocumentsList.isNullOrEmpty() && comment.commentDocumentFilePathsList.isNullOrEmpty() &&
                comment.commentImagesList.isNullOrEmpty() && comment.commentImagesFilePathsList.isNullOrEmpty()) {
                viewHolder.rvCommentImages?.gone()
            }
        }else {
            // Loader rows only show their progress bar, and no comment fields are bound.
            viewHolder.pbLoader?.visible()
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder {
        return ViewHolder(
            if (viewType == viewTypeCommentsList)
                parent.inflate(R.layout.list_item_comment, false)
            else
                parent.inflate(R.layout.item_progress_loader, false),
            isThemeRequired,
            childFragmentManager
        )
    }

    /**
     * Every view is looked up once, when the holder is created. Each lookup uses as?, so a view
     * missing from the inflated layout, such as the comment views in the loader layout, is null
     * and the ?. calls during binding skip it.
     */
    class ViewHolder(
        itemView: View,
        isThemeRequired: Boolean,
        childFragmentManager: FragmentManager
    ) : RecyclerView.ViewHolder(itemView) {
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
        val clCommentData = itemView.findViewById<ConstraintLayout>(R.id.clCommentData)
        var ivUserProfile: CircularImageView? = itemView.findViewById<View>(R.id.ivUserProfile) as? CircularImageView
        var tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        var tvComment: ExpandCollapseTextView? = itemView.findViewById<View>(R.id.tvComment) as? ExpandCollapseTextView
        var tvCommentTime: TextView? = itemView.findViewById<View>(R.id.tvCommentTime) as? TextView
        val pbCommentLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbCommentLoading) as? ProgressBar
        var ivRetry: ImageView? = itemView.findViewById<View>(R.id.ivRetry) as? ImageView
        var ivDelete: ImageView? = itemView.findViewById<View>(R.id.ivDelete) as? ImageView
        val rvCommentImages: InnerHorizontalRecyclerView? = itemView.findViewById<View>(R.id.rvCommentImages) as? InnerHorizontalRecyclerView
        /**
         * addCommentImages only changes this list in place. The same object is passed to
         * CommentImageAdapter and read by the tap handler, so both see the current attachments.
         */
        var imagesList: ArrayList<CommentImage> = ArrayList()
        var commentImageAdapter : CommentImageAdapter? = null
        init {
            // The theme background is applied once per holder here. onBindViewHolder applies it
            // again only after it sets the boxed drawable, because that drawable replaces it.
            if(isThemeRequired) {
                ViewUtil.changeBackground(
                    itemView.context,
                    clCommentData,
                    R.color.commentListItemBackground
                )
            }
            val linearLayoutManager = WrapContentLinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rvCommentImages?.layoutManager = linearLayoutManager
            commentImageAdapter = CommentImageAdapter(
                itemView.context,
                imagesList,
                object : OnItemClickListener {
                    override fun onClick(position : Int) {
                        // The bounds check ignores taps on positions no longer in the list after a
                        // rebind.
                        if (position >= 0 && position < imagesList.size) {
                            // Every entry in one list is of a single kind, so the first entry
                            // decides how a tap is handled, and a document tap opens the tapped
                            // entry's file.
                            if (imagesList[0].isDocument) {
                                val bundle = Bundle()
                                // Remote documents go to the viewer under "pdf_url" and local
                                // files under "PDF_CONTENT_URI".
                                if (imagesList[position].isRemoteUrl) {
                                    bundle.putString("pdf_url", imagesList[position].imageUrl)
                                } else {
                                    bundle.putString("PDF_CONTENT_URI", imagesList[position].imageUrl)
                                }
                                BaseUtil.startActivityWhithoutHistory(
                                    itemView.context,
                                    PdfViewActivity::class.java,
                                    bundle
                                )
                            } else if (imagesList[0].isRemoteUrl) {
                                val imageUrls: ArrayList<String?> = ArrayList()
                                // All URLs in the strip are collected, not only the tapped one, so
                                // the viewer can page through every image of this comment.
                                imagesList.forEach {
                                    imageUrls.add(it.imageUrl)
                                }
                                ViewUtil.showBigPhotoListFragment(ArrayList(imageUrls.filterNotNull()), position, childFragmentManager)
                            }
                        }
                    }
                }
            )
            rvCommentImages?.adapter = commentImageAdapter
        }

        fun addCommentImages(imagesList: ArrayList<CommentImage>) {
            // The list is cleared and refilled instead of being replaced, which keeps the
            // reference shared with CommentImageAdapter, and then the whole nested list is
            // redrawn.
            this.imagesList.clear()
            this.imagesList.addAll(imagesList)
            commentImageAdapter?.notifyDataSetChanged()
            // An empty list hides the strip, so a recycled holder does not keep showing
            // attachments from an earlier comment.
            if(this.imagesList.isNotEmpty()) {
                rvCommentImages?.visible()
            }else {
                rvCommentImages?.gone()
            }
        }
    }
}
