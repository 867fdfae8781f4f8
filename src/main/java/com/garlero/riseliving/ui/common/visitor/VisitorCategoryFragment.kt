/*
 * Shows the visitor categories from the activity-scoped VisitorViewModel as a single-choice list
 * and returns the chosen entry. The starting choice comes from the "category_type" argument,
 * matched against each entry's value. Tapping a row moves the choice. Done either passes the
 * chosen entry back through the shared view model and goes back, or, when the back stack is empty,
 * sets an activity result and finishes the activity. The binding made in onCreateView is used by
 * onViewCreated to wire the list and buttons.
 */
package com.garlero.riseliving.ui.common.visitor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.databinding.FragmentVisitorCategoryBinding
import com.garlero.riseliving.models.common.visitor.VisitorCategoryData
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.visitor.adaptor.VisitorCategoryAdapter
import com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class VisitorCategoryFragment : BaseFragment() {

    private var fragmentVisitorCategoryBinding: FragmentVisitorCategoryBinding? = null
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * the entry passed to setSelectedVisitorCategory is visible to the screen that opened this
     * one.
     */
    val visitorViewModel: VisitorViewModel by activityViewModels()

    /**
     * addAll copies references, so isSelected changes made here apply to the same entry objects
     * that getVisitorDataList returned.
     */
    val visitorCategoryList = ArrayList<VisitorCategoryData>()
    private var visitorCategoryAdapter: VisitorCategoryAdapter? = null

    /**
     * Category value to preselect, read from the "category_type" argument in onViewCreated.
     */
    private var visitorCategoryType: String = ""

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param args will contain arguments.
         * @return A new instance of fragment VisitorCategoryFragment.
         */
        fun newInstance(args: Bundle) =
            VisitorCategoryFragment().apply {
                arguments = args
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentVisitorCategoryBinding = FragmentVisitorCategoryBinding.inflate(inflater, container, false)
        context ?: return fragmentVisitorCategoryBinding?.root

        return fragmentVisitorCategoryBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // The screen name sent depends on whether dataManager reports a resident; any other user
        // gets the staff name.
        sendFirebaseAnalyticsScreenView(if(dataManager.isResident())
            analyticsNames.residentVisitorCategorySelectFragment else
                analyticsNames.staffVisitorCategorySelectFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            it.getString("category_type")?.let { type -> visitorCategoryType = type }
        }

        // When the view model returns null, the list stays empty, no adapter is attached, and only
        // the back and Done buttons are wired.
        visitorViewModel.getVisitorDataList()?.let { visitorCategories ->
            visitorCategoryList.clear()
            visitorCategoryList.addAll(visitorCategories)

            // Clearing every flag first keeps at most one row selected. find marks only the first
            // entry whose value equals the argument: with values "A" and "B" and type "B", index 1
            // is selected. With no match, nothing is selected.
            visitorCategoryList.forEach { it.isSelected = false }
            visitorCategoryList.find { it.value == visitorCategoryType }?.isSelected = true

            fragmentVisitorCategoryBinding?.rvData?.layoutManager = WrapContentLinearLayoutManager(context)
            visitorCategoryAdapter = VisitorCategoryAdapter(context, visitorCategoryList, object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // Positions outside the list are ignored rather than indexed.
                    if (position in 0 until visitorCategoryList.size) {
                        visitorCategoryList.forEach { it.isSelected = false }
                        visitorCategoryList[position].isSelected = true
                        // The whole list is refreshed because both the previously selected row and
                        // the new one change.
                        visitorCategoryAdapter?.notifyDataSetChanged()
                    }
                }
            })
            fragmentVisitorCategoryBinding?.rvData?.adapter = visitorCategoryAdapter
            // No need to call notifyDataSetChanged() here as adapter is new
        }

        fragmentVisitorCategoryBinding?.ivBack?.setOnClickListener { activity?.onBackPressed() }
        fragmentVisitorCategoryBinding?.ivDone?.setOnClickListener {
            // Shown over a screen (VisitorViewModel.openVisitorCategorySelection puts it on the back
            // stack), Done hands the selected row to the screen's view model and goes back.
            if (parentFragmentManager.backStackEntryCount > 0) {
                // With no selected entry, nothing is sent and the screen stays open. The return
                // below still skips the activity-result path.
                visitorCategoryList.find { it.isSelected }?.let {
                    visitorViewModel.setSelectedVisitorCategory(visitorCategory = it)
                    activity?.onBackPressed()
                }
                return@setOnClickListener
            }
            // Reached only with an empty back stack. The choice then leaves through setResult on
            // the activity.
            var isFound = false
            for (i in 0 until visitorCategoryList.size) {
                if(visitorCategoryList[i].isSelected) {
                    val intent = Intent()
                    // The entry's key goes under "selectedCategoryText" and its value under
                    // "selectedCategoryValue".
                    intent.putExtra("selectedCategoryText", visitorCategoryList[i].key)
                    intent.putExtra("selectedCategoryValue", visitorCategoryList[i].value)
                    requireActivity().setResult(AppCompatActivity.RESULT_OK, intent)
                    requireActivity().finish()
                    isFound = true
                    break
                }
            }

            if(!isFound)
                return@setOnClickListener

            // Runs only after finish() has been called. It disables Done so that another tap
            // before the activity closes cannot set the result again.
            fragmentVisitorCategoryBinding?.ivDone?.isEnabled = false
        }
    }
}
