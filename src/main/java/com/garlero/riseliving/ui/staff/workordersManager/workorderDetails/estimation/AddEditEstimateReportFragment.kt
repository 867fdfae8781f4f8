/*
 * Collects the labor and material lines of a work order's estimate report and submits them through
 * EstimateReportViewModel. When an existing estimate is edited, SharedWorkOrderViewModel supplies
 * its lines. The labor and material forms opened from here hand new or changed items back through
 * SharedEstimateViewModel, and the observers here either replace an entry or append one. laborList
 * and materialList are the only store of lines: both adapters render those same instances, and
 * each change ends by refreshing the adapter, the list visibility and the save button's enabled
 * state. A successful save posts the returned work order and its first estimation to the shared
 * view model and leaves the screen.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditEstimateReportBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.SharedEstimateViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class AddEditEstimateReportFragment : BaseFragment() {

    private lateinit var binding: FragmentAddEditEstimateReportBinding
    private var estimateLaborAdapter: EstimateLaborAdapter? = null
    private var estimateMaterialAdapter: EstimateMaterialAdapter? = null
    private val sharedEstimateViewModel: SharedEstimateViewModel by activityViewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private val estimateReportViewModel by viewModels<EstimateReportViewModel>()
    /**
     * Changed in place and never replaced, because the adapter keeps this same instance and only
     * shows changes after notifyDataSetChanged; the list belongs to the fragment, so it outlives a
     * recreated view.
     */
    private val laborList by lazy {ArrayList<Labor>()}
    private val materialList by lazy {ArrayList<Material>()}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddEditEstimateReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when no arguments were given; only an explicit true counts as an edit, for
        // the button label and for the save request.
        val isEdit = arguments?.getBoolean("isEdit")
        binding.btnSaveEstimateReport.text = if(isEdit == true) {
            context?.resources?.getString(R.string.common_save_changes)
        } else {
            context?.resources?.getString(R.string.workorder_add_estimate_report)
        }

        binding.rvLabors.layoutManager = WrapContentLinearLayoutManager(context)
        // With nested scrolling off, the lists scroll along with their parent layout instead of on
        // their own.
        binding.rvLabors.isNestedScrollingEnabled = false
        binding.rvMaterials.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvMaterials.isNestedScrollingEnabled = false

        estimateLaborAdapter = EstimateLaborAdapter(context, laborList) { v, position, isLabor ->
            onItemClicked(v, position, isLabor)
        }
        binding.rvLabors.adapter = estimateLaborAdapter

        estimateMaterialAdapter = EstimateMaterialAdapter(context, materialList) { v, position, isLabor ->
            onItemClicked(v, position, isLabor)
        }
        binding.rvMaterials.adapter = estimateMaterialAdapter
        // This first call makes the button match whatever the lists already hold, which is empty
        // on a fresh fragment.
        setEnableSaveCTA()

        // An edit starts from the labors and materials of the estimate shown.
        sharedWorkOrderViewModel.mutableWorkOrderEstimateReport.observe(viewLifecycleOwner) { estimation ->
            if (estimation?.id?.isNotEmpty() == true) {
                // Each list is cleared before it is refilled, so a repeated delivery of the same
                // estimate does not duplicate lines; a null labors or materials field leaves that
                // list as it was.
                estimation.labors?.let { laborList.clear(); laborList.addAll(it) }
                estimation.materials?.let { materialList.clear(); materialList.addAll(it) }
                setLabor()
                setMaterial()
            }
        }

        // Cleared first, so a labor or material an earlier form was handed is not added again.
        sharedEstimateViewModel.resetPreviousInstance()
        sharedEstimateViewModel.mutableLaborItem.observe(viewLifecycleOwner) {  item ->
            var itemPosition: Int? = -1
            // An item with an id is matched by id, for example id "L7" found at index 2 replaces
            // entry 2. If no entry matches, indexOfFirst gives -1 and updateLaborItem ignores it.
            if (!item?.id.isNullOrEmpty()) {
                itemPosition = laborList.indexOfFirst {
                    it.id == (item?.id)
                }
                updateLaborItem(itemPosition, item!!)
            } else {
                // An item without an id is matched by the position that onItemClicked stamped
                // before opening the edit form. A position of -1 marks a new line, which is
                // appended only if it has a labor rate.
                val position = item!!.position
                if(position != -1 ){
                    itemPosition = position
                    updateLaborItem(itemPosition, item)
                } else if(!item.laborRateId.isNullOrEmpty()) {
                    laborList.add(item)
                    setLabor()
                }
            }
        }

        sharedEstimateViewModel.mutableMaterialItem.observe(viewLifecycleOwner) {  item ->
            var itemPosition: Int? = -1
            // The steps are the same as for labors, except that a new material is appended only
            // when its cost is set.
            if (!item?.id.isNullOrEmpty()) {
                itemPosition = materialList.indexOfFirst {
                    it.id == (item?.id)
                }
                updateMaterialItem(itemPosition, item!!)
            } else {
                val position = item!!.position
                if(position != -1 ){
                    itemPosition = position
                    updateMaterialItem(itemPosition, item)
                } else if(item.materialCost != null) {
                    materialList.add(item)
                    setMaterial()
                }
            }
        }

        estimateReportViewModel.addEditEstimateReportEvent.observe(viewLifecycleOwner) { state ->
            hideProgress()
            when (state) {
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    val response = state.data
                    val data = response.data
                    if (data != null) {
                        displayMessage(response.msg)
                        // Both work order holders receive the returned work order, so screens
                        // observing either one see the saved estimate.
                        sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(data)
                        sharedWorkOrderViewModel.mutableEstimateWorkOrderItem.postValue(data)
                        val estimation = data.estimation
                        // Only the first estimation in the response becomes the current report; an
                        // empty or null list leaves the current report unchanged.
                        if (estimation != null && estimation.isNotEmpty()) {
                            (sharedWorkOrderViewModel.mutableWorkOrderEstimateReport as MutableLiveData)
                                .postValue(estimation[0])
                        }
                        // The screen closes only when the response carries data; a success without
                        // data stays on this form.
                        activity?.onBackPressed()
                    }
                }
                is Result.Failure -> displayError(state.exception.message)
            }
        }

        // One listener serves the labor row, the material row and the save button, and a view
        // matching neither row id is treated as a save.
        binding.setClickListener {
            // updated estimation here and show save result
            val isLaborListEmpty = laborList.isEmpty()
            val isMaterialListEmpty = materialList.isEmpty()

            when {
                it.id == R.id.clEstimateLabor -> openAddEditLaborFragment(false, false)
                it.id == R.id.clEstimateMaterial -> openAddEditMaterialFragment(false, false)
                // The save button is disabled while both lists are empty, so this message appears
                // only if a save click still gets through.
                isLaborListEmpty && isMaterialListEmpty -> {
                    displayMessage(
                        context?.resources?.getString(R.string.workorder_err_msg_enter_estimation_daily)
                            .orEmpty()
                    )
                }
                else -> {
                    // A missing service_id is sent as an empty string.
                    estimateReportViewModel.addEditWorkOrderEstimationReport(
                        arguments?.getString("service_id").orEmpty(), laborList, materialList, isEdit == true
                    )
                }
            }
        }
    }

    /**
     * Every click is consumed (true is returned), and an index outside the chosen list does
     * nothing, which guards against a click on a row that was already removed.
     */
    private fun onItemClicked(view: View, i: Int, isLabor: Boolean): Boolean {
        if (isLabor && i in 0..<laborList.size) {
            if (view.id == R.id.tvRemove) {
                laborList.removeAt(i)
                estimateLaborAdapter?.notifyDataSetChanged()
                setEnableSaveCTA()
            } else if (view.id == R.id.tvEdit) {
                // Stamping the index lets the edited item be put back at this slot when it returns
                // without an id.
                laborList[i].position = i
                sharedWorkOrderViewModel.setLaborData(laborList[i])
                // Lines that already have a server id open with their labor type locked.
                val isChangeLaborDisable = laborList[i].id.isNullOrEmpty().not()
                openAddEditLaborFragment(true, isChangeLaborDisable)
            }
        } else if (!isLabor && i in 0..<materialList.size) {
            if (view.id == R.id.tvRemove) {
                materialList.removeAt(i)
                estimateMaterialAdapter?.notifyDataSetChanged()
                setEnableSaveCTA()
            } else if (view.id == R.id.tvEdit) {
                materialList[i].position = i
                sharedWorkOrderViewModel.setMaterialData(materialList[i])
                val isChangeMaterialDisable = materialList[i].id.isNullOrEmpty().not()
                openAddEditMaterialFragment(true, isChangeMaterialDisable)
            }
        }

        return true
    }

    private fun updateLaborItem(positionItem: Int, labor: Labor) {
        // Out-of-range positions, including -1 from a failed id lookup, are ignored and leave the
        // list unchanged.
        if (positionItem in 0..<laborList.size) {
            laborList[positionItem] = labor
            setLabor()
        }
    }

    private fun updateMaterialItem(positionItem: Int, material: Material) {
        if (positionItem in 0..<materialList.size) {
            materialList[positionItem] = material
            setMaterial()
        }
    }

    /**
     * The labor and material forms receive the ids this screen was opened with, the toolbar
     * settings, and IS_ESTIMATE so they send their results back as estimate lines.
     */
    private fun getEstimationBundle(isEdit: Boolean): Bundle {
        return Bundle().apply {
            putString("service_id", arguments?.getString("service_id"))
            putString("property_id", arguments?.getString("property_id"))
            putString("unitId", arguments?.getString("unitId"))
            // The two tax exemption flags are forwarded only when both keys are present; otherwise
            // the form gets neither.
            if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true
                && arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true
            ) {
                arguments?.getBoolean("SALES_TAX_EXEMPTION", false)?.let {
                    putBoolean("SALES_TAX_EXEMPTION", it)
                }
                arguments?.getBoolean("MARKUP_TAX_EXEMPTION", false)?.let {
                    putBoolean("MARKUP_TAX_EXEMPTION", it)
                }
            }
            putString(
                "toolbarType",
                "toolbarWithBackIcon"
            )
            putString(
                "toolbarCloseText",
                context?.resources?.getString(R.string.common_done)
            )
            putBoolean("isEdit", isEdit)
            putBoolean("IS_ESTIMATE", true)
            putBoolean("isDefaultToolbarVisible", true)
            putBoolean("isDisplayCloseText", true)
            putBoolean("isVisibleBottomTabs", false)
        }
    }

    /**
     * isEdit chooses the title, and isChangeLaborDisable is passed to the form as
     * IS_CHANGE_LABOR_DISABLE.
     */
    private fun openAddEditLaborFragment(isEdit: Boolean, isChangeLaborDisable: Boolean) {
        val args = getEstimationBundle(isEdit)
        val title = if (isEdit) {
            context?.resources?.getString(R.string.workorder_edit_labor)
        } else {
            context?.resources?.getString(R.string.workorder_add_labor)
        }
        args.putString("title", title)
        args.putBoolean("IS_CHANGE_LABOR_DISABLE", isChangeLaborDisable)
        // The form is pushed onto the back stack of the active menu, so going back returns here
        // with laborList intact.
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.getActiveMenu(),
            AddEditLaborFragment.newInstance(args)
        )
    }

    /**
     * This mirrors the labor form, passing IS_CHANGE_MATERIAL_DISABLE so a material that already
     * has an id cannot be swapped.
     */
    private fun openAddEditMaterialFragment(isEdit: Boolean, isChangeMaterialDisable: Boolean) {
        val args = getEstimationBundle(isEdit)
        val title = if (isEdit) {
            context?.resources?.getString(R.string.workorder_edit_material)
        } else {
            context?.resources?.getString(R.string.workorder_add_material)
        }
        args.putString("title", title)
        args.putBoolean("IS_CHANGE_MATERIAL_DISABLE", isChangeMaterialDisable)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.getActiveMenu(),
            AddEditMaterialFragment.newInstance(args)
        )
    }

    /**
     * Does nothing while the fragment has no context. Otherwise, one or more lines in either list
     * enables the button with its active colours, and two empty lists disable it with the inactive
     * colours.
     */
    private fun setEnableSaveCTA() {
        context?.let {
            if (laborList.isNotEmpty() || materialList.isNotEmpty()) {
                binding.btnSaveEstimateReport.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.white
                    )
                )
                ViewUtil.changeBackground(
                    it,
                    binding.btnSaveEstimateReport,
                    R.color.dark_sky_blue
                )
                binding.btnSaveEstimateReport.isClickable = true
                binding.btnSaveEstimateReport.isEnabled = true
            } else {
                binding.btnSaveEstimateReport.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.inactiveTabTextColor
                    )
                )
                ViewUtil.changeBackground(
                    it,
                    binding.btnSaveEstimateReport,
                    R.color.inactiveTabColor
                )
                binding.btnSaveEstimateReport.isClickable = false
                binding.btnSaveEstimateReport.isEnabled = false
            }
        }
    }

    /**
     * This is called after every labor list change so that the rows, the list visibility and the
     * save button stay consistent; an empty list hides its RecyclerView.
     */
    private fun setLabor() {
        estimateLaborAdapter?.notifyDataSetChanged()
        binding.rvLabors.setVisible(laborList.isNotEmpty())
        setEnableSaveCTA()
    }

    /**
     * This is the material counterpart of setLabor and is called after every material list change.
     */
    private fun setMaterial() {
        estimateMaterialAdapter?.notifyDataSetChanged()
        binding.rvMaterials.setVisible(materialList.isNotEmpty())
        setEnableSaveCTA()
    }

    companion object {
        /**
         * The arguments are read later for isEdit, service_id, property_id, unitId and the tax
         * exemption flags.
         */
        fun newInstance(args: Bundle): AddEditEstimateReportFragment {
            val fragment = AddEditEstimateReportFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
