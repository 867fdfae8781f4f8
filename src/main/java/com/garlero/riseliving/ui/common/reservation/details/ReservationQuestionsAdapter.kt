/*
 * Shows a list of custom reservation questions, one row per question, each with its name and an
 * answer text built from its options according to the question type id. The adapter hands each
 * row's question and the optional signature listener to its view holder. The holder turns the
 * options into a single answer string and writes it into the data-bound layout. For signature
 * questions only, it also colours the answer and makes it clickable so the listener receives the
 * stored signature url.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemReservationQuestionLayoutBinding
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion

class ReservationQuestionsAdapter(
    val context: Context,
    var data: List<CustomQuestion>,
    private val listener: ViewSignatureListener? = null
) : RecyclerView.Adapter<ReservationQuestionsAdapter.ViewHolder>() {

    /**
     * The details screen's form: a signature tap calls onClick with the signature url (no
     * reservation id, name or template id at row level).
     */
    constructor(context: Context, viewList: List<CustomQuestion>?, onClick: (String, String, String, String?) -> Unit) :
        this(context, viewList ?: emptyList(), object : ViewSignatureListener {
            // The url is passed third; the first two arguments are always empty strings and the
            // last is null.
            override fun viewSignature(url: String) = onClick("", "", url, null)
        })

    override fun getItemCount(): Int {
        // Reassigning data does not refresh the list by itself, so whoever changes it must also
        // call one of RecyclerView's notify methods.
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReservationQuestionLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Rows receive the adapter's context rather than parent.context, and it is used for the
        // string and colour lookups in bind.
        return ViewHolder(context, binding)
    }

    class ViewHolder(
        val context: Context,
        val binding: ItemReservationQuestionLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once from the freshly inflated layout so that a recycled row which showed the blue
         * signature colour can be restored to its original colours.
         */
        private val defaultAnswerColors = binding.tvAnswer.textColors

        fun bind(customQuestion: CustomQuestion, listener: ViewSignatureListener?) {
            // Question types are identified by fixed type ids
            val answer = when (customQuestion.type) {
                // key of the option marked as selected
                "5bd007fdb4a34fbfed9d3777" -> {
                    val selectedOption = customQuestion.options?.find { it?.booleanValue == true }
                    selectedOption?.key
                }

                // comma-separated keys of all selected options
                "5bd007fdb4a34fbfed9d3778" -> {
                    // With options A(true), B(false) and C(true), the filter keeps [A, C] and the
                    // loop builds "A, " and then "C", giving "A, C"; if nothing is selected or
                    // options is null, the answer is "".
                    val selectedOptions =
                        customQuestion.options?.filter { it?.booleanValue == true }
                    var res = ""
                    selectedOptions?.forEachIndexed { index, option ->
                        val value = if (index != selectedOptions.size - 1) {
                            "${option.key}, "
                        } else {
                            "${option.key}"
                        }

                        res += value
                    }

                    res
                }

                // value of the first option
                "5bd007fdb4a34fbfed9d377a" -> {
                    // firstOrNull { true } behaves like firstOrNull(), so an empty or null option
                    // list gives a null answer.
                    val selectedOption = customQuestion.options?.firstOrNull { true }
                    selectedOption?.value
                }

                "5bd007fdb4a34fbfed9d377b" -> {
                    val selectedOption = customQuestion.options?.firstOrNull { true }
                    selectedOption?.value
                }

                // signature: show a link text when a signature is present
                "5f96afe5ae495c694ba440e7" -> {
                    val selectedOption = customQuestion.options?.firstOrNull()
                    // A null list, a missing first option, or a null or empty value all give an
                    // empty answer, so no link text is shown.
                    if (selectedOption?.value.isNullOrEmpty()) {
                        ""
                    } else {
                        context.resources.getString(R.string.reservation_view_signature)
                    }
                }

                else -> {
                    ""
                }
            }

            with(binding) {
                customAnswer = answer
                this.customQuestion = customQuestion.questionName
                // Applies the new bindings right away so the row shows this question's text before
                // it is laid out, not a previous one's.
                executePendingBindings()
            }

            if (customQuestion.type == "5f96afe5ae495c694ba440e7") {
                with(binding) {
                    tvAnswer.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_sky_blue
                        )
                    )
                    tvAnswer.setOnClickListener {
                        // The first option's value is passed as the url, or "" when the option
                        // list is null or empty or that value is null.
                        listener?.viewSignature(customQuestion.options?.firstOrNull()?.value ?: "")
                    }
                }
            } else {
                binding.tvAnswer.setTextColor(defaultAnswerColors)
                // Clearing the listener stops a recycled former signature row from still calling
                // viewSignature.
                binding.tvAnswer.setOnClickListener(null)
            }

        }
    }

    interface ViewSignatureListener {
        fun viewSignature(url: String)
    }
}
