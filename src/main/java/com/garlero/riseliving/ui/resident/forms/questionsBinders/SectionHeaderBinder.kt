/*
 * Shows a form section header row with the section's title and, when present, its description,
 * both read from the Question's section field.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

class SectionHeaderBinder(val context: Context) : ItemViewBinder<Question, SectionHeaderBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        with(holder) {
            // A null section gives null text, which leaves the view empty.
            tvTitle?.text = item.section?.title
            tvDescription?.text = item.section?.description

            // Visibility depends on the section's description, which also supplies the text.
            // The view is hidden when that description is empty.
            if (!item.section?.description.isNullOrEmpty()) {
                tvDescription?.text = item.section?.description
                tvDescription?.visible()
            } else {
                // GONE rather than INVISIBLE, so an empty description takes no space in the row.
                tvDescription?.visibility = View.GONE
            }
        }
    }

    /**
     * One fixed layout; unlike the other question binders, this one takes no layout override.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_form_question_section_header, parent, false)
        return ViewHolder(view)
    }

    /**
     * Safe casts turn a missing id into null, which the ?. calls above then skip.
     */
    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tvTitle: TextView? = rootView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDescription: TextView? = rootView.findViewById<View>(R.id.tvDescription) as? TextView
    }
}
