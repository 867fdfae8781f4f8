/*
 * Shows a Realm-backed list of home feed items. Each row is drawn either as a news or social feed
 * card or as a weather card, chosen by the item's weather flag. The adapter picks the view type
 * for each position, creates the matching holder and hands it the item on bind. Feed rows also get
 * click listeners that find the item by the holder's position at the moment of the tap. The
 * adapter is passed to ImageLoader as the OnAssetsReloadListener, and a success callback on it
 * rebinds every row.
 */
package com.garlero.riseliving.ui.resident.home.view.recentFeed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListHomeFeedItemBinding
import com.garlero.riseliving.databinding.ListHomeWeatherItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.realm.adapter.RealmRecyclerViewAdapter
import com.garlero.riseliving.visible

import io.realm.OrderedRealmCollection

/**
 * feedList is kept here as well and read directly for the count, ids, view types and click
 * lookups.
 */
class HomeFeedAdapter(private val feedList: OrderedRealmCollection<HomeNewsFeedItem>,
                      private val dataManager: DataManager
) : RealmRecyclerViewAdapter<HomeNewsFeedItem, RecyclerView.ViewHolder>(feedList, true, true),
    OnAssetsReloadListener {
    /**
     * Only these two types exist, and onCreateViewHolder treats any type other than 1 as weather.
     */
    private val viewTypeFeedList = 1
    private val viewTypeWeather = 2
    init {
        // RecyclerView refuses this call once observers are registered, which is why it runs in
        // init before the adapter is attached.
        setHasStableIds(true)
    }   //Set the unique Id for the any item

    /**
     * The count is read from the live Realm collection, so it follows changes to that collection
     * without a copy.
     */
    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * The id is derived from the item's own id, so it stays with the item, not the slot, when rows
     * move.
     */
    override fun getItemId(index: Int): Long {
        // If the item or its id is null, the position is used instead, so index 3 gets id 3. A
        // present id's Int hash is widened to Long.
        return feedList[index]?.id?.hashCode()?.toLong() ?: index.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The weather flag alone decides the layout, and every item without it is rendered as a
        // feed card.
        return if (feedList[position]?.isWeatherFeedItem!!) {
            viewTypeWeather
        } else {
            viewTypeFeedList
        }
    }

    // ViewHolder holds a reference to the item's layout
    // View inside the RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Feed holders receive this adapter as their OnAssetsReloadListener, so image loading can
        // report back and trigger a refresh.
        val viewHolder: RecyclerView.ViewHolder = if (viewType == viewTypeFeedList) {
            val binding = ListHomeFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding, dataManager, this)
        } else {
            val binding = ListHomeWeatherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderWeather(binding)
        }
        return viewHolder
    }

    // Binds the feed or weather item and wires the click handlers of feed rows.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeNewsFeedItem = feedList[position]
        // The type is recomputed from the item, so the cast below matches the holder created for
        // that same type.
        val viewType = getItemViewType(position)

        if (viewType == viewTypeFeedList) {
            val feedItemHolder = holder as ViewHolder
            feedItemHolder.bind(homeNewsFeedItem!!)

            // The click looks the item up with the holder's current position when tapped.
            holder.itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or the adapter is
                // mid-update, and a tap at that moment is ignored.
                val pos = feedItemHolder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) feedList[pos]?.let { feedItemHolder.onFeedClick(it) }
            }
            // The description view gets the same handler, so a tap on the text opens the item just
            // as a tap elsewhere on the row does.
            feedItemHolder.listHomeFeedItemBinding.tvFeedDescription.setOnClickListener {
                val pos = feedItemHolder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) feedList[pos]?.let { feedItemHolder.onFeedClick(it) }
            }
        } else if (viewType == viewTypeWeather) {
            val weatherViewHolder = holder as ViewHolderWeather
            weatherViewHolder.bind(homeNewsFeedItem!!)
        }
    }

    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        // Only a successful refresh rebinds. A failed one leaves the rows as they are.
        if (isRefreshTokenSuccess) {
            notifyDataSetChanged()
        }
    }

    /**
     * Static inner class to initialize the views on rows.
     */
    class ViewHolder(val listHomeFeedItemBinding: ListHomeFeedItemBinding,
                     private val dataManager: DataManager,
                     private val assetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(listHomeFeedItemBinding.root) {
        init {
            // chnages for round corner for News Feed Image
            if (listHomeFeedItemBinding.ivFeedProfile.background is GradientDrawable) {
                val myGrad: GradientDrawable = listHomeFeedItemBinding.ivFeedProfile.background as GradientDrawable
                // mutate() gives this view its own copy of the drawable state, so changing the
                // radius does not alter other views sharing the same background.
                myGrad.mutate()
                myGrad.cornerRadius = (itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp)).toFloat()
            }
            // Clipping to the outline makes the loaded image follow the rounded background instead
            // of drawing square corners.
            listHomeFeedItemBinding.ivFeedProfile.clipToOutline = true

            // chnages for round corner for News Feed Image
            if (listHomeFeedItemBinding.ivSocialImage.background is GradientDrawable) {
                val myGrad: GradientDrawable = listHomeFeedItemBinding.ivSocialImage.background as GradientDrawable
                myGrad.mutate()
                myGrad.cornerRadius = (itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp)).toFloat()
            }
            listHomeFeedItemBinding.ivSocialImage.clipToOutline = true
        }

        fun bind(homeNewsFeedItem: HomeNewsFeedItem) {
            listHomeFeedItemBinding.homeNewsFeedItem = homeNewsFeedItem
            listHomeFeedItemBinding.executePendingBindings()
            // Holders are recycled, so the alpha is reset and both image views are hidden first.
            // Otherwise a previous item's image or dimming could stay on screen.
            listHomeFeedItemBinding.ivFeedProfile.alpha = 1f
            listHomeFeedItemBinding.ivFeedProfile.gone()
            listHomeFeedItemBinding.ivSocialImage.gone()

            val context = listHomeFeedItemBinding.root.context
            var imagePath: String? = null
            var newsFeedImageView: ImageView? = null
            // A social item with a non-empty feedImage uses that path as-is in the social view.
            // Otherwise a non-empty feedImageUrl is resolved through getResourceUrl into the
            // profile view. Failing both, the property cover from preferences is shown at 0.7
            // alpha; for example, a non-social item with an empty feedImageUrl gets the dimmed
            // cover.
            if (homeNewsFeedItem.isSocialFeed && !homeNewsFeedItem.feedImage.isNullOrEmpty()) {
                imagePath = homeNewsFeedItem.feedImage
                newsFeedImageView = listHomeFeedItemBinding.ivSocialImage
            } else if (!homeNewsFeedItem.feedImageUrl.isNullOrEmpty()) {
                imagePath = BaseUtil.getResourceUrl(context, homeNewsFeedItem.feedImageUrl)
                newsFeedImageView = listHomeFeedItemBinding.ivFeedProfile
            } else {
                listHomeFeedItemBinding.ivFeedProfile.alpha = 0.7f
                val propertyDetails = BaseUtil.getResourceUrl(context, dataManager.getPreferenceValueByKey("APP_PROPERTY_COVER"))
                imagePath = propertyDetails
                newsFeedImageView = listHomeFeedItemBinding.ivFeedProfile
            }

            // Exactly one of the two image views ends up visible. Its image is requested at the
            // pixel sizes of the 280dp and 110dp dimensions, with quick_action_bg as the
            // placeholder.
            newsFeedImageView.visible()
            ImageLoader.loadImageWithResizePlaceholder(newsFeedImageView, imagePath, R.color.quick_action_bg,
                listHomeFeedItemBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_280dp),
                listHomeFeedItemBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_110dp), true,
                assetsReloadListener)
        }

        internal fun onFeedClick(feedNewsItem: HomeNewsFeedItem) {
            // Social items open their contentUrl through BaseUtil.showWebPage. All others open a
            // detail screen configured through the bundle.
            if (feedNewsItem.isSocialFeed) {
                BaseUtil.showWebPage(feedNewsItem.contentUrl, listHomeFeedItemBinding.root.context)
            } else {
                val bundle = Bundle()
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                val result = feedNewsItem.id
                bundle.putString("service_id", result)
                bundle.putString("POST_DETAIL_OPEN_FROM", listHomeFeedItemBinding.root.context.resources.getString(R.string.common_home_text))
                // news_type is "riseupdate" only when user_type_id is 1. Otherwise the key is
                // stored with a null value.
                bundle.putString("news_type", if (feedNewsItem.user_type_id == 1) "riseupdate" else null)

                // The detail fragment is pushed onto the back stack of whichever menu
                // HandleBackStack.activeMenu holds at the time of the tap.
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    NewsFeedDetailFragment.newInstance(bundle)
                )
            }
        }
    }

    class ViewHolderWeather(val listHomeWeatherItemBinding: ListHomeWeatherItemBinding
    ) : RecyclerView.ViewHolder(listHomeWeatherItemBinding.root) {
        fun bind(homeNewsFeedItem: HomeNewsFeedItem) {
            listHomeWeatherItemBinding.homeNewsFeedItem = homeNewsFeedItem
            // Flushing the binding immediately puts the new item's data on the row before it is
            // next drawn, which matters when the holder is recycled.
            listHomeWeatherItemBinding.executePendingBindings()
        }
    }
}
