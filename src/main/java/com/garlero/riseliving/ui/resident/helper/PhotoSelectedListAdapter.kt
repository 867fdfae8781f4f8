/*
 * RecyclerView adapter that shows a list of Image entries in one of two modes, chosen once by
 * gettingAttachmentType. "IMAGE" mode uses item_photo_selected rows with an optional profile radio
 * button. Any other value uses attachment rows, where images fill the row and other files show a
 * PDF icon. Photo and delete taps are passed to a PhotoListListener registered through
 * setListener. Row positions are captured when a row is bound, and updatePhotoList rebinds every
 * row after the list is replaced.
 */
package com.garlero.riseliving.ui.resident.helper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * The mode string is read by both onCreateViewHolder and onBindViewHolder, so the holder cast in
 * each bind branch matches the holder type that was created.
 */
class PhotoSelectedListAdapter(
    var data: List<Image>,
    val context: Activity,
    var showProfileSelectedCB: Boolean = true,
    private val gettingAttachmentType: String = "IMAGE",

) : BaseListAdapter() {


    /**
     * Null until setListener is called; taps before that are dropped by the safe calls.
     */
    private var photoListListener: PhotoListListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val image = data[position]

        // Any value other than exactly "IMAGE" takes the attachment branch.
        if (gettingAttachmentType == "IMAGE") {
            val holder = viewHolder as ViewHolder

            if (showProfileSelectedCB) {
                holder.rbSelect?.visible()
                holder.rbSelect?.isChecked = image.isProfile

                // Tapping a radio button clears focus from the activity's current view, then moves
                // the profile flag. If this row is not already the profile, every image's flag is
                // cleared and only the bound position's image is marked.
                holder.rbSelect?.setOnClickListener {
                    context.currentFocus?.clearFocus()
                    if (!data[holder.absoluteAdapterPosition].isProfile) {
                        data.forEach { it.isProfile = false }
                        data[position].isProfile = true
                    }
                    // Runs on every tap, even when nothing changed, so all radio buttons are
                    // redrawn from the isProfile flags.
                    notifyDataSetChanged()
                }
            } else {
                holder.rbSelect?.gone()
            }

            // An empty url means the image is loaded from its local filePath. Otherwise the url is
            // resolved through BaseUtil.getResourceUrl. Both loads target a 200dp by 200dp size.
            if (image.url.isEmpty()) {
                ImageLoader.loadLocalImage(
                    image.filePath,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    holder.photo
                )
            } else {
                ImageLoader.loadResizedImage(
                    holder.photo,
                    BaseUtil.getResourceUrl(context, image.url),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    isLoadOnList = true,
                    listener = this
                )
            }

            // Callbacks receive the position captured at bind time, not the holder's current
            // adapter position.
            holder.photo?.setOnClickListener {
                photoListListener?.onImageClick(position)
            }
            holder.delete?.setOnClickListener {
                photoListListener?.onBtnDelete(position)
            }

        } else {
            // Attachment rows have no profile selection and no photo tap handling; only delete is
            // reported.
            val holder = viewHolder as AttachmentViewHolder

            // Images fill the row width at 180dp height, center-cropped, with the shadow shown.
            // Non-images show the ic_pdf drawable centered at its natural size, with the shadow
            // hidden.
            if (image.isImage) {
                holder.updatePhotoLayoutParam(true)
                holder.viewShadow?.visible()
                holder.photo?.scaleType = ImageView.ScaleType.CENTER_CROP
                if (image.url.isEmpty()) {
                    ImageLoader.loadLocalImage(
                        image.filePath,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        holder.photo
                    )
                } else {
                    ImageLoader.loadResizedImage(
                        holder.photo,
                        BaseUtil.getResourceUrl(context, image.url),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        isLoadOnList = true,
                        listener = this
                    )
                }
            } else {
                holder.viewShadow?.gone()
                holder.updatePhotoLayoutParam(false)
                holder.photo?.scaleType = ImageView.ScaleType.CENTER
                holder.photo?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_pdf
                    )
                )
            }

            holder.delete?.setOnClickListener {
                photoListListener?.onBtnDelete(position)
            }
        }
    }

    /**
     * The layout is chosen by the same mode string as binding, so each row gets the holder type
     * its bind branch casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (gettingAttachmentType == "IMAGE") {
            ViewHolder(parent.inflate(R.layout.item_photo_selected, false))
        } else {
            AttachmentViewHolder(parent.inflate(R.layout.layout_attachment_item, false))
        }
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row.
     */
    fun updatePhotoList(data: List<Image>) {
        this.data = data
        notifyDataSetChanged()
    }


    /**
     * Each view is looked up with a safe cast, so a missing id or a view of another type gives
     * null, and every use is null-safe.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo: ImageView? = itemView.findViewById<View>(R.id.photo) as? ImageView
        val delete: ImageView? = itemView.findViewById<View>(R.id.delete) as? ImageView
        val rbSelect: RadioButton? = itemView.findViewById<View>(R.id.cbSelect) as? RadioButton
    }

    class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo: ImageView? = itemView.findViewById<View>(R.id.photo) as? ImageView
        val delete: ImageView? = itemView.findViewById<View>(R.id.delete) as? ImageView
        val viewShadow: View? = itemView.findViewById<View>(R.id.viewShadow) as? View
        /**
         * Holds the photo view's own layout params object, so updatePhotoLayoutParam edits it in
         * place. It is null when there is no photo view.
         */
        var layoutParamsPhoto: ViewGroup.LayoutParams? = photo?.layoutParams

        /**
         * With true, width becomes MATCH_PARENT and height becomes 180dp in pixels. With false,
         * both become WRAP_CONTENT.
         */
        internal fun updatePhotoLayoutParam(isFullArea: Boolean) {
            layoutParamsPhoto?.width = if (isFullArea) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParamsPhoto?.height =
                if (isFullArea) itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_180dp) else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * The adapter calls onImageClick from photo taps in image mode, and onBtnDelete from delete
     * taps in both modes.
     */
    interface PhotoListListener {
        fun onImageClick(position: Int)
        fun onBtnDelete(position: Int)
        fun onCheckboxClick(position: Int)
    }

    fun setListener(listener: PhotoListListener) {
        this.photoListListener = listener
    }
}
