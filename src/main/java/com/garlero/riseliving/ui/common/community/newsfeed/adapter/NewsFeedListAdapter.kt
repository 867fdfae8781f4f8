/*
 * Feeds a RecyclerView from a fixed list of news feed items and picks one of three row layouts for
 * each item: a regular post, a poll or a progress loader row. getItemViewType decides the kind,
 * onCreateViewHolder inflates the matching data-binding layout and holder, and onBindViewHolder
 * pushes the item into that holder. Regular posts also receive the DataManager and DBHelper for
 * their binding expressions. Post and poll rows report taps through NewsFeedAdapterListener using
 * the holder's current adapter position. The adapter itself is handed to each content holder as
 * its assets-reload listener.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemNewsfeedBinding
import com.garlero.riseliving.databinding.ItemPollsBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

class NewsFeedListAdapter constructor(
    val context: Context,
    private val newsFeedList: List<NewsFeedItem>,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
    private val clickListener: NewsFeedAdapterListener
) : BaseListAdapter() {

    /**
     * These type codes are shared by getItemViewType, onCreateViewHolder and onBindViewHolder, and
     * must stay distinct so that each row gets the holder class it is later cast to.
     */
    private val viewTypeNewsFeedList = 1
    private val viewTypePollList = 2
    private val viewTypeLoader = 3

    override fun getItemViewType(position: Int): Int {
        // Starts as the loader type, so an item flagged showLoading, or a lookup that throws,
        // yields a loader row.
        var viewType = viewTypeLoader
        try {
            if (!newsFeedList[position].showLoading) {
                // Items of the community poll service category are shown as polls
                viewType =
                    if (newsFeedList[position].servicesCategoryId == "56ab40b8d42aba0fd731b1e4") {
                        viewTypePollList
                    } else {
                        viewTypeNewsFeedList
                    }
            }

        } catch (errMessage: Exception) {
            // The exception is only logged, and the loader type chosen above is still returned.
            Timber.e("NewsFeedListAdapter - getItemViewType - errMessage: ${errMessage.message}")
        }

        return (viewType)
    }

    override fun getItemCount(): Int {
        return newsFeedList.size
    }

    /**
     * Holds a regular post row; the listener given at creation goes to both the layout and the
     * avatar loader.
     */
    class ViewHolder(
        val binding: ItemNewsfeedBinding,
        private val assetsReloadListener: OnAssetsReloadListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            newsFeedItem: NewsFeedItem,
            viewHolder: ViewHolder,
            dataManager: DataManager,
            dbHelper: DBHelper,
            clickListener: NewsFeedAdapterListener
        ) {

            // Every binding variable is set before executePendingBindings, so the layout's
            // expressions run at once with the item, helpers and listener in place rather than on
            // a later frame.
            binding.newsFeedItem = newsFeedItem
            binding.onAssetsReloadListener = assetsReloadListener
            binding.dataManager = dataManager
            binding.dbHelper = dbHelper
            binding.executePendingBindings()

            // Display profile image into circled view
            ViewUtil.loadAvatarImage(
                newsFeedItem.author?.profileImg,
                newsFeedItem.author?.symbolName,
                binding.ivAvatar as? CircularImageView,
                binding.ivAvatar.context,
                binding.progressBarAvatar,
                isLoadOnList = true,
                onAssetsReloadListener = assetsReloadListener
            )
            // The layout decides which view gets this listener, and it always reports onClickLike;
            // adapterPosition is read at tap time so inserts or removals since binding are
            // reflected, and NO_POSITION (a row being removed or not yet laid out) is ignored.
            binding.clickListener = View.OnClickListener {
                val position = viewHolder.adapterPosition
                if (RecyclerView.NO_POSITION != position) {
                    clickListener.onClickLike(position)
                }
            }
        }
    }

    /**
     * Loader rows carry no item data; bind only flags the layout as a loader.
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    class ViewHolderPollsItem(
        val context: Context,
        val binding: ItemPollsBinding,
        private val assetsReloadListener: OnAssetsReloadListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(newsFeedItem: NewsFeedItem) {

            binding.newsFeedItem = newsFeedItem

            binding.executePendingBindings()

            // Display profile image into circled view
            ViewUtil.loadAvatarImage(
                newsFeedItem.author?.profileImg,
                newsFeedItem.author?.symbolName,
                binding.ivAvatar as? CircularImageView,
                binding.ivAvatar.context,
                binding.progressBarAvatar,
                isLoadOnList = true,
                onAssetsReloadListener = assetsReloadListener
            )

            // The author line comes from the community_poll_from format string, with the author's
            // display name as its argument.
            binding.tvUserName.text =
                String.format(
                    context.getString(R.string.community_poll_from),
                    newsFeedItem.author?.userDisplayName
                )
        }

    }

    /**
     * Both callbacks receive the row's adapter position as read at tap time.
     */
    interface NewsFeedAdapterListener {
        fun onItemClick(position: Int)
        fun onClickLike(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var viewHolder: RecyclerView.ViewHolder
        // Any viewType other than the two content types falls through to the loader holder.
        if (viewType == viewTypeNewsFeedList) {
            val binding =
                ItemNewsfeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The adapter passes itself as the holder's OnAssetsReloadListener.
            viewHolder = ViewHolder(binding, this)
        } else if (viewType == viewTypePollList) {
            val bindingPoll =
                ItemPollsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolderPollsItem(context, bindingPoll, this)
        } else {
            val binding =
                ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolderLoaderItem(binding)
        }


        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The item and the type are both looked up by position, so the cast below matches the
        // holder that onCreateViewHolder built for the same type.
        val newsFeedItem = newsFeedList[position]
        val typeView = getItemViewType(position)
        if (typeView == viewTypeNewsFeedList) {
            (viewHolder as ViewHolder).bind(newsFeedItem, viewHolder, dataManager, dbHelper, clickListener)

            // The item click listener is replaced on every bind; like the like listener, it
            // resolves the position at tap time and skips NO_POSITION.
            viewHolder.itemView.setOnClickListener(View.OnClickListener {
                val itemPosition = viewHolder.adapterPosition
                if (RecyclerView.NO_POSITION != itemPosition) {
                    clickListener.onItemClick(itemPosition)
                }
            })

        } else if (typeView == viewTypePollList) {
            (viewHolder as ViewHolderPollsItem).bind(newsFeedItem)
            // Poll rows report item clicks only and have no like callback.
            viewHolder.itemView.setOnClickListener(View.OnClickListener {
                val itemPosition = viewHolder.adapterPosition
                if (RecyclerView.NO_POSITION != itemPosition) {
                    clickListener.onItemClick(itemPosition)
                }
            })
        } else if (typeView == viewTypeLoader) {
            (viewHolder as ViewHolderLoaderItem).bind()
        }
    }
}
