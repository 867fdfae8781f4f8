/*
 * Renders a form question as a title, an optional description and one check box per option, and
 * writes each toggle straight back into the bound Question's options. The multitype adapter calls
 * onCreateViewHolder to inflate the row and onBindViewHolder to fill it. Passing differentLayout
 * changes both the inflated layout and the flag given to ViewUtil.createCheckBox. The optional
 * listener is notified only for toggles on required questions.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

class CheckBoxBinder(
    val context: Context,
    private val differentLayout: Int? = null,
    private val listener: DataChangeListener? = null
) :
    ItemViewBinder<Question, CheckBoxBinder.ViewHolder>() {

    /**
     * The views are looked up with safe casts, so a custom layout without one of these ids yields
     * null and that part of the bind is skipped.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCheckBoxQuestionQuestion: TextView? = itemView.findViewById<View>(R.id.tvCheckBoxQuestionQuestion) as? TextView
        val tvCheckBoxDescription: TextView? = itemView.findViewById<View>(R.id.tvCheckBoxDescription) as? TextView
        val cbContainer: LinearLayout? = itemView.findViewById<View>(R.id.cbContainer) as? LinearLayout
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: Question
    ) {

        if (item.isRequired == true) {
            holder.tvCheckBoxQuestionQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else {
            holder.tvCheckBoxQuestionQuestion?.text = item.question
        }

        if (item.description?.isNotEmpty() == true) {
            holder.tvCheckBoxDescription?.text = item.description
            holder.tvCheckBoxDescription?.visible()
        } else {
            holder.tvCheckBoxDescription?.gone()
        }

        // Recycled holders still contain the previous row's boxes, so they are cleared before one
        // box per option is added.
        holder.cbContainer?.removeAllViews()

        item.options?.forEach {

            val cb = differentLayout?.let { _ ->
                ViewUtil.createCheckBox(context, it.key, it.booleanValue, true)
            }
                ?: ViewUtil.createCheckBox(context, it.key, it.booleanValue, false)

            // The clickable flag is changed only on submitted forms; on other forms each box keeps
            // whatever createCheckBox set.
            if (item.isSubmittedForm == true) {
                item.isResponseEditAllowed?.let { result -> cb.isClickable = result }
            }

            cb.setOnCheckedChangeListener { compoundButton, isChecked ->

                val option = item.options?.firstOrNull { candidate ->
                    candidate.key == compoundButton.text
                }

                option?.booleanValue = isChecked

                if (item.isRequired == true)
                    listener?.onDataChanged()
            }

            holder.cbContainer?.addView(cb)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                differentLayout ?: R.layout.item_form_question_checkbox,
                parent, false
            )
        )
    }
}
