/*
 * Binds each CarouselImage into a RecyclerView row that reuses the carousel item layout's plain
 * image view and progress bar. Each image is loaded at the screen width read once at construction
 * and at the given page height, with a placeholder drawable. Tapping a row reports its current
 * adapter position to the optional click listener.
 */
package com.garlero.riseliving.ui.common.carousel.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.inflate
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

class ImageCarouselAdapter (
    var context: Context?,
    private val pageHeight: Int,
    var dataList: ArrayList<CarouselImage>,
    private val placeHolder: Int? = null,
    var clickListener: OnRecyclerItemClickListener? = null
): BaseListAdapter() {

   /**
    * This stays 0 when the adapter is built with a null context, and every bind uses that value as
    * the load width.
    */
   private var imageWidth = 0

    init {
        context?.let { imageWidth = it.getScreenWidth() }
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.list_carousel_image_item, attachToRoot = false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = dataList[position]
        (holder as ImageCarouselAdapter.ViewHolder).apply {
            // With a null context nothing is loaded for the row, and the click listener is still
            // set below.
            context?.let {
                ImageLoader.loadResizedImage(
                    ivCarousel,
                    BaseUtil.getResourceUrl(it, image.imageUrl),
                    imageWidth,
                    pageHeight,
                    if (placeHolder == null || placeHolder == 0) R.drawable.no_image else placeHolder,
                    pbLoader,
                    true,
                    this@ImageCarouselAdapter
                )
            }
        }
        // The position is read when the click happens, and so is the listener, so it reflects
        // later moves and any later change to clickListener.
        holder.itemView.setOnClickListener { clickListener?.onItemClick(holder.getAdapterPosition())
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The safe casts leave these fields null if the layout lacks the view or it has another
         * type.
         */
        var ivCarousel: AppCompatImageView? = itemView.findViewById<View>(R.id.ivCarousel) as? AppCompatImageView
        var pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar
    }
}
