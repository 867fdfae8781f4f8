/*
 * Shows a two-page pager of task lists with tabs, a total-records label for the visible page, and
 * entry points that forward search actions to the list pages. onViewCreated calls initAdapter,
 * which builds the pager adapter and adds both list pages. It then attaches the adapter to the
 * pager and tab layout and creates the assignee and search-criteria fragments from the arguments.
 * Each list page calls back when a load finishes. That callback refreshes the count label and
 * registers a single page-change listener, which repeats the refresh whenever the user switches
 * pages.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTasksTabBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

class TasksFragment : BaseFragment() {

    var binding: FragmentTasksTabBinding? = null
    var adapter: TasksPagerAdapter? = null
    val createdByFragment = CreatedByFragment()
    var assignedToFragment: AssignedToFragment? = null
    var searchFragment: SearchCriteriaTasksFragment? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nullable, so every later access goes through safe calls and does nothing
        // once it is null.
        binding = FragmentTasksTabBinding.inflate(inflater, container, false)
        return if (context == null) {
            binding?.root
        } else binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the next line, because initAdapter is what assigns adapter; if there is
        // no context, adapter stays null and the pager gets no adapter.
        initAdapter()
        binding?.vpPager?.adapter = adapter
        binding?.tlTabs?.setupWithViewPager(binding?.vpPager)
        // With only two pages, a limit of 1 keeps the other page's fragment created alongside the
        // visible one.
        binding?.vpPager?.offscreenPageLimit = 1

        // True only when the "priority" argument equals 3; missing arguments or a missing key give
        // false.
        val isPriority = arguments?.getInt("priority") == 3
        assignedToFragment =
            AssignedToFragment.newInstance(
                1,
                2,
                isPriority
            )

        // Without arguments the search form is opened as for "my tasks"
        val isAdmin = arguments?.getBoolean("isMyTasks", false) == false
        searchFragment = SearchCriteriaTasksFragment.newInstance(isAdmin)

    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffTasksList)
    }

    /**
     * Adds the pages in a fixed order: index 0 and index 1 become the adapter's first and second
     * tabs. onSearchClicked depends on these indexes.
     */
    fun initAdapter() {
        context?.let { context ->
            adapter = TasksPagerAdapter(childFragmentManager, context)
        } ?: kotlin.run {
            adapter = null
        }

        val listener = object : TaskListFragment.Listener {
            override fun onLoadListFinish() {
                binding?.let {
                    val currentItem = it.vpPager.currentItem
                    // For example, a count of 12 shows the colon label followed by " 12", while a
                    // count of 0 hides the label.
                    if (adapter?.getFragment(currentItem)?.totalItemCount == 0) {
                        binding?.tvListCount?.gone()
                    } else {
                        binding?.tvListCount?.visible()
                        binding?.tvListCount?.text =
                            Utils.getStringLabelWithColon(
                                context,
                                R.string.common_total_records
                            ) + " " + adapter?.getFragment(currentItem)?.totalItemCount
                    }

                    // onLoadListFinish fires after every load on either page, so the previous
                    // listener is removed first; otherwise one extra listener would pile up per
                    // load.
                    pageChangeListener?.let { old -> it.vpPager.removeOnPageChangeListener(old) }
                    pageChangeListener = object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Reads currentItem rather than the position parameter; after a
                            // selection both refer to the same page.
                            val currentItem = it.vpPager.currentItem
                            if (adapter?.getFragment(currentItem)?.totalItemCount == 0) {
                                binding?.tvListCount?.gone()
                            } else {
                                binding?.tvListCount?.visible()
                                binding?.tvListCount?.text =
                                    Utils.getStringLabelWithColon(
                                        context,
                                        R.string.common_total_records
                                    ) + " " + adapter?.getFragment(currentItem)?.totalItemCount
                            }
                        }
                    }
                    pageChangeListener?.let { l -> it.vpPager.addOnPageChangeListener(l) }
                }
            }
        }
        // Both pages share the same listener, so whichever page finishes loading refreshes the
        // label for the page that is currently visible. A missing "isMyTasks" is treated as false.
        adapter?.addFragment(
            TaskListFragment.newInstance(
                1,
                arguments?.getBoolean("isMyTasks", false) ?: false,
                0
            ).apply {
            setListener(listener)
        })
        adapter?.addFragment(TaskListFragment.newInstance(
            2,
            arguments?.getBoolean("isMyTasks", false) ?: false,
            0
        ).apply {
            setListener(listener)
        })
        context?.let { context ->
            binding?.tlTabs?.setTabTextColors(
                ContextCompat.getColor(context, R.color.inactiveTabTextColor),
                ContextCompat.getColor(context, R.color.activeTabTextColor)
            )
        }
    }

    /**
     * Only the visible page opens its search dialog.
     */
    fun displaySearchForm() {
        binding?.let {
            adapter?.getFragment(it.vpPager.currentItem)?.showSearchCriteriaDialog()
        }
    }

    /**
     * getFragment indexes the list directly, so these calls need both pages to have been added.
     */
    fun onSearchClicked(){
        adapter?.getFragment(0)?.onSearchClicked() // pass to high priority
        adapter?.getFragment(1)?.onSearchClicked() // pass to low priority
    }

    companion object {
        /**
         * The bundle becomes the arguments that supply "isMyTasks" and "priority".
         */
        fun newInstance(bundle: Bundle?): TasksFragment {
            return TasksFragment().apply {
                arguments = bundle
            }
        }
    }
}
