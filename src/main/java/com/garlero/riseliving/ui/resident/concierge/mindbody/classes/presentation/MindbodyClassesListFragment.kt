/*
 * Shows a week of Mindbody classes in a scrolling list whose adapter holds the view model's
 * classesList directly, so refreshes are notify calls rather than new lists. A state flow,
 * collected for the view's lifetime, drives the shimmer, the Previous button, the week label,
 * errors, the empty message and list redraws. A second instance of the same view model, scoped to
 * the activity, carries the chosen classes and index to the detail screen. A fragment result set
 * on the parent then writes enrollment changes back into that row.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMindbodyClassesListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils.MindbodyClassesListAdapter
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmObject
import kotlinx.coroutines.launch
import timber.log.Timber

class MindbodyClassesListFragment : BaseFragmentWithScrollRecyclerView() {

    val viewModel: MindbodyClassesListViewModel by viewModels()
    /**
     * Same class as viewModel but scoped to the activity, so it outlives this fragment; it holds
     * the selection handed to the detail screen, and its update event also redraws this list.
     */
    private val sharedViewModel: MindbodyClassesListViewModel by activityViewModels()
    lateinit var binding: FragmentMindbodyClassesListBinding

    companion object {
        fun newInstance(): MindbodyClassesListFragment {
            val fragment = MindbodyClassesListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the state's current value each time it is asked, not from a cached count.
     */
    override fun getDataListSize(): Int = viewModel.mindbodyClassesListEvent.value.classesList.size

    override fun isLoadMoreInProgress(): Boolean  = true

    override fun initAdapter() {
        // The adapter gets the list object present in the state right now; later notify calls can
        // only show changes made to that same object.
        recyclerViewAdapter = MindbodyClassesListAdapter(viewModel.mindbodyClassesListEvent.value.classesList)
    }
    override fun getListData(page: Int) {
        // The page number is not passed on; getClassesList is called with no arguments.
        viewModel.getClassesList()
    }

    override fun getLayoutManager() = WrapContentLinearLayoutManager(activity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMindbodyClassesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read a detached copy of the stored configuration, if any
        val mindbodyConfiguration: MindbodyConfigurationData? = try {
            val config = dbHelper.mRealm.where(MindbodyConfigurationData::class.java).findFirst()
            if (config != null && (config as RealmObject).isValid) {
                dbHelper.mRealm.copyFromRealm(config)
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.d("getObjectByClass Exception " + e.message)
            null
        }
        // If either the heat-map text or the information text is non-empty, the padding is left as
        // laid out. Otherwise the list's bottom padding drops to the 0dp dimension.
        if ((mindbodyConfiguration != null
                    && !mindbodyConfiguration.heatMapText.isNullOrEmpty())
                    || (mindbodyConfiguration != null
                    && !mindbodyConfiguration.mindbodyInformationText.isNullOrEmpty())) {
        } else {
            binding.veilRecyclerView.updatePadding(bottom = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_0dp))
        }

        binding.clPrevious.setOnClickListener {
            viewModel.onPreviousButtonClick()
        }

        binding.clNext.setOnClickListener {
            viewModel.onNextButtonClick()
        }
        // Tied to the view's lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.mindbodyClassesListEvent.collect {state ->
                if (state.isLoading) {
                    showVeilShimmer()
                } else {
                    if (viewModel.mindbodyClassesListEvent.value.classesList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    onContentLoadEnd()
                }

                // A disabled Previous button is dimmed to half opacity and stops taking clicks. It
                // is restored to full opacity when enabled.
                if (state.disablePreviousButton) {
                    binding.clPrevious.alpha = 0.5f
                    binding.clPrevious.isClickable = false
                } else {
                    binding.clPrevious.alpha = 1f
                    binding.clPrevious.isClickable = true
                }

                state.classesBetweenDates?.let {
                    binding.tvWeekDates.text = it.dateText
                }

                // A null or empty message shows nothing; the retry action restarts loading through
                // onContentLoadStart.
                state.errorMessage?.let {
                    if (it.isNotEmpty()){
                        displayErrorWithActionListener(it) {
                            onContentLoadStart()
                        } }
                }

                // The empty message and the list are shown one at a time, never both.
                if (state.showEmptyListMessage){
                    binding.tvNoResults.visible()
                    binding.veilRecyclerView.gone()
                } else {
                    binding.tvNoResults.gone()
                    binding.veilRecyclerView.visible()
                }

                if (state.shouldNotifyList){
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        }

        viewModel.updateIconAndClassListEvent.observe(viewLifecycleOwner) {
            // Next or Previous moved the week: it loads as the first load and a pull do.
            if (it) onContentLoadStart()
            recyclerViewAdapter?.notifyDataSetChanged()
        }

        sharedViewModel.updateIconAndClassListEvent.observe(viewLifecycleOwner) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }

        // The Triple holds a launch flag, the classes and the selected index. The classes and
        // index are stored on the activity-scoped model before the detail screen is pushed without
        // toolbar or bottom tabs.
        viewModel.launchClassDetailEvent.observe(viewLifecycleOwner) {
            if (it.first) {
                sharedViewModel.mindbodyClasses = it.second
                sharedViewModel.index = it.third

                val bundle = bundleOf(Pair("toolbarType", "toolbarWithBackIcon"),
                    Pair("isDefaultToolbarVisible", false),
                    Pair("isVisibleBottomTabs", false)
                )

                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    MindbodyClassDetailFragment.newInstance(bundle)
                )
            }
        }
        // Registered on the parent fragment's result manager, so the result must be set there
        // under "ITEM_INDEX". Only the row at the returned index is redrawn after the view model
        // updates it.
        parentFragment?.setFragmentResultListener("ITEM_INDEX") { _, bundle ->
            val index = bundle.getInt("index")
            val isEnrolled = bundle.getBoolean("enrolled")
            viewModel.updateListItem(index, isEnrolled, sharedViewModel.mindbodyClasses)
            recyclerViewAdapter?.notifyItemChanged(index)
        }
    }
}
