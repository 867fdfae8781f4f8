/*
 * Shows a horizontal strip of comment attachments, each cell 190dp wide with a 140dp tall image.
 * Documents get a fixed PDF icon on a transparent background. Other items get a dark grey
 * background and load either from a resolved remote URL, with a progress bar, or from a local
 * path. The adapter passes itself as the listener to the remote loader, and every cell is rebound
 * when onSuccessListener reports true. Taps report the bound position to the optional click
 * listener.
 */
package com.garlero.riseliving.ui.common.comments.view.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * Both getItemCount and onBindViewHolder read data directly, so they follow whatever list is
 * currently assigned to it.
 */
class CommentImageAdapter(

    val context: Context,
    var data: List<CommentImage>,
    var onItemClickListener: OnItemClickListener? = null,
) : RecyclerView.Adapter<CommentImageAdapter.ViewHolder>(), OnAssetsReloadListener {

    /**
     * Views are looked up with safe casts, so any of them is null if the layout lacks that id or
     * type, and every use of them is null-safe.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivCover: ImageView?
        val clEvent: ConstraintLayout?
        val progressBarImage: ProgressBar?

        init {

            ivCover = itemView.findViewById<View>(R.id.ivImage) as? ImageView
            clEvent = itemView.findViewById<View>(R.id.clEvent) as? ConstraintLayout
            progressBarImage = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar

            // The shared horizontal list item layout is reused here without its text views
            (itemView.findViewById<View>(R.id.tvName) as? TextView)?.gone()
            (itemView.findViewById<View>(R.id.tvSeeAll) as? TextView)?.gone()
            (itemView.findViewById<View>(R.id.tvDate) as? TextView)?.gone()

            (itemView.findViewById<View>(R.id.cvLayout) as? CardView)?.elevation = 0F

            // These sizes match the width and height passed to both image loaders, so the decoded
            // image fits the cell.
            ivCover?.layoutParams?.height = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_140dp)
            ivCover?.layoutParams?.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_190dp)
            itemView.layoutParams.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_190dp)
        }
    }

    override fun getItemCount(): Int {

        return data.size
    }

    /**
     * Only a successful refresh rebinds all cells; false leaves them unchanged.
     */
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: CommentImage = data[position]
        // The document check comes first, so an item flagged as both a document and a remote URL
        // still shows only the PDF icon.
        when {
            item.isDocument -> {
                holder.progressBarImage?.gone()
                // CENTER shows the icon at its own size instead of stretching it to the 190 by 140
                // area.
                holder.ivCover?.setScaleType(ImageView.ScaleType.CENTER)
                holder.ivCover?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf))
                holder.clEvent?.background = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
            }
            else -> {
                holder.clEvent?.background = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.darkGreyBackground
                    )
                )
                when {
                    item.isRemoteUrl ->
                        BaseUtil.getResourceUrl(context, item.imageUrl)?.let {
                            ImageLoader.loadConciergeImage(
                                holder.ivCover,
                                it,
                                holder.progressBarImage,
                                context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                                context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                                resize = true,
                                isLoadOnList = true,
                                listener = this
                            )
                        }
                    else -> {
                        // The local loader is given no progress bar, so it is hidden here rather
                        // than left to the loader.
                        holder.progressBarImage?.gone()
                        ImageLoader.loadLocalImage(
                            item.imageUrl,
                            context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                            holder.ivCover
                        )
                    }
                }
            }
        }

        // The listener is read when the tap happens, so assigning a new onItemClickListener takes
        // effect without rebinding.
        holder.itemView.setOnClickListener {

            // Passes the position captured at bind time.
            onItemClickListener?.onClick(
                position
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The shared horizontal item layout is inflated, and the ViewHolder hides its text views
        // and resizes it.
        return ViewHolder(parent.inflate(R.layout.list_horizontal_item, false))
    }
}
