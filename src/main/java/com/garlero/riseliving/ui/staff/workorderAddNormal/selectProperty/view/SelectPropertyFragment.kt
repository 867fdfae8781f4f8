/*
 * Lets staff pick one associated property, then opens the unit picker for it. On view creation the
 * fragment asks SelectPropertyViewModel for the property list and fills two lists. propertyList
 * holds every property, and searchResult holds the filtered subset that the adapter renders.
 * Typing or voice input rewrites searchResult from propertyList. The toolbar action packs the
 * selected property's id into a Bundle and pushes SelectUnitFragment.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectPropertyBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class SelectPropertyFragment : BaseFragment(), View.OnClickListener {

    var binding: FragmentSelectPropertyBinding? = null
    private var adapter: PropertiesAdapter? = null
    private val selectPropertyViewModel: SelectPropertyViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * Both lists hold the same AssociatedProperty objects, so an item's isSelected flag follows it
     * in and out of the filtered view.
     */
    private val propertyList: ArrayList<AssociatedProperty> = arrayListOf()
    private val searchResult: ArrayList<AssociatedProperty> = arrayListOf()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. Only the first recognized phrase is used, and setting it as
     * text runs search through the text listener.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            binding?.etSearchQuery?.setText(result?.get(0))
        }
    }

    override fun onClick(v: View?) {
        binding?.apply {
            when (v?.id) {
                ivVoiceSearch.id -> {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    // The recognizer language comes from the app's locale setting rather than the
                    // device default.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.getRequestHeaderLocale(dataManager))
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.reservation_voice_searching))
                    resultLauncher.launch(intent)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_property, container, false)
        return binding?.root
    }

    /**
     * A non-null workOrderItemData on the activity-scoped view model means a work order already
     * exists, so this screen pops itself and signals "openWODetail" to the fragment below.
     */
    override fun onForegroundReappear() {
        if (sharedWorkOrderViewModel.workOrderItemData != null) {
            activity?.onBackPressed()
            setFragmentResult("openWODetail", Bundle())
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectProperty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded) {

            binding?.apply {

                // Works on positions in searchResult. Every item is cleared first, so the toggle
                // always leaves the tapped row selected, giving single selection. Positions
                // outside the list are ignored.
                adapter = PropertiesAdapter(searchResult) { pos ->
                    if (pos >= 0 && pos < searchResult.size) {
                        searchResult.forEach { it.isSelected = false }
                        searchResult[pos].isSelected = searchResult[pos].isSelected.not()
                        adapter?.notifyItemRangeChanged(0, searchResult.size)
                    }
                }

                val rvNotifyManager = WrapContentLinearLayoutManager(context)
                rvData.adapter = adapter
                rvData.layoutManager = rvNotifyManager

                etSearchQuery.onTextChanged { search ->
                    this@SelectPropertyFragment.search(search)
                }

                ivVoiceSearch.setOnClickListener(this@SelectPropertyFragment)

                selectPropertyViewModel.propertyListEvent.observe(viewLifecycleOwner) {
                    // The progress indicator is hidden before every branch, so only Loading leaves
                    // it visible.
                    hideProgress()
                    when (it) {

                        is Result.Loading -> showProgress()

                        is Result.Failure -> displayError(it.exception.message)

                        is Result.Success -> {
                            // Selection is reset on each new load, and both lists are rebuilt from
                            // the same data so the filter starts from the full set.
                            it.data.forEach { property -> property.isSelected = false }
                            propertyList.clear()
                            searchResult.clear()
                            propertyList.addAll(it.data)
                            searchResult.addAll(it.data)
                            // Visibility reflects the loaded data only; an empty search result
                            // does not show this view.
                            tvNoResults?.setVisible(it.data.isEmpty())
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                // Requested after the observer is attached so the first emission is handled.
                selectPropertyViewModel.getPropertyList()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun search(search: String) {

        searchResult.clear()

        propertyList.forEach { associatedProperty ->
            associatedProperty.property?.name?.let { propertyName ->
                if (propertyName.lowercase().contains(search.lowercase(), false))
                    searchResult.add(associatedProperty)
            }
        }

        adapter?.notifyDataSetChanged()
    }

    override fun toolbarActionButtonClickEvent() {
        hideKeyboard(binding?.root)

        // Only the currently visible items are checked, so a selection hidden by the filter does
        // not count.
        if (searchResult.any {
                it.isSelected
            }) {

            Bundle().apply {
                // Both type values fall back to 0 when the fragment has no arguments or lacks the
                // key.
                putInt("workorder_type", arguments?.getInt("workorder_type", 0) ?: 0)
                putInt("service_type", arguments?.getInt("service_type", 0) ?: 0)
                // With single selection this is the one chosen property; it is null only if the
                // selected item has no id.
                putString("property_id", searchResult.firstOrNull { it.isSelected }?.propertyId)
                putString("toolbarType", "toolbarWithBackIcon")
                putString("title", BaseUtil.getUnitsString(context))
                putString("toolbarCloseText", resources.getString(R.string.common_next))
                putBoolean("isDefaultToolbarVisible", true)
                putBoolean("isDisplayCloseText", true)
                putBoolean("isVisibleBottomTabs", false)
                // Inside apply, this refers to the Bundle being built, so it becomes
                // SelectUnitFragment's arguments.
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), SelectUnitFragment.newInstance(this))
            }
        } else
            displayError(resources.getString(R.string.common_select_property_message))
    }

    companion object {
        fun newInstance(args: Bundle?): SelectPropertyFragment {
            // The caller's Bundle, which may be null, becomes the arguments read later for
            // workorder_type and service_type.
            return SelectPropertyFragment().apply { arguments = args }
        }
    }
}
