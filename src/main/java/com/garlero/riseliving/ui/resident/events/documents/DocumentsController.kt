/*
 * Manages the PDFs attached to an event. openDocument opens a picker, and each file picked becomes
 * a Document and a Uri, added to two lists that stay in step. The documents show in a horizontal
 * RecyclerView. Call initFilesCont before picking, or inserts never reach the adapter. Confirmed
 * deletes remove the same index from both lists, and title edits in the list update the matching
 * Document.
 */
package com.garlero.riseliving.ui.resident.events.documents

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.getFileName
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.events.addEvent.PdfsAdapter
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import kotlinx.coroutines.launch

class DocumentsController (val activity: BaseActivity, val context: Context) {

    //Lists
    var pdfItemList = ArrayList<Document>()
    var pdfUriList = arrayListOf<Uri>()

    //Adapter
    private var pdfsAdapter: PdfsAdapter? = null

    /**
     * This is registered while the controller is built, because the Activity Result API requires
     * registration before the activity starts. A null result changes nothing.
     */
    private val actionOpenDocument: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(CommonContract()) { uri ->
        if (uri != null) {
            activity.lifecycleScope.launch {
                val document = Document()
                var fileName = uri.getFileName(context) ?: ""
                // "report.pdf" becomes "report"; a name with ".pdf" only in the middle stays the
                // same, since removeSuffix strips only the end.
                if (fileName.contains(".pdf"))
                    fileName = fileName.removeSuffix(".pdf")
                document.pdfTitle = fileName
                document.filePath = uri.path
                pdfUriList.add(uri)
                pdfItemList.add(document)
                // The new item's index is the last one, for example 3 once the list has 4 items.
                pdfsAdapter?.notifyItemInserted(pdfItemList.size - 1)
            }
        }
    }

    fun initFilesCont(rvPdfs: RecyclerView) {
        pdfsAdapter = PdfsAdapter(pdfItemList, context, object : PdfsAdapter.AdapterListener {
            override fun onBtnDelete(position: Int) {
                // A position outside the list is ignored rather than throwing.
                if (position >= 0 && position < pdfItemList.size)
                    showAlertDialogDeletePdf(position)
            }

            override fun onTextChanged(position: Int, text: String) {
                if (position >= 0 && position < pdfItemList.size)
                    pdfItemList[position].pdfTitle = text
            }
        })
        rvPdfs.adapter = pdfsAdapter
        rvPdfs.layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun showAlertDialogDeletePdf(position: Int) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setMessage(context.resources.getString(R.string.event_delete_pdf))
            .setTitle(context.resources.getString(R.string.common_alert))
            .setNegativeButton(context.resources.getString(R.string.common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(context.resources.getString(R.string.common_ok), DialogInterface.OnClickListener { _, _ ->
                pdfItemList.removeAt(position)
                // Removing the same index from the Uri list keeps it matched to pdfItemList, so
                // index i still pairs a Document with its Uri.
                pdfUriList.removeAt(position)
                pdfsAdapter?.notifyItemRemoved(position)
            })
        val alert = dialogBuilder.create()
        alert.show()
    }


    fun openDocument() {
        // Only PDF files can be picked, going by MIME type.
        actionOpenDocument.launch(arrayOf("application/pdf"))
    }
}
