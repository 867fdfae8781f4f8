/*
 * Shows featured events as cards with a title, a start date and a resized thumbnail, or as a
 * spinner placeholder for items flagged showLoading. Both kinds share one layout and one holder
 * class, so onBindViewHolder first resets the two progress bars and then sets up the views for the
 * item's type. The adapter is passed to ImageLoader as its listener, and taps report the holder's
 * current position to clickListener.
 */
package com.garlero.riseliving.ui.common.events.list.view.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import timber.log.Timber

class FeaturedEventAdapter(
    val context: Context,
    eventList: List<EventItem>,
    clickListener: OnRecyclerItemClickListener
) : BaseListAdapter() {

    var eventList: List<EventItem> = listOf()
    var clickListener: OnRecyclerItemClickListener = clickListener
    private val viewTypeEventList = 1
    private val viewTypeLoader = 2

    init {
        this.eventList = eventList
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    /**
     * showLoading selects 2 and anything else selects 1. An exception while reading the item is
     * printed, logged and answered with the loader type.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            if (eventList[position].showLoading) viewTypeLoader else viewTypeEventList
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("FeaturedEventAdapter - getItemViewType - errMessage: ${ex.message}")
            viewTypeLoader
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = eventList[position]
        // This cast holds for both types because onCreateViewHolder always builds this one holder
        // class.
        val holder = viewHolder as ViewHolder
        // Holders are recycled between event and loader items, so the image progress is shown and
        // the loader spinner hidden before either branch runs. Without this, a holder last used as
        // a loader would keep showing its spinner.
        holder.progressBarImage?.visible()
        holder.pbLoader?.gone()
        val type = getItemViewType(position)
        if (type == viewTypeEventList) {
            holder.tvEventTitle?.text = item.title
            // The pattern passed in asks for the abbreviated weekday and month followed by the day
            // of the month.
            holder.tvDate?.text = item.getEventStartDateWithDay(context, "EEE, MMM d")
            // The image is requested at the 144dp by 108dp dimensions converted to pixels, with
            // event_thumbnail as the placeholder and progressBarImage as the progress view.
            ImageLoader.loadResizedImage(
                holder.ivEvent, BaseUtil.getResourceUrl(context, item.profileImage),
                context.resources.getDimensionPixelSize(R.dimen.dimen_144dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_108dp),
                placeholder = R.drawable.event_thumbnail,
                progressBar = holder.progressBarImage,
                isLoadOnList = true,
                listener = this
            )
            holder.itemView.setOnClickListener { clickListener.onItemClick(holder.adapterPosition) }
        } else if (type == viewTypeLoader) {
            // A loader card hides the image progress, raises pbLoader above its sibling views and
            // fills the image with a plain color instead of a picture.
            holder.progressBarImage?.gone()
            holder.pbLoader?.bringToFront()
            holder.pbLoader?.visible()
            holder.ivEvent?.setImageResource(R.color.lightBackground)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored: both types inflate list_item_feature_event without attaching it to
        // the parent.
        return ViewHolder(parent.inflate(R.layout.list_item_feature_event, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up by id and safe-cast, so a missing id or a different view class
         * yields null, and the ?. calls in onBindViewHolder then skip that view.
         */
        val tvEventTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val ivEvent: ImageView? = itemView.findViewById<View>(R.id.ivProfile) as? ImageView
        val progressBarImage: ProgressBar? = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar

        init {
            val bg = ivEvent?.background
            val shape: GradientDrawable? = if (bg is GradientDrawable) {
                bg
            } else {
                null
            }
            // mutate gives this image its own drawable state, so setting the corner radius does
            // not change other views that share the same background. clipToOutline then clips the
            // image to that rounded outline. A background that is not a GradientDrawable gets no
            // rounding.
            shape?.mutate()
            shape?.cornerRadius =
                itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp)
                    .toFloat()
            ivEvent?.clipToOutline = true
        }
    }
}
