/*
 * Shows a fixed list of Document items as RecyclerView rows, each inflated from
 * item_news_details_pdf, with the title and an icon chosen from the extension. onCreateViewHolder
 * inflates a row, and its ViewHolder looks up the child views once. onBindViewHolder then fills
 * those views for each position. Taps go to onItemClickListener with the row's position, so the
 * caller indexes back into the same data list.
 */
package com.garlero.riseliving.ui.staff.activityNewsDetails

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener

class DocumentAdapter(
    val context: Activity,
    val data: List<Document>,
    var onItemClickListener: OnItemClickListener? = null
) : RecyclerView.Adapter<DocumentAdapter.ViewHolder>() {
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val documentData = data[position]
        holder.tvDocName?.text = documentData.title
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not when the row is bound, so it
            // reflects the row's current place. It can be RecyclerView.NO_POSITION (-1) while the
            // row is being removed.
            onItemClickListener?.onClick(holder.adapterPosition)
        }

        // Matching is exact and case-sensitive. A null or unlisted extension clears ivDoc's
        // drawable, so no icon set for an earlier recycled row remains.
        when (documentData.extension) {
            "pdf" -> holder.ivDoc?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.pdf_file_image
                )
            )

            "docx" -> holder.ivDoc?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.docx_icon
                )
            )

            "doc" -> holder.ivDoc?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.doc_icon
                )
            )

            "xlsx" -> holder.ivDoc?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.xlsx_icon
                )
            )

            "csv" -> holder.ivDoc?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.csv_file_image
                )
            )

            else -> holder.ivDoc?.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_news_details_pdf, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Each view is looked up once per holder. A missing id or a view of another type gives
        // null, and the ?. calls in onBindViewHolder then skip that view.
        val mainLayout: LinearLayout? = itemView.findViewById<View>(R.id.mainLayout) as? LinearLayout
        val ivDoc: ImageView? = itemView.findViewById<View>(R.id.ivDoc) as? ImageView
        val tvDocName: TextView? = itemView.findViewById<View>(R.id.tvDocName) as? TextView
    }
}
