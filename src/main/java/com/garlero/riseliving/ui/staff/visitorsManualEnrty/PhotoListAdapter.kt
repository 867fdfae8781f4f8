/*
 * Shows photos in a RecyclerView and takes them from one of two sources, chosen by
 * gettingImageType. MARKET_PLACE, NEWS_FEED and WORK_ORDER read Image records from imageList,
 * which may be remote or local. PACKAGE and every other type read Uris from data. The same fixed
 * string picks the item layout, the ViewHolder setup, the binding branch and the item count, so
 * these always agree. Callers swap content with updateImageFileList or updatePhotoList and get
 * taps through a PhotoListListener. The adapter passes itself to remote image loads and redraws
 * after a token refresh succeeds.
 */
package com.garlero.riseliving.ui.staff.visitorsManualEnrty

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.setBackgroundDrawable
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.roundkornerlayout.RoundKornerFrameLayout
import com.garlero.riseliving.visible

/**
 * Both lists may be null. The list that the type does not use is ignored, and a null list in use
 * gives zero items.
 */
class PhotoListAdapter(
    var data: List<Uri>? = null,
    var imageList: List<Image>? = null,
    val context: Context,
    val isResident: Boolean = false,
    var workOrderStatus: Int? = null,
    val gettingImageType: String = "OTHER"
) : RecyclerView.Adapter<PhotoListAdapter.ViewHolder>(), OnAssetsReloadListener {

    /**
     * Stays null until setListener is called. Until then, photo and delete taps do nothing because
     * of the safe calls.
     */
    private var photoListListener: PhotoListListener? = null

    fun setListener(listener: PhotoListListener) {
        this.photoListListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateImageFileList(imageList: List<Image>) {
        // Only the three Image-record types count or bind this list. For other types it is stored
        // but never shown.
        this.imageList = imageList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePhotoList(data: List<Uri>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // PACKAGE gets its own item layout, and every other type shares the guest photo layout.
        return if (gettingImageType == "PACKAGE") {
            ViewHolder(parent.inflate(R.layout.item_package_image, false), gettingImageType)
        } else {
            ViewHolder(parent.inflate(R.layout.item_photo_guest, false), gettingImageType)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            (gettingImageType == "MARKET_PLACE" || gettingImageType == "NEWS_FEED" || gettingImageType == "WORK_ORDER") -> {
                // Indexing is safe because getItemCount returns this same list's size for these
                // types.
                val data = imageList?.get(position)
                // Drawable-image entries show a generic photo icon with no delete button.
                if (data?.isDrawableImage == true) {
                    holder.delete?.gone()
                    holder.photo?.setImageResource(R.drawable.ic_photo)
                } else {
                    // An empty url means the image is still on the device, so it is loaded from
                    // filePath. A null url makes this check false and takes the remote branch.
                    if (data?.url?.isEmpty() == true) {
                        ImageLoader.loadLocalImage(
                            data.filePath,
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            holder.photo
                        )
                    } else {
                        // Passing this adapter as the listener lets onSuccessListener redraw every
                        // row once a token refresh succeeds.
                        ImageLoader.loadResizedImage(
                            holder.photo,
                            BaseUtil.getResourceUrl(context, data?.url),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            isLoadOnList = true,
                            listener = this
                        )
                    }
                    if (gettingImageType == "WORK_ORDER") {
                        // Delete shows only for residents whose status is neither 3 nor 4. A
                        // resident at status 2 sees it, while a resident at status 3 and every
                        // non-resident do not.
                        holder.delete?.setVisible(
                            isResident && !(workOrderStatus == 3 || workOrderStatus == 4)
                        )
                    } else {
                        // Restores the visibility delete had when the holder was created. A
                        // recycled holder may still carry the gone() from the drawable branch
                        // above.
                        holder.deleteLayoutVisibility?.let { holder.delete?.visibility = it }
                    }
                }
            }
            else -> {
                val data = data?.get(position)
                if (gettingImageType == "PACKAGE") {
                    // The add-photo placeholder item is shown as a camera button
                    if (data.toString() == Uri.parse("android.resource://${context.packageName}/drawable/ic_add_circle").toString()) {
                        holder.delete?.gone()
                        holder.viewShadow?.gone()
                        holder.clContainer?.setBackgroundDrawable(R.drawable.dotted_rectange_shape)
                        // Shrinks the image to 40dp for the camera icon. The else branch must
                        // reset size, background and visibility, because recycled holders keep
                        // these changes.
                        holder.photo?.layoutParams?.height =
                            context.resources.getDimensionPixelOffset(R.dimen.dimen_40dp)
                        holder.photo?.layoutParams?.width =
                            context.resources.getDimensionPixelOffset(R.dimen.dimen_40dp)
                        holder.photo?.setImageResource(R.drawable.ic_camera)
                        holder.photo?.scaleType = ImageView.ScaleType.FIT_CENTER
                    } else {
                        // Clears the dotted placeholder background that a recycled holder may
                        // still have.
                        holder.clContainer?.setBackgroundResource(0)
                        holder.photo?.layoutParams?.height = LinearLayout.LayoutParams.MATCH_PARENT
                        holder.photo?.layoutParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                        holder.photo?.setImageBitmap(
                            data?.let {
                                // Package photos are decoded at the larger 350dp by 450dp
                                // dimensions. The other Uri types use 200dp squares.
                                ViewUtil.getBitmapFromReturnedImage(
                                    it,
                                    context.resources.getDimensionPixelSize(R.dimen.dimen_350dp),
                                    context.resources.getDimensionPixelSize(R.dimen.dimen_450dp),
                                    context
                                )
                            }
                        )
                        holder.photo?.setMargins(0, 0, 0, 0)
                        holder.photo?.scaleType = ImageView.ScaleType.CENTER_CROP
                        holder.delete?.visible()
                        holder.viewShadow?.visible()
                    }
                } else {
                    holder.photo?.setImageBitmap(
                        data?.let {
                            ViewUtil.getBitmapFromReturnedImage(
                                it,
                                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                context
                            )
                        }
                    )
                }
            }
        }

        // Reads holder.adapterPosition when the tap happens, not the bound position. This keeps
        // the index right after rows shift without a rebind, but it can be NO_POSITION if the row
        // is being removed.
        holder.photo?.setOnClickListener { photoListListener?.onImageClick(position = holder.adapterPosition) }
        holder.delete?.setOnClickListener { photoListListener?.onBtnDelete(position = holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        // Uses the same type split as onBindViewHolder, so bound positions always index the list
        // being counted.
        return if (gettingImageType == "MARKET_PLACE" || gettingImageType == "NEWS_FEED" || gettingImageType == "WORK_ORDER") {
            imageList?.size ?: 0
        } else {
            data?.size ?: 0
        }
    }

    /**
     * Views are looked up with safe casts, so a layout that lacks an id gives null, and every use
     * above is null-safe.
     */
    class ViewHolder(itemView: View, val gettingImageType: String = "OTHER") : RecyclerView.ViewHolder(itemView) {
        val photo: ImageView? = itemView.findViewById<View>(R.id.photo) as? ImageView
        val viewShadow: View? = itemView.findViewById<View>(R.id.viewShadow) as? View
        val delete: ImageView? = itemView.findViewById<View>(R.id.delete) as? ImageView
        /**
         * Captured once at creation, before any bind changes delete's visibility. Binding restores
         * it from here.
         */
        val deleteLayoutVisibility: Int? = delete?.visibility
        val clContainer: ConstraintLayout? = itemView.findViewById<View>(R.id.clContainer) as? ConstraintLayout

        init {
            val flImageContainer = itemView.findViewById<View>(R.id.flImageContainer) as? RoundKornerFrameLayout
            // For Image-record types the delete button's background is cleared. WORK_ORDER items
            // also get setMargins with 0 followed by three 5dp values.
            if (gettingImageType == "MARKET_PLACE" || gettingImageType == "NEWS_FEED" || gettingImageType == "WORK_ORDER") {
                delete?.setBackgroundResource(0)
                if (gettingImageType == "WORK_ORDER" && flImageContainer != null) {
                    flImageContainer.setMargins(
                        0,
                        itemView.context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp),
                        itemView.context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp),
                        itemView.context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        // A failed refresh leaves the rows as they are and does not trigger a redraw.
        if (isRefreshTokenSuccess) {
            notifyDataSetChanged()
        }
    }

    /**
     * Both callbacks receive adapter positions read when the tap happens.
     */
    interface PhotoListListener {
        fun onImageClick(position: Int)
        fun onBtnDelete(position: Int)
    }
}
