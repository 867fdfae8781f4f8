/*
 * Shows the cached assignment categories in a list, lets the user filter them by typed or spoken
 * text, remembers the one category tapped, and moves to the next step with that choice added to
 * the incoming arguments. Category data arrives through the activity-scoped view model's live data
 * into categoryList, the full set, and searchResult, the filtered set the adapter displays. search
 * rebuilds searchResult from categoryList, and item taps record the tapped row's name, id and
 * resident-facing flag in fields that the Next button reads. The binding must be inflated in
 * onCreateView before onViewCreated registers the observer, requests the cache and builds the
 * list.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation.findNavController

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectAssignmentCategoryBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.assignments.AssignmentConstant
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignmentsAdapter
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import java.util.Locale

class SelectAssignmentCategoryFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentSelectAssignmentCategoryBinding: FragmentSelectAssignmentCategoryBinding
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this view
     * model gets the same instance and its data.
     */
    val assignmentsViewModel: AssignmentsViewModel by activityViewModels()

    val categoryList = ArrayList<CategoryAssignments>()
    /**
     * The adapter holds this same list object, so the code clears and refills it in place and then
     * notifies, rather than replacing it.
     */
    val searchResult = ArrayList<CategoryAssignments>()
    var adapter: CategoryAssignmentsAdapter? = null
    /**
     * These defaults stay until a row is tapped, so pressing Next without a tap sends empty name
     * and id strings and a resident-facing value of true.
     */
    var categoryName: String = ""
    var categoryId: String = ""
    val customFields: ArrayList<String> = arrayListOf()
    var isResidentFacing : Boolean = true


    @SuppressLint("NotifyDataSetChanged")
    fun initUi() {
        fragmentSelectAssignmentCategoryBinding.toolbar.tvTitle.setOnClickListener(null)
        fragmentSelectAssignmentCategoryBinding.toolbar.tvTitle.text = resources.getString(R.string.assignment_categories)
        fragmentSelectAssignmentCategoryBinding.toolbar.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // Each tap unchecks every currently shown item and then toggles the tapped one, so the
        // tapped row always ends up checked. Items hidden by the filter keep whatever flag they
        // had.
        adapter = CategoryAssignmentsAdapter(searchResult, object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                customFields.clear()
                for (x in searchResult) {
                    x.isChecked = false
                }
                // Positions outside the shown list change no flags and leave the stored choice as
                // it was.
                if (position in searchResult.indices) {
                    searchResult[position].isChecked = !searchResult[position].isChecked
                    adapter?.notifyDataSetChanged()
                    categoryName = searchResult[position].name
                    categoryId = searchResult[position].id
                    isResidentFacing = searchResult[position].isResidentFacing
                }
            }
        })
        val categoryLayoutManager = WrapContentLinearLayoutManager(context)
        fragmentSelectAssignmentCategoryBinding.rvData.adapter = adapter
        fragmentSelectAssignmentCategoryBinding.rvData.layoutManager = categoryLayoutManager
        fragmentSelectAssignmentCategoryBinding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every text change reruns the filter over the whole current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val key = s.toString()
                search(key)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        fragmentSelectAssignmentCategoryBinding = FragmentSelectAssignmentCategoryBinding.inflate(
            inflater, container, false,
        )
        return fragmentSelectAssignmentCategoryBinding.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAssignmentsCategorySelect)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces both lists, so an active filter is dropped until the next text
        // change. If this fires before initUi creates the adapter, the safe call skips the
        // refresh, and the adapter later starts with the filled list.
        assignmentsViewModel.categoryAssignmentsLiveData.observe(viewLifecycleOwner) {
            categoryList.clear()
            categoryList.addAll(it)
            searchResult.clear()
            searchResult.addAll(it)
            adapter?.notifyDataSetChanged()
        }
        // Called after observe so the cached result reaches the observer above.
        assignmentsViewModel.getCategoryAssignmentFromCache()
        initUi()
        fragmentSelectAssignmentCategoryBinding.ivVoiceSearch.setOnClickListener {
            listenSpeech()
        }
        fragmentSelectAssignmentCategoryBinding.toolbar.btnNext.setOnClickListener {

            // The unit and resident picked before this step go on to the form.
            val bundle = Bundle(arguments ?: Bundle())
            bundle.putString(AssignmentConstant.ASSIGNMENT_CATEGORY_NAME, categoryName)
            bundle.putString(AssignmentConstant.ASSIGNMENT_CATEGORY_ID, categoryId)
            bundle.putStringArrayList(AssignmentConstant.ASSIGNMENTS_CUSTOM_FIELDS_DATA, customFields)
            bundle.putBoolean(AssignmentConstant.ASSIGNMENT_IS_RESIDENT_FACING,isResidentFacing )
            // The controller is looked up from the activity's navigation host with id fragment,
            // not from this fragment's own view.
            findNavController(requireActivity(), R.id.fragment)
                .navigate(
                    R.id.action_selectAssignmentCategoryFragment_to_addAssignmentForWhatFragment,
                    bundle,
                )

        }
    }

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    // Filters the categories by name (case-insensitive) and rebinds the list
    @SuppressLint("NotifyDataSetChanged")
    fun search(query: String) {
        // Both sides are lowercased with the same locale, so the query "ele" matches "Electrical".
        // An empty query matches every item because contains("") is true.
        searchResult.clear()
        for (info in categoryList) {
            if (info.name.lowercase(LocaleHelper.getLocale())
                    .contains(query.lowercase(LocaleHelper.getLocale()))
            ) {
                searchResult.add(info)
            }
        }
        adapter?.notifyDataSetChanged()
        // A fresh adapter with an identical click handler is attached after every search, and the
        // earlier notify only affects the adapter being replaced.
        adapter = CategoryAssignmentsAdapter(
            searchResult,
            object : OnRecyclerItemClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(position: Int) {
                    customFields.clear()
                    for (x in searchResult) {
                        x.isChecked = false
                    }
                    if (position in searchResult.indices) {
                        searchResult[position].isChecked = !searchResult[position].isChecked
                        adapter?.notifyDataSetChanged()
                        categoryName = searchResult[position].name
                        categoryId = searchResult[position].id
                        isResidentFacing = searchResult[position].isResidentFacing
                    }
                }
            },
        )
        fragmentSelectAssignmentCategoryBinding.rvData.adapter = adapter
    }

    companion object {
        /**
         * The arguments set here are what the Next button copies forward.
         */
        fun newInstance(bundle: Bundle): SelectAssignmentCategoryFragment {
            val fragment = SelectAssignmentCategoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun listenSpeech() {
        try {
            // Asks the system recognizer for free-form speech in English, showing the speech hint
            // string as its prompt.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag())
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_hint_title))
            speechRecognizeResultLauncher.launch(intent)
        } catch (e: Exception) {
            Toast
                .makeText(context, "" + e.message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment is started.
     */
    val speechRecognizeResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val results = data?.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS,
            )
            // Only the first transcription is used. setText also fires the TextWatcher, so search
            // runs twice with the same text and gives the same result.
            if (results != null && results.isNotEmpty()) {
                val speechValue = results[0]
                fragmentSelectAssignmentCategoryBinding.etSearchQuery.setText(speechValue)
                search(speechValue)
            }
        }
    }
}


const val CATEGORY_ID = "category_id"
const val CATEGORY_NAME = "category_name"
const val IS_RESIDENT_FACING = "is_resident_facing"
