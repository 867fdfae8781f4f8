/*
 * Renders a single-choice form question as a RadioGroup in a recycled list row and keeps the
 * choice in the Question's options instead of in the view. Each bind sets the label and optional
 * description, rebuilds one radio button per option, and installs a checked-change listener that
 * writes the selection back into the options' booleanValue flags. It then re-checks whichever
 * option was saved, so a reused row shows the right answer for its current question.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Option
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

class MultiChoiceBinder(
    val context: Context,
    private val differentLayout: Int? = null,
    private val listener: DataChangeListener? = null
) : ItemViewBinder<Question, MultiChoiceBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvMultiChoiceQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else {
            holder.tvMultiChoiceQuestion?.text = item.question
        }
        if (!item.description.isNullOrEmpty()) {
            holder.tvMultiChoiceDescription?.text = item.description
            holder.tvMultiChoiceDescription?.visible()
        } else holder.tvMultiChoiceDescription?.gone()

        with(holder) {
            // The holder may come from another question, so old buttons are removed first;
            // otherwise buttons would pile up and child index i in the restore loop would no
            // longer match option i.
            rgMultiChoice?.removeAllViews()
        }

        // Buttons are added in option order starting from an empty group, which is what lets the
        // restore loop pair child i with option i; whether differentLayout is set is passed to
        // createRadioButton as a flag.
        item.options?.forEach { option: Option ->
            val rb = ViewUtil.createRadioButton(option.key, context, differentLayout != null)
            // Clickability is changed only for submitted forms with a non-null
            // isResponseEditAllowed; otherwise the button keeps whatever createRadioButton gave
            // it.
            if (item.isSubmittedForm == true) {
                item.isResponseEditAllowed?.let {
                    rb.isClickable = it
                }
            }
            holder.rgMultiChoice?.addView(rb)
        }

        // This listener is installed before the restore loop below, so checking a saved option
        // there also passes through it and rewrites the same flags.
        holder.rgMultiChoice?.setOnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<View>(checkedId) as RadioButton
            // Clearing every flag before setting the matched one keeps at most one option true,
            // e.g. picking the second of three options leaves false, true, false.
            item.options?.forEach { it.booleanValue = false }
            item.options?.find { it.key == rb.text }?.booleanValue = rb.isChecked

            // Only required questions notify the listener.
            if (listener != null && item.isRequired == true)
                listener.onDataChanged()
        }

        // Restore the checked state of the options already selected
        item.options?.forEachIndexed { i, option ->
            if (option.booleanValue == true && holder.rgMultiChoice?.getChildAt(i) is RadioButton)
                (holder.rgMultiChoice?.getChildAt(i) as RadioButton).isChecked = true
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(
            differentLayout ?: R.layout.item_form_question_multy_type,
            parent,
            false
        )
        return ViewHolder(view)
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Views are looked up once per holder with safe casts, so a layout lacking one of these
         * ids yields null and the ?. calls in onBindViewHolder skip that view.
         */
        val tvMultiChoiceQuestion: TextView? = rootView.findViewById<View>(R.id.tvMultiChoiceQuestion) as? TextView
        val tvMultiChoiceDescription: TextView? = rootView.findViewById<View>(R.id.tvMultiChoiceDescription) as? TextView

        val rgMultiChoice: RadioGroup? = rootView.findViewById<View>(R.id.rgMultiChoice) as? RadioGroup

    }
}
