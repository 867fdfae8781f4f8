/*
 * Shows a signature question row through data binding and links its add and view actions to a
 * SignatureListener. On each bind the holder sets the question on the binding and works out
 * isSignatureAdded from the first option. It then calls executePendingBindings and sets views
 * directly after that. signatureType controls both steps: with SIGNATURE_FORM_TYPE, a signature
 * counts as added when filesPathOnPhone is non-empty, and only this type gets primary text colors,
 * a bold question and the submitted-form states. Click listeners are set again on every bind so
 * that they capture the current Question.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemReservationQuestionSignatureTypeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.staff.activitiesList.AddSignatureClickListener
import com.garlero.riseliving.ui.staff.activitiesList.ViewSignatureClickListener
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

/**
 * The marker for signatureType; any other string, the empty default included, takes the non-form
 * path in ViewHolder.bind.
 */
const val SIGNATURE_FORM_TYPE = "SIGNATURE_FORM_TYPE"

class SignatureAnswerBinder(
    val context: Context,
    val signatureType: String = "",
    private val listener: SignatureListener? = null
) : ItemViewBinder<Question, SignatureAnswerBinder.ViewHolder>() {

    /**
     * openSignaturePad has to be implemented; viewSignature has an empty default body, so a
     * listener may leave it out.
     */
    interface SignatureListener {
        fun openSignaturePad(questionItem: Question)
        fun viewSignature(url: String) {}
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.bind(item, listener, signatureType)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates with the parent's context, while the binder's own context goes to the holder,
        // which uses it for colors and strings.
        val binding = ItemReservationQuestionSignatureTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            context = context,
            binding = binding
        )
    }

    class ViewHolder(
        val context: Context,
        val binding: ItemReservationQuestionSignatureTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(customQuestion: Question, listener: SignatureListener? = null, signatureType: String) {
            binding.customQuestion = customQuestion
            // The "added" test depends on the type: for example, a first option with value "x" but
            // no filesPathOnPhone counts as added only outside form mode. A null options list
            // makes the test false in both modes.
            when (signatureType == SIGNATURE_FORM_TYPE) {
                true -> binding.isSignatureAdded =
                    customQuestion.options?.get(0)?.filesPathOnPhone?.isNotEmpty() == true
                false -> binding.isSignatureAdded =
                    customQuestion.options?.get(0)?.value?.isNotEmpty() == true
            }
            // Applies the pending binding values now, so the direct text, color and visibility
            // changes below come after what the layout expressions set.
            binding.executePendingBindings()
            when (signatureType) {
                SIGNATURE_FORM_TYPE -> {
                    binding.tvSignatureQuestion.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorPrimary
                        )
                    )
                    binding.tvSignatureSuccessfully.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorPrimary
                        )
                    )
                    binding.tvSignatureQuestion.setTypeface(
                        binding.tvSignatureQuestion.typeface,
                        Typeface.BOLD
                    )
                    // These views change only for submitted forms; on a new form they keep what
                    // the layout's binding expressions give them.
                    if (customQuestion.isSubmittedForm == true) {
                        // A null or false isResponseEditAllowed falls to the else branch, which
                        // hides the add control.
                        when (customQuestion.isResponseEditAllowed) {
                            true -> {
                                // Four cases come from whether the first option has files and
                                // whether it has filesPathOnPhone. Neither gives the add prompt
                                // and "no signature". Only a phone path gives the edit prompt with
                                // the success text. Only files gives the update prompt and a blue
                                // view link. Both fall to else, which is the same as the
                                // phone-path-only case.
                                when {
                                    customQuestion.options?.get(0)?.files.isNullOrEmpty()
                                            && customQuestion.options?.get(0)?.filesPathOnPhone.isNullOrEmpty() -> {
                                        binding.tvAddSignature.text =
                                            context.getString(R.string.reservation_add_signature)
                                        binding.tvViewSignature.text =
                                            context.getString(R.string.common_no_signature)
                                        binding.tvViewSignature.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.textColorPrimary
                                            )
                                        )
                                        binding.tvSignatureSuccessfully.gone()
                                    }
                                    customQuestion.options?.get(0)?.files.isNullOrEmpty()
                                            && !customQuestion.options?.get(0)?.filesPathOnPhone.isNullOrEmpty() -> {
                                        binding.tvAddSignature.text =
                                            context.getString(R.string.reservation_edit_signature)
                                        binding.tvViewSignature.text = ""
                                        binding.tvSignatureSuccessfully.visible()
                                    }
                                    customQuestion.options?.get(0)?.files.isNullOrEmpty().not()
                                            && customQuestion.options?.get(0)?.filesPathOnPhone.isNullOrEmpty() -> {
                                        binding.tvAddSignature.text =
                                            context.getString(R.string.common_update_signature)
                                        binding.tvViewSignature.text =
                                            context.getString(R.string.reservation_view_signature)
                                        binding.tvViewSignature.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.dark_sky_blue
                                            )
                                        )
                                        binding.tvSignatureSuccessfully.gone()
                                    }
                                    else -> {
                                        binding.tvAddSignature.text =
                                            context.getString(R.string.reservation_edit_signature)
                                        binding.tvViewSignature.text = ""
                                        binding.tvSignatureSuccessfully.visible()
                                    }
                                }
                                // The add control is shown in every editable case, after the when
                                // has chosen its text.
                                binding.tvAddSignature.visible()
                            }
                            else -> {
                                binding.tvAddSignature.gone()
                                binding.tvSignatureSuccessfully.gone()
                                // When files exist, the view text keeps what binding set and is
                                // only turned blue; otherwise it is replaced with the no-signature
                                // string.
                                if (customQuestion.options?.get(0)?.files.isNullOrEmpty().not()){
                                    binding.tvViewSignature.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.dark_sky_blue
                                        )
                                    )
                                }else{
                                    binding.tvViewSignature.text = context.getString(R.string.common_no_signature)
                                    binding.tvViewSignature.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.textColorPrimary
                                        )
                                    )
                                }
                            }
                        }
                        // The view text is shown for every submitted form, whether or not it can
                        // be edited.
                        binding.tvViewSignature.visible()
                    }
                }
            }
            // Both click listeners are set for every type and state, even when tvAddSignature is
            // hidden. The listener passed to them may be null.
            binding.tvAddSignature.setOnClickListener(
                AddSignatureClickListener(listener, customQuestion)
            )
            binding.tvViewSignature.setOnClickListener(
                ViewSignatureClickListener(
                    customQuestion,
                    listener
                )
            )
        }
    }
}
