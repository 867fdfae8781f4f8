/*
 * Renders a file-upload form question as a list row: the question text (with a red star when
 * required), an optional description and a two-column grid of attachments built from the
 * question's first option. Tapping the upload button stores that row's holder and question in the
 * binder's shared fields and opens the host activity's option sheet. updateAttachmentList relies
 * on those fields, so it only has an effect after such a tap, and it clears them afterwards.
 * removeFileAt asks for confirmation, then removes the file from the grid's adapter and tells the
 * activity. The host activity is cast to FormDetailsActivity.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.resident.forms.formsDetails.FileAdapter
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil

import timber.log.Timber

import me.drakeet.multitype.ItemViewBinder

class FileUploadBinder(
    val context: Context,
    val activity: AppCompatActivity
) : ItemViewBinder<Question, FileUploadBinder.ViewHolder>() {

    /**
     * One binder serves every row, so these fields hold only the most recently tapped row;
     * updateAttachmentList reads them and then sets them back to null.
     */
    var viewHolder: ViewHolder? = null
    var question: Question? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses a safe cast, so a missing or differently typed view leaves its field
         * null and every use of it below is skipped.
         */
        val tvFileUploadFieldQuestion: TextView? = itemView.findViewById<View>(R.id.tvFileUploadFieldQuestion) as? TextView
        val tvFileUploadFieldDescription: TextView? = itemView.findViewById<View>(R.id.tvFileUploadFieldDescription) as? TextView
        val tvFileUploadFieldAttachments: TextView? = itemView.findViewById<View>(R.id.tvFileUploadFieldAttachments) as? TextView
        val filesCont: RecyclerView? = itemView.findViewById<View>(R.id.filesCont) as? RecyclerView
        val btnFileUploadField: Button? = itemView.findViewById<View>(R.id.btnFileUploadField) as? Button
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_form_question_file_upload, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
       // isRequired is nullable; null is handled the same as false.
       if(item.isRequired == true) {
           holder.tvFileUploadFieldQuestion?.let { ViewUtil.addRedStar(it, item.question) }
       } else {
           holder.tvFileUploadFieldQuestion?.text = item.question
       }
        // A null or empty description hides the view instead of showing a blank line.
        if (item.description != null && item.description!!.isNotEmpty()) {
            holder.tvFileUploadFieldDescription?.text = item.description
            holder.tvFileUploadFieldDescription?.visible()
        } else {
            holder.tvFileUploadFieldDescription?.gone()
        }
        // The count label is hidden on each bind and is shown only by updateAttachmentList.
        holder.tvFileUploadFieldAttachments?.gone()
        // A null isSubmittedForm takes the else path; there, a null isResponseEditAllowed leaves
        // the button's visibility and listener untouched.
        if(item.isSubmittedForm == false) {
            holder.btnFileUploadField?.setOnClickListener {
                this.viewHolder = holder
                this.question = item
                (activity as FormDetailsActivity).showOptionBottomSheet(false, true)
            }
        } else {
            val responseEditAllowed = item.isResponseEditAllowed
            if (responseEditAllowed != null) {
                if(responseEditAllowed) {
                    holder.btnFileUploadField?.visible()
                    holder.btnFileUploadField?.setOnClickListener {
                        this.viewHolder = holder
                        this.question = item
                        (activity as FormDetailsActivity).showOptionBottomSheet(false, true)
                    }
                } else {
                    holder.btnFileUploadField?.gone()
                }
            }
        }
        if(!item.options.isNullOrEmpty() && item.options?.get(0)?.formsAttachmentList != null) {
            // The file entries are rebuilt on every bind. Removing them first keeps a rebind from
            // adding each file again.
            val storedFiles = item.options?.get(0)?.files
            // Only entries whose filePath matches a stored file are dropped. For example, with
            // files [a, b] and a list of a, b, x, this leaves x, and the loop below appends a and
            // b again, giving x, a, b.
            item.options?.get(0)?.formsAttachmentList?.removeAll { attachment ->
                storedFiles?.any { it == attachment.filePath } == true
            }
            item.options?.get(0)?.files?.forEach { url ->
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                // An unknown extension gives a null MIME type, so the file is marked as not an
                // image.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                val attachment: Image?
                val formsAttachmentList = item.options?.get(0)?.formsAttachmentList
                attachment = Image()
                attachment.filePath = url
                // A null resource URL is stored as an empty string.
                attachment.url = BaseUtil.getResourceUrl(context, url) ?: ""
                attachment.isImage = mimeType != null && mimeType.startsWith("image")
                formsAttachmentList?.add(attachment)
            }
            holder.filesCont?.let {
                val adapter = FileAdapter(
                    context,
                    item.id,
                    item.options?.get(0)?.formsAttachmentList!!.toMutableList(), this, holder)
                val layoutManager = GridLayoutManager(context, 2)
                it.adapter = adapter
                it.layoutManager = layoutManager
            }
        } else {
            // With no attachment list, the adapter is cleared so a recycled row does not show
            // another question's files.
            holder.filesCont?.adapter = null
        }
    }
    fun updateAttachmentList(selectedAttachmentList: ArrayList<Image>) {
        if(selectedAttachmentList.isNotEmpty()) {
            if(!question?.options.isNullOrEmpty() && question?.options?.get(0)?.formsAttachmentList != null) {
                question?.options?.get(0)?.formsAttachmentList?.addAll(selectedAttachmentList)
                // The size is passed twice: once to choose the plural form and once as the number
                // shown. For example, 3 files select the plural form and format it with 3.
                viewHolder?.tvFileUploadFieldAttachments?.text = context.resources.getQuantityString(
                    R.plurals.forms_attachment_count,
                    question?.options?.get(0)?.formsAttachmentList!!.size,
                    question?.options?.get(0)?.formsAttachmentList!!.size
                )
                viewHolder?.tvFileUploadFieldAttachments?.visible()
                viewHolder?.filesCont?.let {
                    val adapter = FileAdapter(
                        context,
                        question?.id,
                        question?.options?.get(0)?.formsAttachmentList!!.toMutableList(), this, viewHolder)
                    val layoutManager = GridLayoutManager(context, 2)
                    it.adapter = adapter
                    it.layoutManager = layoutManager
                }
            }
        }
        // This also runs when the selection is empty, so a later call cannot write to a row that
        // was tapped earlier.
        viewHolder = null
        question = null
    }
    /**
     * Nothing changes until OK is tapped. The file is then removed from the adapter first, and the
     * activity gets the same question id, position and link. Any exception from either step is
     * logged and does not close the app.
     */
    fun removeFileAt(fileAdapter: FileAdapter, questionId: String?, position: Int, link: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.resources.getString(R.string.common_alert))
        builder.setMessage(context.resources.getString(R.string.event_delete_pdf))
        builder.setNegativeButton(context.resources.getString(R.string.common_cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder.setPositiveButton(context.resources.getString(R.string.common_ok)) { dialog: DialogInterface, _: Int ->
            try {
                dialog.dismiss()
                fileAdapter.removeFile(position)
                (activity as FormDetailsActivity).removeItems(questionId, position, link)

            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("FileUploadBinder - removeFileAt - errMessage: ${e.message}")
            }
        }
        builder.create()
        builder.show()
    }
}
