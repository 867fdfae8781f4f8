/*
 * Collects a handwritten signature as the answer to one custom booking question in the reservation
 * flow. initUi copies the question at the "question_index" argument from the shared view model's
 * list into a one-item RealmList, shows its text, and wires up the pad, clear, reject and confirm
 * controls. On confirm, getSignature saves the pad bitmap as a PNG file, writes the file path into
 * that question's first option, marks the question answered, writes it back into the master list
 * at the same index and posts true to nextButtonPressed. Confirm is enabled once signing starts or
 * a saved signature is restored, or from the start when the question's isRequired is false.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.graphics.Bitmap
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationSignatureBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.signature.views.SignaturePad
import com.garlero.riseliving.utils.signature.views.SignaturePadViewModel
import com.garlero.riseliving.visible
import com.garlero.riseliving.utils.writeBytesToFile

import io.realm.RealmList

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

import timber.log.Timber

class ReservationSignatureFragment : BaseFragment() {

    private var binding: FragmentReservationSignatureBinding? = null
    /**
     * Holds at most one question, the one at question_index, so index 0 always refers to it.
     */
    var customBookingQuestions: RealmList<Question>? = null
    /**
     * List taken from the shared view model; getSignature writes the answered question back into
     * it at question_index.
     */
    private var customBookingQuestionsMaster: RealmList<Question>? = null

    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    private val signaturePadViewModel: SignaturePadViewModel by viewModels()

    /**
     * Does nothing when there is no binding or no bitmap. Exceptions are logged and not rethrown,
     * so a failure leaves the flow on this step.
     */
    fun getSignature() {
        try {
            val signatureBitmap = binding?.signaturePad?.signatureBitmap
            signatureBitmap?.let {
                val bos = ByteArrayOutputStream()
                // PNG is lossless, so Android ignores the quality value of 50.
                it.compress(Bitmap.CompressFormat.PNG, 50, bos)
                val bytes = bos.toByteArray()
                // A random name means each confirm writes a new file rather than overwriting an
                // earlier signature.
                val fileName = UUID.randomUUID().toString() + ".png"
                val imagePath: File? = context?.let { cnt ->
                    writeBytesToFile(cnt, bytes, "from_picker", fileName)
                }

                // A missing context or a failed write stops here, before any question is changed
                // or the flow moves on.
                if (imagePath == null) {
                    showDialogAlert(context?.resources?.getString(R.string.common_unexpected_error), "")
                    return
                }

                // With no selected question the file is still written and the flow still advances,
                // but no answer is recorded.
                if (customBookingQuestions.isNullOrEmpty().not()) {
                    customBookingQuestions?.get(0)?.options?.let { options ->
                        if (options.isNotEmpty()) {
                            // Only the first option carries the answer: value holds the absolute
                            // path and isFile marks it as a file.
                            val option = options[0]
                            option?.value = imagePath.absolutePath
                            option?.isFile = true
                            options[0] = option
                            customBookingQuestions?.get(0)?.options = options
                            customBookingQuestions?.get(0)?.isAnswered = true
                        }

                        // getInt returns 0 when the key is missing. Reaching this point means
                        // initUi found the index in range, because otherwise the list would be
                        // empty.
                        arguments?.getInt("question_index")?.let { questionIndex ->
                            customBookingQuestionsMaster?.set(questionIndex, customBookingQuestions?.get(0))
                        }
                    }
                }

                // postValue delivers the value to observers later, on the main thread.
                reservationSharedViewModel.nextButtonPressed.postValue(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("ReservationSignatureFragment - getSignature - errMessage: ${e.message}")
        }
    }

    fun initUi() {
        binding?.signaturePad?.viewModel = signaturePadViewModel

        customBookingQuestionsMaster = reservationSharedViewModel.customBookingQuestions

        customBookingQuestionsMaster?.let { customBookingQuestionsMaster ->
            customBookingQuestions = RealmList()

            arguments?.getInt("question_index")?.let { questionIndex ->
                if (questionIndex in 0 until customBookingQuestionsMaster.size) {
                    customBookingQuestions?.add(customBookingQuestionsMaster[questionIndex])
                }
            }
        }

        customBookingQuestions?.let { customBookingQuestions ->
            if (customBookingQuestions.isNullOrEmpty().not()) {
                val uiQuestion = customBookingQuestions[0]
                binding?.tvQuestion?.text = uiQuestion?.question
            }
        }

        binding?.btnReject?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding?.btnConfirm?.setOnClickListener {
            getSignature()
        }

        // Lets long question text scroll inside tvQuestion.
        binding?.tvQuestion?.movementMethod = ScrollingMovementMethod()

        binding?.signaturePad?.setOnSignedListener(object : SignaturePad.OnSignedListener {
            // The first stroke enables confirm at once, even before onSigned fires.
            override fun onStartSigning() {
                updateConfirmButton(true)
                binding?.tvPlaceHolder?.gone()
                binding?.tvClear?.visible()
            }

            override fun onSigned() {}

            override fun onClear() {
                // Confirm stays enabled only when the question is explicitly optional
                updateConfirmButton(customBookingQuestions?.getOrNull(0)?.isRequired == false)
                binding?.tvClear?.invisible()
                binding?.tvPlaceHolder?.visible()
            }
        })

        binding?.tvClear?.setOnClickListener {
            binding?.signaturePad?.clear()
        }

        // When "index" is 0, or absent because getInt defaults to 0, reject is disabled and
        // greyed. Otherwise it acts like back.
        if (arguments?.getInt("index") == 0) {
            ViewUtil.setClickableButton(binding?.btnReject, false, false)
            context?.let {
                binding?.btnReject?.setTextColor(ContextCompat.getColor(it, R.color.slotButtonDisableText))
            }
        } else {
            ViewUtil.setClickableButton(binding?.btnReject, true, false)
            context?.let {
                binding?.btnReject?.setTextColor(ContextCompat.getColor(it, R.color.dark_sky_blue))
            }
        }

        // Initial state: confirm is enabled only when a question exists and isRequired is false. A
        // missing question gives false, so confirm starts disabled.
        updateConfirmButton(customBookingQuestions?.getOrNull(0)?.isRequired == false)
        binding?.tvClear?.invisible()

        // When restoreState is true, the UI is put into the signed state, matching what
        // onStartSigning does.
        signaturePadViewModel.restoreState.observe(viewLifecycleOwner) {
            if (it) {
                updateConfirmButton(true)
                binding?.tvPlaceHolder?.gone()
                binding?.tvClear?.visible()
            }
        }
    }

    /**
     * Enabled gives white text, and disabled gives the slot-disabled colour.
     */
    fun updateConfirmButton(enabled: Boolean) {
        ViewUtil.setClickableButton(binding?.btnConfirm, enabled, false)
        context?.let {
            binding?.btnConfirm?.setTextColor(ContextCompat.getColor(it, if (enabled) R.color.white else R.color.slotButtonDisableText))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentReservationSignatureBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is destroyed, binding is null, so the safe calls in later callbacks do
        // nothing.
        binding = null
    }

    companion object {
        /**
         * The arguments should carry "question_index" and "index", which initUi and getSignature
         * read.
         */
        fun newInstance(args: Bundle): ReservationSignatureFragment {
            val fragment = ReservationSignatureFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
