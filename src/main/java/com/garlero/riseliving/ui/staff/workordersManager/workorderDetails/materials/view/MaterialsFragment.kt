/*
 * Shows a work order's materials in a list and lets staff add, edit or delete them. updateList
 * refills one shared materials list, which the adapter reads directly. Tapping a row opens a
 * popup: edit puts the material in the activity-scoped view model and opens
 * AddEditMaterialFragment, while delete sends a request through WorkorderManagerViewModel. The
 * deleteMaterialEvent result then removes the row, updates the empty-state text and pushes the
 * amount due and update flags into the shared view model. Ids, tax flags and status come from the
 * arguments bundle.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMaterialsBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmList

class MaterialsFragment : BaseFragment() {

    private var binding: FragmentMaterialsBinding? = null
    /**
     * initAdapter hands this same instance to MaterialsAdapter, so updateList and a successful
     * delete change it in place and then call notifyDataSetChanged instead of building a new
     * adapter.
     */
    private val materials = RealmList<Material>()
    /**
     * Comes from the arguments or from updateList, and defaults to 0. Only the values 2 and 6 make
     * the popup offer delete.
     */
    private var workOrderStatus: Int = 0
    private val workOrderManagerViewModel by viewModels<WorkorderManagerViewModel>()
    private var adapter: MaterialsAdapter? = null
    /**
     * Scoped to the activity, so it outlives this fragment and is shared with other fragments of
     * the same activity.
     */
    private val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    private var position: Int = 0
    private var deletingMaterialId: String? = null

    companion object {
        fun newInstance(args: Bundle) = MaterialsFragment().apply { arguments = args }
    }

    /**
     * The lambda's position parameter shadows the field. The field changes only when delete is
     * chosen, and the lambda always returns false after showing the menu.
     */
    private val onItemClicked = { view: View, position: Int ->
        context?.let { mContext ->
            PopupMenu(ContextThemeWrapper(activity, R.style.popupMenuStyle), view).apply {
                menu.add(1, R.id.edit, 1, mContext.resources?.getString(R.string.common_edit))
                // Edit is always offered, but delete is added only for status 2 or 6.
                if (workOrderStatus == 2 || workOrderStatus == 6)
                    menu.add(1, R.id.delete, 1, mContext.resources?.getString(R.string.common_delete))
                val editSpan = SpannableString(menu.findItem(R.id.edit).title)
                // This repeats the status check because findItem(R.id.delete) would return null
                // when the delete item was never added.
                if (workOrderStatus == 2 || workOrderStatus == 6) {
                    val deleteSpan = SpannableString(menu.findItem(R.id.delete).title)
                    // The span covers the whole title, so the entire text takes the primary text
                    // color.
                    deleteSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.textColorPrimary)), 0, deleteSpan.length, 0)
                    menu.findItem(R.id.delete).title = deleteSpan
                }
                editSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.textColorPrimary)), 0, editSpan.length, 0)
                menu.findItem(R.id.edit).title = editSpan
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.edit -> {
                            // updateList may have refilled the list while the menu was open, so
                            // the index is checked before it is used.
                            if (position >= 0 && position < materials.size) {
                                sharedWorkOrderViewModel.setMaterialData(materials[position])
                                openAddEditMaterial(true)
                            }
                            true
                        }
                        R.id.delete -> {
                            if (position >= 0 && position < materials.size) {
                                // Kept in the field because the delete result arrives later
                                // through deleteMaterialEvent, and its success branch removes the
                                // row whose id matches the stored one. A second delete started
                                // before the first answers overwrites it.
                                this@MaterialsFragment.position = position
                                // If the material has no id, no request is sent and
                                // deletingMaterialId keeps its previous value.
                                materials[position]?.id?.let { id ->
                                    deletingMaterialId = id
                                    workOrderManagerViewModel.deleteMaterial(
                                        arguments?.getString("service_id"),
                                        id
                                    )
                                }
                            }
                            true
                        }
                        else -> false
                    }
                }
                show()
            }
        }
        false
    }

    private fun initAdapter() {
        context?.let { mContext ->
            binding?.let { binding ->
                this@MaterialsFragment.adapter = MaterialsAdapter(
                    mContext,
                    materials,
                    onItemClicked
                )
                val linearLayoutManager = WrapContentLinearLayoutManager(mContext)
                binding.rvData.adapter = adapter
                binding.rvData.layoutManager = linearLayoutManager
            }
        }
    }

    /**
     * Every back press requests fresh work order details before returning false.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        super.onBackPressedAction(fragment, activeMenuId)
        sharedWorkOrderViewModel.fetchWorkOrderDetails()
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_materials, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read again here, so the status in the bundle replaces any value that
        // updateList set before the view existed.
        if (isAdded) {
            arguments?.apply {
                // getInt returns 0 when the key is missing, so delete is not offered in that case.
                workOrderStatus = getInt("workorderStatus")
            }
            binding?.apply {
                // When the shared work order data is null, the comparison with true fails and the
                // add button is hidden.
                btnAdd.setVisible(sharedWorkOrderViewModel.workOrderItemData?.enableAddingActivities() == true)
                tvInfo.setVisible(materials.isEmpty())
                btnAdd.setOnClickListener { openAddEditMaterial(false) }
                // If updateList ran before the view existed, binding was null and no adapter was
                // made. The list was still filled, so the adapter built here shows those rows.
                initAdapter()
            }
        }

        workOrderManagerViewModel.deleteMaterialEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    // Removes the row whose material id was saved when delete was chosen.
                    val deletedIndex = materials.indexOfFirst { material -> material.id == deletingMaterialId }
                    // When no id matches, for example because the list was refilled meanwhile,
                    // nothing is removed, but the adapter is still refreshed.
                    if (deletedIndex >= 0) materials.removeAt(deletedIndex)
                    adapter?.notifyDataSetChanged()
                    hideProgress()
                    binding?.apply {
                        this.tvInfo?.setVisible(materials.isEmpty())
                    }
                    // The success message is shown through displayError.
                    displayError(it.data.msg)
                    // The amount due is read from deleteLaborData and becomes null when that part
                    // of the response is missing.
                    sharedWorkOrderViewModel.updatedAmountDue.value = it.data.deleteLaborData?.amountDue
                    sharedWorkOrderViewModel.workOrderListUpdate.value = true
                    sharedWorkOrderViewModel.isUpdated = true

                }
                is Result.Failure -> {
                    hideProgress()
                    // A failure without a message only hides the progress indicator.
                    it.exception.message?.let { msg ->
                        displayError(msg)
                    }
                }
                is Result.Loading -> {
                    showProgress()
                }
            }
        }

        // Any labor update triggers a refetch of the work order details.
        sharedWorkOrderViewModel.workOrderLaborUpdated.observe(viewLifecycleOwner) {
            sharedWorkOrderViewModel.fetchWorkOrderDetails()
        }
    }

    /**
     * Copies the ids from this fragment's arguments, adds toolbar settings and pushes
     * AddEditMaterialFragment onto the back stack of the active menu.
     */
    fun openAddEditMaterial(isEdit: Boolean) {
        val bundle = Bundle().apply {
            putString("service_id", arguments?.getString("service_id"))
            putString("property_id", arguments?.getString("property_id"))
            putString("unitId", arguments?.getString("unitId"))
            // Both tax flags are copied only when both keys exist. If either key is missing,
            // neither flag is passed.
            if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true && arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true) {
                arguments?.let {
                    putBoolean("SALES_TAX_EXEMPTION", it.getBoolean("SALES_TAX_EXEMPTION", false))
                }
                arguments?.let {
                    putBoolean("MARKUP_TAX_EXEMPTION", it.getBoolean("MARKUP_TAX_EXEMPTION", false))
                }
            }
            putString("toolbarType", "toolbarWithBackIcon")
            var screenTitle: String? = context?.resources?.getString(R.string.workorder_add_material)
            // Worked case: with isEdit false the add title is kept, and with isEdit true it is
            // cleared and replaced by the edit title. The edit title is also used if the add
            // lookup returned null.
            if (isEdit) screenTitle = null
            if (screenTitle == null) screenTitle = context?.resources?.getString(R.string.workorder_edit_material)
            putString("title", screenTitle)
            putString("toolbarCloseText", context?.resources?.getString(R.string.common_done))
            putBoolean("isEdit", isEdit)
            putBoolean("isDefaultToolbarVisible", true)
            putBoolean("isDisplayCloseText", true)
            putBoolean("isVisibleBottomTabs", false)
        }
        // HandleBackStack.activeMenu decides which tab's stack receives the new fragment.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddEditMaterialFragment.newInstance(bundle))
    }

    /**
     * Replaces the shown materials and the status. initAdapter is tried first, but it does nothing
     * while binding is still null.
     */
    fun updateList(materialsList: RealmList<Material>?, status: Int) {
        if (adapter == null)
            initAdapter()
        materials.apply {
            // Clearing and then adding keeps the adapter's reference valid. A null list leaves it
            // empty, which shows tvInfo.
            clear()
            materialsList?.let{
                addAll(it)
            }
        }
        binding?.apply {
            tvInfo?.setVisible(materials.isEmpty())
        }
        // The status is set after the refill, so popups opened later use the new value for the
        // delete option.
        workOrderStatus = status
        binding?.apply {
            btnAdd?.setVisible(sharedWorkOrderViewModel.workOrderItemData?.enableAddingActivities() == true)
        }
        adapter?.notifyDataSetChanged()
    }
}
