/*
 * Shows a list of marketplace comments as incoming bubbles, outgoing bubbles or a loading row,
 * chosen by each item's own viewType. getItemViewType reads that type from the shared
 * commentsList, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the
 * holder back and binds the item. Each bubble holder owns a horizontal image strip whose backing
 * list is refilled in place on every bind. The item's status string decides whether a spinner, the
 * time, or retry and delete buttons show. Retry and delete taps report the holder's current
 * adapter position to the CommentClickListener.
 */
package com.garlero.riseliving.ui.common.comments.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemMarketPlaceIncomingMessageBinding
import com.garlero.riseliving.databinding.ItemMarketPlaceOutgoingMessageBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentImage
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

/**
 * The adapter reads commentsList directly rather than a copy, so its owner must call a notify
 * method after changing the list. The two flags and the listener are handed unchanged to every
 * bubble holder.
 */
class SellerCommentAdapter(
    var context: Context,
    private val commentsList: ArrayList<MarketPlaceMessageData>,
    var childFragmentManager: FragmentManager,
    private val isProfileImageRequired: Boolean,
    private val isTimeRequired: Boolean,
    private val commentClickListener: CommentClickListener,
) : BaseListAdapter() {

    /**
     * The type comes from the data, not the position, so a loader row can sit anywhere in the
     * list.
     */
    override fun getItemViewType(position: Int): Int = commentsList[position].viewType

    override fun getItemCount(): Int = commentsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = commentsList[position]
        // Each cast matches the holder that onCreateViewHolder built for the same viewType. The
        // adapter passes itself as the OnAssetsReloadListener for avatar loading.
        when (comment.viewType) {
            0 -> (holder as ViewHolderLoaderItem).bind()
            1 -> (holder as ViewHolderIncoming).bind(comment, holder, this)
            2 -> (holder as ViewHolderOutgoing).bind(comment, holder, this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 builds the loader, 1 the incoming bubble, and any other value the outgoing bubble.
        return when (viewType) {
            0 -> {
                val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // This return leaves the function directly, which has the same effect as the other
                // branches yielding their holder as the value of the when.
                return ViewHolderLoaderItem(binding)
            }
            1 -> {
                val binding = ItemMarketPlaceIncomingMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderIncoming(context, binding, childFragmentManager, isProfileImageRequired, isTimeRequired, commentClickListener)
            }
            else -> {
                val binding = ItemMarketPlaceOutgoingMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderOutgoing(context, binding, childFragmentManager, isProfileImageRequired, isTimeRequired, commentClickListener)
            }
        }
    }


    /**
     * A holder for a comment shown on the incoming side, with an avatar, a status area and an
     * optional image strip.
     */
    class ViewHolderIncoming(
        val context: Context,
        val binding: ItemMarketPlaceIncomingMessageBinding,
        val childFragmentManager: FragmentManager,
        private val isProfileImageRequired: Boolean,
        private val isTimeRequired: Boolean,
        private val commentClickListener: CommentClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This same list instance is given to CommentImageAdapter, so the holder refills it in
         * place and never replaces it; a new list would leave both the nested adapter and the
         * click handler reading stale data.
         */
        var imagesList = arrayListOf<CommentImage>()
        var commentImageAdapter: CommentImageAdapter? = null

        /**
         * Runs once per holder, so the layout manager and nested adapter are created once and
         * reused each time the row is recycled.
         */
        init {
            binding.rvCommentImages.layoutManager =
                WrapContentLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            commentImageAdapter =
                CommentImageAdapter(itemView.context, imagesList, object : OnItemClickListener {
                    override fun onClick(position: Int) {
                        // Ignores a position outside the current images, for example a tap that
                        // arrives after the list was refilled with fewer items.
                        if (position < 0 || position >= imagesList.size) {
                            return
                        }

                        // Only the first image is checked, because bind fills the list with all
                        // remote URLs or all local paths, never a mix. Local file paths open no
                        // viewer.
                        if (imagesList[0].isRemoteUrl) {
                            val postImagesListUrl = imagesList.map { it.imageUrl }
                            // Null URLs are dropped before the full-screen viewer opens at the
                            // tapped position.
                            ViewUtil.showBigPhotoListFragment(
                                ArrayList(postImagesListUrl.filterNotNull()),
                                position,
                                childFragmentManager,
                            )
                        }
                    }
                })
            binding.rvCommentImages.adapter = commentImageAdapter
        }

        fun addCommentImages(
            binding: ItemMarketPlaceIncomingMessageBinding,
            commentImagesList: ArrayList<CommentImage>,
        ) {
            // The list is cleared and refilled in place so the nested adapter, which holds the
            // same reference, sees the new images when notified.
            imagesList.clear()
            imagesList.addAll(commentImagesList)
            commentImageAdapter?.notifyDataSetChanged()

            // An empty list hides the strip, so a row recycled from a comment with images shows no
            // leftover gap.
            if (imagesList.isNotEmpty()) {
                binding.rvCommentImages.visible()
            } else {
                binding.rvCommentImages.gone()
            }
        }

        /**
         * viewHolder is this same holder, passed in by onBindViewHolder.
         */
        fun bind(
            item: MarketPlaceMessageData,
            viewHolder: ViewHolderIncoming,
            onAssetsReloadListener: OnAssetsReloadListener,
        ) {
            binding.messageItem = item
            // Applies the binding at once, so a recycled row does not briefly show the previous
            // comment's text.
            binding.executePendingBindings()

            if (isProfileImageRequired) {
                // If ivUserProfile is not a CircularImageView, the safe cast passes null to the
                // loader.
                com.garlero.riseliving.utils.ViewUtil.loadAvatarImage(
                    item.profileImage,
                    item.symbolsName,
                    binding.ivUserProfile as? CircularImageView, context, null, onAssetsReloadListener = onAssetsReloadListener)
            } else {
                binding.ivUserProfile.gone()
            }

            // Any status other than these three strings, null included, leaves the spinner, time
            // and buttons as the previous bind left them.
            when (item.commentStatus) {
                "PENDING" -> {
                    binding.pbCommentLoading.visible()
                    binding.tvCommentTime.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                }

                "SUCCESS" -> {
                    binding.pbCommentLoading.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                    // The time is shown only after a successful send, and only when the adapter
                    // was built with isTimeRequired true.
                    binding.tvCommentTime.setVisible(isTimeRequired)
                }

                "FAILED" -> {
                    binding.pbCommentLoading.gone()
                    binding.tvCommentTime.gone()
                    binding.ivRetry.visible()
                    binding.ivDelete.visible()

                    // The position is read when the button is tapped, not at bind time, so it
                    // stays correct if rows moved since. It is -1 (NO_POSITION) if the row has
                    // been removed.
                    binding.ivRetry.setOnClickListener {
                        commentClickListener.onRetryClick(viewHolder.absoluteAdapterPosition)
                    }
                    binding.ivDelete.setOnClickListener {
                        commentClickListener.onDeleteClick(viewHolder.absoluteAdapterPosition)
                    }
                }
            }

            //Add Comment Images
            if (!item.commentImagesList.isNullOrEmpty()) {
                // Remote URLs take priority. For example, a comment with two URLs and three local
                // paths shows just the two URLs, flagged true as remote.
                val commentImagesList = arrayListOf<CommentImage>()
                item.commentImagesList?.forEach {
                    commentImagesList.add(CommentImage(true, it))
                }
                viewHolder.addCommentImages(binding, commentImagesList)
            } else if (!item.imagesFilePathsList.isNullOrEmpty()) {
                // Local paths are flagged false, so tapping them opens no full-screen viewer.
                val commentImagesList = arrayListOf<CommentImage>()
                item.imagesFilePathsList?.forEach {
                    commentImagesList.add(CommentImage(false, it))
                }
                viewHolder.addCommentImages(binding, commentImagesList)
            } else {
                // Only the strip is hidden; the holder's imagesList keeps its old contents until
                // the next addCommentImages call.
                binding.rvCommentImages.gone()
            }
        }
    }


    /**
     * The outgoing-side bubble. It follows the same steps as ViewHolderIncoming but binds the
     * outgoing layout.
     */
    class ViewHolderOutgoing(
        val context: Context,
        val binding: ItemMarketPlaceOutgoingMessageBinding,
        val childFragmentManager: FragmentManager,
        private val isProfileImageRequired: Boolean,
        private val isTimeRequired: Boolean,
        private val commentClickListener: CommentClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shared by reference with the nested CommentImageAdapter, as in the incoming holder.
         */
        var imagesList = arrayListOf<CommentImage>()
        var commentImageAdapter: CommentImageAdapter? = null

        init {
            binding.rvCommentImages.layoutManager =
                WrapContentLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            commentImageAdapter =
                CommentImageAdapter(itemView.context, imagesList, object : OnItemClickListener {
                    override fun onClick(position: Int) {
                        if (position < 0 || position >= imagesList.size) {
                            return
                        }

                        // All images come from one source per bind, so the first image's flag
                        // decides whether the viewer opens.
                        if (imagesList[0].isRemoteUrl) {
                            val postImagesListUrl = imagesList.map { it.imageUrl }
                            ViewUtil.showBigPhotoListFragment(
                                ArrayList(postImagesListUrl.filterNotNull()),
                                position,
                                childFragmentManager,
                            )
                        }
                    }
                })
            binding.rvCommentImages.adapter = commentImageAdapter
        }

        fun addCommentImages(
            binding: ItemMarketPlaceOutgoingMessageBinding,
            commentImagesList: ArrayList<CommentImage>,
        ) {
            imagesList.clear()
            imagesList.addAll(commentImagesList)
            commentImageAdapter?.notifyDataSetChanged()

            if (imagesList.isNotEmpty()) {
                binding.rvCommentImages.visible()
            } else {
                binding.rvCommentImages.gone()
            }
        }

        fun bind(
            item: MarketPlaceMessageData,
            viewHolder: ViewHolderOutgoing,
            onAssetsReloadListener: OnAssetsReloadListener,
        ) {
            binding.messageItem = item
            // Flushes the binding so recycled rows never show the previous item's values.
            binding.executePendingBindings()

            if (isProfileImageRequired) {
                ViewUtil.loadAvatarImage(
                    item.profileImage,
                    item.symbolsName,
                    binding.ivUserProfile as? CircularImageView, context, null, onAssetsReloadListener = onAssetsReloadListener
                )
            } else {
                binding.ivUserProfile.gone()
            }

            // An unknown or null status changes none of these views.
            when (item.commentStatus) {
                "PENDING" -> {
                    binding.pbCommentLoading.visible()
                    binding.tvCommentTime.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                }

                "SUCCESS" -> {
                    binding.pbCommentLoading.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                    binding.tvCommentTime.setVisible(isTimeRequired)
                }

                "FAILED" -> {
                    binding.pbCommentLoading.gone()
                    binding.tvCommentTime.gone()
                    binding.ivRetry.visible()
                    binding.ivDelete.visible()

                    // Listeners are attached only for failed comments. The position is resolved at
                    // tap time through absoluteAdapterPosition.
                    binding.ivRetry.setOnClickListener {
                        commentClickListener.onRetryClick(viewHolder.absoluteAdapterPosition)
                    }
                    binding.ivDelete.setOnClickListener {
                        commentClickListener.onDeleteClick(viewHolder.absoluteAdapterPosition)
                    }
                }
            }

            //Add Comment Images
            if (!item.commentImagesList.isNullOrEmpty()) {
                val commentImagesList = arrayListOf<CommentImage>()
                item.commentImagesList?.forEach {
                    commentImagesList.add(CommentImage(true, it))
                }
                viewHolder.addCommentImages(binding, commentImagesList)
            } else if (!item.imagesFilePathsList.isNullOrEmpty()) {
                val commentImagesList = arrayListOf<CommentImage>()
                item.imagesFilePathsList?.forEach {
                    commentImagesList.add(CommentImage(false, it))
                }
                viewHolder.addCommentImages(binding, commentImagesList)
            } else {
                binding.rvCommentImages.gone()
            }
        }
    }


    /**
     * A row that only shows a progress indicator, used for the viewType 0 item.
     */
    class ViewHolderLoaderItem(
        val binding: ItemProgressLoaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The 15dp dimension resource is converted to pixels and used for both top and bottom
            // padding.
            val top = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
            val bottom = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
            // Keeps the layout's own left and right padding and replaces only the vertical
            // padding.
            binding.root.setPadding(binding.root.paddingLeft, top, binding.root.paddingRight, bottom)
        }

        fun bind() {
            // Sets the binding's isLoader variable so the layout shows its loading state. The
            // value is applied at once by the next call.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
