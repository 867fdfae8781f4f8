/*
 * Shows a paged list of assignments from the assignments view model and keeps it in step with
 * assignments created, edited or deleted elsewhere. The public getListData(page) turns the search
 * form's criteria into a request, and the private overload sets the page number and observes the
 * result with assignmentsListObserver, which merges rows into listAssignments. A created or edited
 * assignment is refetched on its own: isUpdateSingleItem and updateIndex make the next response
 * insert that one record at the top or at its old position, without paging, clearing or caching.
 * Residents never see the add button; staff see it only after categories load.
 */
package com.garlero.riseliving.ui.common.assignments.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentAssignmentsListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsAdapter
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignmentsActivity
import com.garlero.riseliving.ui.resident.assignments.addAssignment.SelectUnitAssignmentsActivity
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import kotlinx.coroutines.launch

class AssignmentsListFragment : BaseFragmentWithScrollRecyclerView() {

    companion object {
        fun newInstance(args: Bundle) =
            AssignmentsListFragment().apply {
                arguments = args
            }
    }

    /**
     * Load-more counts as in progress when the last row is the loading placeholder; this expects
     * the list to hold at least one row.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return listAssignments[listAssignments.size - 1].showLoading
    }

    /**
     * The check keeps at most one placeholder at the end of the list.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            listAssignments.add(loadingItem)
        }
    }

    private var assignmentsListBinding: FragmentAssignmentsListBinding? = null

    private val assignmentsViewModel by activityViewModels<AssignmentsViewModel>()

    /**
     * The adapter is built on this list instance, so rows must be changed in place; initAdapter
     * swaps in a new list before creating the adapter.
     */
    private var listAssignments = arrayListOf<Assignments>()
    /**
     * A single shared placeholder row, flagged in onViewCreated and stripped by the list observer
     * through its showLoading flag.
     */
    private val loadingItem = Assignments()
    /**
     * While true, the next response is one refetched record: it uses page 1, keeps existing rows
     * and does not move the page count or the last-page flag.
     */
    private var isUpdateSingleItem = false
    private var isServerDataLoaded = false
    /**
     * A value of -1 inserts the refetched record at the top; any other value puts it back at the
     * slot its old row held.
     */
    private var updateIndex = -1

    /**
     * One search form is kept for the fragment's life, so the criteria entered there still apply
     * to later page loads.
     */
    private val searchFragment = SearchCriteriaAssignmentFragment()
    val assignmentsCategories = arrayListOf<CategoryAssignments>()

