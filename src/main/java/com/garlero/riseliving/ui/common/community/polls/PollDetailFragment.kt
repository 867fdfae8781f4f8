/*
 * Shows one poll, lets the user choose options and submit a vote, then shows each option's share
 * of the votes. onViewCreated reads the poll id, builds the adapter over pollOptionList and starts
 * observing results before the first load. Poll data can arrive from the fragment's
 * NewsFeedViewModel or from the activity-scoped NewsFeedSharedViewModel, and both paths render
 * through setPollDetail. A successful submit records the voted id in the shared model and fetches
 * the poll again. A 404 on load schedules leaving the screen through leaveHandler, which
 * onDestroyView clears.
 */
package com.garlero.riseliving.ui.common.community.polls

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.databinding.FragmentPollDetailBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData
import com.garlero.riseliving.models.resident.common.community.polls.PollResultData
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.common.community.polls.adapter.PollAnswerAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class PollDetailFragment : BaseFragmentWithComment() {

    private lateinit var pollsDetailBinding: FragmentPollDetailBinding
    /**
     * Nullable because initUi builds it only when a context is available, so every use goes
     * through a safe call.
     */
    private var pollAnswerAdapter: PollAnswerAdapter? = null
    private val newsFeedViewModel by viewModels<NewsFeedViewModel>()
    /**
     * Stays empty if the "service_id" argument is missing, and the empty id is still sent to the
     * load and submit requests.
     */
    private var pollId = ""
    /**
     * Runs on the main looper, so the delayed back press posted for a 404 runs on the UI thread.
     */
    private val leaveHandler = Handler(Looper.getMainLooper())
    /**
     * The adapter holds this exact instance, so it is refilled in place and never reassigned; a
     * new list would leave the adapter showing old rows.
     */
    private val pollOptionList: ArrayList<PollOptionData> = ArrayList()
    /**
     * Colors are assigned by position, so only the first ten options get one; an option at index
     * 10 or later keeps whatever progressColor it already had.
     */
    private val pollOptionColor = intArrayOf(
        R.color.poll_option_one,
        R.color.poll_option_two,
        R.color.poll_option_three,
        R.color.poll_option_four,
        R.color.poll_option_five,
        R.color.poll_option_six,
        R.color.poll_option_seven,
        R.color.poll_option_eight,
        R.color.poll_option_nine,
        R.color.poll_option_ten
    )

    private val newsFeedSharedViewModel by activityViewModels<NewsFeedSharedViewModel>()
    /**
     * Holds the poll currently shown; it is replaced by whichever source delivered data last.
     */
    var pollDetailResponse: NewsFeedItem? = null
    var shareContentDescription: String = ""

    companion object {
        /**
         * The bundle is expected to carry the poll id under "service_id", which onViewCreated
         * reads.
         */
        fun newInstance(bundle: Bundle): PollDetailFragment {
            val fragment = PollDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned; all later methods use it and would
        // fail if called before onCreateView.
        return FragmentPollDetailBinding.inflate(inflater, container, false).also {
            pollsDetailBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pollId = arguments?.getString("service_id") ?: ""
        // The adapter must exist before the observers below deliver data, or setPollDetail would
        // notify a null adapter and the options would not be drawn.
        initUi()

        pollsDetailBinding.setClickListener {
            actionButtonsForComments()
        }

        // A failure without an ApiException or an errorModel only hides progress and shows no
        // message.
        newsFeedViewModel.pollDetailEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Failure -> {
                    hideProgress()
                    (result.exception as? ApiException)?.errorModel?.let { errorModel ->
                        val error =
                            errorModel.msg ?: context?.resources?.getString(
                                R.string.common_something_went_wrong
                            )
                        displayError(error)
                        // The poll no longer exists, leave the screen after the error is shown
                        if (errorModel.responseCode == 404) {
                            // This delay is cancelled when the view is destroyed. activity is
                            // still null-checked.
                            leaveHandler.postDelayed({
                                activity?.onBackPressed()
                            }, 2000)
                        }
                    }
                }
                is Result.Success -> {
                    hideProgress()
                    // The success payload is cast to PollsDetailResponse, and only its pollData is
                    // kept.
                    pollDetailResponse = (result.data as PollsDetailResponse).pollData
                    setPollDetail()
                }
                Result.Loading -> {
                    showProgress()
                }
            }
        }

        newsFeedSharedViewModel.mutableSetPollDetail.observe(viewLifecycleOwner) {
            // An item with an empty id is ignored, so an empty placeholder never replaces a loaded
            // poll.
            if (it.id.isNotEmpty()) {
                pollDetailResponse = it
                setPollDetail()
            }
        }


        newsFeedViewModel.submitPollEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Failure -> {
                    hideProgress()
                    val error =
                        result.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong)
                    displayError(error)
                }
                is Result.Success -> {
                    hideProgress()
                    // The shared model learns which poll was voted on, and the reload returns
                    // updated results for display.
                    newsFeedSharedViewModel.setVotedPollItemId(pollId)
                    getPollDetail()
                }
                Result.Loading -> {
                    showProgress()
                }
            }
        }

        // Starts the first load after every observer is registered, so the Loading state is not
        // missed.
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPollsDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPollsDetails)
        }
    }

    override fun onDestroyView() {
        // Drops a pending 404 back press so it cannot fire after the view is gone.
        leaveHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


    override fun onContentLoadStart() {
        getPollDetail()
    }

    private fun setPollDetail() {
        pollsDetailBinding.clMainLayout.visible()
        pollsDetailBinding.pollDetailData = pollDetailResponse
        pollsDetailBinding.executePendingBindings()
        context?.let {
            ViewUtil.loadAvatarImage(pollDetailResponse?.author?.profileImg,pollDetailResponse?.author?.symbolName,pollsDetailBinding.ivAvatar as? CircularImageView,it,pollsDetailBinding.progressBarAvatar)
            pollsDetailBinding.tvUserName.text = String.format(
                it.getString(R.string.community_poll_from),
                pollDetailResponse?.author?.userDisplayName
            )
        }
        changeSubmitButtonBG()
        pollsDetailBinding.tvPollQuestion.displayExpandableText(pollDetailResponse?.questions)
        pollDetailResponse?.options?.let {
            // The list is replaced only when options are present; null options leave the previous
            // rows in place.
            pollOptionList.clear()
            pollOptionList.addAll(it)
        }
        // Copies the poll-level flag onto each option, so single and multiple choice apply to the
        // whole poll.
        pollOptionList.forEach { item ->
            item.isMultiple = pollDetailResponse?.isMultiple == true
        }
        // When statistics is true the poll is shown as results: options are disabled and each one
        // gets a percentage.
        if (pollDetailResponse?.statistics == true) {
            var totalOptionCount = 0
            pollDetailResponse?.results?.forEach {
                totalOptionCount += it.count
            }
            pollDetailResponse?.results?.let { pollResultDatas ->
                // Give each option its color and its share of all votes
                pollOptionList.forEachIndexed { pollOptionIndex: Int, pollOptionData: PollOptionData ->
                    if (pollOptionIndex >= 0 && pollOptionIndex < pollOptionColor.size) {
                        pollOptionList[pollOptionIndex].progressColor = pollOptionColor[pollOptionIndex]
                    }
                    // Every option is disabled on each pass, and its percentage is reset to 0
                    // until a result with the same id is found. With empty results the loop does
                    // not run, so the option stays enabled and keeps its old percentage.
                    for (pollResultIndex in 0 until pollResultDatas.size) {
                        val pollResultData: PollResultData? = pollResultDatas[pollResultIndex]
                        pollOptionList[pollOptionIndex].isOptionEnable = false
                        if (pollOptionList[pollOptionIndex].id == pollResultData?.id) {
                            // Integer division truncates. Counts 3 and 1 give 300/4 = 75 and 100/4
                            // = 25, while three single votes give 33 each, which adds up to 99. A
                            // total of 0 gives 0 instead of dividing by zero.
                            val percentage = if (totalOptionCount == 0) 0 else (pollResultData?.count?.times(
                                100
                            ))?.div(totalOptionCount)
                            pollOptionList[pollOptionIndex].percentage = percentage
                            break
                        } else {
                            pollOptionList[pollOptionIndex].percentage = 0
                        }
                    }
                }
                pollAnswerAdapter?.notifyDataSetChanged()
            }
        } else {
            // Without statistics the options keep their selectable state and are simply redrawn.
            pollAnswerAdapter?.notifyDataSetChanged()
        }
    }

    private fun initUi() {
        // With no context the adapter stays null and the list has no adapter.
        pollAnswerAdapter = context?.let {
            PollAnswerAdapter(it, pollOptionList, object : OnItemClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onClick(position: Int) {
                    if (position >= 0 && position < pollOptionList.size) {

                        // Multiple choice toggles just the tapped row. Single choice clears every
                        // row and selects the tapped one, so a full refresh is needed because the
                        // previously selected row also changed.
                        if (pollDetailResponse?.isMultiple == true) {
                            pollOptionList[position].isSelected = !pollOptionList[position].isSelected
                            pollAnswerAdapter?.notifyItemChanged(position)
                        } else {
                            pollOptionList.forEach { pollOptionData ->
                                pollOptionData.isSelected = false
                            }
                            pollOptionList[position].isSelected = true
                            pollAnswerAdapter?.notifyDataSetChanged()
                        }
                        // After each tap the submit button is enabled or disabled to match the
                        // current selection.
                        changeSubmitButtonBG()
                    }
                }
            })
        }

        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        pollsDetailBinding.rvAnswer.apply {
            adapter = pollAnswerAdapter
            setLayoutManager(layoutManager)
        }
    }

    fun getPollDetail() {
        // Without access to the "poll" category the screen is closed instead of loaded.
        if (isServiceCategoryAccess("poll")) {
            newsFeedViewModel.getPollDetail(pollId)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * The submit button: sends the chosen options of the poll, nothing while none is chosen.
     */
    private fun actionButtonsForComments() {
        // Selected options keep list order, and each one adds its answer text and id to the
        // request.
        val selected = pollOptionList.filter { it.isSelected }
        if (selected.isEmpty()) return
        val request = SubmitPollAnswerRequest()
        request.pollsId = pollId
        selected.forEach { option ->
            request.selectedAnswerList.add(SubmitPollAnswerRequest.SelectedAnswer().apply {
                choice = option.answer
                choiceId = option.id
            })
        }
        // Progress is shown right away and again when the view model reports Loading.
        showProgress()
        newsFeedViewModel.submitPollAnswer(request)
    }

    private fun changeSubmitButtonBG() {
        context?.let { context ->
            if (pollOptionList.find { pollOptionData -> (pollOptionData.isSelected) } != null && !(pollDetailResponse?.statistics == true)) {
                pollsDetailBinding.btnSubmit.setTextColor(ContextCompat.getColor(context, R.color.white))
                ViewUtil.changeBackground(context, pollsDetailBinding.btnSubmit, R.color.dark_sky_blue)
                pollsDetailBinding.btnSubmit.isClickable = true
            } else {
                pollsDetailBinding.btnSubmit.setTextColor(ContextCompat.getColor(context, R.color.textLightGrey))
                ViewUtil.changeBackground(context, pollsDetailBinding.btnSubmit, R.color.greyPasswordBackground)
                pollsDetailBinding.btnSubmit.isClickable = false
            }
        }
    }
}
