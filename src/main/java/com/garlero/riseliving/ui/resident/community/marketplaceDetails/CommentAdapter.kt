/*
 * Binds a list of Message rows into a RecyclerView in one of three layouts, picked by the
 * constructor's type string: package entries, booked-reservation comments, or general comments
 * with avatar and time. onCreateViewHolder inflates the layout for that type and onBindViewHolder
 * runs the same type's branch, so the type must stay fixed for the adapter's life. Each branch
 * shows a message's pictures from the first non-empty of three sources: image URLs, in-memory
 * bitmaps, then content URIs. URL pictures open a full-size photo list, while bitmap pictures are
 * reported through the listener given to setListener. The adapter also acts as the reload listener
 * for its image loads and redraws every row once a token refresh succeeds.
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.visible

/**
 * The adapter keeps one ViewHolder class for all layouts; views a layout lacks are null in the
 * holder, and every use goes through a safe call.
 */
class CommentAdapter(
    var data: List<Message>,
    val context: Context,
    val activity: BaseActivity,
    private val supportFragmentManager: FragmentManager,
    private val type: String = "OTHER",
) : RecyclerView.Adapter<CommentAdapter.ViewHolder>(), OnAssetsReloadListener {

    /**
     * Null until setListener is called. Until then, tapping a bitmap picture does nothing, because
     * every call goes through ?.
     */
    private var adapterListener: AdapterListener? = null

    /**
     * One row per Message, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every image load in this adapter passes `this` as its OnAssetsReloadListener. On a
     * successful refresh the adapter rebinds all rows, so those loads run again; on failure
     * nothing is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess)
            notifyDataSetChanged()
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setListener(listener: AdapterListener) {
        adapterListener = listener
    }

    /**
     * Holders are recycled, so each branch resets the views it fills, such as clearing imageCont
     * or nulling the signature image and click. A new branch that skips these resets would show a
     * previous row's pictures.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val message = data[position]
        // This comparison must match the when in onCreateViewHolder. Otherwise a branch would look
        // up views its inflated layout does not hold, and they would silently stay null.
        if (type == "PACKAGE") {
            // Background package messages show the header, name, comment and a strip of
            // thumbnails. The other package messages show only their text in tvTime, plus one
            // signature image.
            if (message.isBackground) {
                holder.constraintLayoutTop?.visible()
                holder.ivSignature?.gone()
                holder.tvTime?.gone()
                // Visibility is decided first, but the text is still passed to the expandable view
                // when it is empty.
                if (message.message.isNotEmpty()) {
                    holder.tvComment?.visible()
                } else {
                    holder.tvComment?.gone()
                }

                holder.tvComment?.displayExpandableText(message.message)
                val userName = "${message.firstName} ${message.lastName}"
                holder.tvUserName?.text = userName
                // Cleared before adding thumbnails, so a recycled holder does not keep the
                // previous row's images.
                holder.imageCont?.removeAllViews()
                // Source order is URL list first, then bitmapList, then imageListUri. A message
                // that has URLs never shows its bitmaps or URIs.
                if (!message.imageList.isNullOrEmpty()) {
                    message.imageList?.forEachIndexed { index, url ->
                        val image = createPackageImageView()
                        // Each URL is resolved through BaseUtil.getResourceUrl and loaded at 200dp
                        // by 200dp in pixels, with the adapter as reload listener.
                        ImageLoader.loadImageResizeWithCircularPlaceHolder(
                            image,
                            BaseUtil.getResourceUrl(context = context, url = url),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            true,
                            this
                        )
                        // The click opens the whole URL list at this thumbnail's index. For
                        // example, tapping the third thumbnail passes index 2.
                        image.setOnClickListener {
                            message.imageList?.let { list ->
                                ViewUtil.showBigPhotoListFragment(
                                    list,
                                    index,
                                    supportFragmentManager
                                )
                            }
                        }
                        holder.imageCont?.addView(image)
                    }
                } else {
                    // Only reached when the URL list is null or empty.
                    if (!message.bitmapList.isNullOrEmpty()) {
                        message.bitmapList?.forEach { bitmap ->
                            val image = createPackageImageView()
                            // If setting the bitmap throws, an alert with the too-large message is
                            // shown through the hosting activity. The view is still given its
                            // click handler and added, just without the picture.
                            try {
                                image.setImageBitmap(bitmap)
                            } catch (e: Exception) {
                                val message = context.getString(R.string.common_image_too_large_message)
                                val dialogTitle = context.getString(R.string.common_alert)
                                activity.showDialogAlert(message, dialogTitle)
                            }
                            // Bitmap pictures have no URL list to open, so the tap goes to the
                            // adapter listener with the bitmap itself.
                            image.setOnClickListener {
                                adapterListener?.onClickPhoto("", bitmap)
                            }
                            holder.imageCont?.addView(image)
                        }
                    } else {
                        // Each URI is decoded to a bitmap on the binding thread through the
                        // content resolver. Every entry is asserted non-null, so a null entry
                        // throws.
                        if (!message.imageListUri.isNullOrEmpty()) {
                            message.imageListUri?.forEach { uri ->
                                val bitmap = ViewUtil.getBitmap(context.contentResolver, uri!!)
                                // The decoded bitmap is used both for display and for the click
                                // callback.
                                val image = createPackageImageView()
                                image.setImageBitmap(bitmap)

                                // Set OnClickListener here
                                image.setOnClickListener {
                                    adapterListener?.onClickPhoto("", bitmap)
                                }

                                holder.imageCont?.addView(image)
                            }
                        } else {
                            // No picture source: the container stays empty.
                            holder.imageCont?.removeAllViews()
                        }
                    }
                }
            } else {
                // Non-background package rows reuse tvTime to show the message text.
                holder.tvTime?.text = message.message
                holder.tvTime?.visible()
                holder.constraintLayoutTop?.gone()
                // Clears any image and click left from a recycled row before a new source is
                // applied. With no source at all, the signature view stays visible but empty.
                holder.ivSignature?.setImageDrawable(null)
                holder.ivSignature?.setOnClickListener(null)
                holder.ivSignature?.visible()
                // Same source order as above, but every source targets the single ivSignature view
                // instead of adding views.
                if (!message.imageList.isNullOrEmpty()) {
                    holder.ivSignature?.visible()
                    message.imageList?.forEachIndexed { index, url ->

                        ImageLoader.loadImageResizeWithCircularPlaceHolder(
                            holder.ivSignature,
                            BaseUtil.getResourceUrl(context = context, url = url),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            true,
                            this
                        )
                        holder.ivSignature?.setOnClickListener {
                            message.imageList?.let { list ->
                                ViewUtil.showBigPhotoListFragment(
                                    list,
                                    index,
                                    supportFragmentManager
                                )
                            }
                        }
                    }
                } else {
                    // Same too-large alert handling as the thumbnail strip, applied to the one
                    // signature view.
                    if (!message.bitmapList.isNullOrEmpty()) {
                        message.bitmapList?.forEach { bitmap ->
                            try {
                                holder.ivSignature?.setImageBitmap(bitmap)
                            } catch (e: Exception) {
                                val message = context.getString(R.string.common_image_too_large_message)
                                val dialogTitle = context.getString(R.string.common_alert)
                                activity.showDialogAlert(message, dialogTitle)
                            }

                            holder.ivSignature?.setOnClickListener {
                                adapterListener?.onClickPhoto("", bitmap)
                            }
                        }
                    } else {
                        // No final else here; the earlier reset leaves the signature blank when no
                        // URIs exist.
                        if (!message.imageListUri.isNullOrEmpty()) {
                            message.imageListUri?.forEach { uri ->
                                val bitmap = ViewUtil.getBitmap(context.contentResolver, uri!!)

                                holder.ivSignature?.setImageBitmap(bitmap)

                                // Set OnClickListener here
                                holder.ivSignature?.setOnClickListener {
                                    adapterListener?.onClickPhoto("", bitmap)
                                }
                            }
                        }
                    }
                }
            }
        } else if(type == "BOOKED_RESERVATION_DETAIL"){
            // Booked-reservation rows clear the container first, then show it only when some
            // picture source is non-empty.
            holder.imageCont?.removeAllViews()
            val userName = "${message.firstName} ${message.lastName}"
            holder.tvUserName?.text = userName
            // createImageView gives 150dp square tiles with 4dp top and start margins.
            if (!message.imageList.isNullOrEmpty()) {
                holder.imageCont?.visible()
                message.imageList?.forEachIndexed { index, url ->
                    val image = createImageView()
                    ImageLoader.loadImageResizeWithCircularPlaceHolder(
                        image,
                        BaseUtil.getResourceUrl(context = context, url = url),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        true,
                        this
                    )
                    image.setOnClickListener {
                        message.imageList?.let { list ->
                            ViewUtil.showBigPhotoListFragment(
                                list,
                                index,
                                supportFragmentManager
                            )
                        }
                    }
                    holder.imageCont?.addView(image)
                }
            } else {
                // Bitmaps follow the same alert-on-failure and listener-click handling as the
                // other branches.
                if (!message.bitmapList.isNullOrEmpty()) {
                    holder.imageCont?.visible()
                    message.bitmapList?.forEach { bitmap ->
                        val image = createImageView()
                        try {
                            image.setImageBitmap(bitmap)
                        } catch (e: Exception) {
                            val messageString = context.getString(R.string.common_image_too_large_message)
                            val dialogTitle = context.getString(R.string.common_alert)
                            activity.showDialogAlert(messageString, dialogTitle)
                        }

                        image.setOnClickListener {
                            adapterListener?.onClickPhoto("", bitmap)
                        }
                        holder.imageCont?.addView(image)
                    }
                } else {
                    // URIs are decoded on the binding thread; each entry must be non-null.
                    if (!message.imageListUri.isNullOrEmpty()) {
                        holder.imageCont?.visible()
                        message.imageListUri?.forEach { uri ->
                            val bitmap = ViewUtil.getBitmap(context.contentResolver, uri!!)
                            val image = createImageView()
                            image.setImageBitmap(bitmap)

                            // Set OnClickListener here
                            image.setOnClickListener {
                                adapterListener?.onClickPhoto("", bitmap)
                            }

                            holder.imageCont?.addView(image)
                        }
                    } else {
                        // With no pictures, the container is both emptied and hidden.
                        holder.imageCont?.removeAllViews()
                        holder.imageCont?.gone()
                    }
                }
            }
            if(message.message.isNotEmpty()) {
                holder.imageCont?.gone()
                holder.tvComment?.visible()
                holder.tvComment?.displayExpandableText(message.message)
            }else{
                holder.tvComment?.gone()
            }

        } else {
            // General comments show the display name and a formatted time in place of first and
            // last names.
            holder.tvComment?.displayExpandableText(message.message)
            holder.tvUserName?.text = message.userDisplayName
            // The date text comes entirely from TimeUtil.getDateFromLists applied to message.time.
            holder.tvTime?.text = TimeUtil.getDateFromLists(message.time)
            // Emptied before either the picture strip or the PDF tile is added.
            holder.imageCont?.removeAllViews()
            val avatar = message.avatar
            val symbolName = message.symbolName

            val ivAvatar = holder.ivAvatar
            val progressBarAvatar = holder.progressBarAvatar

            // The avatar URL and symbol name both go to ViewUtil.loadAvatarImage, with the
            // holder's avatar view and progress bar and the adapter as reload listener. The
            // holder's avatar view and progress bar may be null if the layout lacks them.
            ViewUtil.loadAvatarImage(avatar, symbolName, ivAvatar, context, progressBarAvatar, null, false, 0,0,true, this)
            // A document wins over pictures. When documentUri is set or documentUrl is non-empty,
            // only a PDF tile is shown and the image lists are ignored.
            if (message.documentUri == null && message.documentUrl.isNullOrEmpty()) {
                if (!message.imageList.isNullOrEmpty()) {
                    message.imageList?.forEachIndexed { index, url ->
                        val image = createImageView()
                        ImageLoader.loadImageResizeWithCircularPlaceHolder(
                            image,
                            BaseUtil.getResourceUrl(context = context, url = url),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            true,
                            this
                        )
                        image.setOnClickListener {
                            message.imageList?.let { list ->
                                ViewUtil.showBigPhotoListFragment(
                                    list,
                                    index,
                                    supportFragmentManager
                                )
                            }
                        }
                        holder.imageCont?.addView(image)
                    }
                } else {
                    if (!message.bitmapList.isNullOrEmpty()) {
                        message.bitmapList?.forEach { bitmap ->
                            val image = createImageView()
                            try {
                                image.setImageBitmap(bitmap)
                            } catch (e: Exception) {
                                val message = context.getString(R.string.common_image_too_large_message)
                                val dialogTitle = context.getString(R.string.common_alert)
                                activity.showDialogAlert(message, dialogTitle)
                            }
                            image.setOnClickListener {
                                adapterListener?.onClickPhoto("", bitmap)
                            }
                            holder.imageCont?.addView(image)
                        }
                    } else {
                        if (!message.imageListUri.isNullOrEmpty()) {
                            message.imageListUri?.forEach { uri ->
                                val bitmap = ViewUtil.getBitmap(context.contentResolver, uri!!)
                                val image = createImageView()
                                image.setImageBitmap(bitmap)

                                // Set OnClickListener here
                                image.setOnClickListener {
                                    adapterListener?.onClickPhoto("", bitmap)
                                }
                                holder.imageCont?.addView(image)
                            }
                        } else {
                            holder.imageCont?.removeAllViews()
                        }
                    }

                }
            } else {
                // The PDF tile is built inline at 190dp wide and 140dp high, not by the image
                // helpers.
                holder.imageCont?.visible()
                val image = ImageView(context)
                val imageSizeParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // These fixed sizes replace the MATCH_PARENT and WRAP_CONTENT values given to the
                // constructor.
                imageSizeParams.height = context.resources.getDimensionPixelSize(R.dimen.dimen_140dp)
                imageSizeParams.width = context.resources.getDimensionPixelSize(R.dimen.dimen_190dp)
                image.layoutParams = imageSizeParams
                image.adjustViewBounds = true
                image.scaleType = ImageView.ScaleType.CENTER
                // Loads the PDF icon drawable at 190dp by 140dp, matching the tile's layout
                // params, with the adapter as reload listener.
                ImageLoader.loadImageWithResizePlaceholder(
                    image,
                    "",
                    R.drawable.ic_pdf,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                    true, this
                )
                // The bundle is built at tap time, so it reads the message's document fields as
                // they are when tapped.
                image.setOnClickListener {
                    val bundle = Bundle()
                    // A local content URI takes priority and goes under "PDF_CONTENT_URI";
                    // otherwise the remote URL goes under "pdf_url". Exactly one of these keys is
                    // set.
                    if (message.documentUri != null)
                        bundle.putString("PDF_CONTENT_URI", message.documentUri?.toString())
                    else
                        bundle.putString("pdf_url", message.documentUrl)
                    // Opens the PDF viewer through BaseUtil.startActivityWhithoutHistory, passing
                    // the adapter's context and the bundle.
                    BaseUtil.startActivityWhithoutHistory(context, PdfViewActivity::class.java, bundle)
                }
                holder.imageCont?.addView(image)
            }
        }

    }

    /**
     * Builds the square picture tile used by the booked-reservation and general branches.
     */
    private fun createImageView(): ImageView {
        val image = ImageView(context)
        val imageSizeParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 150dp converted to pixels with the display density. At a density of 2.0 this gives 300,
        // used for both width and height.
        val widthInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, context.resources.displayMetrics).toInt()
        imageSizeParams.width = widthInPx
        imageSizeParams.height = widthInPx
        imageSizeParams.topMargin = ViewUtil.dpToPx(4, context)
        imageSizeParams.marginStart = ViewUtil.dpToPx(4, context)
        image.layoutParams = imageSizeParams
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return image
    }

    /**
     * Builds the thumbnail used in the package branch, with a fixed height and margins from
     * dimension resources.
     */
    fun createPackageImageView(): ImageView {
        val image = ImageView(context)
        val imageSizeParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Only the height is fixed, to 70dp in pixels, truncated by toInt. The width keeps the
        // MATCH_PARENT value set at construction.
        val sizeInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, context.resources.displayMetrics)
        imageSizeParams.width = imageSizeParams.width
        imageSizeParams.height = sizeInPx.toInt()
        // The margins come from 10dp, 5dp, 10dp and 18dp dimension resources for top, bottom,
        // start and end.
        imageSizeParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        imageSizeParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
        imageSizeParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        imageSizeParams.marginEnd= context.resources.getDimensionPixelSize(R.dimen.dimen_18dp)
        image.layoutParams = imageSizeParams
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return image
    }
    /**
     * viewType is ignored: every row of one adapter uses the same layout, chosen by type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (type) {
            "PACKAGE" -> {
                ViewHolder(parent.inflate(R.layout.package_item_comment, false))
            }
            "BOOKED_RESERVATION_DETAIL" -> {
                ViewHolder(parent.inflate(R.layout.list_item_comment, false))
            }
            else -> {
                ViewHolder(parent.inflate(R.layout.item_comment, false))
            }
        }
    }

    /**
     * Each view is found by id and cast with as?, so a view missing from the inflated layout, or
     * of another class, yields null rather than a crash.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Shown for background package messages and hidden for the rest.
         */
        val constraintLayoutTop : ConstraintLayout? = itemView.findViewById<View>(R.id.constraintLayout3) as? ConstraintLayout
        val tvComment : ExpandCollapseTextView? = itemView.findViewById<View>(R.id.tvComment) as? ExpandCollapseTextView
        val tvUserName : TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvTime : TextView? = itemView.findViewById<View>(R.id.tvTime) as? TextView
        val ivAvatar : CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView // Avatar image
        val progressBarAvatar : ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar // Avatar progressbar
        val ivSignature : ImageView? = itemView.findViewById<View>(R.id.ivSignature) as? ImageView // Signature image
        val imageCont : LinearLayout? = itemView.findViewById<View>(R.id.image_cont) as? LinearLayout
        var ivUserProfile : CircularImageView? = itemView.findViewById<View>(R.id.ivUserProfile) as? CircularImageView

        /**
         * Views looked up here are not kept as fields. They are only used to hide parts of layouts
         * that hold a tvCommentTime view.
         */
        init {
            val tvCommentTime : TextView? = itemView.findViewById<View>(R.id.tvCommentTime) as? TextView
            val progressBar : ProgressBar? = itemView.findViewById<View>(R.id.pbCommentLoading) as? ProgressBar
            // A non-null tvCommentTime marks such a layout. The loading bar, image container, user
            // profile and the time view itself all start hidden, though bind may show imageCont
            // again.
            if (tvCommentTime != null) {
                progressBar?.gone()
                imageCont?.gone()
                ivUserProfile?.gone()
                tvCommentTime.gone()
            }
        }
    }

    /**
     * Receives taps on bitmap-based pictures. In every call shown here the url argument is an
     * empty string and the bitmap is the tapped picture.
     */
    interface AdapterListener {
        fun onClickPhoto(url: String, bitmap: Bitmap?)
    }
}
