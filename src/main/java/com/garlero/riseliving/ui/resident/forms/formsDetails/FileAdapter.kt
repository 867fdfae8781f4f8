/*
 * Shows a form question's attached files in a RecyclerView, one row per Image entry, as either a
 * PDF icon with its file name or an image thumbnail. Thumbnails load from the local file path when
 * the entry has no URL, and from the resized remote URL otherwise, with this adapter registered as
 * the reload listener. After a successful token refresh, every row is redrawn. Tapping a row opens
 * PdfViewActivity or a full-size photo fragment. Delete taps go to FileUploadBinder.removeFileAt,
 * and removeFile drops the entry and refreshes the attachment count on the binder's view holder.
 */
package com.garlero.riseliving.ui.resident.forms.formsDetails

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.isValidUri
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.resident.forms.questionsBinders.FileUploadBinder
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.ui.util.ImageLoader
import timber.log.Timber
import java.io.File

class FileAdapter(
    val context: Context,
    private val questionId: String?,
    var data: MutableList<Image>,
    private val fileUploadBinder: FileUploadBinder,
    private val fileUploadBinderViewHolder: FileUploadBinder.ViewHolder?
) : RecyclerView.Adapter<FileAdapter.ViewHolder>(), OnAssetsReloadListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflate(parent, R.layout.item_pdf, false)
        .let { ViewHolder(it) }

    override fun getItemCount() = data.size

    /**
     * Rebinding every row after a successful refresh lets thumbnails that failed to load be
     * requested again.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess)
            notifyDataSetChanged()
    }

    /**
     * index must lie in 0 until data.size, or removeAt throws. The count text uses the size after
     * removal, so removing one of 3 files shows the plural for 2.
     */
    fun removeFile(index: Int){
        data.removeAt(index)
        notifyItemRemoved(index)
        fileUploadBinderViewHolder?.tvFileUploadFieldAttachments?.text =
            context.resources.getQuantityString(
                R.plurals.forms_attachment_count,
                data.size,
                data.size
            )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's current adapter position is read here rather than the position argument.
        val item = data[holder.absoluteAdapterPosition]
        holder.delete?.setOnClickListener {
            Timber.d("deleting item $item")
            // The position is read when the click happens, so it reflects any removals made since
            // this row was bound.
            fileUploadBinder.removeFileAt(this@FileAdapter, questionId, holder.absoluteAdapterPosition, item.filePath)
        }
        val contentUri = item.filePath
        // A row with a null filePath gets no visibility, content or click listeners set here, so
        // it keeps whatever a recycled view last showed.
        if (contentUri != null) {
            holder.ivPdfType?.setVisible(!item.isImage)
            holder.ivImageType?.setVisible(item.isImage)
            holder.etTitle?.setVisible(!item.isImage)
            if (!item.isImage) {
                // The title is the text after the last "/", so "/a/b/report.pdf" gives
                // "report.pdf", and a path with no slash is shown whole.
                val fileName = contentUri.split("/")
                if(fileName.isNotEmpty()) {
                    holder.etTitle?.setText(fileName.last())
                }
            } else {
                // An empty URL with a non-empty path means a local file. Every other case loads
                // item.url at a 200dp square.
                if (item.url.isEmpty() && contentUri.isNotEmpty()) {
                    val uri = Uri.fromFile(File(contentUri))
                    holder.ivImageType?.let { ImageLoader.loadUriWithGlide(context, it, uri) }
                } else {
                    ImageLoader.loadResizedImage(
                        holder.ivImageType, item.url,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), null,
                        true, this
                    )
                }
            }
            holder.ivPdfType?.setOnClickListener {
                // This is true only when there is no URL and isValidUri accepts the path. The path
                // is then passed as "PDF_CONTENT_URI"; otherwise the same path goes under
                // "pdf_url".
                val isUrlEmpty = item.url.isEmpty() && isValidUri(context, contentUri)
                val bundle = Bundle().apply {
                    if (isUrlEmpty) {
                        putString("PDF_CONTENT_URI", contentUri)
                    } else {
                        putString("pdf_url", contentUri)
                    }
                }
                BaseUtil.startActivityWhithoutHistory(context, PdfViewActivity::class.java, bundle)

            }
            holder.ivImageType?.setOnClickListener {
                // An http or https URL is shown directly. Any other case opens the local file at
                // filePath.
                if (item.url.isNotEmpty() && URLUtil.isHttpUrl(item.url) || URLUtil.isHttpsUrl(item.url)) {
                    ViewUtil.showBigPhotoFromUriFragment(
                        null,
                        item.url,
                        fileUploadBinder.activity.supportFragmentManager
                    )
                } else {
                    ViewUtil.showBigPhotoFromUriFragment(
                        Uri.fromFile(File(contentUri)), "",
                        fileUploadBinder.activity.supportFragmentManager
                    )
                }
            }
        }
        // Each bind, including a rebind after a refresh, fades the row in over 250 ms.
        holder.itemView.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 250 })
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Each view is looked up once and safe-cast, so a missing or differently typed view
         * becomes null and is skipped by the ?. calls.
         */
        val ivPdfType: ImageView? = itemView.findViewById(R.id.ivPdfType) as? ImageView
        val ivImageType: ImageView? = itemView.findViewById(R.id.ivImageType) as? ImageView
        val delete: ImageView? = itemView.findViewById(R.id.delete) as? ImageView
        val etTitle: EditText? = itemView.findViewById(R.id.etTitle) as? EditText
    }
}
