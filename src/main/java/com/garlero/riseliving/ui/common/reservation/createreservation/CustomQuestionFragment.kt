/*
 * Shows one custom booking question, taken from the activity-scoped reservation view model, in a
 * RecyclerView and enables confirm only while its required answer is filled. onViewCreated calls
 * initUi, which registers one binder per question type id, picks the question at the
 * "question_index" argument and wires the buttons. Each binder calls updateConfirmButton when an
 * answer changes, and that method also writes the master list back to the shared view model.
 * Confirm posts nextButtonPressed for the host flow, and reject goes back unless the "index"
 * argument is 0.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCustomQuestionsBinding
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.forms.questionsBinders.EmptyBinder
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import me.drakeet.multitype.MultiTypeAdapter
import timber.log.Timber

class CustomQuestionFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later access is null-safe, so calls made without a view do
     * nothing to the UI.
     */
    private var binding : FragmentCustomQuestionsBinding? = null
    /**
     * Assigned in initUi only when a context exists; updateConfirmButton reads its items to
     * validate answers.
     */
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Scoped to the activity, so the questions and the next-button signal are shared with the
     * other reservation steps.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * Holds at most one question, the one this page shows; it is rebuilt on each initUi call.
     */
    var customBookingQuestions : RealmList<Question>? = null
    /**
     * Full question list read from the view model and stored back there by updateConfirmButton.
     */
    private var customBookingQuestionsMaster : RealmList<Question>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomQuestionsBinding.inflate(inflater, container, false)
        if(context == null){
            return binding?.root
        }
        return binding?.root
    }

    companion object {
        /**
         * The bundle is read for "question_index" (which question to show) and "index" (whether
         * reject is enabled).
         */
        fun newInstance(args: Bundle) = CustomQuestionFragment().apply { arguments = args }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initUi() {
        customBookingQuestionsMaster = reservationSharedViewModel.customBookingQuestions
        context?.let {
            adapter = MultiTypeAdapter()
            // Every Question maps to exactly one binder through the class linker below; type ids
            // outside the four listed fall to EmptyBinder.
            adapter.register(Question::class.java).to(
                ReservationMultiChoiceBinder { updateConfirmButton() },
                ReservationsCheckBoxBinder { updateConfirmButton() },
                ReservationsShortAnswerBinder { updateConfirmButton() },
                ReservationsParagraphAnswerBinder { updateConfirmButton() },
                EmptyBinder()
            ).withClassLinker { _, question ->
                // picks the binder from the question type
                when (question.type) {
                    "5bd007fdb4a34fbfed9d3778" -> ReservationMultiChoiceBinder::class.java
                    "5bd007fdb4a34fbfed9d3777" -> ReservationsCheckBoxBinder::class.java
                    "5bd007fdb4a34fbfed9d377a" -> ReservationsShortAnswerBinder::class.java
                    "5bd007fdb4a34fbfed9d377b" -> ReservationsParagraphAnswerBinder::class.java
                    else -> EmptyBinder::class.java
                }
            }
        }
        customBookingQuestionsMaster?.let { questions ->
            customBookingQuestions = RealmList()
            // Bundle.getInt returns 0 for a missing key, so without the argument the first
            // question is shown; an out-of-range index such as 3 in a list of 3 leaves the list
            // empty, and the button check then finds nothing required.
            arguments?.getInt("question_index")?.let { index ->
                if(index >= 0 && index < questions.size){
                    customBookingQuestions?.add(questions[index])
                }
            }
            customBookingQuestions?.let { questions ->
                val linearLayoutManager = WrapContentLinearLayoutManager(context)
                binding?.rvCustomQuestion?.layoutManager = linearLayoutManager
                binding?.rvCustomQuestion?.adapter = adapter
                binding?.rvCustomQuestion?.visible()
                adapter.setItems(questions)
                adapter.notifyDataSetChanged()
            }
        }

        binding?.btnReject?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.btnConfirm?.setOnClickListener {
            reservationSharedViewModel.nextButtonPressed.postValue(true)
        }

        // A missing "index" reads as 0, so reject is disabled and greyed, as on the first page.
        ViewUtil.setClickableButton(binding?.btnReject, arguments?.getInt("index") != 0, false)
        context?.let { context ->
            binding?.btnReject?.setTextColor(ContextCompat.getColor(context,if (arguments?.getInt("index") == 0) R.color.slotButtonDisableText else R.color.dark_sky_blue))
        }
        // Run once here so the button reflects answers already stored before any binder callback
        // fires.
        updateConfirmButton()
    }

    /**
     * Builds one flag per required question, clears it when that answer is missing, and sets both
     * the confirm button's clickability and text colour from the result.
     */
    fun updateConfirmButton() {
        var isClickable = true
        if(binding?.rvCustomQuestion?.isVisible() == true) {
            (adapter.items as? List<Question>)?.let { questions ->
                val requiredList = mutableListOf<Boolean>()
                for (item in questions) {
                    // every required question adds an entry that turns false when its answer is missing
                    if (item.isRequired == true) {
                        requiredList.add(true)
                    }

                    // The three text-answer cases test only the first option's value; the last two
                    // cases test booleanValue across all options.
                    when(item.type){

                        "5bd007fdb4a34fbfed9d377a" -> {
                            try {
                                item.options?.takeIf { it.isNotEmpty() }?.let {list ->
                                    if(list[0]?.value.isNullOrEmpty().not() || item.isRequired != true){
                                        return@let
                                    }
                                    // size - 1 is this item's own entry, which always exists
                                    // because required items add it just above.
                                    requiredList[requiredList.size - 1] = false
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                        "5f96afe5ae495c694ba440e7" -> {
                            try {
                                item.options?.takeIf { it.isNotEmpty() }?.let {list ->
                                    if(list[0]?.value.isNullOrEmpty().not() || item.isRequired != true){
                                        return@let
                                    }
                                    requiredList[requiredList.size - 1] = false
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                                Timber.e("CustomQuestionFragment - checkRequiredFields - QuestionType signatureAnswer, errMessage: ${e.message}")
                            }
                        }

                        "5bd007fdb4a34fbfed9d377b" -> {
                            try {
                                item.options?.takeIf { it.isNotEmpty() }?.let {list ->
                                    if(list[0]?.value.isNullOrEmpty().not() || item.isRequired != true){
                                        return@let
                                    }
                                    requiredList[requiredList.size - 1] = false
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                        "5bd007fdb4a34fbfed9d3778" -> {
                            if(item.isRequired == true){
                                // Valid when at least one option is selected; null options give
                                // false.
                                requiredList[requiredList.size - 1] = item.options?.any { it.booleanValue == true } == true
                            }
                        }
                        "5bd007fdb4a34fbfed9d3777" -> {
                            if(item.isRequired == true){
                                // none != true is true when any option is selected, and also when
                                // options is null, since null != true.
                                requiredList[requiredList.size - 1] = item.options?.none { it.booleanValue == true } != true
                            }
                        }
                        else -> {}
                    }
                }
                // Any false flag ends the loop; the button then stays clickable only if the shown
                // list is empty or holds no required question.
                for (boolVal in requiredList) {
                    if (!boolVal) {
                        isClickable = customBookingQuestions.isNullOrEmpty() || customBookingQuestions?.none { it.isRequired == true } == true
                        break
                    }
                }
            }
        }else{
            // enabled only while the question list exists but is hidden
            isClickable = binding?.rvCustomQuestion != null
        }
        // Passing false as the third argument is the same choice made for the reject button.
        ViewUtil.setClickableButton(binding?.btnConfirm, isClickable, false)
        // Runs on every check, so other steps read the answers through the shared view model.
        reservationSharedViewModel.customBookingQuestions = customBookingQuestionsMaster
        context?.let { context ->
            binding?.btnConfirm?.setTextColor(ContextCompat.getColor(context, if(isClickable) R.color.white else R.color.slotButtonDisableText))
        }
    }
}