    override fun onResume() {
        super.onResume()

        val analyticScreenName = if (dataManager.isResident()) {
            analyticsNames.residentAssignmentsList
        } else {
            analyticsNames.staffAssignmentsList
        }

        sendFirebaseAnalyticsScreenView(analyticScreenName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        assignmentsListBinding = FragmentAssignmentsListBinding.inflate(inflater, container, false)

        context ?: return assignmentsListBinding?.root
        return assignmentsListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingItem.showLoading = true

        val residentOrAdmin = if (dataManager.isResident()) "resident" else "staff"

        // The cached list is used only as a trigger: whatever it emits, page 1 is requested from
        // the server.
        assignmentsViewModel.getAssignmentsListFromCache(residentOrAdmin).observe(
            viewLifecycleOwner
        ) {
            lifecycleScope.launch {
                getListData(1)
            }
        }

        assignmentsViewModel.getAssignmentDeletedId().observe(viewLifecycleOwner) {
            checkCacheUpdatedAssignment(it, true)
        }
        assignmentsViewModel.getAssignmentEditedId().observe(viewLifecycleOwner) {
            // An edit is refetched only when that assignment is already in the list.
            if (listAssignments.any { assignment -> assignment.id == it }) {
                checkCacheUpdatedAssignment(it, false)
            }
        }
        assignmentsViewModel.getAssignmentCreatedId().observe(viewLifecycleOwner) {
            // A new assignment is fetched by its id and, with updateIndex at -1, lands at the top
            // of the list.
            updateIndex = -1
            isUpdateSingleItem = true
            val assignmentListRequest = AssignmentsListRequest()
            assignmentListRequest.assignmentId = it
            getListData(assignmentListRequest)

            startSwipeRefresh()
        }

        // For staff with assignment access, the add button's visibility follows the result of the
        // category load.
        if (!dataManager.isResident() && isServiceCategoryAccess("assignments")) {
            assignmentsViewModel.assignmentCategories.observe(
                viewLifecycleOwner,
                assignmentsCategoryObserver
            )
        }
        // A new assignment starts with its unit and resident, then goes on to its category and form.
        assignmentsListBinding?.btnAddNewEntry?.setOnClickListener {
            addAssignmentLauncher.launch(Intent(context, SelectUnitAssignmentsActivity::class.java))
        }

        if (dataManager.isResident()) {
            assignmentsListBinding?.btnAddNewEntry?.gone()
        }
    }

    private val addAssignmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The extras returned by the unit picker are passed on to the category screen; a
            // cancelled pick opens nothing.
            startActivity(Intent(context, CategoryAssignmentsActivity::class.java).putExtras(result.data ?: Intent()))
        }
    }

    /**
     * Loaded categories are kept for the search form's category list; any other result hides the
     * add button.
     */
    private val assignmentsCategoryObserver = Observer { result: Result<*> ->
        if (result is Result.Success) {
            assignmentsListBinding?.btnAddNewEntry?.setVisible(true)
            assignmentsCategories.clear()
            assignmentsCategories.addAll(result.data as ArrayList<CategoryAssignments>)
        } else {
            assignmentsListBinding?.btnAddNewEntry?.setVisible(false)
        }
    }

    /**
     * Merges each list response: it strips the placeholder, then either shows the error or adds
     * the rows according to the single-item and page state.
     */
    private val assignmentsListObserver =
        androidx.lifecycle.Observer<AssignmentListResponse> { assignmentListResponse ->
            listAssignments.removeAll { assignments ->
                assignments.showLoading
            }

            if (listAssignments.isNotEmpty()) {
                // The adapter is refreshed only when rows remain after the placeholder is
                // stripped.
                recyclerViewAdapter?.notifyDataSetChanged()
            }

            onContentLoadEnd()

            val dataList = assignmentListResponse.assignmentsList

            when {
                // An error message or a missing list keeps the current rows, shows a snackbar and
                // ends any single-item refresh.
                !assignmentListResponse.errorMessage.isNullOrEmpty() || dataList == null -> {
                    showSnackBarWithAction(assignmentListResponse.errorMessage)
                    isUpdateSingleItem = false
                }
                else -> {
                    isServerDataLoaded = true
                    // A page with fewer than 10 rows ends paging; for example, 7 rows on page 3
                    // sets isLastPage so no page 4 is requested.
                    if ((dataList.isEmpty() || dataList.size < 10) && !isUpdateSingleItem) {
                        isLastPage = true
                    }

                    // A first page replaces all rows, so a refresh does not stack onto old data.
                    if (numberOfPages == 1 && !isUpdateSingleItem) {
                        listAssignments.clear()
                    }

                    if (isUpdateSingleItem) {
                        if (updateIndex == -1) {
                            listAssignments.addAll(0, dataList)
                        } else {
                            // For example, an edited row removed from index 4 has its refetched
                            // copy inserted back at index 4.
                            listAssignments.addAll(updateIndex, dataList)
                        }
                    } else {
                        listAssignments.addAll(dataList)
                    }
                    recyclerViewAdapter?.notifyDataSetChanged()

                    if (numberOfPages == 1 && !isUpdateSingleItem) {
                        // Only a full first-page load is written to the database, not later pages
                        // or single-item refreshes.
                        dbHelper.saveArrayToDBAsync(listAssignments)
                    }

                    if (!isUpdateSingleItem) {
                        // numberOfPages then names the next page to request.
                        numberOfPages++
                    }

                    assignmentsListBinding?.tvNoResults?.setVisible(listAssignments.isEmpty())
                    // The flag is reset after every response, on success here and on error above.
                    isUpdateSingleItem = false
                }
            }

        }

    /**
     * Removes the row whose id matches; a deleted row only refreshes the adapter, while an edited
     * row is refetched into the same index. A null or empty id, or one not in the list, changes
     * nothing.
     */
    private fun checkCacheUpdatedAssignment(assignmentId: String?, isDeleted: Boolean) {
        if (!assignmentId.isNullOrEmpty()) {
            val index = listAssignments.indexOfFirst { it.id == assignmentId }
            if (index >= 0 && index < listAssignments.size) {
                val updatedAssignment = listAssignments[index]
                listAssignments.remove(updatedAssignment)

                if (isDeleted) {
                    recyclerViewAdapter?.notifyDataSetChanged()
                } else {
                    val updateId = updatedAssignment.id
                    updateIndex = index
                    isUpdateSingleItem = true
                    val assignmentsListRequest = AssignmentsListRequest()
                    assignmentsListRequest.assignmentId = updateId
                    getListData(assignmentsListRequest)
                    startSwipeRefresh()
                }
                // Both ids are then reset to empty, so a value delivered again reaches the
                // empty-id check above.
                assignmentsViewModel.mutableAssignmentDeleteId.postValue("")
                assignmentsViewModel.mutableAssignmentEditId.postValue("")
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    fun displaySearchForm() {

        /**
         * The search fragment is only shown when it is not already added or visible,
         * so that only one search fragment is shown at a time
         */
        if (!searchFragment.isAdded && !searchFragment.isVisible) {
            // The listener gives the form the loaded categories once its view exists and calls
            // onRefresh when a search is run.
            searchFragment.setListener(object : SearchCriteriaFragment.SearchFragmentListener {

                override fun onViewCreated() {
                    searchFragment.setCategories(assignmentsCategories)
                }

                override fun onClickSearch() {
                    onRefresh()
                }

                override fun onClearAll() {
                    searchFragment.clearAllCheckBoxList()
                    searchFragment.fragmentSearchCriteriaBinding?.etCategory?.setText("")
                }

                override fun oClicknReset() {
                    searchFragment.resetCheckBoxList()
                    searchFragment.categoryId = ""
                }

                override fun onClickCreatedBy() {}

                override fun onClickAssignedTo() {}
            })
            searchFragment.show(childFragmentManager, "search_criteria_search")
        }
    }

    /**
     * The page is stored in numberOfPages before the request is built, and the private overload
     * reads it from there.
     */
    override fun getListData(page: Int) {
        numberOfPages = page
        when {
            searchFragment.isWasShowed -> {
                val assignmentsListRequest = AssignmentsListRequest()
                // Blank criteria become null so they are left out of the request.
                assignmentsListRequest.unitsId =
                    if (searchFragment.unitId.isNotEmpty()) searchFragment.unitId else null
                assignmentsListRequest.startdate =
                    if (searchFragment.startDate.isNotEmpty()) searchFragment.startDate else null
                assignmentsListRequest.enddate =
                    if (searchFragment.endDate.isNotEmpty()) searchFragment.endDate else null
                assignmentsListRequest.assignmentCategoryId =
                    if (searchFragment.categoryId.isNotEmpty()) searchFragment.categoryId else null
                assignmentsListRequest.serviceNumber =
                    if (searchFragment.serviceId.isNotEmpty()) searchFragment.serviceId else null
                // The first checkbox asks for status true and the second for false; the first wins
                // if both are checked, and neither leaves status unset.
                if (searchFragment.checkBoxList[0].isChecked) {
                    assignmentsListRequest.assignmentStatus = true
                } else if (searchFragment.checkBoxList[1].isChecked) {
                    assignmentsListRequest.assignmentStatus = false
                }
                getListData(assignmentsListRequest)
            }
            else -> getListData(AssignmentsListRequest())
        }

    }

    private fun getListData(assignmentListRequest: AssignmentsListRequest) {
        // A single-item refetch always asks for page 1 with the assignment id as filter, whatever
        // the paging position.
        if (isUpdateSingleItem) {
            assignmentListRequest.pageNumber = 1
        } else {
            assignmentListRequest.pageNumber = numberOfPages
        }
        // If the view model returns no LiveData, nothing is observed and the list stays as it is.
        assignmentsViewModel.getAssignmentList(assignmentListRequest)
            ?.observe(viewLifecycleOwner, assignmentsListObserver)
    }

    override fun getDataListSize() = listAssignments.size

    override fun initAdapter() {
        // The list is replaced before the context check, so a missing context leaves an empty list
        // and no adapter.
        listAssignments = arrayListOf()

        context ?: return
        recyclerViewAdapter =
            AssignmentsAdapter(requireContext(), listAssignments, object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // The position is bounds-checked; the details screen receives the assignment
                    // id and, when present, its category.
                    if (position >= 0 && position < listAssignments.size) {
                        val newArgs = Bundle().apply {
                            putString("toolbarType", "toolbarWithBackIcon")
                            putBoolean("isDefaultToolbarVisible", false)
                            putBoolean("isVisibleBottomTabs", false)
                            putString("service_id", listAssignments[position].id)
                            listAssignments[position].assignmentCategory?.let {
                                putString("category", it)
                            }
                        }
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AssignmentsDetailsFragment.newInstance(newArgs))
                    }
                }
            })
    }
}
