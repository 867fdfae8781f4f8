/*
 * Shows a mixed list of Product, VendorService and Vendor objects as horizontal cards, all
 * inflated from the same item layout. getItemViewType sorts each entry by its runtime type, and
 * onBindViewHolder uses that to pick a name and an image path, preferring the media entry flagged
 * default and falling back to the first one. A found path is turned into a URL and handed to
 * ImageLoader with this adapter as listener. When that listener reports a successful token
 * refresh, the whole list is rebound so the images load again.
 */
package com.garlero.riseliving.ui.common.horizontalRecyclerView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.resident.concierge.ConciergeMedia
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

class HorizontalRecyclerAdapter(val context: Context,
                                val columnWidthHeight: Int,
                                var data: List<Any>,
                                var onItemClickListener: OnItemClickListener? = null)
    : RecyclerView.Adapter<HorizontalRecyclerAdapter.ViewHolder>(), OnAssetsReloadListener {

    val PRODUCT_LIST_TYPE = 1
    val SERVICE_LIST_TYPE = 2
    val VENDOR_LIST_TYPE = 3

    /**
     * Any other element type falls back to the base view type (0), so onBindViewHolder matches no
     * branch and binds a blank title with no image.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Product) {
            PRODUCT_LIST_TYPE
        } else if (data[position] is VendorService) {
            SERVICE_LIST_TYPE
        } else if (data[position] is Vendor) {
            VENDOR_LIST_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // These defaults stay in place for unrecognised types, which then take the no-image
        // placeholder path below.
        var name = ""
        var imagePath = ""
        var isDefaultImage = false

        if(getItemViewType(position) == PRODUCT_LIST_TYPE){
            name = data[position].let { (it as Product).name }.orEmpty()
            // find returns null when media is null or has no entry flagged default, so orEmpty
            // yields "" and the first-entry fallback below runs.
            imagePath = (data[position] as Product).media?.find { (it as ConciergeMedia).default }?.media?.path.orEmpty().ifEmpty { "" }
            if(imagePath.isNullOrEmpty()){
                // get(0) throws on an empty media list, and the catch leaves imagePath as "". For
                // example, media = [] leads to the exception being swallowed and the placeholder
                // drawable being shown.
                try {
                    imagePath = (data[position] as Product).media?.get(0)?.media?.path.orEmpty().ifEmpty { "" }
                }catch (e: Exception){
                }
            }
            // showLoading switches this card to the loading variant, which shows the see-all text
            // instead of the title.
            isDefaultImage = (data[position] as Product).showLoading
        }else if(getItemViewType(position) == SERVICE_LIST_TYPE){
            name = data[position].let { (it as VendorService).name }.orEmpty()
            imagePath = (data[position] as VendorService).media?.find { (it as ConciergeMedia).default }?.media?.path.orEmpty().ifEmpty { "" }
            if(imagePath.isNullOrEmpty()){
                try {
                    imagePath = (data[position] as VendorService).media?.get(0)?.media?.path.orEmpty().ifEmpty { "" }
                }catch (e: Exception){
                }
            }
            isDefaultImage = (data[position] as VendorService).showLoading
        }else if(getItemViewType(position) == VENDOR_LIST_TYPE){
            name = data[position].let { (it as Vendor).name }.orEmpty()
            // Vendors take their image from profileCarouselImages rather than media, with the same
            // default-then-first rule.
            imagePath = (data[position] as Vendor).profileCarouselImages?.find { (it as ProfileCarouselImage).default }?.media?.path.orEmpty().ifEmpty { "" }
            if(imagePath.isNullOrEmpty()){
                try {
                    imagePath = (data[position] as Vendor).profileCarouselImages?.get(0)?.media?.path.orEmpty().ifEmpty { "" }
                }catch (e: Exception){
                }
            }
            isDefaultImage = (data[position] as Vendor).showLoading
        }
        holder.tvTitle?.text = name
        // The spinner is shown before the load starts and is passed to ImageLoader along with the
        // target image view.
        holder.progressBarImage?.visible()
        if(!imagePath.isNullOrEmpty()){
        val resourceUrl = BaseUtil.getResourceUrl(context, imagePath)
        // When BaseUtil cannot build a URL from the path, the card is treated as having no image:
        // the spinner is hidden and the placeholder is set.
        if (resourceUrl != null) {
            // Passing this as the listener lets the loader call onSuccessListener after a token
            // refresh.
            ImageLoader.loadConciergeImage(
                holder.ivCover, resourceUrl,
                holder.progressBarImage,
                context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                resize = false,
                isLoadOnList = true,
                listener = this
            )
        } else {
            holder.progressBarImage?.gone()
            holder.ivCover?.setImageResource(R.drawable.concierge_default_image)
        }
    } else {

        // With no image path, a showLoading item keeps the spinner over background_cart and blanks
        // the see-all text, while any other item gets the static placeholder.
        if(isDefaultImage){

            holder.tvSeeAll?.text = ""
            holder.progressBarImage?.visible()

            holder.ivCover?.setImageResource(R.drawable.background_cart)
        }else{
            holder.progressBarImage?.gone()

            holder.ivCover?.setImageResource(R.drawable.concierge_default_image)
        }
    }

    // Visibility is set on every bind in both directions because holders are recycled and would
    // otherwise keep the previous item's state.
    if (isDefaultImage) {
        holder.tvSeeAll?.visible()
        holder.tvTitle?.gone()
    } else {
        holder.tvSeeAll?.gone()
        holder.tvTitle?.visible()
    }

    holder.tvDate?.gone()

    // adapterPosition is read when the click happens, so the index follows later insertions and
    // removals. It is NO_POSITION (-1) if the holder is no longer bound.
    holder.itemView.setOnClickListener {
        onItemClickListener?.onClick(holder.adapterPosition)
    }
}

    /**
     * viewType is not used here, so all three item kinds share the list_horizontal_item layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(parent.inflate(R.layout.list_horizontal_item, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView?
        val tvSeeAll: TextView?
        val tvDate: TextView?
        val ivCover: ImageView?
        val progressBarImage: ProgressBar?

        init {
            // The tvDate background is mutated before its corner radius changes, so the new radius
            // applies to this view only and not to other views sharing that drawable's state.
            val background =
                itemView.findViewById<View>(R.id.tvDate) as? TextView?
            val gradientDrawable = background?.background as GradientDrawable?
            gradientDrawable?.mutate()
            gradientDrawable?.cornerRadius =
                itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_3dp).toFloat()

            //set height width
            val imageView =
                itemView.findViewById<View>(R.id.ivImage) as? ImageView
            // The image size and card width come from fixed dimension resources, a 144dp-wide card
            // with a 144 by 108dp image, set once when the holder is created.
            imageView?.layoutParams?.height =
                itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_108dp)
            imageView?.layoutParams?.width =
                itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_144dp)
            itemView.layoutParams.width =
                itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_144dp)
            tvTitle = itemView.findViewById<View>(R.id.tvName) as? TextView
            tvSeeAll = itemView.findViewById<View>(R.id.tvSeeAll) as? TextView
            tvDate = itemView.findViewById<View>(R.id.tvDate) as? TextView
            ivCover = itemView.findViewById<View>(R.id.ivImage) as? ImageView
            progressBarImage = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        }
    }

    /**
     * A successful refresh rebinds every card so failed images are requested again, while a failed
     * refresh leaves the list untouched.
     */
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            notifyDataSetChanged()
        }
    }
}
