/*
 * Binds one question per row: the question goes into the row's data binding, the answer text is
 * built here from its options, and the bindings run at once so the row is complete before it is
 * drawn.
 */
package com.garlero.riseliving.ui.resident.workorders.workorderDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.WorkorderCustomQuestionItemBinding
import com.garlero.riseliving.models.common.workorders.Questions

/**
 * Lists a work order's custom questions, each with its answer: the chosen options' labels, or the
 * typed value of a text question.
 */
class QuestionAnswerAdapter(
    private val context: Context?,
    private val questions: List<Questions>
) : RecyclerView.Adapter<QuestionAnswerAdapter.ViewHolder>() {

    class ViewHolder(val binding: WorkorderCustomQuestionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return ViewHolder(WorkorderCustomQuestionItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = questions[position]
        holder.binding.questionsItem = item
        // Each option adds its key when booleanValue is true and its value otherwise, and null
        // results are skipped. For example, (true, key "A") and (false, value "x") give "A, x".
        // Null options leave the answer blank.
        holder.binding.tvAnswer.text = item.options
            ?.mapNotNull { if (it.booleanValue == true) it.key else it.value }
            ?.joinToString(", ")
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = questions.size
}
