/*
 * Shows each attached PDF document with an editable title and a delete button. Title edits and
 * deletions go to the listener by adapter position, and the adapter never changes its list itself.
 * Each holder keeps its text subscription so that a rebind can cancel the old one.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.newsfeed.Document

class PdfsAdapter(val data: List<Document>, val context: Context, val mListener: AdapterListener?) : RecyclerView.Adapter<PdfsAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val doc = data[position]
        holder.etTitle?.setText(doc.pdfTitle)
        // Disposing first stops a recycled holder from still reporting edits under its old
        // position.
        holder.titleSubscription?.dispose()
        // textChanges emits the current text when subscribed, so the title just set is reported
        // once. Empty text is filtered out, so a cleared field is never reported.
        holder.titleSubscription = holder.etTitle?.let { RxTextView.textChanges(it) }?.filter { it.isNotEmpty() }?.subscribe {
            mListener?.onTextChanged(position, it.toString())
        }
        holder.delete?.setOnClickListener {
            mListener?.onBtnDelete(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_pdf, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe casts give null if the view is missing or of another type, and binding then
         * skips it.
         */
        val etTitle: EditText? = itemView.findViewById<View>(R.id.etTitle) as? EditText
        val delete: ImageView? = itemView.findViewById<View>(R.id.delete) as? ImageView
        var titleSubscription: Disposable? = null
    }

    interface AdapterListener {
        fun onBtnDelete(position: Int)
        fun onTextChanged(position: Int, text: String)
    }
}
